// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

public interface VelteraClass {
	int velteraVersion();
	int velteraRequired();
}
