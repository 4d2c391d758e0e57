// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.NumericVar.Usage;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/** Storage, data items, literals, CALL, settings and the run unit. */
public class Factory {
	/** The command-line arguments of the run unit. */
	public String[] gArgs;

	private static final InheritableThreadLocal<Factory> current = new InheritableThreadLocal<Factory>() {
		protected Factory initialValue() { return new Factory(); }
		protected Factory childValue(Factory parent) { return new Factory(); }
	};

	/** The active programs of this run unit, innermost first: the program, whether CALL reached it and the CALL's USING items. */
	final Deque<Object[]> active = new ArrayDeque<>();
	/** Programs already CALLed, kept in their last state (but IS INITIAL ones). */
	final Map<Class<?>, VelteraCall> loaded = new HashMap<>();

	public static Factory get() { return current.get(); }

	// storage

	private static final Map<String, byte[]> shared = new ConcurrentHashMap<>();
	private static final Set<byte[]> sharedInUse = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

	/** New working storage, all spaces. */
	public static byte[] getMem(int n) {
		byte[] b = new byte[n];
		java.util.Arrays.fill(b, (byte) ' ');
		return b;
	}

	/** EXTERNAL storage shared by name; items over it take their initial values only when it is new. */
	public static byte[] getSharedMem(String name, int n) {
		byte[] b = shared.get(name);
		if (b != null) { sharedInUse.add(b); return b; }
		b = getMem(n);
		shared.put(name, b);
		return b;
	}

	private static <T extends CobolVar> T build(T v, Object where, int off, int len, CobolVar value, int[] strides, int[] occurs, String name) {
		v.place(where, off, len, strides, occurs, name);
		byte[] m = v.getMemory();
		if (m == null || sharedInUse.contains(m)) return v;
		if (value == null && !v.isNumericItem()) return v;
		for (int i = 0, n = count(occurs); i < n; i++) {
			CobolVar e = occurs == null ? v : v.at(index(i, occurs));
			if (value != null) value.moveTo(e);
			else e.setZero();
		}
		return v;
	}

	private static int count(int[] occurs) {
		int n = 1;
		if (occurs != null) for (int o : occurs) n *= o;
		return n;
	}

	private static int[] index(int i, int[] occurs) {
		int[] idx = new int[occurs.length];
		for (int k = occurs.length - 1; k >= 0; k--) { idx[k] = i % occurs[k] + 1; i /= occurs[k]; }
		return idx;
	}

	public static PicX getVarAlphanum(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, boolean b2) {
		return build(new PicX(), where, off, len, value, strides, occurs, name);
	}

	public static PicX getVarXAnyLength(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, boolean b2) {
		return build(PicX.anyLength(new PicX()), where, off, len, value, strides, occurs, name);
	}

	public static PicN getVarNAnyLength(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, boolean b2) {
		return build(PicX.anyLength(new PicN()), where, off, len, value, strides, occurs, name);
	}

	public static PicNumEdit getVarNumEdit(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, String picture, boolean b2, char currency) {
		return build(new PicNumEdit(picture), where, off, len, value, strides, occurs, name);
	}

	private static NumericVar num(Usage u, Object where, int off, int len, CobolVar value, int[] strides, int[] occurs,
			String name, int digits, int scale, boolean signed) {
		return build(new NumericVar(u, digits, scale, signed), where, off, len, value, strides, occurs, name);
	}

	public static NumericVar getVarDisplayAcu(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, int digits, int scale, boolean signed, boolean b2, boolean b3) {
		return num(Usage.DISPLAY, where, off, len, value, strides, occurs, name, digits, scale, signed);
	}

	public static NumericVar getVarBinary(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, int digits, int scale, boolean signed, boolean b2, boolean b3) {
		return num(Usage.BINARY, where, off, len, value, strides, occurs, name, digits, scale, signed);
	}

	public static NumericVar getVarBinary(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, int digits, int scale, boolean signed, boolean b2, boolean b3, boolean b4) {
		return num(Usage.BINARY, where, off, len, value, strides, occurs, name, digits, scale, signed);
	}

	public static NumericVar getVarNativeBinary(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, int digits, int scale, boolean signed, boolean b2, boolean b3, boolean b4) {
		return num(Usage.NATIVE, where, off, len, value, strides, occurs, name, digits, scale, signed);
	}

	public static NumericVar getVarCompX(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, int digits, int scale, boolean signed, boolean b2, boolean b3) {
		return num(Usage.COMPX, where, off, len, value, strides, occurs, name, digits, scale, signed);
	}

	public static NumericVar getVarCompN(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, int digits, int scale, boolean signed, boolean b2, boolean b3) {
		return num(Usage.COMPN, where, off, len, value, strides, occurs, name, digits, scale, signed);
	}

	public static NumericVar getVarPackedAcu(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, int digits, int scale, boolean signed, boolean b2, boolean b3) {
		return num(Usage.PACKED, where, off, len, value, strides, occurs, name, digits, scale, signed);
	}

