// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.logger;

/** Trace of program entry and exit, on standard error when the setting veltera.trace is true. */
public class Logger {
	public void info(String s) { System.err.println(s); }
}
