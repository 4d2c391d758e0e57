/*
 * Runs ISMIGRATECMD and OLDISMIGRATE in separate JVMs, passing settings as -Dveltera.* properties,
 * and checks their output, exit codes and migrated files. Before each test, two indexed files are
 * built in a temporary directory. Results are compared through dump, which renders any indexed
 * file as the same min;max;keys header followed by its records as in the CUST and ORD constants,
 * so a faithful copy equals its source text. The tests cover usage errors, directory, pattern and
 * single-file migration, per-file options, database round trips, text import and export, the older
 * tool's directory handling, write errors and missing input.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import IT.gallaza.isam.Isam;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** ISMIGRATECMD and OLDISMIGRATE as their users run them, then the rules they rest on. */
class MigrateTest {
	/**
	 * The cust primary key is 5 unique bytes at offset 0, and its second key is 5 bytes at offset
	 * 10 with duplicates. The ord file has one unique key of 8 bytes at offset 0.
	 */
	static final String CUST_KEYS = "01,0,005,0000000000,01,1,005,0000000010", ORD_KEYS = "01,0,008,0000000000";
	/**
	 * The first two records share xxxxx in the second key, which is only allowed because that key
	 * takes duplicates.
	 */
	static final String CUST = "20;20;" + CUST_KEYS + "\n00001AAAAAxxxxxfirst\n00002BBBBBxxxxxsecnd\n00003CCCCCyyyyythird";
	/**
	 * Records may be 10 to 30 bytes. The two records are 20 and 15 bytes long, both at or above
	 * the minimum, so they are stored and dumped without padding.
	 */
	static final String ORD = "10;30;" + ORD_KEYS + "\nORD00001 first order\nORD00002 second";
	static final String[] JISAM = { "ismigrate_input_file_index=jisam", "ismigrate_output_file_index=jisam" };

	@TempDir
	File dir;

	/** in/cust (two keys, the second with duplicates) and in/ord (variable length), written with the indexed-file engine. */
	@BeforeEach
	void files() throws Exception {
		new File(dir, "in").mkdir();
		make("in/cust", 20, 20, CUST_KEYS, CUST);
		make("in/ord", 10, 30, ORD_KEYS, ORD);
	}

	void make(String name, int min, int max, String keys, String dump) throws Exception {
		Isam.create(new File(dir, name).getPath(), min, max, Isam.Key.parse(keys), "", "");
		Isam f = new Isam(new File(dir, name).getPath(), Isam.OUTPUT, 0, 0);
		// Skips the header line and writes each remaining line as one record of its own length.
		// ISO-8859-1 keeps one byte per character.
		for (String r : dump.substring(dump.indexOf('\n') + 1).split("\n")) f.write(r.getBytes(StandardCharsets.ISO_8859_1), r.length());
		f.close();
	}

	/** An indexed file as min;max;keys and then its records in key order, one a line. */
	String dump(String name) throws Exception {
		Isam f = new Isam(new File(dir, name).getPath(), Isam.INPUT, 0, 0);
		StringBuilder b = new StringBuilder(f.getMinRecordSize() + ";" + f.getMaxRecordSize());
		// The first key is prefixed with ';' and each later key with ','. The identity test works
		// because getKeys clones the array but not the Key objects inside it.
		for (Isam.Key k : f.getKeys()) b.append(k == f.getKeys()[0] ? ";" : ",").append(k.describe());
		byte[] buf = new byte[f.getMaxRecordSize()];
		// Reads exactly getRecordCount records, in primary-key order. Each record is cut to the
		// length that next returns.
		for (long i = f.getRecordCount(); i > 0; i--) b.append('\n').append(new String(buf, 0, f.next(buf, false), StandardCharsets.ISO_8859_1));
		f.close();
		return b.toString();
	}

	Run run(String[] props, String... args) throws Exception {
		List<String> p = new ArrayList<>();
		// Each setting gets the veltera. prefix, and Run turns it into a -D option.
		for (String s : props) p.add("veltera." + s);
		return Run.java(dir, null, p.toArray(new String[0]), args);
	}

	static String[] with(String... more) {
		// Places the JISAM input and output settings first, then the extra settings.
		String[] p = java.util.Arrays.copyOf(JISAM, JISAM.length + more.length);
		System.arraycopy(more, 0, p, JISAM.length, more.length);
		return p;
	}

