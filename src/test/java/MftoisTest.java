/*
 * Runs JUTIL in a separate JVM with a chosen PATH and the test classpath, then checks its console
 * output and the files it leaves behind. One test builds a three-record, two-key indexed file with
 * Isam, converts it into a new directory, and reads the result back with -info and -unloadtext.
 * The other test checks two failure paths: a target directory that does not exist, and a PATH
 * where no rebuild command can be found.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import IT.gallaza.isam.Isam;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** JUTIL -convert (MFTOIS, with the rebuild stand-in of stubs/bin on PATH) as its user runs it. */
class MftoisTest {
	/**
	 * stubs/bin comes first so that its rebuild command is found before any other; the JDK's bin
	 * and the inherited PATH follow. The ':' separator assumes a Unix-style PATH.
	 */
	static final String PATH = new File("stubs/bin").getAbsolutePath() + ":" + System.getProperty("java.home") + "/bin:" + System.getenv("PATH");

	@TempDir
	File dir;

	Run jutil(String path, String... args) throws Exception {
		String[] a = new String[args.length + 1];
		a[0] = "JUTIL";
		System.arraycopy(args, 0, a, 1, args.length);
		// The child gets this PATH and the test's own classpath as environment variables, and no
		// -D properties; JUTIL is the main class and the remaining arguments pass through
		// unchanged.
		return Run.java(dir, null, Map.of("PATH", path, "CLASSPATH", System.getProperty("java.class.path")), new String[0], a);
	}

	/** mf.dat/mf.idx: 20-byte records, key 0 at 0 size 10, key 1 at 10 size 5 with duplicates, three records. */
	@Test
	void convertThenInfoAndUnloadText() throws Exception {
		String mf = new File(dir, "mf").getPath();
		// Both key 0 and key 1 have one segment. Key 0 has no duplicates and covers 10 bytes at
		// offset 0; key 1 allows duplicates and covers 5 bytes at offset 10. Records are fixed at
		// 20 bytes.
		Isam.create(mf, 20, 20, Isam.Key.parse("01,0,010,0000000000,01,1,005,0000000010"), "", "");
		Isam f = new Isam(mf, Isam.IO, 0, 0);
		// The records are written out of key order, so the unload check below proves that records
		// come back in primary-key order 1, 2, 3.
		for (String r : new String[] { "0000000003AAAAAthird", "0000000001AAAAAfirst", "0000000002BBBBBsecnd" }) f.write(r.getBytes(), 20);
		f.close();
		File out = new File(dir, "out");
		out.mkdir();
		Run r = jutil(PATH, "-convert", mf + ".dat", out.getPath());
		assertTrue(r.out.contains("\ngetting file information...\nflattening Micro Focus data to binary sequential...\nJISAM file "
				+ out + "/mf.dat created. \nloading records...\nLoading data from " + out + "/mf.dat.seq"), r.toString());
		assertTrue(r.out.endsWith("...\n000000003 new records added.\n"), r.toString());
		// The converted file is named out/mf.dat, and the engine appends its own .dat to that
		// name. The path is relative because the child runs in dir.
		r = jutil(PATH, "-info", "out/mf.dat.dat");
		assertTrue(r.out.contains("# of records:          0000000003\n# of deleted records:  000000000\n# of keys:             002\n"
				+ "record size:           0000000020\n"), r.out);
		assertTrue(r.out.contains("\n  0    N     10/0        /    ") && r.out.contains("\n  1    Y      5/10       /    "), r.out);
		jutil(PATH, "-unloadtext", "out/mf.dat.dat", "out.txt");
		assertEquals("0000000001AAAAAfirst\n0000000002BBBBBsecnd\n0000000003AAAAAthird\n", Files.readString(new File(dir, "out.txt").toPath()));
	}

	@Test
	void invalidTargetDirectoryOrNoRebuild() throws Exception {
		assertTrue(jutil(PATH, "-convert", "mf.dat", "nodir").out.endsWith("\ntarget directory is invalid\n"));
		// With only /usr/bin and /bin on PATH, both the information step and the flattening step
		// report the missing utility, each with the same two-line message.
		String out = jutil("/usr/bin:/bin", "-convert", "mf.dat", ".").out;
		String msg = "rebuild utility not found.  Exiting...\nmake sure the Micro Focus BIN directory is in your PATH\n";
		assertTrue(out.endsWith("\ngetting file information...\n" + msg + "flattening Micro Focus data to binary sequential...\n" + msg), out);
	}
}
