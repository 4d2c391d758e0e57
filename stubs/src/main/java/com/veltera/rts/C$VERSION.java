// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "C$VERSION" USING text: the runtime's version, as text. */
public class C$VERSION implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		((CobolVar) args[0]).set("velteRa 2012 R2 (stand-in " + Version.VERSION + ")");
		return 0;
	}
}
