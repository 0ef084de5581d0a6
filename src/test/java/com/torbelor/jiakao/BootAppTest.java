/*
 * Checks the startup work BootApp does and the crash path. The first test asserts that the
 * application instance, the crash handler and ImageLoader are in place, then starts MainActivity
 * from the launch intent. The second test feeds an exception to CrashHandler and reads the
 * captured log lines.
 */
package com.torbelor.jiakao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torbelor.jiakao.crash.CrashHandler;
import com.torbelor.jiakao.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootAppTest {

	@Test
	public void appStartsIntoTheMainMenu() {
		assertSame(RuntimeEnvironment.getApplication(), BootApp.getInstance());
		assertSame(BootApp.getInstance(), BootApp.getAppContext());
		// BootApp must install CrashHandler as the default handler for uncaught exceptions.
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
		assertTrue(ImageLoader.getInstance().isInited());

		Intent launch = BootApp.getInstance().getPackageManager().getLaunchIntentForPackage("com.torbelor.jiakao");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		Robolectric.buildActivity(MainActivity.class, launch).setup();
	}

	@Test
	public void crashHandlerLogsTheErrorThenEndsTheApp() {
		ShadowLog.clear();
		// The handler is called directly on this thread, so no real crash takes place.
		new CrashHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		assertEquals(IllegalStateException.class, ShadowLog.getLogsForTag("CrashHandler").get(0).throwable.getClass());
		// The newest BootApp log entry must be "onFC", with the [DEBUG] prefix that Logger adds.
		assertEquals("[DEBUG] onFC", ShadowLog.getLogsForTag("BootApp").get(ShadowLog.getLogsForTag("BootApp").size() - 1).msg);
	}
}
