// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Embedded SQL over JDBC. The URL comes from the setting jdbc.url (driver class jdbc.driver, user and
 * password jdbc.user / jdbc.password when set). Each statement fills the SQLCA passed first:
 * SQLCODE (4-byte binary at 12; 0 on success, negative on error) and SQLERRMC (254 bytes at 18).
 */
public class Esql {
	private static final Map<String, Connection> connections = new ConcurrentHashMap<>();
	private static volatile Connection current;

	/** The current connection, or null. */
	public static Connection current() { return current; }

	private static String text(CobolVar v) { return v.toString().trim(); }

	private static int done(CobolVar sqlca, int code, String message) {
		byte[] m = sqlca.getMemory();
		int o = sqlca.getOffset();
		for (int i = 0; i < 4; i++) m[o + 12 + i] = (byte) (code >> (24 - 8 * i));
		byte[] t = (message == null ? "" : message).getBytes(StandardCharsets.ISO_8859_1);
		for (int i = 0; i < 254; i++) m[o + 18 + i] = i < t.length ? t[i] : (byte) ' ';
		return code;
	}

	private static int failed(CobolVar sqlca, SQLException e) {
		return done(sqlca, e.getErrorCode() != 0 ? -Math.abs(e.getErrorCode()) : -1, e.getMessage());
	}

	/** CONNECT: {SQLCA, user, len, password, len, database, len, connection name, len}. */
	public static int CONNECT(CobolVar[] a) {
		String name = a.length > 7 ? text(a[7]) : "";
		String url = Factory.getSetting("jdbc.url");
		if (url == null || url.isBlank()) return done(a[0], -1, "jdbc.url is not set");
		try {
			String driver = Factory.getSetting("jdbc.driver");
			if (driver != null && !driver.isBlank()) Class.forName(driver.trim());
			String user = Factory.getSetting("jdbc.user"), password = Factory.getSetting("jdbc.password");
			Connection c = user != null ? DriverManager.getConnection(url.trim(), user, password) : DriverManager.getConnection(url.trim());
			c.setAutoCommit(false);
			Connection old = connections.put(name, c);
			if (old != null && old != c) old.close();
			current = c;
			return done(a[0], 0, "");
		} catch (SQLException e) {
			return failed(a[0], e);
		} catch (ClassNotFoundException e) {
			return done(a[0], -1, "driver not found: " + e.getMessage());
		}
	}

	/** SET CONNECTION: {SQLCA, connection name, len}. */
	public static int SET_CONNECTION(CobolVar[] a) {
		Connection c = connections.get(text(a[1]));
		if (c == null) return done(a[0], -1, "no connection named " + text(a[1]));
		current = c;
		return done(a[0], 0, "");
	}

	/** DISCONNECT: {SQLCA, 0, connection name, len}. */
	public static int DISCONNECT(CobolVar[] a) {
		Connection c = connections.remove(text(a[2]));
		if (c == null) return done(a[0], -1, "no connection named " + text(a[2]));
		if (c == current) current = null;
		try {
			c.close();
			return done(a[0], 0, "");
		} catch (SQLException e) {
			return failed(a[0], e);
		}
	}

	public static int COMMIT(CobolVar[] a) {
		if (current == null) return done(a[0], -1, "no current connection");
		try {
			current.commit();
			return done(a[0], 0, "");
		} catch (SQLException e) {
			return failed(a[0], e);
		}
	}

	public static int ROLLBACK(CobolVar[] a) {
		if (current == null) return done(a[0], -1, "no current connection");
		try {
			current.rollback();
			return done(a[0], 0, "");
		} catch (SQLException e) {
			return failed(a[0], e);
		}
	}
}
