// Stand-in for the Umeng login SDK's token store: reads tokens kept in SharedPreferences "umeng_oauth" (the app stores none).
package com.umeng.login.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.login.bean.SHARE_MEDIA;

/** Keys per platform: &lt;PLATFORM&gt;_uid, _access_token, _refresh_token, _refresh_token_expires (ms since 1970). */
public final class OauthHelper {

	public static final String PREFS = "umeng_oauth";

	private OauthHelper() {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static boolean isRefreshTokenNotExpired(Context context, SHARE_MEDIA media) {
		return !TextUtils.isEmpty(getRefreshToken(context, media))
				&& prefs(context).getLong(media + "_refresh_token_expires", 0) > System.currentTimeMillis();
	}

	public static String getRefreshToken(Context context, SHARE_MEDIA media) {
		return prefs(context).getString(media + "_refresh_token", null);
	}

	public static String getUsid(Context context, SHARE_MEDIA media) {
		return prefs(context).getString(media + "_uid", null);
	}

	/** {access token}; the element is null when none is stored. */
	public static String[] getAccessToken(Context context, SHARE_MEDIA media) {
		return new String[] { prefs(context).getString(media + "_access_token", null) };
	}
}
