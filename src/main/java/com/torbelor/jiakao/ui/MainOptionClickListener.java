/*
 * Handles the main options list by position. Row 0 shows an app wall in portrait, row 1 opens a
 * web page in BroswerActivity, and row 2 asks before clearing the cache. Row 3 opens feedback, row
 * 4 opens this app's store page and row 5 opens AboutActivity; any other position does nothing.
 */
package com.torbelor.jiakao.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.base.Constant;
import com.qq.e.ads.appwall.APPWall;

class MainOptionClickListener implements AdapterView.OnItemClickListener{
	
	final MainActivity activity;
	
	MainOptionClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		switch (position) {
		case 0:
			APPWall appWall =new APPWall(activity.context,Constant.APPID,"YOUR_POSITION_ID");
			appWall.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);//APP竖屏显示
			appWall.doShowAppWall();
			break;
		case 1:
			Intent intent = new Intent(activity.context, BroswerActivity.class);
			intent.putExtra("title", "查询违章");
			intent.putExtra("url", "http://map.baidu.com/mobile/webapp/third/peccancy?third_party=hao123");
			activity.startActivity(intent);
			break;
		case 2:
			// The message includes getCacheSize() as read when the prompt opens; only
			// ClearCacheConfirmListener goes on to clear, through ClearCacheThread.
			AlertDialog dialog = new AlertDialog.Builder(activity.context)
	      	.setTitle("提示")
			.setMessage("确定立即清除缓存(" + activity.getCacheSize() + ")？")
	      	.setNegativeButton("确定", new ClearCacheConfirmListener(this))
	      	.setPositiveButton("取消", new DismissDialogListener(this))
			.show();
			// Touches outside the prompt do not close it, so it ends through one of its buttons or
			// the back key.
			dialog.setCanceledOnTouchOutside(false);
			break;
		case 3:
			activity.feedbackAgent.startFeedbackActivity();
			break;
		case 4:
			Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
			Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
			// The market: URI needs an installed app that handles it; if there is none,
			// startActivity throws ActivityNotFoundException, and this method does not catch it.
			goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(goMarket);
			break;
		case 5:
			Intent sendBack = new Intent(activity.context,AboutActivity.class);
			activity.startActivity(sendBack);
			break;
		default:
			break;
		}
	}

}
