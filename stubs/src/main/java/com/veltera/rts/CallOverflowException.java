// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

public class CallOverflowException extends RuntimeException {
	public CallOverflowException(String message) { super(message); }
}
