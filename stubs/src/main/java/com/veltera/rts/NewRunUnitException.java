// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

/** CHAIN: the run unit goes on with another program and its arguments. */
public class NewRunUnitException extends RuntimeException {
	public VelteraCall call;
	public Object[] argv;

	public NewRunUnitException(VelteraCall call, Object[] argv) { super(null, null, false, false); this.call = call; this.argv = argv; }
}
