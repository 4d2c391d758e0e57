// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.gui.server;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.StopRunException;
import com.veltera.rts.W$MENU;
import com.veltera.types.CobolVar;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The console and screen environment of a run unit: DISPLAY to standard output, ACCEPT from standard input.
 * Screens are headless. Each screen ACCEPT prints the current window (title, then one line per control,
 * "[id] type "title" = value", grid rows below their grid, "---" at the end) and reads one line, the
 * user's action: N presses the push button or key whose exception value is N (27 Esc, 13 Enter; refused
 * while that push button or menu item is disabled);
 * "set C text" types text into control C (entry field, combo box, check box); "row G n" moves grid G's
 * cursor to row n; "tab C n" selects page n of tab control C; "close" closes the window. C is a control's
 * id, or its name. The end of input is "close"; an ACCEPT after that ends the run.
 */
public class CobolGUIEnvironment {
	/** Exception value of an ACCEPT ended by an event; event types the programs read. */
	static final int W_EVENT = 96, CMD_CLOSE = 1, CMD_CLICKED = 4, CMD_TABCHANGED = 7, NTF_SELCHANGE = 4099;
	/** Grid events (EVENT-DATA-1 the column, EVENT-DATA-2 the row) and event actions. */
	static final int MSG_BEGIN_ENTRY = 16392, MSG_FINISH_ENTRY = 16393, MSG_GOTO_CELL = 16395, MSG_BITMAP_CLICKED = 16400,
			ACTION_TERMINATE = 1, ACTION_FAIL = 4, ACTION_FAIL_TERMINATE = 7;

	private static BufferedReader in;
	String progName;
	BaseGUIControl window;
	private final Map<Integer, BaseGUIControl> handles = new HashMap<>();
	private boolean inputEnded;
	/** The W$MENU menu bar and the window it was shown on. */
	private W$MENU.Menu menuBar;
	private BaseGUIControl menuWindow;

	public void setProgName(String name) { progName = name; }

