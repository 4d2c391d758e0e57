// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.gui.server;

/** Makes the screen objects; the stand-in is headless (see CobolGUIEnvironment). */
public class ScrFactory {
	private static final ThreadLocal<CobolGUIEnvironment> env = ThreadLocal.withInitial(CobolGUIEnvironment::new);

	public static CobolGUIEnvironment getGUIEnviroment() { return env.get(); }
}
