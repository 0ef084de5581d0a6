package com.torbelor.jiakao.ui;

import android.view.View;

/**
 * Click handler that only forwards to MainActivity.showCarTypeSelector().
 */
class MainPrimaryClickListener implements View.OnClickListener {

	final MainActivity activity;

	MainPrimaryClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showCarTypeSelector();
	}

}
