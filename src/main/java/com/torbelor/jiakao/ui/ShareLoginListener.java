/*
 * Login callback for the share library's login template; it accepts every sign-in and sign-up by
 * returning true and never reads the platform, the result map or the user info.
 */
package com.torbelor.jiakao.ui;

import cn.sharesdk.tpl.OnLoginListener;
import cn.sharesdk.tpl.UserInfo;

import java.util.HashMap;

class ShareLoginListener implements OnLoginListener {

	final MainActivity activity;

	ShareLoginListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onSignin(String platform, HashMap<String, Object> res) {
		return true;
	}

	@Override
	public boolean onSignUp(UserInfo userInfo) {
		return true;
	}

}
