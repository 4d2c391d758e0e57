// Part of the stand-in for the runtime that the generated code was built for: a small file-based indexed-file engine.
package IT.gallaza.isam;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * One open indexed file (a handle). Physical files: name + data suffix holds fixed slots of
 * (flag 'R' live / 'D' deleted, 4-byte length, max-size bytes); name + index suffix holds the header
 * (bytes 0-6 "JISAMIX", byte 7 the version, then slot/record/deleted counts, record sizes, key
 * table, physical parameters, comment). The keys are rebuilt in memory on open, one sorted set per
 * key of (key bytes + 8-byte slot number). Handles on the same file share that state. Failures
 * throw IsamException carrying an F-ERRNO value.
 */
public class Isam {
	public static final int INPUT = 0, OUTPUT = 1, IO = 2, EXTEND = 3;
	public static final int VERSION = 1, MAX_KEYS = 999, MAX_SEGMENTS = 16, MAX_SEGMENT_SIZE = 999;
	public static final int E_SYSTEM = 1, E_PARAM = 2, E_MODE = 4, E_LOCKED = 5, E_BROKEN = 6, E_DUPLICATE = 7,
			E_NOT_FOUND = 8, E_SIZE = 12, E_NO_FILE = 15, E_PERMISSION = 16;
	static final byte[] MAGIC = "JISAMIX".getBytes(StandardCharsets.US_ASCII);
	static final byte LIVE = 'R', DELETED = 'D';

	private static String dataExt = ".dat", indexExt = ".idx";
	private static File directory;
	private static final Map<String, Shared> files = new HashMap<>();
	private static final List<Isam> open = new ArrayList<>();

	/** Failure with the F-ERRNO value the I$IO contract gives it (7 duplicate, 8 not found / end, 15 no file...). */
	public static class IsamException extends IOException {
		private static final long serialVersionUID = 1L;
		public final int errno;
		public IsamException(int errno, String message) { super(message); this.errno = errno; }
	}

	/** One key: segments (offset, length), 0-based, and whether duplicates are allowed. */
	public static final class Key {
		public final int[] offset, length;
		public final boolean duplicates;
		public Key(int[] offset, int[] length, boolean duplicates) {
			this.offset = offset.clone(); this.length = length.clone(); this.duplicates = duplicates;
		}
		public int size() { int n = 0; for (int l : length) n += l; return n; }
		/** The key's bytes; a record shorter than a segment reads as spaces past its end. */
		public byte[] extract(byte[] rec, int len) {
			byte[] k = new byte[size()];
			for (int s = 0, p = 0; s < offset.length; s++)
				for (int j = 0; j < length[s]; j++, p++) { int i = offset[s] + j; k[p] = i < len ? rec[i] : (byte) ' '; }
			return k;
		}
		/** The I$IO text form: NN,D,SSS,OOOOOOOOOO[,SSS,OOOOOOOOOO...]. */
		public String describe() {
			StringBuilder b = new StringBuilder(String.format("%02d,%d", offset.length, duplicates ? 1 : 0));
			for (int s = 0; s < offset.length; s++) b.append(String.format(",%03d,%010d", length[s], offset[s]));
			return b.toString();
		}
		/** Parses the I$IO keys description (keys one after another), ending at a NUL, a space or the end. */
		public static Key[] parse(String text) throws IsamException {
			int end = 0;
			while (end < text.length() && text.charAt(end) != 0 && text.charAt(end) != ' ') end++;
			String t = text.substring(0, end);
			List<Key> keys = new ArrayList<>();
			try {
				String[] f = t.split(",");
				for (int p = 0; p < f.length && !t.isEmpty(); ) {
					int n = Integer.parseInt(f[p++]);
					boolean dups = Integer.parseInt(f[p++]) != 0;
					if (n < 1 || n > MAX_SEGMENTS) throw new IllegalArgumentException();
					int[] o = new int[n], l = new int[n];
					for (int s = 0; s < n; s++) { l[s] = Integer.parseInt(f[p++]); o[s] = Integer.parseInt(f[p++]); }
					keys.add(new Key(o, l, dups));
				}
			} catch (RuntimeException e) {
				throw new IsamException(E_PARAM, "bad keys description: " + t);
			}
			return keys.toArray(new Key[0]);
		}
	}

