// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import IT.gallaza.isam.Isam;
import com.veltera.types.CobolVar;
import java.io.File;
import java.util.function.Function;

/**
 * CALL "C$CHDIR" USING dir[, status]: makes dir the directory relative file names resolve against
 * (for the sequential files, RENAME, C$FILEINFO and the indexed files); a blank dir instead
 * receives the current directory. Returns, and puts in status, 0 on success and 1 when dir is no
 * directory.
 */
public class C$CHDIR implements Function<Object[], Object> {
	public Object apply(Object[] args) {
		CobolVar dir = (CobolVar) args[0];
		int result = 0;
		if (dir.toString().replace('\0', ' ').trim().isEmpty()) dir.set(Factory.getCurrentDir().getPath());
		else {
			File f = Factory.resolve(dir.toString());
			if (f.isDirectory()) {
				Factory.setCurrentDir(f);
				Isam.setDirectory(Factory.getCurrentDir().getPath());
			} else result = 1;
		}
		if (args.length > 1) ((CobolVar) args[1]).set(result);
		return result;
	}
}
