/*
 * Button handler that only closes the dialog it is attached to; MainOptionClickListener uses it
 * for the cancel button of the clear-cache prompt.
 */
package com.torbelor.jiakao.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener{
	
	final MainOptionClickListener optionListener;

	DismissDialogListener(MainOptionClickListener optionListener) {
		this.optionListener = optionListener;
	}

	@Override
	public void onClick(android.content.DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
