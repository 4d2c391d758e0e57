// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.function.Function;

/** CALL "ascii2hex" USING source, target: each byte of the source as two hex digits, as many as the target holds. */
public class ASCII2HEX implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		byte[] src = ((CobolVar) args[0]).bytes();
		CobolVar dst = (CobolVar) args[1];
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < src.length && hex.length() + 2 <= dst.getLength(); i++) hex.append(String.format("%02X", src[i] & 0xFF));
		dst.set(hex.toString());
		return 0;
	}
}
