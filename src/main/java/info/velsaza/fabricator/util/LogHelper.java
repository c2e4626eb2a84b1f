/*
 * Routes log messages to one shared Log4j logger, which init must set before any other method is
 * called.
 */
package info.velsaza.fabricator.util;

import org.apache.logging.log4j.Logger;

public class LogHelper {
	/**
	 * Stays null until init runs, so earlier calls throw NullPointerException.
	 */
	private static Logger LOGGER;
	public static void info(String msg) {
		LOGGER.info(msg);
	}
	public static void info(String msg, Object ... args) {
		// String.format runs before logging, so a pattern that does not match its arguments
		// throws.
		LOGGER.info(String.format(msg,args));
	}
    public static void error(String error, Throwable e) {
        LOGGER.error(error,e);
    }
	public static void init(Logger loggerIn) {
		LOGGER = loggerIn;
	}

    public static void debug(String s, Object... args) {
        LOGGER.debug(String.format(s,args));
    }
}
