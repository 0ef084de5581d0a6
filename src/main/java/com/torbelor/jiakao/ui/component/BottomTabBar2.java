package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text tabs. A tap selects the tab and notifies the listener; setSelected(index, false)
 * only moves the highlight, so a pager can follow the tabs and the tabs the pager without a loop.
 */
public class BottomTabBar2 extends LinearLayout {

	private int childLayout;
	private boolean scroll;
	private BottomTabBar.TabSelectListener listener;

	public BottomTabBar2(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/** Layout inflated for each tab; its root must be a TextView. */
	public void setChildLayout(int layoutId) {
		childLayout = layoutId;
	}

	/** false: finishAdd shares the width equally; true: tabs keep their own width. */
	public void IsScroll(boolean isScroll) {
		scroll = isScroll;
	}

	public void addNavChild(String title) {
		TextView tab = (TextView) inflate(getContext(), childLayout, null);
		tab.setText(title);
		final int index = getChildCount();
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setSelected(index, true);
			}
		});
		addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setOnNavTabSelectedListener(BottomTabBar.TabSelectListener l) {
		listener = l;
	}

	public void finishAdd(int width, int selected, boolean notify) {
		int count = getChildCount();
		if (!scroll && count > 0) {
			for (int i = 0; i < count; i++) {
				getChildAt(i).getLayoutParams().width = width / count;
			}
			requestLayout();
		}
		setSelected(selected, notify);
	}

	/** Highlights tab index; notify also tells the listener. */
	public void setSelected(int index, boolean notify) {
		for (int i = 0; i < getChildCount(); i++) {
			TextView tab = (TextView) getChildAt(i);
			tab.setSelected(i == index);
			tab.setTextColor(i == index ? Color.rgb(0x3F, 0x7F, 0xBF) : Color.GRAY);
		}
		if (notify && listener != null) {
			listener.onTabSelected(index);
		}
	}
}
