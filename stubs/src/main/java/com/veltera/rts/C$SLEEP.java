// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.math.BigDecimal;
import java.util.function.Function;

/** CALL "C$SLEEP" USING seconds: waits that long (fractions allowed). */
public class C$SLEEP implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		long ms = ((CobolVar) args[0]).value().multiply(BigDecimal.valueOf(1000)).longValue();
		try {
			if (ms > 0) Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return 0;
	}
}
