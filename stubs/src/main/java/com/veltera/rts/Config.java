// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

/** Boolean runtime settings, from the same store as Factory.acceptFromEnv. */
public class Config {
	public static boolean getProperty(String name, boolean dflt) {
		String v = Factory.getSetting(name);
		if (v == null) return dflt;
		v = v.trim().toLowerCase();
		if (v.equals("1") || v.equals("true") || v.equals("yes") || v.equals("on")) return true;
		if (v.equals("0") || v.equals("false") || v.equals("no") || v.equals("off")) return false;
		return dflt;
	}
}
