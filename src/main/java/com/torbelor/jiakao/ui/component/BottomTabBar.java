package com.torbelor.jiakao.ui.component;

/**
 * Holds the tab selection callback shared by the bottom tab bars.
 */
public class BottomTabBar {

	public interface TabSelectListener {
		void onTabSelected(int index);
	}
}
