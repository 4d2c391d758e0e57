// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * CALL "C$LIST-DIRECTORY" USING op, ...: 1 (open) dir[, pattern] returns a handle to the names in dir
 * that match the pattern (default "*"), or 0 when dir cannot be listed; 2 (next) handle, name puts the
 * next name in name (spaces after the last) and, when given, its type in the first byte of info ("D" a
 * directory, "F" a file); 3 (close) handle.
 */
public class C$LIST_DIRECTORY implements Function<Object[], Object> {
	private static final Map<Integer, Iterator<String>> open = new ConcurrentHashMap<>();
	private static final Map<Integer, File> dirs = new ConcurrentHashMap<>();
	private static final AtomicInteger last = new AtomicInteger();

	public Object apply(Object[] args) {
		int op = ((CobolVar) args[0]).toint();
		switch (op) {
		case 1: {
			File dir = Factory.resolve(args[1].toString());
			String pattern = args.length > 2 ? args[2].toString().trim() : "";
			PathMatcher m = FileSystems.getDefault().getPathMatcher("glob:" + (pattern.isEmpty() ? "*" : pattern));
			String[] names = dir.list();
			if (names == null) return 0;
			Arrays.sort(names);
			int h = last.incrementAndGet();
			open.put(h, Arrays.stream(names).filter(n -> m.matches(Path.of(n))).iterator());
			dirs.put(h, dir);
			return h;
		}
		case 2: {
			Iterator<String> it = open.get(((CobolVar) args[1]).toint());
			String name = it != null && it.hasNext() ? it.next() : " ";
			((CobolVar) args[2]).set(name);
			if (args.length > 3 && !name.isBlank())
				((CobolVar) args[3]).set(new File(dirs.get(((CobolVar) args[1]).toint()), name).isDirectory() ? "D" : "F");
			return 0;
		}
		case 3:
			open.remove(((CobolVar) args[1]).toint());
			dirs.remove(((CobolVar) args[1]).toint());
			return 0;
		default:
			throw new UnsupportedOperationException("C$LIST-DIRECTORY op " + op);
		}
	}
}
