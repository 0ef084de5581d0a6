// Stand-in for the WeChat SDK's API factory (obfuscated name as UMWXHandler writes it).
package com.tencent.b.b.i;

import android.content.Context;

public final class d {

	private d() {
	}

	public static a_2 a(Context context, String appId) {
		return new a_2();
	}
}
