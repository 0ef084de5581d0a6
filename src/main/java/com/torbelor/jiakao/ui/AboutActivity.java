/*
 * An about screen that shows the installed version name under a fixed title and closes on the
 * title bar's back button; it posts no messages, so handleMessage is empty.
 */
package com.torbelor.jiakao.ui;

import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.torbelor.jiakao.R;

public class AboutActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
		setTitleBar("关于我们", "");

		String version = "";
		try {
			// versionName is read from the package manifest; if the lookup fails, the label shows
			// only the prefix.
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (NameNotFoundException e) {
			// own package: always found
		}
		((TextView) findViewById(R.id.textView_version)).setText("版本 " + version);
	}

	@Override
	public void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		}
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {
	}
}
