/*
 * Mirrors the ViewPager's selected page into CarActivity's tab bar so the highlighted tab matches
 * the page shown after a swipe; scroll progress is ignored.
 */
package com.torbelor.jiakao.ui.car;

import android.support.v4.view.ViewPager;

class CarPageChangeListener implements ViewPager.OnPageChangeListener {

	final CarActivity activity;

	CarPageChangeListener(CarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.tabBar.setSelected(position,false);
	}

}
