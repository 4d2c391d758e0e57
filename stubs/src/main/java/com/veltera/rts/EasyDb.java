// Part of the stand-in for the runtime that the generated code was built for: the easydb file handler of I$IO.
package com.veltera.rts;

import IT.gallaza.isam.Isam;
import IT.gallaza.isam.Isam.IsamException;
import com.veltera.types.CobolVar;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * I$IO with file.index = easydb: each indexed file is a table on the current SQL connection (Esql's;
 * when there is none, one is made from the jdbc.* settings as CONNECT makes it). The table is named
 * after the file name's last part, upper case, any character but letters, digits and _ made _; it has
 * a column per key, K0 (the primary key) .. Kn (indexed, unique unless the key allows duplicates),
 * each holding the key's bytes, and REC, the record, both as text of one character per byte
 * (ISO-8859-1), so that keys sort as unsigned bytes and a query shows the records. The table EASYDB_FILES keeps each file's record
 * sizes, keys description (as I$IO gives it) and comment. Ops: MAKE (replaces the table), OPEN (15
 * when the file was never made; OUTPUT empties it), CLOSE (commits), INFO -1, -3 and key k (-2 and
 * -5 give 17: no physical parameters or collating table here), NEXT in primary-key order, WRITE;
 * the others give 17. A handle keeps the connection it was opened on. SQL errors give 19 (7 for a
 * duplicate key) with the database's message.
 */
class EasyDb {
	static final String CATALOG = "EASYDB_FILES";
	private static final Map<Integer, EasyDb> handles = new ConcurrentHashMap<>();

	private final Connection c;
	private final String table;
	private final int mode, min, max;
	private final Isam.Key[] keys;
	private final String comment;
	private String last;

	private EasyDb(Connection c, String table, int mode, int min, int max, Isam.Key[] keys, String comment) {
		this.c = c; this.table = table; this.mode = mode; this.min = min; this.max = max; this.keys = keys; this.comment = comment;
	}

	/** True when this handler serves the call: by file.index for a name, by the handle otherwise. */
	static boolean serves(int op, Object[] args) throws IsamException {
		if (op == I$IO.OPEN || op == I$IO.MAKE || op == I$IO.REMOVE) return "easydb".equalsIgnoreCase(I$IO.setting("file.index", ""));
		return args.length > 1 && handles.containsKey(I$IO.num(args, 1));
	}

	static Object apply(int op, Object[] args) throws IsamException {
		try {
			if (op == I$IO.MAKE) return make(args);
			if (op == I$IO.OPEN) return open(args);
			if (op == I$IO.CLOSE) {
				handles.remove(I$IO.num(args, 1)).close();
				return 0;
			}
			EasyDb f = handles.get(I$IO.num(args, 1));
			if (op == I$IO.INFO) return I$IO.info(I$IO.num(args, 2), (CobolVar) I$IO.arg(args, 3), f.min, f.max, f.keys, -1, "", f.comment);
			if (op == I$IO.NEXT) return f.next((CobolVar) I$IO.arg(args, 2));
			if (op == I$IO.WRITE) return f.write(((CobolVar) I$IO.arg(args, 2)).bytes(), args.length > 3 ? I$IO.num(args, 3) : -1);
			throw new IsamException(I$IO.E_UNSUPPORTED, "easydb: unsupported operation " + op);
		} catch (SQLException e) {
			throw new IsamException("23505".equals(e.getSQLState()) ? Isam.E_DUPLICATE : 19, e.getMessage());
		}
	}

	/** The table of a file name: its last part, upper case, other characters than A-Z, 0-9 and _ made _. */
	static String table(String name) {
		String n = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
		return n.toUpperCase().replaceAll("[^A-Z0-9_]", "_");
	}

	private static Connection connection() throws IsamException {
		if (Esql.current() == null) {
			CobolVar sqlca = Factory.getVarAlphanum(Factory.getMem(320), 0, 320, false, null, null, null, "SQLCA", false, false);
			if (Esql.CONNECT(new CobolVar[] { sqlca }) != 0) throw new IsamException(19, sqlca.toString().substring(18).trim());
		}
		return Esql.current();
	}

