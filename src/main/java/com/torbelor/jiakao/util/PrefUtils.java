/*
 * Reads and writes values in the app's default SharedPreferences, found through the application
 * context from BootApp.
 */
package com.torbelor.jiakao.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torbelor.jiakao.BootApp;

/**
 * The app's default preferences.
 */
public class PrefUtils {

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(BootApp.getAppContext());
	}

	public static String getString(String key) {
		// A missing key reads as an empty string, never null.
		return prefs().getString(key, "");
	}

	public static int getInt(String key, int def) {
		return prefs().getInt(key, def);
	}

	public static void putInt(String key, int value) {
		// commit writes synchronously, so the value can be read back straight after the call.
		prefs().edit().putInt(key, value).commit();
	}
}