	/** The index file's header. */
	static final class Header {
		int version = VERSION, min, max;
		long slots, records, deleted;
		Key[] keys;
		String physical = "", comment = "";
		int slotSize() { return 5 + max; }

		static Header read(File idx) throws IOException {
			try (RandomAccessFile x = new RandomAccessFile(idx, "r")) {
				Header h = new Header();
				byte[] m = new byte[8];
				x.readFully(m);
				h.version = m[7];
				if (!Arrays.equals(Arrays.copyOf(m, 7), MAGIC) || h.version != VERSION)
					throw new IsamException(E_NO_FILE, "not a valid jisam archive: " + idx);
				h.slots = x.readLong(); h.records = x.readLong(); h.deleted = x.readLong();
				h.min = x.readInt(); h.max = x.readInt();
				h.keys = new Key[x.readInt()];
				for (int k = 0; k < h.keys.length; k++) {
					boolean dups = x.readByte() != 0;
					int[] o = new int[x.readByte()], l = new int[o.length];
					for (int s = 0; s < o.length; s++) { o[s] = x.readInt(); l[s] = x.readInt(); }
					h.keys[k] = new Key(o, l, dups);
				}
				h.physical = x.readUTF(); h.comment = x.readUTF();
				return h;
			} catch (java.io.EOFException | RuntimeException e) {
				throw new IsamException(E_NO_FILE, "not a valid jisam archive: " + idx);
			}
		}

		void write(File idx) throws IOException {
			try (RandomAccessFile x = new RandomAccessFile(idx, "rw")) {
				x.setLength(0);
				x.write(MAGIC); x.write(version);
				x.writeLong(slots); x.writeLong(records); x.writeLong(deleted);
				x.writeInt(min); x.writeInt(max); x.writeInt(keys.length);
				for (Key k : keys) {
					x.writeByte(k.duplicates ? 1 : 0); x.writeByte(k.offset.length);
					for (int s = 0; s < k.offset.length; s++) { x.writeInt(k.offset[s]); x.writeInt(k.length[s]); }
				}
				x.writeUTF(physical); x.writeUTF(comment);
			}
		}

		void writeCounts(RandomAccessFile x) throws IOException {
			byte[] b = new byte[24];
			long[] v = {slots, records, deleted};
			for (int i = 0; i < 24; i++) b[i] = (byte) (v[i / 8] >>> (56 - 8 * (i % 8)));
			x.seek(8);
			x.write(b);
		}
	}

	/** The state every handle on one physical file shares. */
	static final class Shared {
		final String path;
		final File dat, idx;
		final Header h;
		final RandomAccessFile d, x;
		final List<TreeSet<byte[]>> ix;
		final List<Isam> handles = new ArrayList<>();

		Shared(String path, File dat, File idx, boolean write) throws IOException {
			this.path = path; this.dat = dat; this.idx = idx;
			h = Header.read(idx);
			d = new RandomAccessFile(dat, write ? "rw" : "r");
			x = new RandomAccessFile(idx, write ? "rw" : "r");
			ix = newIndex(h);
			List<String> bad = scan(h, d, ix, false);
			if (!bad.isEmpty()) { d.close(); x.close(); throw new IsamException(E_BROKEN, "file broken: " + path + ": " + bad.get(0)); }
		}

		byte[] readSlot(long slot) throws IOException {
			byte[] b = new byte[h.slotSize()];
			d.seek(slot * b.length);
			d.readFully(b);
			return Arrays.copyOfRange(b, 5, 5 + getInt(b, 1));
		}

		void putSlot(long slot, byte flag, byte[] r) throws IOException {
			byte[] b = new byte[h.slotSize()];
			b[0] = flag;
			for (int i = 0; i < 4; i++) b[1 + i] = (byte) (r.length >>> (24 - 8 * i));
			System.arraycopy(r, 0, b, 5, r.length);
			d.seek(slot * b.length);
			d.write(b);
		}

