// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.gui.server;

import com.veltera.types.CobolVar;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The console and screen environment of a run unit: DISPLAY to standard output, ACCEPT from standard input. */
public class CobolGUIEnvironment {
	private static BufferedReader in;
	String progName;

	public void setProgName(String name) { progName = name; }

	/** One line of standard input, or null at its end. */
	public static synchronized String readLine() {
		try {
			if (in == null) in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.ISO_8859_1));
			return in.readLine();
		} catch (IOException e) {
			return null;
		}
	}

	public void display(String s) { display(s, true); }

	public void display(String s, boolean advancing) {
		if (advancing) System.out.println(s); else System.out.print(s);
		System.out.flush();
	}

	/** Console ACCEPT into the last argument; at the end of input the item is left as it is. */
	public void accept(CobolVar a, CobolVar b, CobolVar c, Object d, Object e, CobolVar into) {
		String line = readLine();
		if (line != null) into.set(line);
	}
}
