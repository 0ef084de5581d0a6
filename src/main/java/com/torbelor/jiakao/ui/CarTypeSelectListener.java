/*
 * Handles a pick in the car-type list: closes the select box, stores the chosen type, then has
 * MainActivity refresh user info and show the third-party login.
 */
package com.torbelor.jiakao.ui;

import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.util.PrefUtils;
import com.torbelor.jiakao.ui.component.SelectBox;

class CarTypeSelectListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;

	private final SelectBox selectBox;

	CarTypeSelectListener(MainActivity activity, SelectBox selectBox) {
		this.activity = activity;
		this.selectBox = selectBox;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selectBox.dismiss();
		// List positions start at 0 but stored types start at 1, so the first row (position 0) is
		// saved as type 1 in both Constant.mCarType and preferences.
		Constant.mCarType = position + 1;
		PrefUtils.putInt(Constant.key_car_type, position + 1);

		activity.refreshUserInfo();

		activity.showThirdPartyLogin();
	}

}
