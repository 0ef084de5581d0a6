// Stand-in for the GDT (Tencent) interstitial ad: loadAD always reports onNoAD, nothing is shown.
package com.qq.e.ads.interstitial;

import android.app.Activity;

public class InterstitialAD {

	/** Error code reported by loadAD: no ad service here. */
	public static final int NO_AD = 501;

	private AbstractInterstitialADListener mListener;

	public InterstitialAD(Activity activity, String appId, String posId) {
	}

	public void setADListener(AbstractInterstitialADListener listener) {
		mListener = listener;
	}

	public void loadAD() {
		if (mListener != null) {
			mListener.onNoAD(NO_AD);
		}
	}

	public void show() {
	}
}
