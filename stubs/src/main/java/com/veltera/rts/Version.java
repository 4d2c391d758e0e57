// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

/** Checks that a program was generated for a runtime version this one can run. */
public class Version {
	public static final int VERSION = 705;

	public static void checkVersion(VelteraClass program) {
		if (program.velteraRequired() > VERSION)
			throw new IllegalStateException(program.getClass().getName() + " needs runtime " + program.velteraRequired());
	}
}
