// Part of the stand-in for the runtime that the generated code was built for: the application server's routines.
package com.veltera.rts;

import com.veltera.as.AppServerImpl;
import java.util.function.Function;

/** CALL "A$GETTHREAD": returns the caller's thread id, the TID its client is listed with. */
public class A$GETTHREAD implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		AppServerImpl.Session s = AppServerImpl.current();
		return s != null ? s.tid : Thread.currentThread().getId();
	}
}
