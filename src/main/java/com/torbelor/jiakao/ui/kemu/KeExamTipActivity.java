/*
 * Shows the start screen for a mock exam: the user's avatar, name and sex badge when a login
 * response is stored, the subject and vehicle type, and a short guide to the rules. It registers
 * on the app's event bus in onCreate and unregisters in onDestroy. It refreshes the view on each
 * LoginEvent and after a login made from its own dialog. Its two buttons start KeExamActivity for
 * the same subject, the second with load set to true, and then close this screen.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.tpl.OnLoginListener;
import cn.sharesdk.tpl.ThirdPartyLogin;
import cn.sharesdk.tpl.UserInfo;

import com.torbelor.jiakao.BootApp;
import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.event.LoginEvent;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.ui.component.BadgeView;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class KeExamTipActivity extends BaseActivity{

	private int kemu;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ke1exam_tip_activity);
		
		kemu = getIntent().getIntExtra("kemu", 1);
		setTitleBar("模拟考试", "");
		
		refreshUserView();
		// Registered after the first refresh; onDestroy unregisters it, so the bus no longer
		// delivers LoginEvent to a destroyed activity.
		BootApp.getBus().register(this);
	}

	@Override
	protected void onDestroy() {
		BootApp.getBus().unregister(this);
		super.onDestroy();
	}
	
	@com.squareup.otto.Subscribe
	public void onLogin(LoginEvent event){
		refreshUserView();
	}

	/**
	 * 显示用户头像和名称
	 */
	private void refreshUserView() {
		ImageView _userAvatarView = (ImageView) findViewById(R.id.imageView_avatar);
		String info = PrefUtils.getString(Constant.key_user_login_ok_response);
		// A non-empty stored login response counts as logged in: the avatar then opens
		// MyInfoActivity, otherwise a tap opens the login dialog.
		if (!TextUtils.isEmpty(info)){
			UserInfo user = JsonUtils.fromJson(info, UserInfo.class);
					
			// 设置名字和性别
			((TextView)findViewById(R.id.textView_name)).setText(user.getUserName());

			BadgeView badgeView = new BadgeView(activity, _userAvatarView);
			// Sex value 1 gets the female icon and any other value the male icon.
			if (user.getUserSex() == 1) {
				badgeView.setImageResource(R.drawable.icon_female);				
			} else {
				badgeView.setImageResource(R.drawable.icon_male);				
			}
	        
			badgeView.show();	
			ImageLoader.getInstance().displayImage(user.getUserIcon(),
					_userAvatarView);			
			
			_userAvatarView.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					//打开详细资料页面
					Intent intent = new Intent(activity, MyInfoActivity.class);
					activity.startActivity(intent);
				}
			});
		}else{
			_userAvatarView.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					// 提示登陆					
					showLoginDialog();						
				}
			});
		}
		
		// 设置 考车型 
		TextView textView = (TextView) findViewById(R.id.textView_cartype);
		String txt = "科目"+(kemu == 1 ? "一" : "四");		
		// Car type 2 shows 客车, 3 shows 货车 and any other value 小车, e.g. subject 4 with type 3 reads
		// 科目四 | 货车.
		txt = Constant.mCarType == 2 ? txt+" | 客车" : Constant.mCarType == 3 ? txt+" | 货车" : txt+" | 小车";
		textView.setText(txt);
		// 设置指南
		textView = (TextView) findViewById(R.id.textView_content);
		StringBuffer buffer = new StringBuffer();
		// Question count and wrong-answer limit follow the subject: 100 and 10 for subject 1, 50
		// and 5 otherwise. The time shown is always 30 minutes.
		buffer.append("考试题数：").append(kemu == 1 ? 100 : 50);
		buffer.append("<br>考试时间：").append(30).append("分钟");
		buffer.append("<br>合格标准：满分100，90合格")
		.append("<br>(错").append(kemu == 1 ? 10 : 5).append("题以上不合格)");
		
		textView.setText(Html.fromHtml(buffer.toString()));
	}
	
	//显示登陆画面
	final void showLoginDialog(){
		// After a login from this dialog, the listener rebuilds the view from the stored login
		// response.
		ThirdPartyLogin dlg = new ThirdPartyLogin();
		dlg.setOnLoginListener(new OnLoginListener() {			
			@Override
			public void onLogin(PlatformDb db) {
				//刷新
				refreshUserView();
			}
		});
		dlg.show(activity);
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {		
	}

	@Override
	protected void onTaskFinished(Task task) {
		
	}

	@Override
	public void onMyClick(View v) {
		if (v.getId() == R.id.title_back){
			finish();
		}
		
		// 开始模拟考试
		if (v.getId() == R.id.button1){
			// 从所有题目中出题
			Intent intent = new Intent(activity, KeExamActivity.class);
			intent.putExtra("kemu", kemu);
			activity.startActivity(intent);
			// Finishes the tip screen, so back from the exam does not return here.
			finish();
		}
		
		// 载入历史出题
		if (v.getId() == R.id.button2){
			// 只从未做过的题目中出题
			Intent intent = new Intent(activity, KeExamActivity.class);
			intent.putExtra("kemu", kemu);
			// With load set to true, KeExamActivity draws only rows with history==0 and falls back
			// to the whole table when fewer rows than the exam size remain.
			intent.putExtra("load", true);
			activity.startActivity(intent);
			finish();
		}
	}

}