		/** First slot whose key k equals v, other than except; -1 if none. */
		long find(int k, byte[] v, long except) {
			for (byte[] e = ix.get(k).ceiling(v); e != null && startsWith(e, v); e = ix.get(k).higher(e))
				if (slotOf(e) != except) return slotOf(e);
			return -1;
		}
	}

	static List<TreeSet<byte[]>> newIndex(Header h) {
		List<TreeSet<byte[]>> ix = new ArrayList<>();
		for (int k = 0; k < h.keys.length; k++) ix.add(new TreeSet<>(Arrays::compareUnsigned));
		return ix;
	}

	/**
	 * Reads every slot of the data file into ix and compares what it finds with the header. Returns
	 * the disagreements (empty when data and index agree). With fix, a trailing partial slot is cut,
	 * unreadable records and duplicates on a no-duplicates key are marked deleted, and h's counts
	 * are set from the data (the caller writes h).
	 */
	static List<String> scan(Header h, RandomAccessFile d, List<TreeSet<byte[]>> ix, boolean fix) throws IOException {
		List<String> bad = new ArrayList<>();
		int ss = h.slotSize();
		long len = d.length(), n = len / ss, live = 0, del = 0;
		if (len % ss != 0) {
			bad.add("data file ends with a partial record of " + len % ss + " bytes");
			if (fix) d.setLength(n * ss);
		}
		if (n != h.slots) bad.add("index counts " + h.slots + " record slots, data file holds " + n);
		byte[] b = new byte[ss];
		d.seek(0);
		for (long s = 0; s < n; s++) {
			d.readFully(b);
			if (b[0] == DELETED) { del++; continue; }
			int l = getInt(b, 1);
			String why = null;
			if (b[0] != LIVE) why = "bad record flag " + (b[0] & 255);
			else if (l < h.min || l > h.max) why = "length " + l + " outside " + h.min + ".." + h.max;
			else {
				byte[] r = Arrays.copyOfRange(b, 5, 5 + l);
				byte[][] kv = new byte[h.keys.length][];
				for (int k = 0; k < kv.length && why == null; k++) {
					kv[k] = h.keys[k].extract(r, l);
					if (!h.keys[k].duplicates) {
						byte[] e = ix.get(k).ceiling(kv[k]);
						if (e != null && startsWith(e, kv[k])) why = "duplicate value of key " + k + " (record " + (slotOf(e) + 1) + ")";
					}
				}
				if (why == null) {
					for (int k = 0; k < kv.length; k++) ix.get(k).add(entry(kv[k], s));
					live++;
				}
			}
			if (why != null) {
				bad.add("record " + (s + 1) + ": " + why);
				if (fix) { d.seek(s * ss); d.write(DELETED); d.seek((s + 1) * ss); del++; }
			}
		}
		if (live != h.records) bad.add("index counts " + h.records + " records, data file holds " + live);
		if (!fix && del != h.deleted) bad.add("index counts " + h.deleted + " deleted records, data file holds " + del);
		if (fix) { h.slots = n; h.records = live; h.deleted = del; }
		return bad;
	}

	static int getInt(byte[] b, int at) {
		return (b[at] & 255) << 24 | (b[at + 1] & 255) << 16 | (b[at + 2] & 255) << 8 | (b[at + 3] & 255);
	}
	static byte[] entry(byte[] key, long slot) {
		byte[] e = Arrays.copyOf(key, key.length + 8);
		for (int i = 0; i < 8; i++) e[key.length + i] = (byte) (slot >>> (56 - 8 * i));
		return e;
	}
	static long slotOf(byte[] e) {
		long s = 0;
		for (int i = e.length - 8; i < e.length; i++) s = s << 8 | (e[i] & 255);
		return s;
	}
	static boolean startsWith(byte[] e, byte[] p) {
		return e.length >= p.length && Arrays.equals(e, 0, p.length, p, 0, p.length);
	}
	/** A name as COBOL passes it: up to the first NUL, without surrounding spaces. */
	static String clean(String name) {
		int z = name.indexOf(0);
		return (z >= 0 ? name.substring(0, z) : name).trim();
	}
	static File base(String name) {
		File f = new File(clean(name));
		return f.isAbsolute() || directory == null ? f : new File(directory, f.getPath());
	}
	static File dataFile(String name) { return new File(base(name).getPath() + dataExt); }
	static File indexFile(String name) { return new File(base(name).getPath() + indexExt); }
	private static String keyOf(String name) throws IOException { return dataFile(name).getCanonicalPath(); }

