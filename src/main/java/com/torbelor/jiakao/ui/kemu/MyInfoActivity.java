/*
 * Shows the signed-in user's profile. The JSON stored in the default preferences under
 * Constant.key_user_login_ok_response is parsed with Gson into UserInfo, and its name, sex and
 * avatar URL fill the screen.
 */
package com.torbelor.jiakao.ui.kemu;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.tpl.UserInfo;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 我的资料: the stored user's name, sex and avatar.
 */
public class MyInfoActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myinfo_activity);
		setTitleBar("我的资料", "");

		String info = PrefUtils.getString(Constant.key_user_login_ok_response);
		UserInfo user = JsonUtils.fromJson(info, UserInfo.class);
		((TextView) findViewById(R.id.textView_name)).setText(user.getUserName());
		TextView sexView = (TextView) findViewById(R.id.textView_sex);
		// Only sex value 1 counts as female. Any other value shows 男 with the male icon.
		boolean female = user.getUserSex() == 1;
		sexView.setText(female ? "女" : "男");
		sexView.setCompoundDrawablesWithIntrinsicBounds(female ? R.drawable.icon_female : R.drawable.icon_male, 0, 0, 0);
		// The avatar is fetched from the user's icon URL by ImageLoader, without display options.
		ImageLoader.getInstance().displayImage(user.getUserIcon(), (ImageView) findViewById(R.id.imageView_avatar));
	}

	@Override
	protected void handleMessage(BaseActivity context, Message msg) {
	}

	@Override
	public void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		}
	}
}
