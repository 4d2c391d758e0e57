// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.types;

/** A national item (PIC N); held here as bytes like PIC X. */
public class PicN extends PicX {
	protected CobolVar view(int relOff, int len) { return viewOf(new PicN(), relOff, len); }
}
