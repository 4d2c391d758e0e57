// Part of the stand-in for the runtime that the generated code was built for: the application server's routines.
package com.veltera.rts;

import com.veltera.as.AppServerImpl;
import com.veltera.as.AppServerImpl.Session;
import com.veltera.types.CobolVar;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * CALL "A$LIST-USERS" USING op, ...: 1 opens a list of the connected clients and returns its handle,
 * but only to an administrator (user id 0), else 0; 2 (handle, user id, user name, host address,
 * host name, thread id, program) gives the next client and returns 1, or 0 at the end; 3 (handle)
 * closes the list.
 */
public class A$LIST_USERS implements Function<Object[], Object> {
	private static final Map<Integer, Iterator<Session>> lists = new ConcurrentHashMap<>();
	private static final AtomicInteger lastHandle = new AtomicInteger();

	public Object apply(Object[] args) {
		int op = ((CobolVar) args[0]).toint();
		if (op == 1) {
			if (!"0".equals(AppServerImpl.currentUser()[0])) return 0;
			int h = lastHandle.incrementAndGet();
			lists.put(h, AppServerImpl.list().iterator());
			return h;
		}
		int h = ((CobolVar) args[1]).toint();
		if (op == 3) {
			lists.remove(h);
			return 0;
		}
		Iterator<Session> it = lists.get(h);
		if (op != 2 || it == null || !it.hasNext()) return 0;
		Session s = it.next();
		String[] out = { s.userId, s.userName, s.hostAddress, s.hostName, Long.toString(s.tid), s.program };
		for (int i = 0; i < out.length && i + 2 < args.length; i++) ((CobolVar) args[i + 2]).set(out[i]);
		return 1;
	}
}