	public static NumericVar getVarInt(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, int digits, int scale, boolean signed, boolean b2, boolean b3) {
		return num(Usage.INT, where, off, len, value, strides, occurs, name, digits, scale, true);
	}

	public static NumericVar getVarObject(Object where, int off, int len, boolean external, CobolVar value,
			int[] strides, int[] occurs, String name, boolean b1, int digits, int scale, boolean signed, boolean b2, boolean b3) {
		return num(Usage.OBJECT, where, off, len, value, strides, occurs, name, digits, scale, true);
	}

	// literals

	public static PicX getStrLiteral(String s) { return getStrLiteral(s.getBytes(StandardCharsets.ISO_8859_1)); }

	public static PicX getStrLiteral(byte[] b) {
		PicX p = new PicX();
		p.place(b, 0, b.length, null, null, null);
		return p;
	}

	/** A numeric literal: its unscaled value, integer digits and decimal digits. */
	public static NumericVar getNumLiteral(long unscaled, int intDigits, int scale, boolean b) {
		int digits = Math.max(intDigits + scale, Long.toString(Math.abs(unscaled)).length());
		NumericVar n = new NumericVar(Usage.DISPLAY, digits, scale, true);
		n.place(new byte[digits], 0, digits, null, null, null);
		n.set(new com.veltera.types.CobolNum(unscaled, scale), false, false);
		return n;
	}

	public static LiteralAll getAllLiteral(byte[] pattern) { return new LiteralAll(pattern); }

	public static LiteralAll getAllLiteral(String s) { return new LiteralAll(s.getBytes(StandardCharsets.ISO_8859_1)); }

	public static NumericLiteralAll getAllNumLiteral(long v, int intDigits, int scale, boolean b) { return new NumericLiteralAll(v, scale); }

	// byte helpers (alphanumeric MOVEs between raw storage)

	public static void cp(byte[] src, CobolVar dst) { dst.putBytes(src); }

	public static void cp(byte[] src, byte[] dst, int dstOff) { cp(src, 0, dst, dstOff, src.length, 0); }

	public static void cp(CobolVar src, CobolVar dst, int len) { cp(src.getMemory(), src.getOffset(), dst.getMemory(), dst.getOffset(), len, 0); }

	public static void cp(byte[] src, CobolVar dst, int len) { cp(src, 0, dst.getMemory(), dst.getOffset(), len, 0); }

	/** Copies len bytes; past the end of the source the target is space-padded. */
	public static void cp(byte[] src, byte[] dst, int dstOff, int len) { cp(src, 0, dst, dstOff, len, 0); }

	public static void cp(byte[] src, int srcOff, byte[] dst, int dstOff, int len) { cp(src, srcOff, dst, dstOff, len, 0); }

	/** Copies len bytes, then space-fills pad more bytes of the target. */
	public static void cp(byte[] src, int srcOff, byte[] dst, int dstOff, int len, int pad) {
		byte[] s = new byte[len];
		for (int i = 0; i < len; i++) s[i] = srcOff + i < src.length ? src[srcOff + i] : (byte) ' ';
		System.arraycopy(s, 0, dst, dstOff, len);
		for (int i = 0; i < pad && dstOff + len + i < dst.length; i++) dst[dstOff + len + i] = ' ';
	}

	public static void fl(byte[] mem, int off, byte fill, int len) { java.util.Arrays.fill(mem, off, off + len, fill); }

	public static void fl(byte[] mem, int off, byte[] fill, int len) {
		for (int i = 0; i < len; i++) mem[off + i] = fill[i % fill.length];
	}

	public static void sps(byte[] mem, int off) { mem[off] = ' '; }
	public static void sps(byte[] mem, int off, int len) { fl(mem, off, (byte) ' ', len); }
	public static void spl(byte[] mem, int off, int len) { fl(mem, off, (byte) ' ', len); }
	public static void lvs(byte[] mem, int off, int len) { fl(mem, off, (byte) 0, len); }
	public static void lvl(byte[] mem, int off, int len) { fl(mem, off, (byte) 0, len); }

	// files

	/** A line sequential file (8-bit) whose records are the given item. */
	public static com.veltera.io.CobolFile getFileLineSeq8bit(String selectName, CobolVar record, int flags, boolean b) {
		return new com.veltera.io.CobolFile(selectName, record);
	}

	/** A record sequential file: each record is written and read as its bytes, with no line ends. */
	public static com.veltera.io.CobolFile getFileSequential(String selectName, CobolVar record, int flags, boolean b) {
		return new com.veltera.io.CobolFile(selectName, record, false);
	}

	// run unit and CALL

	public static void checkCompileFlags(String[] flags) { }

	public static void activeCallsPush(VelteraCall program, String[] args) { get().active.push(new Object[] { program, false }); }

	public static void activeCallsPop() { get().active.poll(); }

	public static void stopRun(int code) { System.out.flush(); }

	/** True when the named program was reached by CALL rather than started by its own main. */
	public static boolean isCalled(String name) {
		for (Object[] f : get().active)
			if (f[0].getClass().getName().equalsIgnoreCase(name)) return (Boolean) f[1];
		return false;
	}

