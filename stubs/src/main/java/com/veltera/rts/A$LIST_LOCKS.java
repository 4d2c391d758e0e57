// Part of the stand-in for the runtime that the generated code was built for: the application server's routines.
package com.veltera.rts;

import IT.gallaza.isam.Isam;
import com.veltera.types.CobolVar;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * CALL "a$list_locks" USING op, ...: the indexed files the clients hold open through I$IO and the
 * records they hold locked. 1 (null, file-name, thread-id) opens a listing, restricted to that file
 * (the data file's path) unless blank and to that client unless 0, and returns its handle; 2 (handle,
 * file-name, thread-id, open-mode, lock-mode, key-value, key-length) gives the next entry and returns
 * 1, or 0 at the end: an open file (key length 0; open mode 1 input, 2 output, 3 I-O, 6 extend; lock
 * mode the lock flags it was opened with) followed by each record it has locked (its primary key);
 * 3 (handle) closes the listing.
 */
public class A$LIST_LOCKS implements Function<Object[], Object> {
	private static final int[] OPEN_MODES = { 1, 2, 3, 6 };
	private static final Map<Integer, Iterator<Object[]>> lists = new ConcurrentHashMap<>();
	private static final AtomicInteger lastHandle = new AtomicInteger();

	public Object apply(Object[] args) {
		int op = ((CobolVar) args[0]).toint();
		if (op == 1) {
			String file = ((CobolVar) args[2]).toString().trim();
			long tid = ((CobolVar) args[3]).tolong();
			List<Object[]> entries = new ArrayList<>();
			for (Isam f : Isam.openFiles()) {
				if (tid != 0 && f.getSession() != tid || !file.isEmpty() && !file.equals(f.getPath())) continue;
				List<byte[]> keys;
				try {
					keys = f.lockedKeys();
				} catch (IOException e) {
					continue;
				}
				entries.add(new Object[] { f, new byte[0] });
				for (byte[] k : keys) entries.add(new Object[] { f, k });
			}
			int h = lastHandle.incrementAndGet();
			lists.put(h, entries.iterator());
			return h;
		}
		int h = ((CobolVar) args[1]).toint();
		if (op == 3) {
			lists.remove(h);
			return 0;
		}
		Iterator<Object[]> it = lists.get(h);
		if (op != 2 || it == null || !it.hasNext()) return 0;
		Object[] e = it.next();
		Isam f = (Isam) e[0];
		byte[] key = (byte[]) e[1];
		CobolVar value = (CobolVar) args[6];
		((CobolVar) args[2]).set(f.getPath());
		((CobolVar) args[3]).set(f.getSession());
		((CobolVar) args[4]).set(OPEN_MODES[f.getMode()]);
		((CobolVar) args[5]).set(f.getLockMode());
		value.putBytes(key);
		((CobolVar) args[7]).set(Math.min(key.length, value.getLength()));
		return 1;
	}
}
