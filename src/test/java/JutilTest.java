import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** JUTIL and JISAMGEN as their users run them, then the I$IO rules they rest on. */
class JutilTest {
	static final String SESSION = "cust,00,0000000,0000000,000,0,0000000020,0000000020,002,;01,0,010,0000000000,01,%d,005,0000000010\n";
	static final String TEXT = "0000000001AAAAAfirst\n0000000002BBBBBsecnd\n0000000003AAAAAthird\n";

	@TempDir
	File dir;

	Run jutil(String stdin, String... args) throws Exception {
		String[] a = new String[args.length + 1];
		a[0] = "JUTIL";
		System.arraycopy(args, 0, a, 1, args.length);
		return Run.java(dir, stdin, new String[0], a);
	}

	void write(String name, String text) throws Exception { Files.writeString(new File(dir, name).toPath(), text); }

	String read(String name) throws Exception { return Files.readString(new File(dir, name).toPath()); }

	/** cust (20-byte records, key 0 at 0 size 10, key 1 at 10 size 5 with dups allowed or not) made by JUTIL -gen in jt/. */
	void gen(int dups) throws Exception {
		write("cust.session", String.format(SESSION, dups));
		new File(dir, "jt").mkdir();
		assertTrue(jutil(null, "-gen", "cust.session", "jt").out.contains("JISAM file jt/cust created."));
	}

	@Test
	void genThenInfo() throws Exception {
		gen(1);
		Run r = jutil(null, "-info", "jt/cust.dat");
		assertTrue(r.out.contains("jt/cust [j-isam archive]\nversion:               1\n# of records:          0000000000\n"
				+ "# of deleted records:  000000000\n# of keys:             002\nrecord size:           0000000020\n"
				+ "file size:             00000000 <jt/cust.dat>\n"), r.toString());
		assertTrue(r.out.contains("\n  0    N     10/0        /    ") && r.out.contains("\n  1    Y      5/10       /    "), r.out);
		assertEquals(0, r.code);
	}

	@Test
	void loadTextAddUpdateThenUnloadText() throws Exception {
		gen(1);
		write("cust.txt", TEXT);
		write("cust2.txt", "0000000002CCCCCupdtd\n0000000004DDDDDfourt\n");
		assertTrue(jutil(null, "-loadtext", "jt/cust", "cust.txt").out.endsWith("Loading data from cust.txt...\n000000003 new records added.\n000000000 records skipped.\n"));
		assertTrue(jutil(null, "-loadtext", "jt/cust", "cust.txt", "a").out.endsWith("000000000 new records added.\n000000003 records skipped.\n"));
		assertTrue(jutil(null, "-loadtext", "jt/cust", "cust2.txt", "U").out.endsWith("000000001 new records added.\n000000001 records updated.\n"));
		assertTrue(jutil(null, "-unloadtext", "jt/cust", "out.txt").out.endsWith("Unloading data to out.txt...\n000000004 records unloaded\n"));
		assertEquals("0000000001AAAAAfirst\n0000000002CCCCCupdtd\n0000000003AAAAAthird\n0000000004DDDDDfourt\n", read("out.txt"));
	}

	@Test
	void unloadThenLoadAndLoadr2() throws Exception {
		gen(1);
		write("cust.txt", TEXT);
		jutil(null, "-loadtext", "jt/cust", "cust.txt");
		jutil(null, "-unload", "jt/cust", "out.bin");
		byte[] bin = Files.readAllBytes(new File(dir, "out.bin").toPath());
		assertEquals(TEXT.replace("\n", ""), new String(bin));
		ByteBuffer r2 = ByteBuffer.allocate(84);
		for (int i = 0; i < 60; i += 20) r2.putInt(20).put(bin, i, 20).putInt(20);
		Files.write(new File(dir, "r2.bin").toPath(), r2.array());
		for (String[] load : new String[][] { { "-load", "out.bin" }, { "-loadr2", "r2.bin" } }) {
			gen(1);
			assertTrue(jutil(null, load[0], "jt/cust", load[1]).out.endsWith("000000003 new records added.\n000000000 records skipped.\n"));
			jutil(null, "-unloadtext", "jt/cust", "out.txt");
			assertEquals(TEXT, read("out.txt"));
		}
	}

	@Test
	void shrinkDropsDeletedRecords() throws Exception {
		gen(1);
		write("cust.txt", TEXT);
		jutil(null, "-loadtext", "jt/cust", "cust.txt");
		String name = new File(dir, "jt/cust").getPath();
		int h = io(1, name, 2, "");
		assertTrue(io(11, h, "0000000002") > 0);
		io(2, h);
		String counts = "Initial number of records: 0000000003\nDeleted records to remove: 000000001\nNew number of records:     000000002\n\n"
				+ "Replace original file? (y/n) ";
		Run no = jutil("n\n", "-shrink", "jt/cust");
		assertTrue(no.out.endsWith("Shrinking file...\n" + counts), no.toString());
		assertEquals(3, dir.list().length, "temp file left: " + String.join(",", dir.list()));
		assertTrue(jutil("y\n", "-shrink", "jt/cust").out.endsWith(counts));
		Run info = jutil(null, "-info", "jt/cust");
		assertTrue(info.out.contains("# of records:          0000000002\n# of deleted records:  000000000\n"), info.out);
		assertTrue(info.out.contains("\n  1    Y      5/10  "), info.out);
		assertTrue(jutil(null, "-check", "jt/cust").out.contains("jt/cust: data and index agree"));
		assertTrue(jutil(null, "-rebuild", "jt/cust", "A").out.contains("jt/cust: index rebuilt, 2 records, 0 deleted records"));
	}

