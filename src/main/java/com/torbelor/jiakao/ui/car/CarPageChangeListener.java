package com.torbelor.jiakao.ui.car;

import android.support.v4.view.ViewPager;

/**
 * Keeps the bottom tab bar in step when the page changes by swipe.
 */
class CarPageChangeListener implements ViewPager.OnPageChangeListener {

	final CarActivity activity;

	CarPageChangeListener(CarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.tabBar.setSelected(position,false);
	}

}
