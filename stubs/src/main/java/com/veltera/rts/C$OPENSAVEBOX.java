// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.types.CobolVar;
import java.util.function.Function;

/**
 * CALL "C$OPENSAVEBOX" USING op, data: op 4 asks for a folder. Headless, the title is printed and the
 * folder is read as a line of standard input; an existing folder goes into the data's first 256 bytes
 * (the file name) and 1 is returned; an empty line, the end of input or no such folder returns 0 (cancelled).
 */
public class C$OPENSAVEBOX implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		int op = ((CobolVar) args[0]).toint();
		if (op != 4) throw new UnsupportedOperationException("C$OPENSAVEBOX op " + op);
		CobolVar data = (CobolVar) args[1];
		String title = data.getLength() >= 350 ? data.sub(271, 80).toString().trim() : "";
		System.out.println("folder" + (title.isEmpty() ? "" : " (" + title + ")") + "?");
		String line = CobolGUIEnvironment.readLine();
		if (line == null || line.trim().isEmpty()) return 0;
		if (!Factory.resolve(line).isDirectory()) {
			System.out.println("no folder " + line.trim());
			return 0;
		}
		data.sub(1, Math.min(256, data.getLength())).set(line.trim());
		return 1;
	}
}
