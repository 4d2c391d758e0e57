// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.io;

import com.veltera.rts.Config;

/** An I/O error: the operation failed with the file status it carries. */
public class CobolIOException extends RuntimeException {
	public final String status;

	public CobolIOException(String status, String message) { super(message); this.status = status; }

	/** Passes an I/O error on from the statement that met it. */
	public CobolIOException(CobolIOException e) { super(e.getMessage(), e); status = e.status; }

	/** True when the setting errors_ok is on: the program then goes on after an I/O error. */
	public static boolean isErrorsOk(boolean hasFileStatus) {
		return Config.getProperty("errors_ok", false);
	}
}
