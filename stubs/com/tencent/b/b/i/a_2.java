// Stand-in for the WeChat SDK's API object (obfuscated name as UMWXHandler writes it): no WeChat app here, nothing answers.
package com.tencent.b.b.i;

public class a_2 {

	private String mAppId;

	a_2() {
	}

	/** Registers the app id. */
	public boolean a(String appId) {
		mAppId = appId;
		return true;
	}

	/** Sends a request to the WeChat app; there is none, so it is not sent. */
	public boolean a(com.tencent.b.b.e.a_2 req) {
		android.util.Log.i("WXApi", "no WeChat app to send to (app id " + mAppId + ")");
		return false;
	}
}
