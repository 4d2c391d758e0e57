// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.logger;

public class LoggerFactory {
	/** The logger, or null when tracing is off: the stand-in has no trace, so it is always off. */
	public static Logger get(int level) { return null; }
}