	String read(String name) throws Exception { return Files.readString(new File(dir, name).toPath()); }

	static final String OK = "(i) migration OK\n";

	@Test
	void usageAndMissingSettings() throws Exception {
		// With no arguments the tool prints usage, reports the missing input files and exits with
		// 255. A missing output index setting exits with 254 instead.
		Run r = run(new String[0], "ISMIGRATECMD");
		assertTrue(r.out.startsWith(" Usage:") && r.out.contains(" veltera.ismigrate_no_directories ")
				&& r.out.endsWith("(!) Missing parameter: input-file(s)\n"), r.toString());
		assertEquals(255, r.code);
		r = run(new String[] { "ismigrate_input_file_index=jisam" }, "ISMIGRATECMD", "in", "out");
		assertTrue(r.out.endsWith("(!) Missing parameter: output_file_index\n"), r.toString());
		assertEquals(254, r.code);
	}

	@Test
	void wholeDirectoryIntoNewDirectory() throws Exception {
		// With no pattern, every file in the directory is migrated, including cust.idx and
		// ord.idx, which fail to open. That gives two completed, two failed and exit 253. The dat
		// suffix, given here without a dot, is still stripped, producing out/cust.
		Run r = run(with("ismigrate_remove_extension=dat"), "ISMIGRATECMD", "in", "out");
		assertTrue(r.out.startsWith("(i) Migrating cust.dat [cust.dat]\n" + OK + "(i) 000000003 read, 000000003 written, 000000000 skipped\n \n"
				+ "(i) Migrating cust.idx [cust.idx]\n(!) Error opening input file: file not found or unrecognized\n"), r.toString());
		assertTrue(r.out.endsWith("00002 Migrations completed\n00002 Migrations failed\n"), r.out);
		assertEquals(253, r.code);
		assertEquals(CUST, dump("out/cust"));
		assertEquals(ORD, dump("out/ord"));
	}

	@Test
	void patternAndOneNamedFile() throws Exception {
		// The pattern selects only the two data files, so nothing fails and the exit code is 0.
		Run r = run(with("ismigrate_remove_extension=.dat"), "ISMIGRATECMD", "in/*.dat", "out");
		assertTrue(r.out.endsWith("(i) Migrating ord.dat [ord.dat]\n" + OK + "(i) 000000002 read, 000000002 written, 000000000 skipped\n \n"
				+ "00002 Migrations completed\n00000 Migrations failed\n"), r.toString());
		assertEquals(0, r.code);
		assertEquals(CUST, dump("out/cust"));
		assertEquals(ORD, dump("out/ord"));
		assertEquals(0, run(with("ismigrate_remove_extension=.dat"), "ISMIGRATECMD", "in/ord.dat", "one").code);
		assertEquals(ORD, dump("one/ord"));
		// Each indexed file is two physical files, data plus index, so half the directory listing
		// counts the migrated files; exactly one is expected.
		assertEquals(1, new File(dir, "one").list().length / 2);
	}

	@Test
	void singleFileMode() throws Exception {
		new File(dir, "out").mkdir();
		// In this mode the arguments name files rather than directories. The output directory must
		// already exist, and the progress line omits the bracketed name.
		Run r = run(with("ismigrate_no_directories=true"), "ISMIGRATECMD", "in/cust", "out/c");
		assertEquals("(i) Migrating in/cust\n" + OK + "(i) 000000003 read, 000000003 written, 000000000 skipped\n \n", r.out);
		assertEquals(0, r.code);
		assertEquals(CUST, dump("out/c"));
	}

	@Test
	void perFileOptions() throws Exception {
		new File(dir, "out").mkdir();
		Run r = run(with("ismigrate_remove_extension=.dat", "ismigrate_additional_bytes=5", "ismigrate_logging=true", "ismigrate_logfile=m.log",
				"ismigrate_no_output_directory=true", "ismigrate_no_alphabet=true"), "ISMIGRATECMD", "in/c*.dat", "out");
		assertEquals(0, r.code, r.toString());
		// substring(6) drops "20;20;". The replace adds five spaces before every newline,
		// replaceFirst removes the ones added after the key line, and the final five spaces pad
		// the last record. For example, 00001AAAAAxxxxxfirst becomes the same text plus five
		// spaces, 25 bytes in all.
		assertEquals("25;25;" + CUST.substring(6).replace("\n", "     \n").replaceFirst("     \n", "\n") + "     ", dump("out/cust"));
		String log = read("m.log");
		assertTrue(log.contains(" Input pattern: c*.dat\n") && log.contains(" Key structure: " + CUST_KEYS + "\n")
				&& log.contains(" bytes read: 000000020, bytes to write: 000000025\n") && log.endsWith(" ISMIGRATE STOPPED\n\n"), log);
	}

