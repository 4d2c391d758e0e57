// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.types;

/** A figurative ALL literal (LOW-VALUES, HIGH-VALUES, ALL "x"): its pattern repeated to any length. */
public class LiteralAll extends PicX {
	final byte[] pattern;

	public LiteralAll(byte[] pattern) {
		this.pattern = pattern;
		place(pattern, 0, pattern.length, null, null, null);
	}

	public byte[] fill(int n) {
		byte[] b = new byte[n];
		for (int i = 0; i < n; i++) b[i] = pattern[i % pattern.length];
		return b;
	}

	public CobolVar moveTo(CobolVar target) {
		if (target.isNumericItem()) target.putBytes(fill(target.getLength()));
		else target.receive(this);
		return this;
	}

	public int compareTo(CobolVar o) { return -o.compareTo(this); }
}
