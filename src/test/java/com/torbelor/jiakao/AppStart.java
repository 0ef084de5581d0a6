/*
 * Boots the app under Robolectric and reports the launcher screen. start finds the launcher
 * activity from the manifest, runs it through setup, prints every visible non-empty text in the
 * view tree and draws the decor view into target/screen.png. main runs the same test through
 * JUnitCore, so it can also run as a plain program.
 */
package com.torbelor.jiakao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does, with Robolectric as the host: the application from the manifest
 * (BootApp.onCreate), then the launcher activity. Prints the texts on screen and writes
 * target/screen.png. Run: mvn -q process-test-classes exec:exec
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	public static void main(String[] args) {
		// Each failure's stack trace is printed. The exit code is 0 only when every test passed.
		Result result = JUnitCore.runClasses(AppStart.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		// The launch intent comes from the manifest, so a change of launcher activity is picked up
		// without editing this test.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup takes the activity through create, start, resume and visible, so the views are
		// laid out before they are drawn.
		Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
		View root = activity.getWindow().getDecorView();
		System.out.println("App: " + RuntimeEnvironment.getApplication().getClass().getName()
				+ ", screen: " + cls.getName());
		printTexts(root);
		// The bitmap takes the decor view's laid-out size in full colour, ARGB_8888.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: target/screen.png");
	}

	private static void printTexts(View view) {
		// Views that are invisible or gone are skipped along with all of their children, so only
		// what is on screen is printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only TextViews with text are printed, which includes Buttons and CheckBoxes since they
		// extend TextView.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
