/*
 * Moves the activity's pager to the tapped tab. Tab index and page index match because the tabs
 * are added in page order.
 */
package com.torbelor.jiakao.ui.kelu;

import com.torbelor.jiakao.ui.component.BottomTabBar;

class PagerTabSelectListener implements BottomTabBar.TabSelectListener {
	
	final KeluActivity activity;
	
	PagerTabSelectListener(KeluActivity activity) { this.activity = activity; }
	
	@Override
	public void onTabSelected(int position) {
		
        activity.pager.setCurrentItem(position);
	}
}
