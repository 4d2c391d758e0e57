// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

public class GotoException extends RuntimeException {
	/** The paragraph to go to. */
	public int parNum;

	public GotoException(int parNum) { super(null, null, false, false); this.parNum = parNum; }
}