	/** One line of standard input, or null at its end. An application-server session without the console waits here until it ends. */
	public static String readLine() {
		AppServerImpl.checkpoint(true);
		synchronized (CobolGUIEnvironment.class) {
			try {
				if (in == null) in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.ISO_8859_1));
				return in.readLine();
			} catch (IOException e) {
				return null;
			}
		}
	}

	/** ACCEPT FROM TERMINAL-INFO: byte 35 is "Y" inside an application-server session. */
	public void acceptFromTerminalInfo(CobolVar info) {
		if (info.getLength() > 34) info.getMemory()[info.getOffset() + 34] = (byte) (AppServerImpl.current() != null ? 'Y' : 'N');
	}

	public void display(String s) { display(s, true); }

	public void display(String s, boolean advancing) {
		if (advancing) System.out.println(s); else System.out.print(s);
		System.out.flush();
	}

	/** Console ACCEPT into the last argument; at the end of input the item is left as it is. */
	public void accept(CobolVar a, CobolVar b, CobolVar c, Object d, Object e, CobolVar into) {
		String line = readLine();
		if (line != null) into.set(line);
	}

	// screens

	int register(BaseGUIControl c) {
		int h = handles.size() + 1;
		while (handles.containsKey(h)) h++;
		handles.put(h, c);
		return h;
	}

	/** DISPLAY of a screen or control; the chained endDisplay() shows it. */
	public BaseGUIControl display(BaseGUIControl c) { return c; }

	/** DISPLAY screen UPON the control (a tool bar) with that handle. */
	public BaseGUIControl getControl(BaseGUIControl screen, CobolVar handle) { return screen; }

	public BaseGUIControl display(BaseGUIControl c, CobolVar handle) {
		BaseGUIControl to = handles.get(handle.toint());
		if (to != null && !to.contains(c)) to.children.add(c);
		return c;
	}

	public void destroy(CobolVar handle) { destroy(handles.remove(handle.toint())); }

	public void destroy(BaseGUIControl c) {
		if (c == null || window == null) return;
		if (c == window) {
			// its controls go with it: shown again, an entry field without a USING item starts empty
			for (BaseGUIControl k : controls(c)) if (k.type.equals("entry-field") && k.using == null) k.value = "";
			window = c.previous;
		} else window.children.remove(c);
		handles.values().remove(c);
	}

	public BaseGUIControl.Target modifyControl(BaseGUIControl c) { return new BaseGUIControl.Target(c, 0, 0); }
	public BaseGUIControl.Target modifyControl(BaseGUIControl.Target t) { return t; }
	public BaseGUIControl.Target modifyControl(CobolVar handle) { return modifyControl(handles.get(handle.toint())); }
	public BaseGUIControl.Target inquireControl(BaseGUIControl c) { return modifyControl(c); }
	public BaseGUIControl.Target inquireControl(BaseGUIControl.Target t) { return t; }
	public BaseGUIControl.Target inquireControl(CobolVar handle) { return modifyControl(handle); }
	public BaseGUIControl.Target modifyWindow(CobolVar handle) { return modifyControl(handle); }

	/**
	 * One step of ACCEPT of a screen: prints the window, reads and carries out one action. The ACCEPT
	 * ends (isAcceptTerminated) with the key status in crt, the control's id in the screen control
	 * (CONTROL-ID, bytes 9-10) and, for an event, EVENT-STATUS filled.
	 */
	public CobolRecordAccept accept(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a, Object b,
			BaseGUIControl screen, boolean c, Object d, CobolRecordAccept ra, boolean e) {
		if (ra == null) ra = new CobolRecordAccept();
		show();
		String line = readLine();
		if (line == null) {
			if (inputEnded) throw new StopRunException(0);
			inputEnded = true;
			line = "close";
		}
		String[] w = line.trim().split("\\s+", 3);
		try {
			if (w[0].matches("\\d+")) press(Integer.parseInt(w[0]), screen, crt, screenControl, ra);
			else if (w[0].equals("close")) {
				fire(window, eventStatus, CMD_CLOSE);
				end(W_EVENT, null, crt, screenControl, ra);
			} else if (w[0].equals("set") && w.length > 1) set(find(screen, w[1]), w.length > 2 ? w[2] : "", crt, screenControl, eventStatus, ra);
			else if (w[0].equals("row") && w.length > 2) row(find(screen, w[1]), w[2], crt, screenControl, eventStatus, ra);
			else if (w[0].equals("tab") && w.length > 2) {
				BaseGUIControl t = find(screen, w[1]);
				if (!w[2].matches("\\d+") || Integer.parseInt(w[2]) < 1 || Integer.parseInt(w[2]) > t.items.size()) throw new IllegalArgumentException(label(t) + " has no page " + w[2]);
				if (t.using != null) t.using.set(w[2]); else t.value = w[2];
				fire(t, eventStatus, CMD_TABCHANGED);
				end(W_EVENT, t, crt, screenControl, ra);
			}
			else if (w[0].equals("cell") && w.length > 2) {
				String[] p = line.trim().split("\\s+", 5);
				if (p.length < 4) throw new IllegalArgumentException("cell G r c [text]");
				cell(find(screen, p[1]), p[2], p[3], p.length > 4 ? p[4] : "", crt, screenControl, eventStatus, ra);
			}
			else display("? actions: N | set C text | row G n | cell G r c [text] | tab C n | close");
		} catch (IllegalArgumentException x) {
			display("? " + x.getMessage());
		}
		return ra;
	}

	public static CobolRecordAccept manageAccept(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a,
			CobolGUIEnvironment env, CobolRecordAccept ra, boolean b, boolean c) {
		return ra;
	}

	/** EVENT-ACTION (byte 25 of EVENT-STATUS) as the event procedure left it. */
	public int getEventActionOfEventStatus(CobolVar eventStatus, CobolRecordAccept ra) {
		return eventStatus.getLength() > 24 ? eventStatus.getMemory()[eventStatus.getOffset() + 24] & 0xFF : 0;
	}

	public void responseAccept(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a, CobolRecordAccept ra) { }

	public void manageAcceptException(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a, CobolRecordAccept ra, boolean b) { }

	public boolean isAcceptTerminated(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a, CobolRecordAccept ra, boolean b) {
		return ra.terminated;
	}

	/** Key N, unless the menu item or a push button (of the screen or its window's tool bar) that N names is disabled. */
	void press(int key, BaseGUIControl screen, CobolVar crt, CobolVar screenControl, CobolRecordAccept ra) {
		BaseGUIControl button = null;
		for (BaseGUIControl k : active(screen))
			if (k.type.equals("push-button") && Integer.toString(key).equals(k.prop("EXCEPTION-VALUE"))) {
				if (!k.enabled) throw new IllegalArgumentException(label(k) + " is disabled");
				if (button == null) button = k;
			}
		W$MENU.Item item = menuBar != null && window == menuWindow ? menuBar.find(key) : null;
		if (item != null && !item.enabled) throw new IllegalArgumentException("[" + key + "] " + item.text + " is disabled");
		end(key, button, crt, screenControl, ra);
	}

	void set(BaseGUIControl c, String text, CobolVar crt, CobolVar screenControl, CobolVar eventStatus, CobolRecordAccept ra) {
		if (!c.enabled) throw new IllegalArgumentException(label(c) + " is disabled");
		// a radio button given 1 is selected: its group's item takes the button's GROUP-VALUE
		boolean radio = c.type.equals("radio-button") && !text.trim().equals("0");
		if (radio) text = c.prop("GROUP-VALUE");
		if (c.using != null) c.using.set(text); else c.value = text;
		if (radio) {
			fire(c, eventStatus, CMD_CLICKED);
			if (c.prop("EXCEPTION-VALUE") != null) end(Integer.parseInt(c.prop("EXCEPTION-VALUE")), c, crt, screenControl, ra);
		} else if (c.type.equals("check-box")) {
			fire(c, eventStatus, CMD_CLICKED);
			if (c.styles.contains("NOTIFY")) end(W_EVENT, c, crt, screenControl, ra);
		} else if (c.type.equals("combo-box")) {
			if (c.items.contains(text.trim()) && c.styles.contains("NOTIFY-SELCHANGE")) fire(c, eventStatus, NTF_SELCHANGE);
		} else if (c.afterProgram != null) c.afterProgram.perform(c.afterFrom, c.afterTo);
	}

	/** The grid's cursor goes to row n (MSG-GOTO-CELL, column 1); an event action 1 or 7 ends the ACCEPT. */
	void row(BaseGUIControl g, String n, CobolVar crt, CobolVar screenControl, CobolVar eventStatus, CobolRecordAccept ra) {
		int y = n.matches("\\d+") ? Integer.parseInt(n) : 0;
		if (y < (g.styles.contains("COLUMN-HEADINGS") ? 2 : 1) || y > g.rows.size()) throw new IllegalArgumentException(label(g) + " has no row " + n);
		g.cursorY = y;
		int a = fire(g, eventStatus, MSG_GOTO_CELL, 1, y);
		if (a == ACTION_TERMINATE || a == ACTION_FAIL_TERMINATE) end(W_EVENT, g, crt, screenControl, ra);
	}

	/**
	 * The user edits cell (r, c) of grid g: the cursor goes there (MSG-GOTO-CELL). A cell showing a bitmap
	 * (a check box), given no text, is clicked (MSG-BITMAP-CLICKED). Else MSG-BEGIN-ENTRY, ENTRY-REASON the
	 * first character typed (x"01", a double click, without text); unless the event procedure refuses it
	 * (action 4 or 7), the text goes into the cell and MSG-FINISH-ENTRY follows, whose refusal puts the old
	 * text back. An event action 1 or 7 ends the ACCEPT.
	 */
	void cell(BaseGUIControl g, String r, String c, String text, CobolVar crt, CobolVar screenControl, CobolVar eventStatus, CobolRecordAccept ra) {
		int y = r.matches("\\d+") ? Integer.parseInt(r) : 0, x = c.matches("\\d+") ? Integer.parseInt(c) : 0;
		if (y < (g.styles.contains("COLUMN-HEADINGS") ? 2 : 1) || y > g.rows.size() || x < 1) throw new IllegalArgumentException(label(g) + " has no cell " + r + " " + c);
		g.cursorY = y;
		fire(g, eventStatus, MSG_GOTO_CELL, x, y);
		BaseGUIControl.Row row = g.cells(y, x);
		String old = row.get(x - 1), bitmap = row.props.get(x + " BITMAP");
		int a;
		if (text.isEmpty() && bitmap != null && !bitmap.equals("0")) a = fire(g, eventStatus, MSG_BITMAP_CLICKED, x, y);
		else {
			g.props.put("ENTRY-REASON", new java.util.ArrayList<>(List.of(text.isEmpty() ? "\1" : text.substring(0, 1))));
			a = fire(g, eventStatus, MSG_BEGIN_ENTRY, x, y);
			if (a != ACTION_FAIL && a != ACTION_FAIL_TERMINATE && !text.isEmpty()) {
				g.cell(y, x, text);
				a = fire(g, eventStatus, MSG_FINISH_ENTRY, x, y);
				if (a == ACTION_FAIL || a == ACTION_FAIL_TERMINATE) g.cell(y, x, old);
			}
		}
		if (a == ACTION_TERMINATE || a == ACTION_FAIL_TERMINATE) end(W_EVENT, g, crt, screenControl, ra);
	}

	/** The ACCEPT ends with this key status; CONTROL-ID tells the control that ended it. */
	void end(int key, BaseGUIControl c, CobolVar crt, CobolVar screenControl, CobolRecordAccept ra) {
		crt.set(key);
		if (screenControl.getLength() >= 10) put(screenControl, 8, 2, c == null ? 0 : c.id);
		ra.terminated = true;
	}

	/** An event of control c: EVENT-STATUS is filled (type, control id) and c's event procedure, if any, runs. */
	void fire(BaseGUIControl c, CobolVar eventStatus, int type) { fire(c, eventStatus, type, 0, 0); }

	/** The same with EVENT-DATA-1 (bytes 15-16) x and EVENT-DATA-2 (bytes 17-24) y; returns the EVENT-ACTION it was left with. */
	int fire(BaseGUIControl c, CobolVar eventStatus, int type, int x, long y) {
		CobolVar es = c != null && c.eventStatus != null ? c.eventStatus : eventStatus;
		if (es.getLength() >= 25) {
			java.util.Arrays.fill(es.getMemory(), es.getOffset(), es.getOffset() + 25, (byte) 0);
			put(es, 0, 4, type);
			put(es, 12, 2, c == null ? 0 : c.id);
			put(es, 14, 2, x);
			put(es, 16, 8, y);
		}
		if (c != null && c.eventProgram != null) c.eventProgram.perform(c.eventFrom, c.eventTo);
		return getEventActionOfEventStatus(es, null);
	}

	static void put(CobolVar v, int at, int n, long x) {
		byte[] m = v.getMemory();
		for (int i = n - 1; i >= 0; i--, x >>= 8) m[v.getOffset() + at + i] = (byte) x;
	}

	/** Control c (an id, or a name where '-' and '_' match) of the screen accepted, else of its window (a tool bar's controls stay active). */
	BaseGUIControl find(BaseGUIControl screen, String c) {
		List<BaseGUIControl> all = active(screen);
		for (BaseGUIControl k : all) if (c.equals(Integer.toString(k.id))) return k;
		for (BaseGUIControl k : all) if (k.name != null && c.replace('-', '_').equalsIgnoreCase(k.name.replace('-', '_'))) return k;
		throw new IllegalArgumentException("no control " + c);
	}

	/** The controls of the screen accepted, then those of its window. */
	List<BaseGUIControl> active(BaseGUIControl screen) {
		List<BaseGUIControl> all = controls(screen);
		if (window != null) all.addAll(controls(window));
		return all;
	}

	static List<BaseGUIControl> controls(BaseGUIControl c) {
		List<BaseGUIControl> l = new java.util.ArrayList<>();
		for (BaseGUIControl k : c.children) {
			l.add(k);
			l.addAll(controls(k));
		}
		return l;
	}

	/** The controls under c that show: none under a control whose VISIBLE is 0. */
	static List<BaseGUIControl> shown(BaseGUIControl c) {
		List<BaseGUIControl> l = new java.util.ArrayList<>();
		for (BaseGUIControl k : c.children) {
			if (k.visible != null && k.visible.toint() == 0) continue;
			l.add(k);
			l.addAll(shown(k));
		}
		return l;
	}

	static String label(BaseGUIControl c) { return "[" + (c.id != 0 ? Integer.toString(c.id) : c.name) + "]"; }

	/** Prints the current window. */
	void show() {
		if (window == null) return;
		StringBuilder b = new StringBuilder("=== ").append(window.title).append(" ===\n");
		W$MENU.Menu bar = W$MENU.shown();
		if (bar != menuBar) { menuBar = bar; menuWindow = window; }
		for (int k = 0; bar != null && window == menuWindow && k < bar.items.size(); k++) {
			W$MENU.Item m = bar.items.get(k);
			b.append("menu ").append(m.text).append(':');
			for (W$MENU.Item i : m.submenu != null ? m.submenu.items : List.of(m))
				b.append(" [").append(i.id).append("] ").append(i.text).append(i.checked ? " (checked)" : "").append(i.enabled ? "" : " (disabled)").append(';');
			b.setLength(b.length() - 1);
			b.append('\n');
		}
		for (BaseGUIControl c : shown(window)) {
			if (c.type.matches("screen|tool-bar")) continue;
			b.append(label(c)).append(' ').append(c.type);
			if (!c.title.isEmpty()) b.append(" \"").append(c.title).append('"');
			String v = c.type.equals("push-button") ? c.prop("EXCEPTION-VALUE") : c.type.matches("label|frame|grid|bar") ? null
					: c.type.equals("radio-button") ? (c.value().equals(c.prop("GROUP-VALUE")) ? "1" : "0") : c.value();
			if (v != null) b.append(" = ").append(c.styles.contains("SECURE") ? "*".repeat(v.trim().length()) : v);
			if (!c.items.isEmpty()) b.append(" {").append(String.join("|", c.items)).append('}');
			if (!c.enabled) b.append(" (disabled)");
			b.append('\n');
			for (int r = 0; r < c.rows.size(); r++)
				b.append(r + 1 == c.cursorY ? " > " : "   ").append(r + 1).append(": ").append(c.rowText(r + 1)).append('\n');
		}
		display(b.append("---").toString());
	}
}
