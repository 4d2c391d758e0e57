// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.gui.server;

/** The state of one screen ACCEPT statement while it runs. */
public class CobolRecordAccept {
	boolean terminated;
}
