package com.torbelor.jiakao.util;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.util.Random;

public class NetworkUtils {

	/**
	 * sub under the external storage when it is mounted, otherwise under the app's files directory.
	 */
	public static String getStoragePath(Context context, String sub) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getPath() + sub;
		}
		return context.getFilesDir().getPath() + sub;
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * min(n, m) distinct row numbers from 1 to n, in random order.
	 */
	public static int[] randomIndexes(int n, int m) {
		int[] all = new int[n];
		for (int i = 0; i < n; i++) {
			all[i] = i + 1;
		}
		Random random = new Random();
		int count = Math.min(n, m);
		for (int i = 0; i < count; i++) {
			int j = i + random.nextInt(n - i);
			int t = all[i];
			all[i] = all[j];
			all[j] = t;
		}
		int[] result = new int[count];
		System.arraycopy(all, 0, result, 0, count);
		return result;
	}
}
