// Part of the stand-in for the runtime that the generated code was built for: the application server's routines.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.Function;

/**
 * CALL "A$GET_DIGEST" USING digest, text: the MD5 digest of text's bytes (as the item holds them,
 * an ANY LENGTH item without trailing spaces) into digest, 16 bytes; returns 0.
 */
public class A$GET_DIGEST implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(((CobolVar) args[1]).bytes());
			((CobolVar) args[0]).putBytes(d, (byte) 0);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		return 0;
	}
}
