// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "W$MOUSE" USING op[, shape]: op 5 (SET-MOUSE-SHAPE) sets the pointer shape; headless, it is only kept. Returns 0. */
public class W$MOUSE implements Function<Object[], Object> {
	/** The pointer shape last set (1 arrow, 4 wait, as the programs use them). */
	static volatile int shape = 1;

	public Object apply(Object[] args) {
		int op = ((CobolVar) args[0]).toint();
		if (op != 5) throw new UnsupportedOperationException("W$MOUSE op " + op);
		shape = ((CobolVar) args[1]).toint();
		return 0;
	}
}
