// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import java.util.function.Function;

/** CALL "C$MAKEDIR" USING dir: creates the directory (relative to C$CHDIR's); returns 0 on success, 1 otherwise. */
public class C$MAKEDIR implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		return Factory.resolve(args[0].toString()).mkdir() ? 0 : 1;
	}
}
