// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.gui.server;

import java.util.ArrayList;
import java.util.List;

/** The fonts a program names (SMALL-FONT, ...), each with a number of its own. */
public class FontCmp {
	private static final List<String> fonts = new ArrayList<>();

	public static synchronized int getFont(String name) {
		if (!fonts.contains(name)) fonts.add(name);
		return fonts.indexOf(name) + 1;
	}
}
