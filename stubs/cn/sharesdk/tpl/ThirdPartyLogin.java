// Stand-in for ShareSDK's third-party login dialog: signs nobody in; show() only says sign-in is unavailable.
package cn.sharesdk.tpl;

import android.content.Context;
import android.widget.Toast;

public class ThirdPartyLogin {

	private OnLoginListener mListener;

	public void setOnLoginListener(OnLoginListener listener) {
		mListener = listener;
	}

	public void show(Context context) {
		Toast.makeText(context, "第三方登录暂不可用", Toast.LENGTH_SHORT).show();
	}
}
