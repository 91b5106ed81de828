/*
 * Checks that LogManagerBackup logs through a logger named after its own class, prefixing each
 * message with the direct caller's class and line followed by a dash.
 */
package ixvetix.web.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.junit.jupiter.api.Test;

class LogManagerBackupTest {
	/**
	 * Regex for the caller prefix; the line number is left open, so editing this file doesn't
	 * break the match.
	 */
	private static final String CALLER = "ixvetix\\.web\\.utility\\.LogManagerBackupTest:\\d+";

	@Test
	void logsTheDirectCaller() {
		List<LogEvent> events = LogCapture.events();
		LogManagerBackup.writeInfoLog("backup info");
		assertEquals(1, events.size());
		assertEquals("ixvetix.web.utility.LogManagerBackup", events.get(0).getLoggerName());
		assertEquals(Level.INFO, events.get(0).getLevel());
		assertTrue(events.get(0).getMessage().getFormattedMessage().matches(CALLER + " - backup info"));
	}

	@Test
	void exceptionWritesMessageThenStackTrace() {
		List<LogEvent> events = LogCapture.events();
		Exception ex = new IllegalStateException("boom");
		// An exception gives two events: the prefixed message, then the bare caller with the
		// exception attached.
		LogManagerBackup.writeExceptionLog("failed", ex);
		assertEquals(2, events.size());
		assertTrue(events.get(0).getMessage().getFormattedMessage().matches(CALLER + " - failed"));
		assertTrue(events.get(1).getMessage().getFormattedMessage().matches(CALLER));
		assertSame(ex, events.get(1).getThrown());
	}
}
