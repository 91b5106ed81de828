/*
 * Writes messages through a Log4j 1.x logger named after this class. Each entry is prefixed with
 * the class and line of the code that called the write method, which is found by a fixed depth in
 * the stack trace.
 */
package ixvetix.web.utility;

import org.apache.log4j.Logger;

public class LogManagerBackup {
	private static Logger logger = Logger.getLogger(LogManagerBackup.class.getName());

	public static void writeDebugLog(String msg) {
		logger.debug(getCallingClassLine() + " - " + msg);
	}
	
	public static void writeInfoLog(String msg) {
		logger.info(getCallingClassLine() + " - " + msg);
	}
	
	public static void writeExceptionLog(Exception ex) {
		logger.error(getCallingClassLine(), ex);
	}
	
	public static void writeExceptionLog(String msg, Exception ex) {
		String callingClassLine = getCallingClassLine();
		logger.error(callingClassLine + " - " + msg);
		// Logs twice: first the message with the caller tag, then the caller tag with the
		// exception's stack trace.
		logger.error(callingClassLine, ex);
	}
	
	public static void writeExceptionLog(String msg) {
		logger.error(getCallingClassLine() + " - " + msg);
	}
	
	/**
	 * Every write method must call this directly, because the fixed frame index assumes exactly
	 * one method between it and the caller.
	 */
	private static String getCallingClassLine() {
		String classLine = "ixvetix.web.utility.LogManager";
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		
		// 0 is getStackTrace, 1 is getCallingClassLine, 2 is this's call method (ex:writeInfoLog), 3 is real calling method.
		if (stackTraceElements != null && stackTraceElements.length>3) {
			// With three frames or fewer, the fixed default name is kept.
			classLine = stackTraceElements[3].getClassName()
					+ ":" + stackTraceElements[3].getLineNumber();
		}
		return classLine;
	}
}
