// Part of the stand-in for the runtime that the generated code was built for: stands in for the Micro Focus rebuild utility.
package IT.gallaza.isam;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The two uses MFTOIS makes of rebuild (started by stubs/bin/rebuild), on an indexed file of this
 * stand-in's own format named as its data file (name.dat with name.idx; a name without the data
 * suffix is taken as it is):
 * rebuild -n"file"  prints the record lengths and the key table (starts 1-based, key number in
 * columns 11-13, start 16-25, length 34-36, duplicates flag 45; a further segment of a key has no
 * key number), ended by a line with 'n' in column 2;
 * rebuild "in", "out" -o:ind,seq -r:fN  writes the records in primary-key order to out as N-byte
 * records back to back (shorter ones padded with spaces).
 * Exits 0, or 1 with a message on standard error.
 */
public class Rebuild {
	public static void main(String[] args) {
		try {
			List<String> names = new ArrayList<>();
			String org = null;
			int size = -1;
			boolean info = false;
			for (String a : args) {
				if (a.startsWith("-n")) { info = true; names.add(a.substring(2)); }
				else if (a.startsWith("-o:")) org = a.substring(3);
				else if (a.startsWith("-r:f")) size = Integer.parseInt(a.substring(4));
				else for (String n : a.split(",")) if (!n.isEmpty()) names.add(n);
			}
			if (info && names.size() == 1) info(names.get(0));
			else if (!info && names.size() == 2 && "ind,seq".equals(org) && size > 0) flatten(names.get(0), names.get(1), size);
			else {
				System.err.println("usage: rebuild -n\"file\"");
				System.err.println("       rebuild \"in\", \"out\" -o:ind,seq -r:fN");
				System.exit(1);
			}
		} catch (IOException | NumberFormatException e) {
			System.err.println("rebuild: " + e.getMessage());
			System.exit(1);
		}
	}

	/** The file of that name; a name ending in .dat that is not itself a file's base names the file without it. */
	static Isam open(String name) throws IOException {
		if (!Isam.exists(name) && name.endsWith(".dat")) name = name.substring(0, name.length() - 4);
		return new Isam(name, Isam.INPUT, 0, 0);
	}

	static void info(String name) throws IOException {
		Isam f = open(name);
		System.out.println("rebuild (stand-in): " + name);
		System.out.println("Minimum Record Length: " + f.getMinRecordSize());
		System.out.println("Maximum Record Length: " + f.getMaxRecordSize());
		System.out.println("Number of Records:     " + f.getRecordCount());
		System.out.println();
		System.out.println("          Key       Start     Length     Dupl");
		Isam.Key[] keys = f.getKeys();
		for (int k = 0; k < keys.length; k++)
			for (int s = 0; s < keys[k].offset.length; s++)
				System.out.println(String.format("%10s%3s%2s%10d%8s%3d%8s%s", "", s == 0 ? k : "", "",
						keys[k].offset[s] + 1, "", keys[k].length[s], "", s > 0 ? "" : keys[k].duplicates ? "Y" : "N"));
		System.out.println(" number of keys: " + keys.length);
		f.close();
	}

	static void flatten(String in, String out, int size) throws IOException {
		Isam f = open(in);
		byte[] buf = new byte[Math.max(size, f.getMaxRecordSize())];
		try (OutputStream o = new FileOutputStream(out)) {
			while (true) {
				Arrays.fill(buf, (byte) ' ');
				try {
					f.next(buf, false);
				} catch (Isam.IsamException e) {
					if (e.errno == Isam.E_NOT_FOUND) break;
					throw e;
				}
				o.write(buf, 0, size);
			}
		}
		f.close();
	}
}
