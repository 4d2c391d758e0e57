// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.io;

/** READ past the last record (file status 10). */
public class AtEndException extends CobolIOException {
	public AtEndException() { super("10", "at end"); }
}
