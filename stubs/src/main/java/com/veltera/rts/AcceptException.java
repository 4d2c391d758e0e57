// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

public class AcceptException extends RuntimeException {
	public AcceptException(String message) { super(message); }
}
