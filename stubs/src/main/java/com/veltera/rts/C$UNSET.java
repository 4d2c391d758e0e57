// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import java.util.function.Function;

/** CALL "C$UNSET" USING name: the setting reads as unset again (a later ACCEPT FROM ENVIRONMENT fails). */
public class C$UNSET implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		Factory.setEnv(args[0].toString(), null);
		return 0;
	}
}
