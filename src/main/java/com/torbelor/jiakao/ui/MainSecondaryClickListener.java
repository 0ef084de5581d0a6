package com.torbelor.jiakao.ui;

import android.view.View;

/**
 * Click handler that forwards to MainActivity.showThirdPartyLogin(), the same call
 * CarTypeSelectListener makes after a car type is picked.
 */
class MainSecondaryClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	MainSecondaryClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showThirdPartyLogin();
	}

}
