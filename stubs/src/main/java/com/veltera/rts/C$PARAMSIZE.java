// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "C$PARAMSIZE" USING BY VALUE n: returns the size in bytes of the current program's n-th USING item (0 when not passed). */
public class C$PARAMSIZE implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		int n = ((CobolVar) args[0]).toint();
		Object[] using = using();
		return n >= 1 && n <= using.length && using[n - 1] instanceof CobolVar ? ((CobolVar) using[n - 1]).getLength() : 0;
	}

	/** The USING items of the innermost active program when CALL reached it, else none. */
	static Object[] using() {
		Object[] f = Factory.get().active.peek();
		return f != null && f.length > 2 && f[2] != null ? (Object[]) f[2] : new Object[0];
	}
}
