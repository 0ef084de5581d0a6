// Stand-in for the Umeng community SDK's resource finder: looks up the app's colour resources by name.
package com.umeng.comm.core.utils;

import android.content.Context;

public final class ResFinder {

	private ResFinder() {
	}

	public static int getColor(String name) {
		Context context = application();
		int id = context.getResources().getIdentifier(name, "color", context.getPackageName());
		return context.getResources().getColor(id);
	}

	/** The running application, from the framework's (hidden) ActivityThread.currentApplication(). */
	private static Context application() {
		try {
			return (Context) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null);
		} catch (Exception e) {
			throw new IllegalStateException("no application", e);
		}
	}
}
