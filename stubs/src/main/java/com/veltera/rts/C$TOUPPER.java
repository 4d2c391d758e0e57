// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "C$TOUPPER" USING item, n: upper-cases the item's first n bytes (all of it without n) in place. */
public class C$TOUPPER implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		CobolVar item = (CobolVar) args[0];
		int n = args.length > 1 ? Math.min(((CobolVar) args[1]).toint(), item.getLength()) : item.getLength();
		byte[] m = item.getMemory();
		for (int i = item.getOffset(); i < item.getOffset() + n; i++) m[i] = (byte) Character.toUpperCase((char) (m[i] & 0xFF));
		return 0;
	}
}