	@Test
	void databasesThroughEasydb() throws Exception {
		// Points at an embedded database, db1, which is created on first use.
		String url = "jdbc.url=jdbc:derby:" + dir + "/db1;create=true", driver = "org.apache.derby.jdbc.EmbeddedDriver";
		Run r = run(new String[] { "ismigrate_input_file_index=jisam", "ismigrate_output_file_index=easydb", "ismigrate_remove_extension=.dat", url },
				"ISMIGRATECMD", "in/*.dat", "out");
		assertTrue(r.out.endsWith("00002 Migrations completed\n00000 Migrations failed\n"), r.toString());
		// Copies ord from db1 to db2, with separate driver and URL settings for the input and
		// output sides.
		r = run(new String[] { "ismigrate_input_file_index=easydb", "ismigrate_output_file_index=easydb", "ismigrate_no_directories=true",
				"ismigrate_input_jdbc_driver=" + driver, "ismigrate_input_jdbc_url=jdbc:derby:" + dir + "/db1",
				"ismigrate_output_jdbc_driver=" + driver, "ismigrate_output_jdbc_url=jdbc:derby:" + dir + "/db2;create=true" }, "ISMIGRATECMD", "ord", "ord");
		assertEquals("(i) Migrating ord\n" + OK + "(i) 000000002 read, 000000002 written, 000000000 skipped\n \n", r.out, r.err);
		String db2 = "jdbc.url=jdbc:derby:" + dir + "/db2";
		assertTrue(run(new String[] { db2 }, "OLDISMIGRATE", "-edb2txt", "ord", "ord.txt").out.contains(OK));
		// The old text format uses ten-digit min and max, a three-digit key count, then the key
		// description and the records; substring(6) drops "10;30;".
		assertEquals("0000000010;0000000030;001;" + ORD.substring(6) + "\n", read("ord.txt"));
		Files.writeString(new File(dir, "new.txt").toPath(), "10;30;1;" + ORD_KEYS + "\nORD00009 imported\n");
		assertTrue(run(new String[] { db2 }, "OLDISMIGRATE", "-txt2edb", "new.txt", "ORD").out.contains(OK));
		assertTrue(run(new String[] { db2 }, "OLDISMIGRATE", "-edb2jis", "ord", "back").out.contains(OK));
		// Only the imported record comes back, so the import under the name ORD replaced what is
		// later exported as ord.
		assertEquals("10;30;" + ORD_KEYS + "\nORD00009 imported", dump("back"));
	}

	@Test
	void oldTextExportImportAndHandlers() throws Exception {
		Run r = run(new String[0], "OLDISMIGRATE", "-jis2txt", "in/cust", "cust.txt");
		// The old tool prints its counts with 18 digits, where ISMIGRATECMD uses 9.
		assertEquals("(i) Migrating in/cust\n" + OK + "(i) 000000000000000003 read, 000000000000000003 written, 000000000000000000 skipped\n \n", r.out);
		String text = "0000000020;0000000020;002;" + CUST.substring(6) + "\n";
		assertEquals(text, read("cust.txt"));
		assertTrue(run(new String[0], "OLDISMIGRATE", "-TXT2ctr", "cust.txt", "c").out.contains(OK));
		assertEquals(CUST, dump("c"));
		// a vision file is name and name.vix; read back as a directory, the .vix companions are skipped
		assertTrue(run(new String[0], "OLDISMIGRATE", "-jis2vis", "in", "vis").out.contains(OK));
		// The listing is sorted because File.list gives no fixed order.
		String[] vis = new File(dir, "vis").list();
		java.util.Arrays.sort(vis);
		assertEquals("[cust, cust.vix, ord, ord.vix]", java.util.Arrays.toString(vis));
		r = run(new String[0], "OLDISMIGRATE", "-vis2jis", "vis", "back");
		// The output is compared only up to the first counts line, which shows that cust is
		// migrated first.
		assertEquals("(i) Migrating vis/cust\n" + OK, r.out.substring(0, r.out.indexOf("(i) 0")), r.toString());
		assertTrue(r.out.contains("(i) Migrating vis/ord\n" + OK) && !r.out.contains(".vix") && !r.out.contains("(!)"), r.out);
		assertEquals(CUST, dump("back/cust"));
		assertEquals(ORD, dump("back/ord"));
	}

