// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.Iterator;
import java.util.function.Function;

/**
 * CALL "C$CALLEDBY" USING name: puts in name the program that CALLed the current one (spaces when
 * the current program was started by its own main). Returns 1 when there is a caller, else 0.
 */
public class C$CALLEDBY implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		Iterator<Object[]> it = Factory.get().active.iterator();
		String caller = "";
		if (it.hasNext() && (Boolean) it.next()[1] && it.hasNext()) caller = it.next()[0].getClass().getName();
		((CobolVar) args[0]).set(caller.isEmpty() ? " " : caller);
		return caller.isEmpty() ? 0 : 1;
	}
}
