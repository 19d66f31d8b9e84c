/*
 * Tags log messages with their caller: when enabled, each method reads the current stack trace and
 * prefixes its message with the calling class, method, line and file.
 */
package evtenia.net.mobile.utils;

/**
 * 
 * 用于日志的打印<br>
 * 
 */
public final class Logger {

	private static String logPrefix = "日志：";
	/**
	 * Gates the stack-trace work in all three methods; while it is false, each call returns at
	 * once.
	 */
	private static boolean enabled = false;
	public static boolean verbose = false;

	public static void logInfo(String message) {
		if (enabled) {
			StackTraceElement[] stackTraceElement = Thread.currentThread()
					.getStackTrace();
			// Index 3 is taken as the caller's frame, so moving a call into a helper method would
			// shift which frame gets reported.
			StackTraceElement target = stackTraceElement[3];
			String codeinfo = String.format("%s.%s()  \n Line:%d  (%s)",
					target.getClassName(), target.getMethodName(),
					target.getLineNumber(), target.getFileName());
			message = codeinfo + "-->" + message;
		}
	}

	public static void logDebug(String message) {
		if (enabled) {
			StackTraceElement[] stackTraceElement = Thread.currentThread()
					.getStackTrace();
			StackTraceElement target = stackTraceElement[3];
			String codeinfo = String.format("%s.%s()  \n Line:%d  (%s)",
					target.getClassName(), target.getMethodName(),
					target.getLineNumber(), target.getFileName());
			message = codeinfo + "-->" + message;
		}
	}

	public static void logWarn(String message) {
		if (enabled) {
			StackTraceElement[] stackTraceElement = Thread.currentThread()
					.getStackTrace();
			StackTraceElement target = stackTraceElement[3];
			String codeinfo = String.format("%s.%s()  \n Line:%d  (%s)",
					target.getClassName(), target.getMethodName(),
					target.getLineNumber(), target.getFileName());
			message = codeinfo + "-->" + message;
		}
	}
}
