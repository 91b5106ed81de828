/*
 * Writes messages to the slf4j logger named ezAcquire.web, and every entry is prefixed with the
 * guid in brackets. The level is chosen by LogType, while exceptions and method start/end markers
 * have fixed levels.
 */
package ixvetix.web.utility;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Log {
	private static Logger logger = LoggerFactory.getLogger("ezAcquire.web");
	
	public static enum LogType {
		Debug,
		Info,
		Error
	}
	
	public static enum MethodAction{
		Satrt,
		End
	}
	
	public static void write(LogType logType, String message, String guid) {
		message = "[" + guid + "] " + message;
		if (logType.equals(LogType.Debug)) {
			logger.debug(message);
		}
		if (logType.equals(LogType.Info)) {
			logger.info(message);
		}
		if (logType.equals(LogType.Error)) {
			logger.error(message);
		}		
	}
	
	/**
	 * Exceptions are always logged at error level, with the full printed stack trace as the
	 * message text.
	 */
	public static void write(LogType logType, Exception ex, String guid) {
		StringWriter errors = new StringWriter();
		ex.printStackTrace(new PrintWriter(errors));
		String message = "[" + guid + "] " + errors.toString();
		logger.error(message);		
	}
	
	public static void writeStartEnd(MethodAction action, StackTraceElement ste, String guid) {
		String message = "[" + guid + "] " + action.toString() + ">>" + ste.toString();
		logger.info(message);
	}
	
	/**
	 * Although this is an instance method, it replaces the static logger used by every call.
	 */
	public void setLogger(Logger logger){
		Log.logger = logger;
	}
}
