/*
 * Checks the Constant paths and the main-thread delivery of the event bus. The first test compares
 * each cache-related path with the cache root and checks that the folders exist. The second test
 * registers a Listener on BootApp.getBus(), posts from the main thread, with null and from a
 * worker thread, and idles the main looper to see where each event arrives.
 */
package com.torbelor.jiakao.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.otto.Subscribe;
import com.torbelor.jiakao.BootApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseTest {

	@Test
	public void constantPathsHangUnderTheCacheRoot() {
		String root = Constant.getCacheRootPath();
		assertTrue(root.endsWith("/" + Constant.APP_NAME));
		assertTrue(new File(root).isDirectory());
		// each path is resolved once per process, so only its own tail is checked
		assertTrue(Constant.getImageCacheRootPath().endsWith("/jiakao/img-cache"));
		assertTrue(Constant.getDonwloadRootPath().endsWith("/jiakao-download"));
		// The audio record and camera paths are the root plus a fixed folder name and a trailing
		// slash.
		assertEquals(root + "/audiorecord/", Constant.getRecordVoicePath());
		assertTrue(new File(Constant.getRecordVoicePath()).isDirectory());
		assertEquals(root + "/Camera/", Constant.getCameraPath());
		assertTrue(Constant.USER_HEAD_IMAGE.endsWith("/jiakao/header.jpg"));
		// The display options must be one shared instance, not rebuilt on each call.
		assertSame(Constant.getDIOs(), Constant.getDIOs());
	}

	/**
	 * Records the thread of each String event it receives, so the test can count deliveries and
	 * see where each one ran.
	 */
	public static class Listener {
		final List<Thread> threads = new ArrayList<Thread>();

		@Subscribe
		public void on(String event) {
			threads.add(Thread.currentThread());
		}
	}

	@Test
	public void busDeliversOnTheMainThreadAndDropsNull() throws Exception {
		MainThreadBus bus = BootApp.getBus();
		Listener listener = new Listener();
		bus.register(listener);
		try {
			// A post from the main thread is delivered at once, before post returns.
			bus.post("here");
			assertEquals(1, listener.threads.size());
			// A null event is dropped. The count checked further down is still 1.
			bus.post(null);

			// A post from a worker thread is queued to the main looper, so nothing arrives until
			// the looper is idled.
			Thread worker = new Thread(() -> bus.post("from worker"));
			worker.start();
			worker.join();
			assertEquals(1, listener.threads.size());
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(2, listener.threads.size());
			assertSame(Looper.getMainLooper().getThread(), listener.threads.get(1));
			assertNotSame(worker, listener.threads.get(1));
		} finally {
			// Unregistering keeps this listener off the shared bus for later tests.
			bus.unregister(listener);
		}
	}
}
