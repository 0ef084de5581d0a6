/*
 * onCreate stores the activity as both activity and context for subclasses, and writes the current
 * screen width into Config. Subclasses therefore call super.onCreate before using either. Each
 * activity keeps at most one loading dialog, because showLoading always replaces the previous one.
 * ActivityHandler holds its activity only weakly and routes each message to that activity's
 * handleMessage; a message that arrives after the activity has been collected is dropped.
 */
package com.torbelor.jiakao.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.task.Task;

import java.lang.ref.WeakReference;

/**
 * Base of every screen: title bar, loading dialog, the layouts' onMyClick and a handler that
 * passes messages back to handleMessage.
 */
public abstract class BaseActivity extends FragmentActivity {

	protected BaseActivity activity;
	protected Context context;
	private ProgressDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		context = this;
		// Written again on every activity creation, so after a rotation later readers see the new
		// width.
		Config.EXACT_SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Sets the title of the included title bar; the right-hand button shows only with a text.
	 */
	public void setTitleBar(String title, String right) {
		((TextView) findViewById(R.id.title_text)).setText(title);
		TextView more = (TextView) findViewById(R.id.title_more);
		more.setText(right);
		more.setVisibility(TextUtils.isEmpty(right) ? View.GONE : View.VISIBLE);
	}

	public void showLoading(String text) {
		hideLoading();
		// The dialog is indeterminate and not cancelable: the user cannot dismiss it, so every
		// showLoading needs a matching hideLoading.
		loadingDialog = ProgressDialog.show(this, null, text, true, false);
	}

	public void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public abstract void onMyClick(View v);

	protected abstract void handleMessage(BaseActivity context, Message msg);

	protected void onTaskFinished(Task task) {
	}

	public static class ActivityHandler<T extends BaseActivity> extends Handler {
		private final WeakReference<T> ref;

		public ActivityHandler(T activity) {
			ref = new WeakReference<T>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			T activity = ref.get();
			if (activity != null) {
				activity.handleMessage(activity, msg);
			}
		}
	}
}
