// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.logger;

import com.veltera.rts.Config;

public class LoggerFactory {
	/** The logger, or null when tracing is off. */
	public static Logger get(int level) { return Config.getProperty("trace", false) ? new Logger() : null; }
}
