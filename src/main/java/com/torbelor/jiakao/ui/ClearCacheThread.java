/*
 * Deletes cached data and the image cache folder on a background thread, then sends empty message
 * 0 to MainActivity's handler so the UI thread learns the work has ended.
 */
package com.torbelor.jiakao.ui;

import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.util.CacheUtils;

class ClearCacheThread extends Thread {
	
	final ClearCacheConfirmListener confirmListener;

	ClearCacheThread(ClearCacheConfirmListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	@Override
	public void run() {
		CacheUtils.clearAll();
		CacheUtils.deleteFolder(Constant.getImageCacheRootPath());
		confirmListener.optionListener.activity.handler.sendEmptyMessage(0);
	}
}
