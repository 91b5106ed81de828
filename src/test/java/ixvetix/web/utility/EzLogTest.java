/*
 * Captures log4j events to check which logger and level EzLog's error and exception writes use,
 * and that each message ends with the calling class and line in parentheses.
 */
package ixvetix.web.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.junit.jupiter.api.Test;

class EzLogTest {
	private static final String CALLER = "ixvetix\\.web\\.utility\\.EzLogTest:\\d+";

	@Test
	void errorCarriesCallerAndSingleLine() {
		List<LogEvent> events = LogCapture.events();
		// The CR and the LF are each replaced by an underscore, which keeps the entry on one line.
		EzLog.INTEREL_EZLOG.writeErrorLog("bad\r\ninput");
		assertEquals(1, events.size());
		assertEquals("ezlog.info.error", events.get(0).getLoggerName());
		assertEquals(Level.ERROR, events.get(0).getLevel());
		assertTrue(events.get(0).getMessage().getFormattedMessage().matches("bad__input \\(" + CALLER + "\\)"));
	}

	@Test
	void exceptionGoesToErrorAndDebugLoggers() {
		List<LogEvent> events = LogCapture.events();
		Exception ex = new IllegalStateException("boom");
		// An exception gives two events: first the message on the error logger, then the bare
		// caller with the exception attached on the ezlog logger.
		EzLog.INTEREL_EZLOG.writeExceptionLog("failed", ex);
		assertEquals(2, events.size());
		assertEquals("ezlog.info.error", events.get(0).getLoggerName());
		assertTrue(events.get(0).getMessage().getFormattedMessage().matches("failed \\(" + CALLER + "\\)"));
		assertEquals("ezlog", events.get(1).getLoggerName());
		assertTrue(events.get(1).getMessage().getFormattedMessage().matches(CALLER));
		assertSame(ex, events.get(1).getThrown());
	}
}
