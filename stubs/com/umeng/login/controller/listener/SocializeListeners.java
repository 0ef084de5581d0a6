// Stand-in for the Umeng login SDK's listener interfaces (authorisation and user-info callbacks).
package com.umeng.login.controller.listener;

import android.os.Bundle;

import com.umeng.login.bean.SHARE_MEDIA;
import com.umeng.login.exception.SocializeException;

import java.util.Map;

public final class SocializeListeners {

	private SocializeListeners() {
	}

	public interface UMAuthListener {
		void onStart(SHARE_MEDIA platform);

		void onComplete(Bundle value, SHARE_MEDIA platform);

		void onError(SocializeException e, SHARE_MEDIA platform);

		void onCancel(SHARE_MEDIA platform);
	}

	public interface UMDataListener {
		void onComplete(int status, Map<String, Object> info);
	}
}
