/*
 * Routes each message through two switches: logEnabled gates everything, then logcatEnabled sends
 * it to android.util.Log at the method's level and fileLogEnabled hands it to FileLogger.write.
 * Every level prefixes the logcat text with [DEBUG], so error("T", "x") shows as [DEBUG] x at
 * error level. The Throwable variants give logcat the throwable directly but write the message and
 * the stack-trace text to the file as two separate writes. All flags start true, and
 * BootApp.initLogger resets them along with the file path and size limit.
 */
package com.torbelor.jiakao.log;

import android.util.Log;

import com.torbelor.jiakao.base.Constant;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {
	/**
	 * Evaluated when the class loads, so the first use of Logger requires BootApp to have stored
	 * its context. This path and MAX_LOG_SIZE are only assigned here and in the setters; Logger
	 * never reads them itself.
	 */
	protected static String LOG_FILE_PATH = Constant.getCacheRootPath() +"/android/data/com.torbelor.jiakao/log.txt";
	protected static int MAX_LOG_SIZE = 10 * 1024 * 1024;
	private static boolean logEnabled = true;
	private static boolean logcatEnabled = true;
	private static boolean fileLogEnabled = true;

	public static void info(String tag, String msg) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.i(tag, String.format("[DEBUG] %s", msg));
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
			}
		}
	}

	public static void info(String tag, String msg, Throwable tr) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.i(tag, String.format("[DEBUG] %s", msg), tr);
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
				FileLogger.write(tag, stackTraceToString(tr));
			}
		}
	}

	public static void verbose(String tag, String msg) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.v(tag, String.format("[DEBUG] %s", msg));
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
			}
		}
	}

	public static void verbose(String tag, String msg, Throwable tr) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.v(tag, String.format("[DEBUG] %s", msg), tr);
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
				FileLogger.write(tag, stackTraceToString(tr));
			}
		}
	}

	public static void error(String tag, String msg) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.e(tag, String.format("[DEBUG] %s", msg));
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
			}
		}
	}

	public static void error(String tag, String msg, Throwable tr) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.e(tag, String.format("[DEBUG] %s", msg), tr);
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
				FileLogger.write(tag, stackTraceToString(tr));
			}
		}
	}

	public static void debug(String tag, String msg) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.d(tag, String.format("[DEBUG] %s", msg));
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
			}
		}
	}

	public static void debug(String tag, String msg, Throwable tr) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.d(tag, String.format("[DEBUG] %s", msg), tr);
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
				FileLogger.write(tag, stackTraceToString(tr));
			}
		}
	}

	public static void warn(String tag, String msg) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.w(tag, String.format("[DEBUG] %s", msg));
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
			}
		}
	}

	public static void warn(String tag, String msg, Throwable tr) {
		if (logEnabled) {
			if (logcatEnabled) {
				Log.w(tag, String.format("[DEBUG] %s", msg), tr);
			}
			if (fileLogEnabled) {
				FileLogger.write(tag, msg);
				FileLogger.write(tag, stackTraceToString(tr));
			}
		}
	}

	/**
	 * Master switch: when false, the logcat and file flags are ignored.
	 */
	public static void setEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	public static void setLogcatEnabled(boolean enabled) {
		logcatEnabled = enabled;
	}

	public static void setFileLogEnabled(boolean enabled) {
		fileLogEnabled = enabled;
	}

	public static void setLogFilePath(String path) {
		LOG_FILE_PATH = path;
	}

	public static void setMaxLogSize(int size) {
		MAX_LOG_SIZE = size;
	}

	/**
	 * Prints the full trace, including causes, into a string. A null tr throws
	 * NullPointerException here, which only the file branch reaches.
	 */
	private static String stackTraceToString(Throwable tr) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		tr.printStackTrace(pw);
		pw.close();
		return sw.toString();
	}
}