	/** Sets the physical suffixes (settings file.index.data_suffix / index_suffix); defaults .dat / .idx. */
	public static void setFileNameExtension(String dataSuffix, String indexSuffix) {
		synchronized (files) {
			dataExt = dataSuffix == null ? ".dat" : dataSuffix;
			indexExt = indexSuffix == null ? ".idx" : indexSuffix;
		}
	}

	/** The directory relative names resolve against (C$CHDIR's); null = the process's own. */
	public static void setDirectory(String dir) {
		synchronized (files) { directory = dir == null ? null : new File(dir); }
	}

	public static boolean exists(String name) {
		synchronized (files) { return dataFile(name).isFile() && indexFile(name).isFile(); }
	}

	/** MAKE's rules: records of min..max bytes, keys[0] without duplicates, every key segment inside the record. 2 otherwise. */
	public static void check(int min, int max, Key[] keys) throws IsamException {
		if (max < 1 || min < 0 || min > max || keys == null || keys.length < 1 || keys.length > MAX_KEYS || keys[0].duplicates)
			throw new IsamException(E_PARAM, "bad record sizes " + min + "/" + max + " or key count");
		for (Key k : keys) {
			if (k.offset.length < 1 || k.offset.length > MAX_SEGMENTS || k.offset.length != k.length.length)
				throw new IsamException(E_PARAM, "bad number of key segments");
			for (int s = 0; s < k.offset.length; s++)
				if (k.offset[s] < 0 || k.length[s] < 1 || k.length[s] > MAX_SEGMENT_SIZE || k.offset[s] + k.length[s] > max)
					throw new IsamException(E_PARAM, "key segment " + k.length[s] + "/" + k.offset[s] + " outside the record");
		}
	}

	/** MAKE: creates (or replaces) an empty file. Records are min..max bytes; keys[0] is the primary key. */
	public static void create(String name, int min, int max, Key[] keys, String physical, String comment) throws IOException {
		check(min, max, keys);
		synchronized (files) {
			File dat = dataFile(name), idx = indexFile(name);
			files.remove(keyOf(name));
			if ((dat.exists() && !dat.delete()) || (idx.exists() && !idx.delete()))
				throw new IsamException(E_PERMISSION, "cannot replace " + dat);
			Header h = new Header();
			h.min = min; h.max = max; h.keys = keys.clone();
			h.physical = physical == null ? "" : physical;
			h.comment = comment == null ? "" : comment;
			try {
				h.write(idx);
				new RandomAccessFile(dat, "rw").close();
			} catch (IOException e) {
				throw new IsamException(E_SYSTEM, "cannot create " + dat + ": " + e.getMessage());
			}
		}
	}

	/** REMOVE: deletes both physical files. 15 when neither exists. */
	public static void remove(String name) throws IOException {
		synchronized (files) {
			File dat = dataFile(name), idx = indexFile(name);
			files.remove(keyOf(name));
			if (!dat.exists() && !idx.exists()) throw new IsamException(E_NO_FILE, "file not found: " + dat);
			if ((dat.exists() && !dat.delete()) | (idx.exists() && !idx.delete()))
				throw new IsamException(E_PERMISSION, "cannot remove " + dat);
		}
	}

	static boolean isOpen(String name) throws IOException {
		synchronized (files) { return files.containsKey(keyOf(name)); }
	}

	/** The handles open in this process, for the application server's lock listing. */
	public static List<Isam> openFiles() {
		synchronized (files) { return new ArrayList<>(open); }
	}

