// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

/** Carries a CallOverflowException out of a paragraph. */
public class WrapperException extends RuntimeException {
	public WrapperException(CallOverflowException e) { super(e.getMessage(), e); }
}
