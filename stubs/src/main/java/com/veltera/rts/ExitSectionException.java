// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

public class ExitSectionException extends RuntimeException {
	public ExitSectionException() { super(null, null, false, false); }
}
