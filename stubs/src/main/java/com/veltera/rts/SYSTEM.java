// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import java.io.IOException;
import java.util.function.Function;

/**
 * CALL "SYSTEM" USING command: runs the command text through the shell (sh -c) in the current
 * directory (C$CHDIR's), sharing the console. Returns the command's exit status, -1 when it
 * cannot be started.
 */
public class SYSTEM implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		System.out.flush();
		try {
			return new ProcessBuilder("sh", "-c", Factory.text(args[0].toString()))
					.directory(Factory.getCurrentDir()).inheritIO().start().waitFor();
		} catch (IOException e) {
			return -1;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return -1;
		}
	}
}
