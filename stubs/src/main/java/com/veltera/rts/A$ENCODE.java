// Part of the stand-in for the runtime that the generated code was built for: the application server's routines.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.Base64;
import java.util.function.Function;

/**
 * CALL "A$ENCODE" USING text, data: data's bytes as Base64 text into text; returns 0. The padding "="
 * is left off: the password file ASA$GADMIN keeps the text in (user.NAME=ID TEXT) is read back by
 * cutting its lines at "=".
 */
public class A$ENCODE implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		((CobolVar) args[0]).set(Base64.getEncoder().withoutPadding().encodeToString(((CobolVar) args[1]).bytes()));
		return 0;
	}
}
