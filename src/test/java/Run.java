import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Runs a program in a process of its own, as its user starts it: java [-Dprops] -cp CLASSPATH NAME args. */
public class Run {
	public final int code;
	public final String out, err;

	Run(int code, String out, String err) { this.code = code; this.out = out; this.err = err; }

	/** props are "name=value" pairs passed as -D; stdin may be null. */
	public static Run java(File dir, String stdin, String[] props, String... args) throws Exception {
		return java(dir, stdin, java.util.Map.of(), props, args);
	}

	/** The same with env added to the process's environment (e.g. PATH). */
	public static Run java(File dir, String stdin, java.util.Map<String, String> env, String[] props, String... args) throws Exception {
		// This is the java of the running JVM, not whichever one is first on PATH.
		List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
		for (String p : props) cmd.add("-D" + p);
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.addAll(List.of(args));
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir);
		// env is added to the inherited environment; an entry with the same name replaces the
		// inherited one.
		pb.environment().putAll(env);
		Process p = pb.start();
		p.getOutputStream().write((stdin == null ? "" : stdin).getBytes(StandardCharsets.ISO_8859_1));
		// Closing stdin lets a program that reads past the given answers see end of input instead
		// of waiting.
		p.getOutputStream().close();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// stderr is drained on its own thread while stdout is read here, so neither pipe can fill
		// and stall the child.
		Thread t = new Thread(() -> copy(p.getErrorStream(), err));
		t.start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(p.getInputStream(), out);
		// The wait only starts once stdout has closed.
		if (!p.waitFor(120, TimeUnit.SECONDS)) p.destroyForcibly();
		t.join();
		// ISO_8859_1 maps each byte to one char, so any output survives decoding.
		return new Run(p.exitValue(), out.toString(StandardCharsets.ISO_8859_1), err.toString(StandardCharsets.ISO_8859_1));
	}

	static void copy(InputStream in, ByteArrayOutputStream to) {
		// A read error ends the copy, keeping what was read so far.
		try { in.transferTo(to); } catch (java.io.IOException e) { }
	}

	public String toString() { return "exit " + code + "\n--- out\n" + out + "--- err\n" + err; }
}