	@Test
	void oldDirectoryOnceOnly() throws Exception {
		Run r = run(new String[0], "OLDISMIGRATE", "-jis2jis", "in", "outold");
		// In a directory, the old tool names inputs with .dat, never migrates the .idx files, and
		// writes outputs without the suffix.
		assertTrue(r.out.startsWith("(i) Migrating in/cust.dat\n" + OK) && r.out.contains("(i) Migrating in/ord.dat\n" + OK)
				&& !r.out.contains(".idx"), r.toString());
		assertEquals(CUST, dump("outold/cust"));
		assertEquals(ORD, dump("outold/ord"));
		String longer = "output_directory_longer_than_32_bytes";
		assertTrue(run(new String[0], "OLDISMIGRATE", "-jis2jis", "in", longer).out.contains("(i) Migrating in/ord.dat\n" + OK));
		assertEquals(CUST, dump(longer + "/cust"));
		// A second run into an existing output directory fails at once, and this message is its
		// only output.
		assertEquals("(!) Error creating output directory: directory already exists\n", run(new String[0], "OLDISMIGRATE", "-jis2jis", "in", "outold").out);
	}

	@Test
	void writeErrorsFailOrAreSkipped() throws Exception {
		new File(dir, "pre").mkdir();
		// Makes an empty pre/cust whose second key is unique.
		make("pre/cust", 20, 20, CUST_KEYS.replace(",01,1,", ",01,0,"), "");
		// With the no_make setting, the output is not recreated, so its unique second key rejects
		// 00002 because it repeats xxxxx. The run stops after 2 read and 1 written, with exit 253.
		Run r = run(with("ismigrate_remove_extension=.dat", "ismigrate_no_make=true"), "ISMIGRATECMD", "in/cust.dat", "pre");
		assertTrue(r.out.contains("(!) Error writing output file: duplicated record\n(i) 000000002 read, 000000001 written"), r.toString());
		assertEquals(253, r.code);
		// With write errors ignored, the rejected record is skipped and migration goes on: 3 read,
		// 2 written, 1 skipped, exit 0.
		r = run(with("ismigrate_remove_extension=.dat", "ismigrate_no_make=true", "ismigrate_ignore_write_errors=true"), "ISMIGRATECMD", "in/cust.dat", "pre");
		assertTrue(r.out.contains(OK + "(i) 000000003 read, 000000002 written, 000000001 skipped\n"), r.toString());
		assertEquals(0, r.code);
		assertEquals(CUST.replace(",01,1,", ",01,0,").replace("\n00002BBBBBxxxxxsecnd", ""), dump("pre/cust"));
		// One additional byte would need 21-byte records, but pre/cust is fixed at 20 bytes.
		r = run(with("ismigrate_remove_extension=.dat", "ismigrate_no_make=true", "ismigrate_additional_bytes=1"), "ISMIGRATECMD", "in/cust.dat", "pre");
		assertTrue(r.out.contains("(!) Error writing output file: record size changed\n"), r.toString());
	}

	@Test
	void missingInput() throws Exception {
		Run r = run(JISAM, "ISMIGRATECMD", "nosuch/*.dat", "out");
		// A pattern whose directory is missing fails before any file is tried.
		assertEquals("(!) error opening input directory\n", r.out);
		assertEquals(253, r.code);
		r = run(with("ismigrate_no_directories=true"), "ISMIGRATECMD", "in/nosuch", "x");
		assertTrue(r.out.contains("(!) Error opening input file: file not found or unrecognized\n"), r.toString());
		assertEquals(253, r.code);
		r = run(new String[0], "OLDISMIGRATE", "-jis2txt", "in/nosuch", "x.txt");
		// The old tool words the same failure differently.
		assertTrue(r.out.contains("(!) Error opening input file: file not found or not a valid j-isam archive\n"), r.toString());
	}
}
