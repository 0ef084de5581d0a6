/*
 * Builds the subject list and the options list from string arrays, each wired to its own click
 * listener, and makes the car type and user texts clickable. The stored car type is loaded from
 * preferences into Constant.mCarType, and when none is stored (0) the car type chooser pops up.
 * Every resume refreshes the header from Constant.mCarType and the stored login JSON. A message
 * with what 0 dismisses progressDialog when one exists.
 */
package com.torbelor.jiakao.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.tpl.ThirdPartyLogin;
import cn.sharesdk.tpl.UserInfo;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.ui.car.CarActivity;
import com.torbelor.jiakao.ui.component.SelectBox;
import com.torbelor.jiakao.util.CacheUtils;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefUtils;
import com.umeng.fb.FeedbackAgent;

import java.io.File;

/**
 * Main screen: car type and user header, the subject menu, the car knowledge entry and the options.
 */
public class MainActivity extends BaseActivity {

	ActivityHandler<MainActivity> handler;

	ProgressDialog progressDialog;

	FeedbackAgent feedbackAgent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		setTitleBar(getString(R.string.app_name), "");

		// Bound weakly, so a pending message cannot keep a finished activity alive.
		handler = new ActivityHandler<MainActivity>(this);
		feedbackAgent = new FeedbackAgent(this);

		ListView menu = (ListView) findViewById(R.id.listView_menu);
		menu.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.main_kemu_close)));
		menu.setOnItemClickListener(new MainMenuClickListener(this));

		ListView optionList = (ListView) findViewById(R.id.listView_options);
		optionList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.main_options)));
		optionList.setOnItemClickListener(new MainOptionClickListener(this));

		View carTypeView = findViewById(R.id.textView_cartype);
		carTypeView.setOnClickListener(new MainPrimaryClickListener(this));
		findViewById(R.id.textView_user).setOnClickListener(new MainSecondaryClickListener(this));

		// 0 means no type is stored yet; stored types start at 1, to match types[mCarType - 1] in
		// refreshUserInfo.
		Constant.mCarType = PrefUtils.getInt(Constant.key_car_type, 0);
		if (Constant.mCarType == 0) {
			// a popup needs the window attached, so it opens once the view is laid out
			carTypeView.post(new Runnable() {
				@Override
				public void run() {
					showCarTypeSelector();
				}
			});
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to this screen, so a login or car type chosen elsewhere shows
		// without recreating the activity.
		refreshUserInfo();
	}

	void showCarTypeSelector() {
		SelectBox selectBox = new SelectBox(this, "选择车型");
		// The popup is shown before its rows are set; update() then re-measures it around the
		// filled list.
		selectBox.showAsDropDown(findViewById(R.id.title_back_layout), 0, 0);
		selectBox.addDatas(getResources().getStringArray(R.array.car_types));
		selectBox.update();
		selectBox.setOnItemClickListener(new CarTypeSelectListener(this, selectBox));
	}

	void showThirdPartyLogin() {
		ThirdPartyLogin dlg = new ThirdPartyLogin();
		dlg.setOnLoginListener(new ShareLoginListener(this));
		dlg.show(this);
	}

	/**
	 * Shows the car type (1 to 3, else the chooser prompt) and the stored user's name, if any.
	 */
	void refreshUserInfo() {
		String[] types = getResources().getStringArray(R.array.car_types);
		((TextView) findViewById(R.id.textView_cartype)).setText(
				Constant.mCarType >= 1 && Constant.mCarType <= types.length ? types[Constant.mCarType - 1] : "选择车型");
		String info = PrefUtils.getString(Constant.key_user_login_ok_response);
		if (!TextUtils.isEmpty(info)) {
			// The stored response is parsed as UserInfo; when nothing is stored, the user text
			// keeps its earlier content.
			UserInfo user = JsonUtils.fromJson(info, UserInfo.class);
			((TextView) findViewById(R.id.textView_user)).setText(user.getUserName());
		}
	}

	/**
	 * Size of the app's cache and the image cache, as "x.xxKB" below 1 MB, else "x.xxMB".
	 */
	String getCacheSize() {
		long size = CacheUtils.getFolderSize(context.getCacheDir())
				+ CacheUtils.getFolderSize(new File(Constant.getImageCacheRootPath()));
		// For example, 524288 bytes is below 1048576 and reads 512.00KB, while 3145728 bytes reads
		// 3.00MB.
		if (size < 1024 * 1024) {
			return String.format("%.2fKB", size / 1024f);
		}
		return String.format("%.2fMB", size / (1024f * 1024f));
	}

	@Override
	public void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		}
		if (v.getId() == R.id.button_car) {
			startActivity(new Intent(context, CarActivity.class));
		}
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {
		// 0: ClearCacheThread has cleared the caches
		if (msg.what == 0) {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
}
