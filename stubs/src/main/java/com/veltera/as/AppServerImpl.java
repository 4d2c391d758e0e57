// Part of the stand-in for the runtime that the generated code was built for: the application server.
package com.veltera.as;

import IT.gallaza.isam.Isam;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An in-process application server: each argument of main ("PROGRAM arg ...") runs as a session, a
 * run unit in a thread of its own. The first session has the console; the others get no console
 * input, so an ACCEPT there waits until the session ends, and they stay to be listed and killed. The
 * process ends with the first session. A session's thread id is its TID; its user is the OS login
 * name when the setting as.authentication is 2, else "?", with the id the password file (setting
 * as.password, default password.properties, lines "user.NAME=ID HASH") gives it (-1 when unlisted);
 * id 0 is an administrator.
 */
public class AppServerImpl {
	/** A connected client. */
	public static class Session {
		public final long tid;
		public final String userId, userName, hostAddress, hostName, program, info;
		final String[] args;
		final boolean console;
		final CountDownLatch settled = new CountDownLatch(1);
		final Thread thread;
		volatile boolean killed;
		volatile int exitCode;

		Session(String program, String[] args, boolean console) {
			this.program = program; this.args = args; this.console = console;
			thread = new Thread(() -> run(this), program);
			tid = thread.getId();
			String[] who = whoAmI();
			userId = who[0]; userName = who[1]; hostAddress = who[2]; hostName = who[3];
			info = String.join(" ", args);
		}
	}

	private static final Map<Long, Session> sessions = new LinkedHashMap<>();
	private static final ThreadLocal<Session> current = new ThreadLocal<>();

	public static void main(String[] args) throws InterruptedException {
		if (args.length == 0) {
			System.out.println("usage: AppServerImpl \"PROGRAM [arg ...]\" [\"PROGRAM [arg ...]\" ...]");
			System.exit(1);
		}
		List<Session> others = new ArrayList<>();
		for (int i = 1; i < args.length; i++) others.add(start(args[i], false));
		// The console session starts once the others wait for input or have ended, so it sees them.
		for (Session s : others) s.settled.await(10, TimeUnit.SECONDS);
		Session first = start(args[0], true);
		first.thread.join();
		System.out.flush();
		System.exit(first.exitCode);
	}

	private static Session start(String commandLine, boolean console) {
		String[] words = commandLine.trim().split("\\s+");
		String[] args = java.util.Arrays.copyOfRange(words, 1, words.length);
		Session s = new Session(words[0], args, console);
		synchronized (sessions) { sessions.put(s.tid, s); }
		s.thread.start();
		return s;
	}

	/** The run unit of a session: the program's call, as its main makes it, without ending the process. */
	private static void run(Session s) {
		current.set(s);
		Factory.get().gArgs = s.args;
		Object[] argv = s.args;
		try {
			Object p = Factory.program(s.program);
			if (!(p instanceof VelteraCall)) throw new CallOverflowException(s.program + " is not a program");
			VelteraCall prg = (VelteraCall) p;
			for (;;) {
				try {
					Factory.activeCallsPush(prg, s.args);
					Object r = prg.call(argv);
					s.exitCode = r instanceof CobolVar ? ((CobolVar) r).toint() : 0;
				} catch (NewRunUnitException e) {
					Factory.activeCallsPop();
					prg = e.call;
					argv = e.argv;
					continue;
				}
				break;
			}
		} catch (StopRunException e) {
			s.exitCode = e.getExitCode();
		} catch (RuntimeException e) {
			ErrorBox.show(e);
			s.exitCode = 255;
		} finally {
			end(s);
		}
	}

	/** Takes the session off the list and closes the files it left open, which frees its locks. */
	private static void end(Session s) {
		synchronized (sessions) {
			sessions.remove(s.tid);
			sessions.notifyAll();
		}
		for (Isam f : Isam.openFiles()) {
			if (f.getSession() != s.tid) continue;
			try {
				f.close();
			} catch (IOException e) { }
		}
		s.settled.countDown();
	}

	/** The session of the calling thread, or null outside the application server. */
	public static Session current() { return current.get(); }

	public static Session get(long tid) { synchronized (sessions) { return sessions.get(tid); } }

	/** The sessions in the order they started. */
	public static List<Session> list() { synchronized (sessions) { return new ArrayList<>(sessions.values()); } }

	/**
	 * Called before console input and at each CALL: a session without the console waits here until it
	 * is killed; a killed session ends its run unit.
	 */
	public static void checkpoint(boolean input) {
		Session s = current.get();
		if (s == null) return;
		if (input && !s.console) {
			s.settled.countDown();
			synchronized (sessions) {
				while (!s.killed) {
					try {
						sessions.wait();
					} catch (InterruptedException e) { }
				}
			}
		}
		if (s.killed) throw new StopRunException(s.exitCode);
	}

	/**
	 * Terminates the session tid: it ends at its waiting ACCEPT or next CALL. Forced (setting
	 * as.stop_thread = 1): it leaves the list and its files are closed at once, without waiting for it.
	 */
	public static void kill(int tid, int code) {
		Session s = get(tid);
		if (s == null) throw new IllegalArgumentException("no client with thread id " + tid);
		synchronized (sessions) {
			s.exitCode = code;
			s.killed = true;
			sessions.notifyAll();
		}
		if ("1".equals(String.valueOf(Factory.getSetting("as.stop_thread")).trim())) end(s);
	}

	/** Shuts the server down: every session and the process end. */
	public static void stop(int code) {
		System.out.flush();
		System.exit(code);
	}

	/** User id, user name, host address and host name of the calling session, or of this process outside one. */
	public static String[] currentUser() {
		Session s = current.get();
		return s == null ? whoAmI() : new String[] { s.userId, s.userName, s.hostAddress, s.hostName };
	}

	static String[] whoAmI() {
		String name = "2".equals(String.valueOf(Factory.getSetting("as.authentication")).trim()) ? System.getProperty("user.name") : "?";
		String id = userId(name);
		String addr, host;
		try {
			InetAddress a = InetAddress.getLocalHost();
			addr = a.getHostAddress();
			host = a.getHostName();
		} catch (IOException e) {
			addr = InetAddress.getLoopbackAddress().getHostAddress();
			host = InetAddress.getLoopbackAddress().getHostName();
		}
		return new String[] { id, name, addr, host };
	}

	/** The id the password file gives the user, or "-1" when it does not list them. */
	public static String userId(String name) {
		String file = Factory.getSetting("as.password");
		File f = Factory.resolve(file == null || file.trim().isEmpty() ? "password.properties" : file);
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(f)) {
			p.load(in);
		} catch (IOException e) {
			return "-1";
		}
		String v = p.getProperty("user." + name);
		return v == null || v.trim().isEmpty() ? "-1" : v.trim().split("\\s+")[0];
	}
}
