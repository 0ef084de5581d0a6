// Stand-in for the Umeng login SDK's platform enum: the two WeChat platforms and their request codes.
package com.umeng.login.bean;

public enum SHARE_MEDIA {
	WEIXIN(10086), WEIXIN_CIRCLE(10087);

	private final int mReqCode;

	SHARE_MEDIA(int reqCode) {
		mReqCode = reqCode;
	}

	public int getReqCode() {
		return mReqCode;
	}
}
