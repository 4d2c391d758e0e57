// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;

/** GOBACK / EXIT PROGRAM, optionally carrying the value to return. */
public class GobackException extends RuntimeException {
	public static final GobackException go = new GobackException(null);
	private final CobolVar value;

	public GobackException(CobolVar value) { super(null, null, false, false); this.value = value; }

	public CobolVar getReturnValue() { return value; }
}
