// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "C$NARG" USING count: the number of USING items the current program was CALLed with (0 from main). */
public class C$NARG implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		int n = C$PARAMSIZE.using().length;
		((CobolVar) args[0]).set(n);
		return n;
	}
}
