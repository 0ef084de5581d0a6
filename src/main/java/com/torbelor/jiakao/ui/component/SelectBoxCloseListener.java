/*
 * Click listener that closes the SelectBox it was built with, no matter which view was clicked.
 */
package com.torbelor.jiakao.ui.component;

import android.view.View;

class SelectBoxCloseListener implements android.view.View.OnClickListener {
	
	final SelectBox selectBox;
	
	SelectBoxCloseListener(SelectBox selectBox) { this.selectBox = selectBox; }

	@Override
	public void onClick(View view) {
		selectBox.dismiss();
	}
}
