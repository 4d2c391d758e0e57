// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.logger;

/** Trace of program entry and exit (the programs write to it when LoggerFactory gives one; the stand-in gives none). */
public class Logger {
	public void info(String s) { System.err.println(s); }
}
