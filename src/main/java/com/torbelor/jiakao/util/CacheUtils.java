/*
 * Clears and measures cache folders by walking them recursively with java.io.File. clearAll
 * empties the app cache directory through deleteFolder, and getFolderSize adds up file lengths.
 */
package com.torbelor.jiakao.util;

import com.torbelor.jiakao.BootApp;

import java.io.File;

public class CacheUtils {

	/**
	 * Empties the app's cache directory.
	 */
	public static void clearAll() {
		deleteFolder(BootApp.getAppContext().getCacheDir().getPath());
	}

	/**
	 * Deletes everything inside the folder; the folder itself stays.
	 */
	public static void deleteFolder(String path) {
		File[] files = new File(path).listFiles();
		// listFiles returns null when the path is not a readable directory, and then nothing is
		// deleted.
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				// Each subdirectory is emptied first because File.delete does not remove a
				// directory that still has entries.
				deleteFolder(file.getPath());
			}
			file.delete();
		}
	}

	/**
	 * Only file lengths count, and directories add nothing of their own. For example, a single
	 * 3072-byte file gives 3072.
	 */
	public static long getFolderSize(File folder) {
		long size = 0;
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files) {
				size += file.isDirectory() ? getFolderSize(file) : file.length();
			}
		}
		return size;
	}
}
