package com.torbelor.jiakao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.torbelor.jiakao.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

public class TestUtil {

	/** Runs the main looper until cond holds (background tasks post their results there), at most ~5 s. */
	public static boolean waitFor(BooleanSupplier cond) {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		return false;
	}

	/** The launcher screen as the app starts it (BootApp has already run). */
	public static MainActivity startMain() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Stores a signed-in user's JSON in the app's default preferences, as a sign-in would. */
	public static void storeUser(String json) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("key_user_login_ok_response", json).commit();
	}
}
