// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.gui;

/** Chooses the screen renderer; the stand-in's is headless (see ScrFactory). */
public class ScreenUtility {
	public static void setGuiFactory() { }
}
