// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "W$MOUSE" USING op[, shape]: op 5 (SET-MOUSE-SHAPE) sets the pointer shape; headless, there is none to set. Returns 0. */
public class W$MOUSE implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		int op = ((CobolVar) args[0]).toint();
		if (op != 5) throw new UnsupportedOperationException("W$MOUSE op " + op);
		return 0;
	}
}
