// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

/** STOP RUN: ends the run unit with an exit code. */
public class StopRunException extends RuntimeException {
	private final int code;

	public StopRunException(int code) { super("STOP RUN " + code, null, false, false); this.code = code; }

	public int getExitCode() { return code; }
}
