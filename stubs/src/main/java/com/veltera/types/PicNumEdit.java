// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.types;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/** A numeric-edited item; the pictures used here are made of Z and 9 (e.g. "Z(5)9"). */
public class PicNumEdit extends PicX {
	String picture;

	public PicNumEdit(String picture) {
		StringBuilder p = new StringBuilder();
		for (int i = 0; i < picture.length(); i++) {
			char c = picture.charAt(i);
			if (c == '(') {
				int e = picture.indexOf(')', i);
				int n = Integer.parseInt(picture.substring(i + 1, e));
				p.append(String.valueOf(p.charAt(p.length() - 1)).repeat(n - 1));
				i = e;
			} else p.append(c);
		}
		this.picture = p.toString();
	}

	protected CobolVar view(int relOff, int len) {
		PicNumEdit e = new PicNumEdit(picture);
		return viewOf(e, relOff, len);
	}

	public CobolVar atEdit(int i) { return at(i); }
	public CobolVar atEdit(int[] i) { return at(i); }

	public void setValue(BigDecimal v) {
		String d = NumericVar.digitsText(v, picture.length(), 0);
		char[] out = new char[picture.length()];
		boolean lead = true;
		for (int i = 0; i < out.length; i++) {
			if (d.charAt(i) != '0' || picture.charAt(i) != 'Z') lead = false;
			out[i] = lead ? ' ' : d.charAt(i);
		}
		putBytes(new String(out).getBytes(StandardCharsets.ISO_8859_1));
	}

	protected void receive(CobolVar src) {
		if (src.isNumericItem() || src instanceof NumericLiteralAll) setValue(src.value());
		else super.receive(src);
	}

	protected void initElementary() { setValue(BigDecimal.ZERO); }
}
