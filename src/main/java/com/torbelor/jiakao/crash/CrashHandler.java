/*
 * An uncaught-exception handler that writes the thread name and throwable through Logger, then
 * hands over to the application's fatal-exit path.
 */
package com.torbelor.jiakao.crash;

import com.torbelor.jiakao.BootApp;
import com.torbelor.jiakao.log.Logger;

/**
 * Logs an uncaught exception, then ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Logger.error("CrashHandler", "uncaught exception in " + thread.getName(), ex);
		BootApp.getInstance().exitOnFatalError();
	}
}
