// Stand-in for the Umeng login SDK's async task: doInBackground on a new thread, onPostExecute on the main looper.
package com.umeng.login.common;

import android.os.Handler;
import android.os.Looper;

public abstract class UMAsyncTask<T> {

	protected abstract T doInBackground();

	protected void onPostExecute(T result) {
	}

	public final void execute() {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final T result = doInBackground();
				main.post(new Runnable() {
					@Override
					public void run() {
						onPostExecute(result);
					}
				});
			}
		}).start();
	}
}