	private static Object make(Object[] args) throws SQLException, IsamException {
		String name = I$IO.text(args, 1), t = table(name);
		Isam.Key[] keys = Isam.Key.parse(I$IO.text(args, 5));
		int[] size = I$IO.sizes(args, keys);
		int max = size[0], min = size[1];
		Isam.check(min, max, keys);
		if (t.isEmpty()) throw new IsamException(Isam.E_PARAM, "easydb: no table name in " + name);
		Connection c = connection();
		try (java.sql.Statement s = c.createStatement()) {
			try {
				s.executeUpdate("CREATE TABLE " + CATALOG + " (NAME VARCHAR(128) NOT NULL PRIMARY KEY, MIN_SIZE INT, MAX_SIZE INT, KEYS VARCHAR(4000), COMMENTS VARCHAR(128))");
			} catch (SQLException e) {
				if (!"X0Y32".equals(e.getSQLState())) throw e;
			}
			try {
				s.executeUpdate("DROP TABLE \"" + t + "\"");
			} catch (SQLException e) {
				if (!"42Y55".equals(e.getSQLState())) throw e;
			}
			StringBuilder cols = new StringBuilder(), desc = new StringBuilder();
			for (int k = 0; k < keys.length; k++) {
				cols.append("K").append(k).append(" VARCHAR(").append(keys[k].size()).append(") NOT NULL").append(k == 0 ? " PRIMARY KEY, " : ", ");
				desc.append(k == 0 ? "" : ",").append(keys[k].describe());
			}
			s.executeUpdate("CREATE TABLE \"" + t + "\" (" + cols + "REC " + (max <= 32672 ? "VARCHAR(" : "CLOB(") + max + ") NOT NULL)");
			for (int k = 1; k < keys.length; k++)
				s.executeUpdate("CREATE " + (keys[k].duplicates ? "" : "UNIQUE ") + "INDEX \"" + t + "_K" + k + "\" ON \"" + t + "\" (K" + k + ")");
			try (PreparedStatement p = c.prepareStatement("DELETE FROM " + CATALOG + " WHERE NAME = ?")) {
				p.setString(1, t);
				p.executeUpdate();
			}
			try (PreparedStatement p = c.prepareStatement("INSERT INTO " + CATALOG + " VALUES (?, ?, ?, ?, ?)")) {
				p.setString(1, t);
				p.setInt(2, min);
				p.setInt(3, max);
				p.setString(4, desc.toString());
				p.setString(5, I$IO.comment(args));
				p.executeUpdate();
			}
		}
		if (!c.getAutoCommit()) c.commit();
		return 1;
	}

	private static Object open(Object[] args) throws SQLException, IsamException {
		String t = table(I$IO.text(args, 1));
		int mode = I$IO.num(args, 2) & 0xFF;
		if (mode < Isam.INPUT || mode > Isam.EXTEND) throw new IsamException(Isam.E_PARAM, "bad open mode " + mode);
		Connection c = connection();
		EasyDb f;
		try (PreparedStatement p = c.prepareStatement("SELECT MIN_SIZE, MAX_SIZE, KEYS, COMMENTS FROM " + CATALOG + " WHERE NAME = ?")) {
			p.setString(1, t);
			try (ResultSet r = p.executeQuery()) {
				if (!r.next()) throw new IsamException(Isam.E_NO_FILE, "file not found: " + t);
				f = new EasyDb(c, t, mode, r.getInt(1), r.getInt(2), Isam.Key.parse(r.getString(3)), r.getString(4));
			}
		} catch (SQLException e) {
			if ("42X05".equals(e.getSQLState())) throw new IsamException(Isam.E_NO_FILE, "file not found: " + t);
			throw e;
		}
		if (mode == Isam.OUTPUT)
			try (java.sql.Statement s = c.createStatement()) {
				s.executeUpdate("DELETE FROM \"" + t + "\"");
			}
		int h = I$IO.lastHandle.incrementAndGet();
		handles.put(h, f);
		return h;
	}

	private void close() throws SQLException {
		if (!c.isClosed() && !c.getAutoCommit()) c.commit();
	}

	/** The record after the last one read, in primary-key order; 8 at the end. */
	private Object next(CobolVar buffer) throws SQLException, IsamException {
		if (mode != Isam.INPUT && mode != Isam.IO) throw new IsamException(Isam.E_MODE, "operation not allowed in this open mode: " + table);
		try (PreparedStatement p = c.prepareStatement("SELECT K0, REC FROM \"" + table + "\"" + (last == null ? "" : " WHERE K0 > ?")
				+ " ORDER BY K0 FETCH FIRST ROW ONLY")) {
			if (last != null) p.setString(1, last);
			try (ResultSet r = p.executeQuery()) {
				if (!r.next()) throw new IsamException(Isam.E_NOT_FOUND, "end of file: " + table);
				last = r.getString(1);
				byte[] rec = r.getString(2).getBytes(StandardCharsets.ISO_8859_1);
				I$IO.put(buffer, rec);
				return rec.length;
			}
		}
	}

	/** WRITE: len bytes of rec (all, up to the maximum size, when len < 0); shorter than the minimum is padded with spaces. */
	private Object write(byte[] rec, int len) throws SQLException, IsamException {
		if (mode == Isam.INPUT) throw new IsamException(Isam.E_MODE, "operation not allowed in this open mode: " + table);
		if (len < 0) len = Math.min(rec.length, max);
		if (len > max) throw new IsamException(Isam.E_SIZE, "record size " + len + " outside " + min + ".." + max);
		byte[] r = Arrays.copyOf(rec, Math.max(len, min));
		Arrays.fill(r, Math.min(len, rec.length), r.length, (byte) ' ');
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		for (int k = 0; k < keys.length; k++) {
			cols.append("K").append(k).append(", ");
			marks.append("?, ");
		}
		try (PreparedStatement p = c.prepareStatement("INSERT INTO \"" + table + "\" (" + cols + "REC) VALUES (" + marks + "?)")) {
			for (int k = 0; k < keys.length; k++) p.setString(k + 1, new String(keys[k].extract(r, r.length), StandardCharsets.ISO_8859_1));
			p.setString(keys.length + 1, new String(r, StandardCharsets.ISO_8859_1));
			p.executeUpdate();
		}
		return 1;
	}
}
