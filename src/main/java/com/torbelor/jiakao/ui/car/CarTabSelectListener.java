/*
 * Switches CarActivity's ViewPager to the tapped tab's index, the reverse of what
 * CarPageChangeListener does.
 */
package com.torbelor.jiakao.ui.car;

import com.torbelor.jiakao.ui.component.BottomTabBar;

class CarTabSelectListener implements BottomTabBar.TabSelectListener {

	final CarActivity activity;

	CarTabSelectListener(CarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int index) {
		activity.viewPager.setCurrentItem(index);
	}

}
