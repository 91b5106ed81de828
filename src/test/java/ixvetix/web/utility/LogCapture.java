package ixvetix.web.utility;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/**
 * Test helper: an appender on log4j2's root logger that keeps the events written to it.
 */
class LogCapture extends AbstractAppender {
	private static LogCapture instance;
	private final List<LogEvent> events = new ArrayList<LogEvent>();

	private LogCapture() {
		// No filter or layout; true makes log4j2 ignore exceptions thrown while appending.
		super("capture", null, null, true, Property.EMPTY_ARRAY);
	}

	/** The events logged from now on. */
	static List<LogEvent> events() {
		// The appender is added to the root logger only once per JVM. Later calls just clear the
		// list, so each test sees only its own events.
		if (instance == null) {
			instance = new LogCapture();
			instance.start();
			LoggerContext context = (LoggerContext) LogManager.getContext(false);
			context.getConfiguration().getRootLogger().addAppender(instance, null, null);
			context.updateLoggers();
		}
		instance.events.clear();
		return instance.events;
	}

	@Override
	public void append(LogEvent event) {
		// The event is copied because log4j2 may reuse mutable event objects.
		events.add(event.toImmutable());
	}
}
