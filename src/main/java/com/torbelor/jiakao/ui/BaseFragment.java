/*
 * Keeps the host activity as context from onAttach onward. FragmentHandler mirrors
 * ActivityHandler: it holds the fragment weakly and drops messages once the fragment has been
 * collected.
 */
package com.torbelor.jiakao.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Base of the pager pages: the host as context, its loading dialog and a message handler.
 */
public abstract class BaseFragment extends Fragment {

	public Context context;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}

	public void hideLoading() {
		// getActivity() is null after detach and instanceof is false for null, so a late call does
		// nothing.
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).hideLoading();
		}
	}

	protected abstract void handleMessage(BaseFragment f, Message msg);

	public static class FragmentHandler<T extends BaseFragment> extends Handler {
		private final WeakReference<T> ref;

		public FragmentHandler(T fragment) {
			ref = new WeakReference<T>(fragment);
		}

		@Override
		public void handleMessage(Message msg) {
			T fragment = ref.get();
			if (fragment != null) {
				fragment.handleMessage(fragment, msg);
			}
		}
	}
}
