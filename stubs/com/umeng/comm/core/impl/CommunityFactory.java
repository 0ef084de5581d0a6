// Stand-in for the Umeng community SDK's factory: hands out a community that is not available here (a Toast says so).
package com.umeng.comm.core.impl;

import android.content.Context;
import android.widget.Toast;

import com.umeng.comm.core.CommunitySDK;

public final class CommunityFactory {

	private CommunityFactory() {
	}

	public static CommunitySDK getCommSDK(Context context) {
		return new CommunitySDK() {

			@Override
			public void initSDK(Context context) {
			}

			@Override
			public void openCommunity(Context context) {
				Toast.makeText(context, "社区暂不可用", Toast.LENGTH_SHORT).show();
			}
		};
	}
}
