/*
 * Writes messages to three Log4j 2 loggers and tags most entries with the class and line of the
 * caller, taken from the current stack trace. Carriage returns and line feeds in a message become
 * underscores, so each message stays on one line. The shared INTEREL_EZLOG instance looks three
 * frames up the stack; an external instance looks further by its addition level.
 */
package ixvetix.web.utility;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EzLog {
	
	private static Logger logger = LogManager.getLogger("ezlog.info");
	private static Logger logger_debug = LogManager.getLogger("ezlog");
	private static Logger logger_error = LogManager.getLogger("ezlog.info.error");
	private static final int LEVEL = 3;
	private final boolean external;
	private int additionLevel;
	
	public static EzLog INTEREL_EZLOG = new EzLog(false);
	
	public EzLog(boolean external) {
		this.external = external;
		if (external) {
			additionLevel = 1;
		}else{
			additionLevel = 0;
		}
	}
	
	public void setAdditionLevel(int level) {
		additionLevel = level;
	}
	
	public void writeDebugLog(String msg) {
		logger_debug.debug(validateLogString(msg) + " (" + getCallingClassLine() + ")");
	}
	
	public void writeInfoLog(String msg) {
		logger.info(validateLogString(msg));
	}
	
	public void writeExceptionLog(String msg, Exception ex) {
		String callingClassLine = getCallingClassLine();
		// The message and the caller tag go to the error logger, and the stack trace goes to the
		// ezlog logger under the same tag.
		logger_error.error(validateLogString(msg) + " (" + getCallingClassLine() + ")");
		logger_debug.error(callingClassLine, ex);
	}
	
	public void writeErrorLog(String msg) {
		logger_error.error(validateLogString(msg) + " (" + getCallingClassLine() + ")");
	}
	
	private String getCallingClassLine() {
		String classLine = "Log2";
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		// Frame 3 is the code that called the write method; an external instance with the default
		// addition level of 1 reads frame 4, one frame further up. A non-external instance ignores
		// additionLevel.
		int level = external?LEVEL+additionLevel:LEVEL;
		// If the stack is too short, the tag stays "Log2".
		if (stackTraceElements != null && stackTraceElements.length>level) {
			classLine = stackTraceElements[level].getClassName()
					+ ":" + stackTraceElements[level].getLineNumber();
		}
		return classLine;
	}
	
	private static String validateLogString(String input) {
        if (input == null) {
            return null;
        }
        return input.replace('\n', '_').replace('\r', '_');
    }
}
