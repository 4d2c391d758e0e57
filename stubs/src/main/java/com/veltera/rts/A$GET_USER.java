// Part of the stand-in for the runtime that the generated code was built for: the application server's routines.
package com.veltera.rts;

import com.veltera.as.AppServerImpl;
import com.veltera.as.AppServerImpl.Session;
import com.veltera.types.CobolVar;
import java.util.function.Function;

/**
 * CALL "A$GET_USER" USING thread-id, user-id, user-name, host-address, host-name, program: the client
 * with that thread id; returns 1, or 0 (and blanks) when there is none.
 */
public class A$GET_USER implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		Session s = AppServerImpl.get(((CobolVar) args[0]).tolong());
		String[] out = s == null ? new String[] { "", "", "", "", "" } : new String[] { s.userId, s.userName, s.hostAddress, s.hostName, s.program };
		for (int i = 0; i < out.length && i + 1 < args.length; i++) ((CobolVar) args[i + 1]).set(out[i]);
		return s == null ? 0 : 1;
	}
}
