// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.Function;

/** CALL "RENAME" USING old, new: moves the file (across directories too), replacing new. Returns 0, or 1 on failure. */
public class RENAME implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		try {
			Files.move(Factory.resolve(args[0].toString()).toPath(), Factory.resolve(args[1].toString()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return 0;
		} catch (IOException e) {
			return 1;
		}
	}
}
