// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

/** Marks a nested program of a class. */
public interface VelteraModule { }
