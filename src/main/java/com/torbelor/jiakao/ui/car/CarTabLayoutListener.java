/*
 * One-shot layout callback: it finishes CarActivity's tab bar at the full screen width, then
 * unregisters itself so finishAdd runs on the first layout pass only.
 */
package com.torbelor.jiakao.ui.car;

import android.view.ViewTreeObserver;

import com.torbelor.jiakao.base.Config;

class CarTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final CarActivity activity;

	CarTabLayoutListener(CarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		activity.tabBar.finishAdd(Config.EXACT_SCREEN_WIDTH, 0, true);
		activity.tabBar.getViewTreeObserver()
				.removeGlobalOnLayoutListener(this);
	}

}
