/*
 * Lets the user start a mock exam. Taps arrive in onMyClick: the back button closes the screen,
 * and either subject button opens KeExamTipActivity with kemu set to 1 or 4.
 */
package com.torbelor.jiakao.ui.mo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.ui.kemu.KeExamTipActivity;

/**
 * Mock exam entry: pick subject 1 or 4, then the exam tip screen.
 */
public class MoActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mo_activity);
		setTitleBar("模拟考试", "");
	}

	@Override
	public void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		}
		// Both subject buttons share this path. Only the kemu extra differs, and any button other
		// than button_ke1 here sends 4.
		if (v.getId() == R.id.button_ke1 || v.getId() == R.id.button_ke4) {
			Intent intent = new Intent(activity, KeExamTipActivity.class);
			intent.putExtra("kemu", v.getId() == R.id.button_ke1 ? 1 : 4);
			startActivity(intent);
		}
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {
	}
}
