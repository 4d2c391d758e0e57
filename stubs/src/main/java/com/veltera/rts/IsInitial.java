// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

/** Marks an IS INITIAL program: every CALL gets it in its initial state. */
public interface IsInitial { }
