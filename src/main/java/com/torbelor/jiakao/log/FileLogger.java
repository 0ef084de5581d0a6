/*
 * A package-private file sink for Logger: each call opens the file in append mode, writes one
 * timestamped line and closes it again. The method is synchronized on the class, so writes from
 * several threads do not interleave within a line.
 */
package com.torbelor.jiakao.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Appends log lines to Logger.LOG_FILE_PATH; a file past Logger.MAX_LOG_SIZE is started anew.
 */
class FileLogger {

	static synchronized void write(String tag, String msg) {
		File file = new File(Logger.LOG_FILE_PATH);
		if (file.length() > Logger.MAX_LOG_SIZE) {
			file.delete();
		}
		file.getParentFile().mkdirs();
		try {
			FileWriter writer = new FileWriter(file, true);
			writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + tag + ": " + msg + "\n");
			writer.close();
		} catch (IOException e) {
			android.util.Log.e("FileLogger", "write failed", e);
		}
	}
}