	private final String name;
	private final Shared sh;
	private final int mode, lockMode;
	private final long session;
	private final TreeSet<Long> locks = new TreeSet<>();
	private byte[] pos;          // cursor: null = before the first record
	private boolean closed;

	/** Opens an existing file (JUTIL's use: name, buffer size (ignored), update = open I-O instead of input). */
	public Isam(String name, int bufferSize, boolean update) throws IOException {
		this(name, update ? IO : INPUT, 0, 0);
	}

	/**
	 * Opens an existing file in mode INPUT, OUTPUT (empties it), IO or EXTEND. lockMode and session
	 * are kept for the lock listing. 15 when the file is missing or not ours, 6 when data and index
	 * disagree, 16 when it cannot be written in an output mode.
	 */
	public Isam(String name, int mode, int lockMode, long session) throws IOException {
		if (mode < INPUT || mode > EXTEND) throw new IsamException(E_PARAM, "bad open mode " + mode);
		this.name = clean(name); this.mode = mode; this.lockMode = lockMode; this.session = session;
		synchronized (files) {
			File dat = dataFile(name), idx = indexFile(name);
			if (!dat.isFile() || !idx.isFile()) throw new IsamException(E_NO_FILE, "file not found: " + dat);
			boolean write = dat.canWrite() && idx.canWrite();
			if (mode != INPUT && !write) throw new IsamException(E_PERMISSION, "no permission: " + dat);
			String key = keyOf(name);
			Shared s = files.get(key);
			if (s == null) files.put(key, s = new Shared(key, dat, idx, write));
			sh = s;
			synchronized (sh) {
				if (mode == OUTPUT) {
					sh.d.setLength(0);
					sh.h.slots = sh.h.records = sh.h.deleted = 0;
					sh.h.writeCounts(sh.x);
					for (TreeSet<byte[]> t : sh.ix) t.clear();
				}
				sh.handles.add(this);
			}
			open.add(this);
		}
	}

	public void close() throws IOException {
		synchronized (files) {
			if (closed) return;
			closed = true;
			open.remove(this);
			synchronized (sh) {
				sh.handles.remove(this);
				locks.clear();
				if (sh.handles.isEmpty()) {
					files.remove(sh.path, sh);
					sh.d.close();
					sh.x.close();
				}
			}
		}
	}

	/** Canonical path of the data file. */
	public String getPath() { return sh.path; }
	public int getMode() { return mode; }
	public int getLockMode() { return lockMode; }
	public long getSession() { return session; }
	public int getMinRecordSize() { return sh.h.min; }
	public int getMaxRecordSize() { return sh.h.max; }
	public Key[] getKeys() { return sh.h.keys.clone(); }
	public String getPhysical() { return sh.h.physical; }
	public String getComment() { return sh.h.comment; }
	public long getRecordCount() { synchronized (sh) { return sh.h.records; } }
	public int getDeletedRecords() { synchronized (sh) { return (int) sh.h.deleted; } }

	private void need(boolean ok) throws IsamException {
		if (closed) throw new IsamException(E_PARAM, "file not open: " + name);
		if (!ok) throw new IsamException(E_MODE, "operation not allowed in this open mode: " + name);
	}
	/** 5 when another handle holds a lock on the slot; with take, this handle then locks it. */
	private void lockSlot(long slot, boolean take) throws IsamException {
		for (Isam o : sh.handles)
			if (o != this && o.locks.contains(slot)) throw new IsamException(E_LOCKED, "record locked: " + name);
		if (take) locks.add(slot);
	}
	/** The record as stored: shorter than min is padded with spaces to min; longer than max is 12. */
	private byte[] norm(byte[] rec, int len) throws IsamException {
		if (len < 0 || len > sh.h.max) throw new IsamException(E_SIZE, "record size " + len + " outside " + sh.h.min + ".." + sh.h.max);
		byte[] r = new byte[Math.max(len, sh.h.min)];
		Arrays.fill(r, (byte) ' ');
		System.arraycopy(rec, 0, r, 0, Math.min(len, rec.length));
		return r;
	}
	private byte[][] keysOf(byte[] r) {
		byte[][] kv = new byte[sh.h.keys.length][];
		for (int k = 0; k < kv.length; k++) kv[k] = sh.h.keys[k].extract(r, r.length);
		return kv;
	}
	private void checkDups(byte[][] kv, long except) throws IsamException {
		for (int k = 0; k < kv.length; k++)
			if (!sh.h.keys[k].duplicates && sh.find(k, kv[k], except) >= 0)
				throw new IsamException(E_DUPLICATE, "duplicate value of key " + k + " in " + name);
	}

