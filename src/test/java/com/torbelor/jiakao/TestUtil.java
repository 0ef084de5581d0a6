package com.torbelor.jiakao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torbelor.jiakao.ui.MainActivity;

import org.robolectric.Robolectric;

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
}
