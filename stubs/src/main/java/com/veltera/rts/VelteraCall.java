// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

/** A program that can be CALLed: call links the arguments and runs it; perform runs paragraphs. */
public interface VelteraCall {
	Object call(Object[] argv);
	void perform(int from, int to);
}
