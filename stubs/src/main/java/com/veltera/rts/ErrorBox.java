// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

/** Shows an unexpected error: here on standard error. */
public class ErrorBox {
	public static void show(Throwable e) {
		System.out.flush();
		e.printStackTrace();
	}
}
