// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.io;

/** A file of the run unit: its file status ("00" after a successful operation). */
public abstract class DataStream {
	protected String status = "00";

	public String getFileStatus() { return status; }

	/** Ends the file's use by the program (the programs call it when they unload). */
	public void finalize() { }
}
