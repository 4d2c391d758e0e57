// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.NumericVar.Usage;
import java.io.File;
import java.util.function.Function;

/**
 * CALL "C$FILEINFO" USING name, info: puts the file's size in the first 8 bytes of info (unsigned
 * binary, COMP-X). Returns 0, or 1 (info untouched) when there is no such file.
 */
public class C$FILEINFO implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		File f = Factory.resolve(args[0].toString());
		if (!f.isFile()) return 1;
		CobolVar info = (CobolVar) args[1];
		NumericVar size = new NumericVar(Usage.COMPX, 20, 0, false);
		size.place(info.getMemory(), info.getOffset(), 8, null, null, null);
		size.set(f.length());
		return 0;
	}
}
