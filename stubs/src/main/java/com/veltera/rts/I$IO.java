// Part of the stand-in for the runtime that the generated code was built for: the indexed-file routine.
package com.veltera.rts;

import IT.gallaza.isam.Isam;
import IT.gallaza.isam.Isam.IsamException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.NumericVar.Usage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * CALL "I$IO" USING op, ... : indexed files through IT.gallaza.isam.Isam, one implementation for
 * every handler name set in file.index (jisam, ctree, dci, vision; easydb goes to EasyDb). Physical files are
 * name + file.index.data_suffix and name + file.index.index_suffix (by default .dat / .idx, for vision
 * name itself and name.vix). Names end at
 * the first low-value. Ops: 1 OPEN name, mode, l-parms (returns a handle); 2 CLOSE handle; 3 MAKE
 * name, comment, p-parms, l-parms, keys[, trans]; 4 INFO handle, mode, buffer (-1 logical
 * "MMMMMMMMMM,mmmmmmmmmm,KKK", -2 physical parameters as made (17 when none), -3 comment, -4 record
 * count "NNNNNNNNNN", -5 collating table (17: keys compare as unsigned bytes), k >= 0 key k "NN,D,SSS,OOOOOOOOOO..."),
 * each followed by a low-value; 6 NEXT handle, buffer (returns the record's length); 9 WRITE,
 * 10 REWRITE handle, record[, size]; 11 DELETE handle, record; 13 REMOVE name. The others return
 * a value above 0 when they work; CLOSE and REMOVE, which give nothing back, return 0 (so a
 * program that ends on them exits with 0). A failure returns 0 with F-ERRNO set (shared items
 * F_ERRNO, F_SYSERR, F_ERRMSG; F-ERRNO is 0 after a call that worked): 2 bad parameter,
 * 7 duplicate, 8 not found or end of file, 15 no such file, 17 unsupported, and the others Isam gives.
 */
public class I$IO implements Function<Object[], Object> {
	public static final int OPEN = 1, CLOSE = 2, MAKE = 3, INFO = 4, NEXT = 6, WRITE = 9, REWRITE = 10, DELETE = 11, REMOVE = 13;
	static final int E_UNSUPPORTED = 17;

	private static final Map<Integer, Isam> handles = new ConcurrentHashMap<>();
	static final AtomicInteger lastHandle = new AtomicInteger();

	public Object apply(Object[] args) {
		try {
			boolean vision = "vision".equalsIgnoreCase(setting("file.index", ""));
			Isam.setFileNameExtension(setting("file.index.data_suffix", vision ? "" : ".dat"), setting("file.index.index_suffix", vision ? ".vix" : ".idx"));
			int op = num(args, 0);
			Object r = EasyDb.serves(op, args) ? EasyDb.apply(op, args) : op == OPEN ? open(args) : op == CLOSE ? close(args) : op == MAKE ? make(args) : op == INFO ? info(args)
					: op == NEXT || op == WRITE || op == REWRITE || op == DELETE ? record(op, args) : op == REMOVE ? remove(args) : null;
			if (r == null) throw new IsamException(Isam.E_PARAM, "i$io: unknown operation " + op);
			errno(0, null);
			return r;
		} catch (IsamException e) {
			errno(e.errno, e.getMessage());
		} catch (IOException | RuntimeException e) {
			errno(Isam.E_SYSTEM, e.toString());
		}
		return 0;
	}

	/** A setting, trimmed; dflt when unset or blank. */
	static String setting(String name, String dflt) {
		String s = Factory.getSetting(name);
		return s == null || s.trim().isEmpty() ? dflt : s.trim();
	}

	private Object open(Object[] args) throws IOException {
		int mode = num(args, 2);
		Isam f = new Isam(text(args, 1), mode & 0xFF, mode & ~0xFF, Thread.currentThread().getId());
		int h = lastHandle.incrementAndGet();
		handles.put(h, f);
		return h;
	}

	private Object close(Object[] args) throws IOException {
		Isam f = handles.remove(num(args, 1));
		if (f == null) throw new IsamException(Isam.E_PARAM, "i$io: invalid file handle");
		f.close();
		return 0;
	}

	private Object make(Object[] args) throws IOException {
		Isam.Key[] keys = Isam.Key.parse(text(args, 5));
		int[] size = sizes(args, keys);
		Isam.create(text(args, 1), size[1], size[0], keys, text(args, 3), comment(args));
		return 1;
	}

	/** MAKE's comment: an alphanumeric item's text; none for a number (0 passed by value). */
	static String comment(Object[] args) throws IsamException {
		Object c = arg(args, 2);
		return c instanceof CobolVar && !((CobolVar) c).isNumericItem() ? Factory.text(c.toString()) : "";
	}

	/** MAKE's "max,min,keys" argument: {max, min}, checked against the keys description. */
	static int[] sizes(Object[] args, Isam.Key[] keys) throws IsamException {
		String[] l = text(args, 4).split(",");
		try {
			if (Integer.parseInt(l[2].trim()) != keys.length) throw new NumberFormatException();
			return new int[] { Integer.parseInt(l[0].trim()), Integer.parseInt(l[1].trim()) };
		} catch (RuntimeException e) {
			throw new IsamException(Isam.E_PARAM, "i$io: bad record sizes or key count: " + text(args, 4));
		}
	}

	private Object info(Object[] args) throws IOException {
		Isam f = handle(args);
		return info(num(args, 2), (CobolVar) arg(args, 3), f.getMinRecordSize(), f.getMaxRecordSize(), f.getKeys(), f.getRecordCount(), f.getPhysical(), f.getComment());
	}

	/** INFO's layouts, for both handlers; records < 0 when the handler does not count them (-4 then unsupported). */
	static Object info(int mode, CobolVar buffer, int min, int max, Isam.Key[] keys, long records, String physical, String comment) throws IsamException {
		String s;
		if (mode == -1) s = String.format("%010d,%010d,%03d", max, min, keys.length);
		else if (mode == -4 && records >= 0) s = String.format("%010d", records);
		else if (mode == -2 && !physical.isEmpty()) s = physical;
		else if (mode == -3) s = comment == null ? "" : comment;
		else if (mode == -2 || mode == -5) throw new IsamException(E_UNSUPPORTED, "i$io: no physical parameters or collating table kept");
		else if (mode >= 0 && mode < keys.length) s = keys[mode].describe();
		else throw new IsamException(Isam.E_PARAM, "i$io: unsupported info mode " + mode);
		put(buffer, (s + '\0').getBytes(StandardCharsets.ISO_8859_1));
		return 1;
	}

	private Object record(int op, Object[] args) throws IOException {
		Isam f = handle(args);
		CobolVar rec = (CobolVar) arg(args, 2);
		byte[] b = rec.bytes();
		if (op == NEXT) {
			int n = f.next(b, f.getMode() == Isam.IO && shared("F_NO_LOCK").toint() == 0);
			put(rec, java.util.Arrays.copyOf(b, Math.min(n, b.length)));
			return n;
		}
		int size = args.length > 3 ? num(args, 3) : Math.min(b.length, f.getMaxRecordSize());
		if (op == WRITE) f.write(b, size);
		else if (op == REWRITE) f.rewrite(b, size);
		else f.delete(b, b.length);
		return 1;
	}

	private Object remove(Object[] args) throws IOException {
		Isam.remove(text(args, 1));
		return 0;
	}

	static Object arg(Object[] args, int i) throws IsamException {
		if (i >= args.length || args[i] == null) throw new IsamException(Isam.E_PARAM, "i$io: parameter " + (i + 1) + " missing");
		return args[i];
	}

	static int num(Object[] args, int i) throws IsamException {
		Object a = arg(args, i);
		return a instanceof CobolVar ? ((CobolVar) a).toint() : Integer.parseInt(a.toString().trim());
	}

	static String text(Object[] args, int i) throws IsamException { return Factory.text(arg(args, i).toString()); }

	private static Isam handle(Object[] args) throws IsamException {
		Isam f = handles.get(num(args, 1));
		if (f == null) throw new IsamException(Isam.E_PARAM, "i$io: invalid file handle");
		return f;
	}

	/** Copies b to the start of the item, cut to its length; the rest of the item is left as it is. */
	static void put(CobolVar v, byte[] b) {
		System.arraycopy(b, 0, v.getMemory(), v.getOffset(), Math.min(b.length, v.getLength()));
	}

	private static CobolVar shared(String name) {
		NumericVar v = new NumericVar(Usage.COMPN, 4, 0, true);
		v.place(Factory.getSharedMem(name, 2), 0, 2, null, null, null);
		return v;
	}

	/** Sets F-ERRNO; on an error also F-SYSERR (blank) and F-ERRMSG (the message), space-filled. */
	private static void errno(int errno, String message) {
		shared("F_ERRNO").set(errno);
		if (message == null) return;
		java.util.Arrays.fill(Factory.getSharedMem("F_SYSERR", 16), (byte) ' ');
		byte[] m = Factory.getSharedMem("F_ERRMSG", 256), t = message.getBytes(StandardCharsets.ISO_8859_1);
		for (int i = 0; i < m.length; i++) m[i] = i < t.length ? t[i] : (byte) ' ';
	}
}
