// Part of the stand-in for the runtime that the generated code was built for: the application server's routines.
package com.veltera.rts;

import com.veltera.as.AppServerImpl;
import com.veltera.as.AppServerImpl.Session;
import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "A$USERINFO" USING 2, info, thread-id: the information of that client (its program's arguments); 0 when there is none. */
public class A$USERINFO implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		Session s = AppServerImpl.get(((CobolVar) args[2]).tolong());
		((CobolVar) args[1]).set(s == null ? "" : s.info);
		return s == null ? 0 : 1;
	}
}
