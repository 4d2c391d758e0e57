// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A line sequential file (8-bit: record bytes are written as they are), one record a line ending in LF.
 * With the setting strip_trailing_spaces (or file.strip_trailing_spaces) on, trailing spaces are left off.
 * A record sequential file (line false) holds the records' bytes back to back, with no line ends.
 */
public class CobolFile extends DataStream {
	/** OPEN modes as the programs pass them. */
	public static final int INPUT = 1, OUTPUT = 2, EXTEND = 6;

	final String selectName;
	final CobolVar record;
	final boolean line;
	OutputStream out;
	InputStream in;

	public CobolFile(String selectName, CobolVar record) { this(selectName, record, true); }

	public CobolFile(String selectName, CobolVar record, boolean line) { this.selectName = selectName; this.record = record; this.line = line; }

	/** OPEN INPUT (1), OUTPUT (2) or EXTEND (6) the file named by name (resolved against the current directory); a missing file is 35. */
	public void open(CobolVar name, int mode, int flags) {
		java.io.File f = file(name);
		if (out != null || in != null) fail("41", selectName + " is already open");
		if (mode == INPUT) {
			try {
				in = new BufferedInputStream(new FileInputStream(f));
			} catch (IOException e) {
				fail(f.exists() ? "37" : "35", e.getMessage());
			}
			status = "00";
			return;
		}
		if (mode != OUTPUT && mode != EXTEND) throw new UnsupportedOperationException(selectName + ": open mode " + mode);
		if (mode == EXTEND && !f.exists() && !Config.getProperty("file.extend_creates", false)) fail("35", f + " (No such file or directory)");
		try {
			out = new FileOutputStream(f, mode == EXTEND);
		} catch (IOException e) {
			fail("30", e.getMessage());
		}
		status = "00";
	}

	/** WRITE the record area as one line (line sequential) or as its first maxLength bytes. */
	public void write(boolean advancing, int maxLength) {
		if (out == null) fail("48", selectName + " is not open for output");
		byte[] b = record.bytes();
		int n = Math.min(b.length, maxLength);
		if (line && (Config.getProperty("strip_trailing_spaces", false) || Config.getProperty("file.strip_trailing_spaces", false))) while (n > 0 && b[n - 1] == ' ') n--;
		try {
			out.write(b, 0, n);
			if (line) out.write('\n');
		} catch (IOException e) {
			fail("30", e.getMessage());
		}
		status = "00";
	}

	/**
	 * READ NEXT: the next line (its end, CR LF or LF, left off) or the next record fills the record
	 * area, space-filled past its end, and also into when given. Returns the length read; at the end
	 * throws AtEndException (status 10).
	 */
	public int readNext(int n, CobolVar into) {
		if (in == null) fail("47", selectName + " is not open for input");
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		try {
			int c = in.read();
			if (c < 0) { status = "10"; throw new AtEndException(); }
			for (int max = record.getLength(); c >= 0; c = line || b.size() < max ? in.read() : -1) {
				if (line && c == '\n') break;
				if (b.size() < max) b.write(c);
			}
		} catch (IOException e) {
			fail("30", e.getMessage());
		}
		byte[] r = b.toByteArray();
		int len = line && r.length > 0 && r[r.length - 1] == '\r' ? r.length - 1 : r.length;
		record.putBytes(java.util.Arrays.copyOf(r, len));
		if (into != null) record.moveTo(into);
		status = "00";
		return len;
	}

	public void close() {
		if (out == null && in == null) fail("42", selectName + " is not open");
		try {
			if (out != null) out.close();
			if (in != null) in.close();
		} catch (IOException e) {
			fail("30", e.getMessage());
		} finally {
			out = null;
			in = null;
		}
		status = "00";
	}

	/** DELETE FILE: removes the file named by name (35 when there is none). */
	public void deleteFile(CobolVar name) {
		if (out != null || in != null) fail("41", selectName + " is open");
		java.io.File f = file(name);
		if (!f.delete()) fail("35", f + " (No such file or directory)");
		status = "00";
	}

	/** The file a name stands for: a relative name is taken in the directory the setting file_prefix (or file.prefix) names, when set. */
	static java.io.File file(CobolVar name) {
		String n = Factory.text(name.toString()), prefix = Factory.getSetting("file_prefix");
		if (prefix == null) prefix = Factory.getSetting("file.prefix");
		if (prefix != null && !prefix.trim().isEmpty() && !new java.io.File(n).isAbsolute()) n = new java.io.File(prefix.trim(), n).getPath();
		return Factory.resolve(n);
	}

	void fail(String st, String message) {
		status = st;
		throw new CobolIOException(st, message);
	}
}
