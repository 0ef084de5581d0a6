// Stand-in for the Umeng login SDK's resource lookup: finds an app resource id by type and name (0 if absent).
package com.umeng.login.common;

import android.content.Context;

public final class ResContainer {

	public enum ResType {
		DRAWABLE("drawable");

		final String type;

		ResType(String type) {
			this.type = type;
		}
	}

	private ResContainer() {
	}

	public static int getResourceId(Context context, ResType type, String name) {
		return context.getResources().getIdentifier(name, type.type, context.getPackageName());
	}
}
