/*
 * Checks that Log.write and writeStartEnd go to the ezAcquire.web logger, with each line prefixed
 * by its id in brackets.
 */
package ixvetix.web.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.junit.jupiter.api.Test;

class LogTest {
	@Test
	void writesTaggedLinesAtTheirLevels() {
		List<LogEvent> events = LogCapture.events();
		Log.write(Log.LogType.Debug, "hello", "g1");
		// An exception is logged at ERROR even though the type passed is Info, and the line starts
		// with the exception's class and message.
		Log.write(Log.LogType.Info, new IllegalStateException("boom"), "g2");
		StackTraceElement ste = new StackTraceElement("Caller", "run", "Caller.java", 7);
		// Satrt is the enum constant's own spelling; the logged line shows it, then >>, then the
		// frame's class, method, file and line.
		Log.writeStartEnd(Log.MethodAction.Satrt, ste, "g3");

		assertEquals(3, events.size());
		assertEquals("ezAcquire.web", events.get(0).getLoggerName());
		assertEquals(Level.DEBUG, events.get(0).getLevel());
		assertEquals("[g1] hello", events.get(0).getMessage().getFormattedMessage());
		assertEquals(Level.ERROR, events.get(1).getLevel());
		assertTrue(events.get(1).getMessage().getFormattedMessage().startsWith("[g2] java.lang.IllegalStateException: boom"));
		assertEquals(Level.INFO, events.get(2).getLevel());
		assertEquals("[g3] Satrt>>Caller.run(Caller.java:7)", events.get(2).getMessage().getFormattedMessage());
	}
}