	@Test
	void usageAndErrors() throws Exception {
		assertTrue(jutil(null).out.contains("Usage is:\njutil -info       filename\n      -load       filename binary_sequential_file [A|U]\n"));
		assertTrue(jutil(null, "-load", "x", "y", "Z").out.endsWith("Usage is:\njutil -load filename binary_sequential_file [A|U]\n"));
		assertTrue(jutil(null, "-convert", "", "jt").out.endsWith("Usage is:\njutil -convert filename directory\n"));
		assertTrue(jutil(null, "-info", "jt/nosuch").out.endsWith("(!) file not found or not a valid jisam archive\nfile not found: jt/nosuch.dat\n"));
		gen(0);
		assertTrue(jutil(null, "-loadtext", "jt/cust", "nosuch.txt").out.endsWith("error on nosuch.txt: 35\n"));
		write("cust.txt", TEXT);
		assertTrue(jutil(null, "-loadtext", "jt/cust", "cust.txt").out.endsWith("000000002 new records added.\n000000001 records skipped.\n"));
		write("dup.txt", "0000000001BBBBBdupal\n");
		assertTrue(jutil(null, "-loadtext", "jt/cust", "dup.txt", "U").out.contains("(!) duplicated record\nduplicate value of key 1 in jt/cust\n"));
	}

	@Test
	void jisamgenPromptsSavesAndReplays() throws Exception {
		Run r = Run.java(dir, "y\nmy.session\ninter\n20\n2\n1\n10\n0\n1\ny\n5\n10\n", new String[0], "JISAMGEN");
		assertTrue(r.out.contains("-- Alternate key 01 -- \nEnter number of segments (1-16):\nDuplicates allowed [N]?\n")
				&& r.out.endsWith("JISAM file inter created. \n"), r.toString());
		assertEquals(String.format(SESSION, 1).replace("cust", "inter"), read("my.session"));
		new File(dir, "jt").mkdir();
		assertTrue(Run.java(dir, null, new String[0], "JISAMGEN", "my.session", "jt").out.endsWith("JISAM file jt/inter created. \n"));
		assertTrue(new File(dir, "jt/inter.dat").isFile() && new File(dir, "jt/inter.idx").isFile());
	}

	// I$IO, called like a COBOL CALL: ints become numeric items, strings alphanumeric ones

	static int io(Object... args) {
		CobolVar[] v = new CobolVar[args.length];
		for (int i = 0; i < args.length; i++)
			v[i] = args[i] instanceof Integer ? Factory.getNumLiteral((Integer) args[i], 5, 0, true)
					: args[i] instanceof String ? Factory.getStrLiteral((String) args[i]) : (CobolVar) args[i];
		return ((CobolVar) Factory.call("I$IO", null, (Object[]) v)).toint();
	}

	static int errno() { return Factory.getVarCompN(Factory.getSharedMem("F_ERRNO", 2), 0, 2, true, null, null, null, "F-ERRNO", false, 0, 0, true, false, false).toint(); }

	static PicX buffer(int n) { return Factory.getVarAlphanum(Factory.getMem(n), 0, n, false, null, null, null, "B", false, false); }

	@Test
	void ioRules() {
		String name = dir + "/v";
		assertEquals(1, io(3, name, 0, "00,0000000,0000000,000,0", "0000000020,0000000012,002\0", "01,0,010,0000000000,01,0,005,0000000010\0", 0));
		int h = io(1, name, 2, "");
		assertTrue(io(9, h, "0000000003CCCCCthird") > 0 && io(9, h, "0000000001AAAAAfirst") > 0 && io(9, h, "0000000002BBBBB") > 0);
		assertEquals(0, io(9, h, "0000000009AAAAAdupal"));
		assertEquals(7, errno());
		assertEquals(0, io(9, h, "0000000001ZZZZZdupky"));
		assertEquals(7, errno());
		assertTrue(io(10, h, "0000000003DDDDDrewrt") > 0);
		assertEquals(0, io(10, h, "0000000007EEEEE"));
		assertEquals(8, errno());
		assertTrue(io(11, h, "0000000001") > 0);
		PicX info = buffer(245);
		io(4, h, -1, info);
		assertEquals("0000000020,0000000012,002\0", info.toString().substring(0, 26));
		io(4, h, 1, info);
		assertEquals("01,0,005,0000000010\0", info.toString().substring(0, 20));
		io(4, h, -4, info);
		assertEquals("0000000002", info.toString().substring(0, 10));
		io(2, h);
		h = io(1, name, 0, "");
		PicX rec = buffer(32768);
		assertEquals(15, io(6, h, rec, 0));
		assertEquals("0000000002BBBBB ", rec.toString().substring(0, 16));
		assertEquals(20, io(6, h, rec, 0));
		assertEquals("0000000003DDDDDrewrt", rec.toString().substring(0, 20));
		assertEquals(0, io(6, h, rec, 0));
		assertEquals(8, errno());
		io(2, h);
		assertEquals(0, io(13, name));
		assertFalse(new File(name + ".dat").exists() || new File(name + ".idx").exists());
		assertEquals(0, io(1, name, 0, ""));
		assertEquals(15, errno());
	}
}
