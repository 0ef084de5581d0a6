/*
 * Routes taps on the main menu by position. Rows 0, 6 and 7 open ListActivity with a path key,
 * rows 1 and 4 open KeActivity, and rows 2 and 3 open KeluActivity. Row 5 opens the community
 * screen, and row 8 opens the mock exam only after a set moment has passed. For rows 1 to 4 the
 * kemu extra equals the position.
 */
package com.torbelor.jiakao.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.util.NetworkUtils;
import com.torbelor.jiakao.ui.kelu.KeluActivity;
import com.torbelor.jiakao.ui.kemu.KeActivity;
import com.torbelor.jiakao.ui.mo.MoActivity;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.impl.CommunityFactory;

import java.util.Calendar;

class MainMenuClickListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;
	
	MainMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Titles are read from R.array.main_kemu_close by index, so that array must stay in the
		// same order as the branches below. A position past the array's end throws before any
		// branch runs. KeluActivity and MoActivity are not given the title.
		String title = activity.getResources().getStringArray(R.array.main_kemu_close)[position];
		
		if (position == 0) {
			Intent intent = new Intent(activity.context, ListActivity.class);
			intent.putExtra("title", title);
			intent.putExtra("path", "k0");
			activity.startActivity(intent);
		}

		if (position == 1) {
			Intent intent = new Intent(activity.context, KeActivity.class);
			intent.putExtra("kemu", 1);
			intent.putExtra("title", title);
			activity.startActivity(intent);
		}
		if (position == 2) {
			Intent intent = new Intent(activity.context, KeluActivity.class);
			intent.putExtra("kemu", 2);
			activity.startActivity(intent);
		}
		if (position == 3) {
			Intent intent = new Intent(activity.context, KeluActivity.class);
			intent.putExtra("kemu", 3);
			activity.startActivity(intent);
		}
		if (position == 4) {
			Intent intent = new Intent(activity.context, KeActivity.class);
			intent.putExtra("kemu", 4);
			intent.putExtra("title", title);
			activity.startActivity(intent);
		}
		if (position == 5) {
			// The SDK is fetched and initialised on every tap, right before the community screen
			// opens.
			CommunitySDK mCommSDK = CommunityFactory.getCommSDK(activity.context);
			mCommSDK.initSDK(activity.context);
			mCommSDK.openCommunity(activity.context);
		}
		
		if (position == 6) {
			Intent intent = new Intent(activity.context, ListActivity.class);
			intent.putExtra("title", title);
			intent.putExtra("path", "kaiche");
			activity.startActivity(intent);
		}

		if (position == 7) {
			Intent intent = new Intent(activity.context, ListActivity.class);
			intent.putExtra("title", title);
			intent.putExtra("path", "low");
			activity.startActivity(intent);
		}
		
		if (position == 8) {
			// the mock exam opens only after the fixed date (month is zero-based)
			final Calendar cal = Calendar.getInstance();
			final Calendar now = Calendar.getInstance();
			// Only year, month and day are replaced; hour, minute and second keep the values from
			// when cal was created. The gate therefore compares against the current time of day on
			// that day.
			cal.set(2015, 8, 7);
			if (now.after(cal)) {
				Intent intent = new Intent(activity.context, MoActivity.class);
				activity.startActivity(intent);
			} else {
				NetworkUtils.showToast(activity.context, "调整中，暂未开放");
			}
		}
	}

}
