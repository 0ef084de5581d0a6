/*
 * Checks Logger's switches for logcat and file output. The first test shows that logcat output
 * needs both the global switch and the logcat switch and that messages get a [DEBUG] prefix. The
 * second test writes to a temporary file, checks the messages and stack traces there, sets a tiny
 * size limit to make the file start over, and shows that disabling file logging stops writes. The
 * @After method puts the static settings back for the other tests.
 */
package com.torbelor.jiakao.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torbelor.jiakao.LogConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

	/**
	 * nanoTime makes the folder unique for each test instance, so older log files never leak into
	 * the checks.
	 */
	private final File file = new File(System.getProperty("java.io.tmpdir"), "jiakao-log-" + System.nanoTime() + "/log");

	/**
	 * Logger's settings are static and shared across tests, so they are restored to their defaults
	 * after each one.
	 */
	@After
	public void restore() {
		Logger.setEnabled(true);
		Logger.setLogcatEnabled(true);
		Logger.setFileLogEnabled(LogConfig.ENABLE_FILE_LOG);
		Logger.setMaxLogSize(10 * 1024 * 1024);
	}

	@Test
	public void logcatLinesArePrefixedAndGatedByTheFlags() {
		ShadowLog.clear();
		Logger.warn("T", "careful");
		Logger.setLogcatEnabled(false);
		Logger.warn("T", "hidden");
		Logger.setLogcatEnabled(true);
		Logger.setEnabled(false);
		Logger.error("T", "hidden too");

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
		assertEquals(1, logs.size());
		// Only the first message passes both switches, and it carries the [DEBUG] prefix even
		// though it was logged as a warning.
		assertEquals("[DEBUG] careful", logs.get(0).msg);
	}

	@Test
	public void fileLogAppendsMessagesAndTracesAndRestartsPastTheLimit() throws Exception {
		Logger.setLogFilePath(file.getPath());
		Logger.setFileLogEnabled(true);
		Logger.info("T", "first");
		Logger.error("T", "failed", new IllegalStateException("boom"));
		String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		assertTrue(text.contains("T: first"));
		assertTrue(text.contains("T: failed"));
		assertTrue(text.contains("IllegalStateException: boom"));

		// With a 10-byte limit, the file is already over the size, so the next message starts it
		// afresh and "first" is gone.
		Logger.setMaxLogSize(10);
		Logger.debug("T", "fresh");
		text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		assertFalse(text.contains("first"));
		assertTrue(text.contains("T: fresh"));

		// Once file logging is off, later messages never reach the file, even though logging as a
		// whole is still enabled.
		Logger.setFileLogEnabled(false);
		Logger.info("T", "not written");
		assertFalse(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("not written"));
	}
}
