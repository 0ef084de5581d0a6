// Stand-in for the GDT (Tencent) app-wall ad: never shows an ad.
package com.qq.e.ads.appwall;

import android.content.Context;

public class APPWall {

	public APPWall(Context context, String appId, String posId) {
	}

	public void setScreenOrientation(int orientation) {
	}

	public void doShowAppWall() {
	}
}