	private static Class<?> find(String name) {
		String n = name.trim();
		for (String c : new String[] { n, n.toUpperCase(), n.replace('-', '_'), n.toUpperCase().replace('-', '_'),
				"com.veltera.rts." + n.toUpperCase().replace('-', '_') }) {
			try {
				return Class.forName(c);
			} catch (ClassNotFoundException | NoClassDefFoundError e) { }
		}
		return null;
	}

	/** The program a CALL or CHAIN of this name reaches, in its last state unless it is IS INITIAL. */
	public static Object program(String name) {
		Class<?> c = find(name);
		if (c == null) throw new CallOverflowException("program not found: " + name.trim());
		Factory f = get();
		Object p = f.loaded.get(c);
		try {
			if (p == null || p instanceof IsInitial) p = c.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new CallOverflowException(name + ": " + e);
		}
		if (p instanceof VelteraCall) f.loaded.put(c, (VelteraCall) p);
		return p;
	}

	/** CHAIN: ends this program; the run unit goes on with the named one (main's loop runs it with args). */
	public static void chainProgram(String name, CobolVar[] args) {
		throw new NewRunUnitException((VelteraCall) program(name), args);
	}

	/** CALL: a program found by its class name, else a library routine; returns its return value. */
	@SuppressWarnings("unchecked")
	public static Object call(String name, Object using, Object... args) {
		com.veltera.as.AppServerImpl.checkpoint(false);
		Object p = program(name);
		if (p instanceof VelteraCall) {
			Deque<Object[]> active = get().active;
			active.push(new Object[] { p, true, args });
			try {
				return ((VelteraCall) p).call(args);
			} finally {
				active.remove(active.peek());
			}
		}
		Object r = ((Function<Object[], Object>) p).apply(args == null ? new Object[0] : args);
		if (r instanceof CobolVar) return r;
		NumericVar v = new NumericVar(Usage.BINARY, 18, 0, true);
		v.place(new byte[8], 0, 8, null, null, null);
		v.set(r == null ? (Object) 0 : r);
		return v;
	}

	// the current directory (C$CHDIR): Java cannot change its own, so relative names resolve here

	private static volatile java.io.File currentDir = new java.io.File(System.getProperty("user.dir"));

	public static java.io.File getCurrentDir() { return currentDir; }

	public static void setCurrentDir(java.io.File dir) { currentDir = dir.getAbsoluteFile(); }

	/** Text as the programs pass it: up to the first NUL, without surrounding spaces. */
	public static String text(String s) {
		int nul = s.indexOf(0);
		return (nul >= 0 ? s.substring(0, nul) : s).trim();
	}

	/** A file name as the programs give it (see text), resolved against the current directory. */
	public static java.io.File resolve(String name) {
		java.io.File f = new java.io.File(text(name));
		return f.isAbsolute() ? f : new java.io.File(currentDir, f.getPath());
	}

	// settings

	private static final Map<String, String> settings = new ConcurrentHashMap<>();
	private static final String UNSET = new String("\0unset");

	private static String key(String name) { return name.trim().toLowerCase().replace('-', '_'); }

	/** A setting: set by the program, else -Dveltera.NAME (or a veltera.* property), else the environment. */
	public static String getSetting(String name) {
		String v = settings.get(key(name));
		if (v != null) return v == UNSET ? null : v;
		name = name.trim();
		for (String p : new String[] { "veltera." + name, "veltera." + key(name), name.startsWith("veltera.") ? name : null }) {
			if (p != null && System.getProperty(p) != null) return System.getProperty(p);
		}
		v = System.getenv(name);
		return v != null ? v : System.getenv(name.toUpperCase().replace('.', '_').replace('-', '_'));
	}

	/** SET ENVIRONMENT; a null value unsets the name (C$UNSET). */
	public static void setEnv(String name, String value) { settings.put(key(name), value == null ? UNSET : value.replaceAll("\\s+$", "")); }

	/** ACCEPT FROM ENVIRONMENT: an unset name throws AcceptException when the ACCEPT has ON EXCEPTION, else gives spaces. */
	public static String acceptFromEnv(String name, boolean onException) {
		String v = getSetting(name);
		if (v == null) {
			if (onException) throw new AcceptException(name.trim() + " is not set");
			return "";
		}
		return v;
	}

	/** ACCEPT FROM COMMAND-LINE: the arguments, one space between each. */
	public static CobolVar acceptFromCommandLine(String[] args) { return getStrLiteral(args == null ? "" : String.join(" ", args)); }

	/** ACCEPT FROM SYSTEM-INFO: the operating system's name comes first (10 characters are read). */
	public static CobolVar acceptFromSystemInfo() { return getStrLiteral(System.getProperty("os.name")); }

	/** ACCEPT FROM TIME: HHMMSScc. */
	public static CobolVar acceptFromTime() {
		java.time.LocalTime t = java.time.LocalTime.now();
		return getStrLiteral(String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10000000));
	}

	// console

	public static void displayUponSysOut(boolean noAdvancing, String s) { com.veltera.gui.server.ScrFactory.getGUIEnviroment().display(s, !noAdvancing); }
}
