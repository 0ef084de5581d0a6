// Stand-in for the GDT (Tencent) banner ad view: an empty view; loadAD always reports onNoAD.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

	/** Error code reported by loadAD: no ad service here. */
	public static final int NO_AD = 501;

	private AbstractBannerADListener mListener;

	public BannerView(Activity activity, ADSize size, String appId, String posId) {
		super(activity);
	}

	public void setRefresh(int seconds) {
	}

	public void setADListener(AbstractBannerADListener listener) {
		mListener = listener;
	}

	public void loadAD() {
		if (mListener != null) {
			mListener.onNoAD(NO_AD);
		}
	}

	public void destroy() {
		mListener = null;
	}
}
