// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "C$JUSTIFY" USING item, mode: moves the item's text, leading and trailing spaces dropped, to its left ("L"), right ("R") or centre ("C"). */
public class C$JUSTIFY implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		CobolVar item = (CobolVar) args[0];
		String mode = args.length > 1 ? args[1].toString().trim().toUpperCase() : "R";
		String text = item.toString().trim();
		int len = item.getLength(), gap = Math.max(0, len - text.length());
		int lead = mode.startsWith("L") ? 0 : mode.startsWith("C") ? gap / 2 : gap;
		byte[] m = item.getMemory();
		int o = item.getOffset();
		for (int i = 0; i < len; i++) m[o + i] = (byte) (i >= lead && i - lead < text.length() ? text.charAt(i - lead) : ' ');
		return 0;
	}
}
