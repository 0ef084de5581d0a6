/*
 * Keeps PictureBrowseActivity's title and current index in step with the ViewPager; only page
 * selection is handled, and the scroll callbacks do nothing.
 */
package com.torbelor.jiakao.ui;

import android.support.v4.view.ViewPager;

class PictureBrowsePageListener implements ViewPager.OnPageChangeListener {

	final PictureBrowseActivity activity;

	PictureBrowsePageListener(PictureBrowseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int pos) {
		// The counter is one-based: selecting page 0 of 5 images shows (1/5).
		activity.titleText.setText("(" + (pos + 1) + "/" + activity.imageCount
				+ ")");
		activity.currentIndex = pos;
	}

}
