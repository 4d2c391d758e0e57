// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.gui.server;

import java.util.ArrayList;
import java.util.List;

/** The layout managers a program names (LM-SCALE, ...), each with a number of its own. */
public class LayoutCmp {
	private static final List<String> layouts = new ArrayList<>();

	public static synchronized int getLayout(String name) {
		if (!layouts.contains(name)) layouts.add(name);
		return layouts.indexOf(name) + 1;
	}
}
