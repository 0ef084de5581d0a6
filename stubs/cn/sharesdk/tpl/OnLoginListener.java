// Stand-in for ShareSDK's third-party login callbacks: one type with the three callbacks the app uses, each doing nothing by default.
package cn.sharesdk.tpl;

import cn.sharesdk.framework.PlatformDb;

import java.util.HashMap;

public interface OnLoginListener {

	default boolean onSignin(String platform, HashMap<String, Object> res) {
		return false;
	}

	default boolean onSignUp(UserInfo userInfo) {
		return false;
	}

	default void onLogin(PlatformDb db) {
	}
}