	/** WRITE (not in INPUT): len bytes of rec. 7 when a key without duplicates already holds the value. */
	public void write(byte[] rec, int len) throws IOException {
		synchronized (sh) {
			need(mode != INPUT);
			byte[] r = norm(rec, len);
			byte[][] kv = keysOf(r);
			checkDups(kv, -1);
			long slot = sh.h.slots;
			sh.putSlot(slot, LIVE, r);
			sh.h.slots++; sh.h.records++;
			sh.h.writeCounts(sh.x);
			for (int k = 0; k < kv.length; k++) sh.ix.get(k).add(entry(kv[k], slot));
		}
	}

	/** REWRITE (I-O): replaces the record with the same primary key. 8 when there is none, 7, 5. */
	public void rewrite(byte[] rec, int len) throws IOException {
		synchronized (sh) {
			need(mode == IO);
			byte[] r = norm(rec, len);
			byte[][] kv = keysOf(r);
			long slot = sh.find(0, kv[0], -1);
			if (slot < 0) throw new IsamException(E_NOT_FOUND, "record not found in " + name);
			lockSlot(slot, false);
			checkDups(kv, slot);
			byte[][] old = keysOf(sh.readSlot(slot));
			sh.putSlot(slot, LIVE, r);
			for (int k = 0; k < kv.length; k++) {
				sh.ix.get(k).remove(entry(old[k], slot));
				sh.ix.get(k).add(entry(kv[k], slot));
			}
		}
	}

	/** DELETE (I-O): the record whose primary key is in rec; it is counted as a deleted record. */
	public void delete(byte[] rec, int len) throws IOException {
		synchronized (sh) {
			need(mode == IO);
			long slot = sh.find(0, sh.h.keys[0].extract(rec, Math.min(len, rec.length)), -1);
			if (slot < 0) throw new IsamException(E_NOT_FOUND, "record not found in " + name);
			lockSlot(slot, false);
			byte[] r = sh.readSlot(slot);
			byte[][] old = keysOf(r);
			sh.putSlot(slot, DELETED, r);
			sh.h.records--; sh.h.deleted++;
			sh.h.writeCounts(sh.x);
			for (int k = 0; k < old.length; k++) sh.ix.get(k).remove(entry(old[k], slot));
			locks.remove(slot);
		}
	}

	/** NEXT: the following record in the primary key's order. 8 at the end. */
	public int next(byte[] buf, boolean lock) throws IOException {
		synchronized (sh) {
			need(mode == INPUT || mode == IO);
			TreeSet<byte[]> t = sh.ix.get(0);
			byte[] e = pos == null ? (t.isEmpty() ? null : t.first()) : t.higher(pos);
			if (e == null) throw new IsamException(E_NOT_FOUND, "end of file: " + name);
			long slot = slotOf(e);
			if (lock) lockSlot(slot, true);
			byte[] r = sh.readSlot(slot);
			System.arraycopy(r, 0, buf, 0, Math.min(r.length, buf.length));
			pos = e;
			return r.length;
		}
	}

	/** The primary-key values of the records this handle has locked, for the lock listing. */
	public List<byte[]> lockedKeys() throws IOException {
		synchronized (sh) {
			List<byte[]> out = new ArrayList<>();
			for (long s : locks) { byte[] r = sh.readSlot(s); out.add(sh.h.keys[0].extract(r, r.length)); }
			return out;
		}
	}
}
