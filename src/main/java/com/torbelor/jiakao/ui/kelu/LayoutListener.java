/*
 * One-shot layout callback. After the activity's tab bar is first laid out, it finishes the tab
 * setup at full screen width, then unregisters itself so later layouts do not repeat the setup.
 */
package com.torbelor.jiakao.ui.kelu;

import android.view.ViewTreeObserver;

import com.torbelor.jiakao.base.Config;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final KeluActivity activity;
	
	LayoutListener(KeluActivity activity) { this.activity = activity; }
	
	@Override
	public void onGlobalLayout() {
        activity.tabBar.finishAdd(Config.EXACT_SCREEN_WIDTH, 0, true);
        activity.tabBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

}
