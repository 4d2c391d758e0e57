// Part of the stand-in for the runtime that the generated code was built for: the application server's routines.
package com.veltera.rts;

import com.veltera.as.AppServerImpl;
import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "A$CURRENT_USER" USING user-id, user-name[, host-address, host-name]: the caller's client, filled by reference. */
public class A$CURRENT_USER implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		String[] who = AppServerImpl.currentUser();
		for (int i = 0; i < args.length && i < who.length; i++) ((CobolVar) args[i]).set(who[i]);
		return 0;
	}
}
