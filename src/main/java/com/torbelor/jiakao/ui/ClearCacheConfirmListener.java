/*
 * Confirm handler of the clear-cache prompt: it dismisses the prompt, shows a progress dialog on
 * MainActivity that cannot be cancelled, and starts ClearCacheThread so the deletion runs off the
 * UI thread.
 */
package com.torbelor.jiakao.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener{
	
	final MainOptionClickListener optionListener;

	ClearCacheConfirmListener(MainOptionClickListener optionListener) {
		this.optionListener = optionListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		optionListener.activity.progressDialog = ProgressDialog.show(
				optionListener.activity.context, null, "正在清理缓存", false, false);
		ClearCacheThread thread = new ClearCacheThread(this);
		thread.start();
	}

}
