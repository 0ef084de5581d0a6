// Stand-in for the Umeng login SDK's single-sign-on handler base class (UMWXHandler extends it).
package com.umeng.login.sso;

import android.app.Activity;
import android.content.Context;

import com.umeng.login.bean.CustomPlatform;
import com.umeng.login.controller.listener.SocializeListeners;

public abstract class UMSsoHandler {

	protected Context mContext;

	protected abstract CustomPlatform createNewPlatform();

	public abstract void authorize(Activity activity, SocializeListeners.UMAuthListener listener);

	public abstract boolean isClientInstalled();

	public abstract int getRequstCode();

	public abstract void getUserInfo(SocializeListeners.UMDataListener listener);
}
