// Part of the stand-in for the runtime that the generated code was built for: the indexed-file check and rebuild tool.
package IT.gallaza.isam;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

/**
 * JCheck -c file... checks that each file's data and index agree and prints a report.
 * JCheck -r [-y] file... rebuilds the index from the data (asks first on standard input unless -y).
 * Names are base names (no suffix); null arguments are skipped. Never exits the process.
 */
public class JCheck {
	public static void main(String[] args) {
		boolean check = false, rebuild = false, yes = false, any = false;
		for (String a : args == null ? new String[0] : args) {
			if (a == null) continue;
			if (a.equals("-c")) check = true;
			else if (a.equals("-r")) rebuild = true;
			else if (a.equals("-y")) yes = true;
			else if (!a.startsWith("-") && (check || rebuild) && !Isam.clean(a).isEmpty()) {
				any = true;
				if (check) check(Isam.clean(a)); else rebuild(Isam.clean(a), yes);
			} else { any = false; break; }
		}
		if (!any) {
			System.out.println("usage: JCheck -c file         check that data and index agree");
			System.out.println("       JCheck -r [-y] file    rebuild the index from the data");
		}
	}

	static void check(String name) {
		File dat = Isam.dataFile(name), idx = Isam.indexFile(name);
		System.out.println("checking " + name + "...");
		try {
			Isam.Header h = open(dat, idx);
			if (h == null) return;
			try (RandomAccessFile d = new RandomAccessFile(dat, "r")) {
				System.out.println("  data file:   " + dat + " (" + d.length() + " bytes)");
				System.out.println("  index file:  " + idx + " (version " + h.version + ")");
				System.out.println("  record size: " + h.min + "/" + h.max + ", keys: " + h.keys.length);
				System.out.println("  records:     " + h.records + ", deleted records: " + h.deleted);
				List<String> bad = Isam.scan(h, d, Isam.newIndex(h), false);
				for (String b : bad) System.out.println("  error: " + b);
				System.out.println(bad.isEmpty() ? name + ": data and index agree"
						: name + ": " + bad.size() + " error(s) found; rebuild the index (-r)");
			}
		} catch (IOException e) {
			System.out.println(name + ": " + e.getMessage());
		}
	}

	static void rebuild(String name, boolean yes) {
		File dat = Isam.dataFile(name), idx = Isam.indexFile(name);
		try {
			Isam.Header h = open(dat, idx);
			if (h == null) return;
			if (Isam.isOpen(name)) { System.out.println(name + ": file is open, not rebuilt"); return; }
			if (!yes) {
				System.out.print("Rebuild the index of " + name + "? (y/n) ");
				System.out.flush();
				String answer = String.valueOf(com.veltera.gui.server.CobolGUIEnvironment.readLine()).trim();
				if (!answer.equalsIgnoreCase("y") && !answer.equalsIgnoreCase("yes")) {
					System.out.println(name + ": not rebuilt");
					return;
				}
			}
			System.out.println("rebuilding " + name + "...");
			List<String> fixed;
			try (RandomAccessFile d = new RandomAccessFile(dat, "rw")) {
				fixed = Isam.scan(h, d, Isam.newIndex(h), true);
			}
			h.write(idx);
			for (String f : fixed) System.out.println("  fixed: " + f);
			System.out.println(name + ": index rebuilt, " + h.records + " records, " + h.deleted + " deleted records");
		} catch (IOException e) {
			System.out.println(name + ": " + e.getMessage());
		}
	}

	/** The header, or null (after a message) when a physical file is missing. */
	private static Isam.Header open(File dat, File idx) throws IOException {
		for (File f : new File[] {dat, idx})
			if (!f.isFile()) { System.out.println(f + ": file not found"); return null; }
		return Isam.Header.read(idx);
	}
}
