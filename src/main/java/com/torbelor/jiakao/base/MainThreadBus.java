package com.torbelor.jiakao.base;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.torbelor.jiakao.log.Logger;

/**
 * A bus which can be used off the main thread. All event posting on this bus
 * will automatically occur on the main thread.
 */
public class MainThreadBus extends Bus {
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	@Override
	public void post(final Object event) {
		// A null event is logged and dropped, never passed to the base bus.
		if (event == null) {
			Logger.info("", "bus post event null");
			return;
		}
		// On the main thread, delivery is synchronous. From any other thread it is queued and
		// happens later.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			super.post(event);
		} else {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					// The qualified super calls the base post directly, skipping this override's
					// checks.
					MainThreadBus.super.post(event);
				}
			});
		}
	}
}
