// Stand-in for the Umeng community SDK's logger: passes messages on to android.util.Log.
package com.umeng.comm.core.utils;

public final class Log {

	private Log() {
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}
}
