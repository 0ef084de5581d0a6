/*
 * Keeps the bottom tab bar in step with the pager. When a page becomes selected, the tab at the
 * same index is highlighted, with false passed as the second argument. Scroll events are ignored.
 */
package com.torbelor.jiakao.ui.kelu;

import android.support.v4.view.ViewPager;

class TabPageListener implements ViewPager.OnPageChangeListener {
	
	final KeluActivity activity;
	TabPageListener(KeluActivity activity) {this.activity = activity;}
	
	@Override
	public void onPageScrollStateChanged(int state) {}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	@Override
	public void onPageSelected(int position) {
		activity.tabBar.setSelected(position, false);
	}
}
