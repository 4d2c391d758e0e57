// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.gui.server;

import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A screen object, held as plain properties: a window, a screen (a group of controls) or a control.
 * The declaration methods return the object itself; layout (sizes, lines, columns, fonts) is taken
 * and dropped, since the stand-in is headless (see CobolGUIEnvironment for how it is shown).
 */
public class BaseGUIControl {
	/** Properties that add one more value each time they are set. */
	static final Set<String> LISTS = Set.of("DATA-COLUMNS", "DISPLAY-COLUMNS");

	final String type, name;
	final List<BaseGUIControl> children = new ArrayList<>();
	final Set<String> styles = new HashSet<>();
	final Map<String, List<String>> props = new HashMap<>();
	int id;
	String title = "", value = "";
	CobolVar using, titleItem;
	/** VISIBLE: the item (or literal) it was given, read each time the window is shown; null = visible. */
	CobolVar visible;
	boolean enabled = true;
	VelteraCall eventProgram, afterProgram;
	int eventFrom, eventTo, afterFrom, afterTo;
	PicX eventStatus;
	/** Combo box and list box items; grid rows (row 1 first), each a list of cells. */
	final List<String> items = new ArrayList<>();
	final List<List<String>> rows = new ArrayList<>();
	int cursorY, insertion;
	/** A window: the one that was current before it, current again when this one is destroyed. */
	BaseGUIControl previous;

	BaseGUIControl(String type, String name, BaseGUIControl parent) {
		this.type = type; this.name = name;
		if (parent != null) parent.children.add(this);
	}

	// declaration

	public BaseGUIControl setStyle(String s) { styles.add(s); return this; }
	public BaseGUIControl setPrompt(boolean b) { return this; }
	public BaseGUIControl setLinesInCell(boolean b) { return this; }
	public BaseGUIControl setSizesInCell(boolean b) { return this; }
	public BaseGUIControl setSize(float lines, float size) { return this; }
	public BaseGUIControl setSizes(float size) { return this; }
	public BaseGUIControl setAtLine(float line) { return this; }
	public BaseGUIControl setAtColumn(float column) { return this; }
	public BaseGUIControl setOperationTime(String when) { return this; }
	public BaseGUIControl setTitle(CobolVar t) { titleItem = t; title = text(t); return this; }
	public BaseGUIControl setId(float id) { this.id = (int) id; return this; }
	public BaseGUIControl setUsing(CobolVar v, String table) { using = v; return this; }
	public BaseGUIControl setEnabled(boolean b) { enabled = b; return this; }
	public BaseGUIControl setProp(String name, CobolVar v) { modify(name, v, 0, 0); return this; }

	/** The program's paragraphs from..to run as this control's event procedure, with EVENT-STATUS in es. */
	public BaseGUIControl setEventProc(VelteraCall program, int from, int to, PicX es) {
		eventProgram = program; eventFrom = from; eventTo = to; eventStatus = es;
		return this;
	}

	/** The program's paragraphs from..to run when the user leaves this control. */
	public BaseGUIControl setAfterProc(VelteraCall program, int from, int to) {
		afterProgram = program; afterFrom = from; afterTo = to;
		return this;
	}

	/** The control gets a handle, stored in h; modify, inquire and destroy find it by that handle. */
	public BaseGUIControl setHandle(NumericVar h) {
		h.set(ScrFactory.getGUIEnviroment().register(this));
		return this;
	}

	public BaseGUIControl endDeclaration() { return this; }

	// window declaration (DISPLAY ... WINDOW)

	public BaseGUIControl setGraphical(boolean b) { return this; }
	public BaseGUIControl setTitlePosition(int p) { return this; }
	public BaseGUIControl setColor(int color) { return this; }
	public BaseGUIControl setUserGray(boolean b) { return this; }
	public BaseGUIControl setUserWhite(boolean b) { return this; }
	public BaseGUIControl setWithSystemMenu(boolean b) { return this; }
	public BaseGUIControl setBackLow(boolean b) { return this; }
	public BaseGUIControl setResizable(boolean b) { return this; }
	public BaseGUIControl setControlFont(NumericVar font) { return this; }
	public BaseGUIControl setMinSize(NumericVar n) { return this; }
	public BaseGUIControl setMinLines(NumericVar n) { return this; }
	public BaseGUIControl setLayoutManager(NumericVar lm) { return this; }
	public BaseGUIControl setLines(NumericVar lines) { return this; }
	public BaseGUIControl setLines(float lines) { return this; }
	public BaseGUIControl setCellHeight(NumericVar h) { return this; }
	public BaseGUIControl setCellWidth(NumericVar w) { return this; }
	public BaseGUIControl setVisible(boolean b) { visible = com.veltera.rts.Factory.getNumLiteral(b ? 1 : 0, 1, 0, false); return this; }

	/** DISPLAY: a window becomes the current one; a screen or a control is shown in it. */
	public BaseGUIControl endDisplay() {
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		// a TITLE given by a data item shows its value at the time of the DISPLAY
		for (BaseGUIControl k : CobolGUIEnvironment.controls(this)) if (k.titleItem != null) k.title = text(k.titleItem);
		if (type.equals("window")) {
			if (env.window != this) previous = env.window;
			env.window = this;
		}
		else if (env.window != null && !env.window.children.contains(this) && !env.window.contains(this)) env.window.children.add(this);
		return this;
	}

	boolean contains(BaseGUIControl c) {
		for (BaseGUIControl k : children) if (k == c || k.contains(c)) return true;
		return false;
	}

	/** A grid cell (row, column), for modify and inquire. */
	public Target at(int[] yx) { return new Target(this, yx[0], yx.length > 1 ? yx[1] : 1); }

	// properties

	static String text(CobolVar v) {
		if (v.isNumericItem()) return v.value().toPlainString();
		return v.toString().replaceAll("[ \0]+$", "");
	}

	String prop(String name) {
		List<String> l = props.get(name);
		return l == null || l.isEmpty() ? null : l.get(l.size() - 1);
	}

	/** What the control holds: its USING item, or the value set on it. */
	String value() { return using != null ? text(using) : value; }

	void modify(String name, CobolVar v, int row, int col) {
		switch (name) {
		case "CELL-DATA": if (row > 0) cell(row, col, text(v)); return;
		case "RESET-GRID": rows.clear(); cursorY = 0; return;
		case "INSERTION-INDEX": insertion = v.toint(); return;
		case "RECORD-TO-ADD": addRecord(v.toString()); return;
		case "ITEM-TO-ADD": items.add(text(v)); return;
		case "PANEL-TEXT": value = text(v); return;
		case "CURSOR-Y": cursorY = v.toint(); return;
		case "TAB-TO-ADD": items.add(text(v)); return;
		case "VISIBLE": visible = v; return;
		case "RECORD-TO-DELETE": if (v.toint() > 0 && v.toint() <= rows.size()) rows.remove(v.toint() - 1); return;
		case "HIDDEN-DATA": case "BITMAP": case "BITMAP-NUMBER": case "BITMAP-WIDTH":
			// a cell's own property: of the cell given, else of the cell that X and Y name
			if (row == 0 && prop("Y") != null) { row = Integer.parseInt(prop("Y")); col = prop("X") != null ? Integer.parseInt(prop("X")) : 1; }
			if (row > 0) { cells(row, col).props.put(col + " " + name, text(v)); return; }
		}
		List<String> l = props.computeIfAbsent(name, k -> new ArrayList<>());
		if (!LISTS.contains(name)) l.clear();
		l.add(text(v));
	}

	void inquire(String name, CobolVar into, int row, int col) {
		String v;
		if (name.equals("CELL-DATA")) v = row > 0 && row <= rows.size() && col > 0 && col <= rows.get(row - 1).size() ? rows.get(row - 1).get(col - 1) : "";
		else if (name.equals("CURSOR-Y")) v = Integer.toString(cursorY);
		else if (name.equals("LAST-ROW")) v = Integer.toString(rows.size());
		else if (name.equals("RECORD-DATA")) v = record(prop("Y") == null ? cursorY : Integer.parseInt(prop("Y")));
		else if (name.equals("HIDDEN-DATA") && row > 0) v = row <= rows.size() ? ((Row) rows.get(row - 1)).props.get(col + " " + name) : null;
		else v = prop(name);
		// cell text that is no number goes into a numeric item as it is, so that its NUMERIC test fails
		if (name.equals("CELL-DATA") && into.isNumericItem() && !v.trim().matches("[-+]?\\d*\\.?\\d+")) into.putBytes(v.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
		else if (v != null) into.set(v);
		else if (into.isNumericItem()) into.setZero();
		else into.setSpace();
	}

	void cell(int row, int col, String text) { cells(row, col).set(col - 1, text); }

	/** Row row, made long enough to hold column col. */
	Row cells(int row, int col) {
		while (rows.size() < row) rows.add(new Row());
		Row r = (Row) rows.get(row - 1);
		while (r.size() < col) r.add("");
		return r;
	}

	/** A grid row: its cells' text, and each cell's other properties ("col NAME": HIDDEN-DATA, BITMAP, ...). */
	static class Row extends ArrayList<String> {
		final Map<String, String> props = new HashMap<>();
	}

	/** Grid row y as shown: a cell with a bitmap shows its bitmap number as <n> before its text. */
	String rowText(int y) {
		Row r = (Row) rows.get(y - 1);
		List<String> out = new ArrayList<>();
		for (int x = 1; x <= r.size(); x++) {
			String b = r.props.get(x + " BITMAP"), n = r.props.get(x + " BITMAP-NUMBER");
			out.add(b == null || b.equals("0") || n == null ? r.get(x - 1) : ("<" + n + "> " + r.get(x - 1)).trim());
		}
		return String.join(" | ", out);
	}

	/** Grid row y as a record: each cell's text at its DATA-COLUMNS position. */
	String record(int y) {
		List<String> at = props.getOrDefault("DATA-COLUMNS", List.of("1"));
		StringBuilder b = new StringBuilder();
		for (int k = 0; y > 0 && y <= rows.size() && k < at.size() && k < rows.get(y - 1).size(); k++) {
			int from = Integer.parseInt(at.get(k)) - 1;
			while (b.length() < from) b.append(' ');
			b.setLength(from);
			b.append(rows.get(y - 1).get(k));
		}
		return b.toString();
	}

	/** A grid record: cut into cells at the DATA-COLUMNS positions; added at INSERTION-INDEX when set, else last. */
	void addRecord(String record) {
		List<String> at = props.getOrDefault("DATA-COLUMNS", List.of("1"));
		List<String> row = new Row();
		for (int k = 0; k < at.size(); k++) {
			int from = Math.min(Integer.parseInt(at.get(k)) - 1, record.length());
			int to = k + 1 < at.size() ? Math.min(Integer.parseInt(at.get(k + 1)) - 1, record.length()) : record.length();
			row.add(record.substring(from, Math.max(from, to)).replaceAll("[ \0]+$", ""));
		}
		if (insertion > 0 && insertion <= rows.size()) rows.add(insertion - 1, row);
		else rows.add(row);
		insertion = 0;
	}

	/** The target of a MODIFY or INQUIRE: a control, or a cell of a grid. */
	public static class Target {
		final BaseGUIControl control;
		final int row, col;

		Target(BaseGUIControl control, int row, int col) { this.control = control; this.row = row; this.col = col; }

		public Target modifyProp(String name, CobolVar v) { control.modify(name, v, row, col); return this; }
		public Target modifyEnabled(boolean b) { control.enabled = b; return this; }
		/** MODIFY VALUE: the control shows v's value (put in its USING item when it has one). */
		public Target modifyUsing(CobolVar v, String table) {
			if (control.using == null) control.value = text(v);
			else if (control.using != v) v.moveTo(control.using);
			return this;
		}
		public Target modifyVisible(boolean b) { control.setVisible(b); return this; }
		public void endModify() { }

		public Target getProp(String name, CobolVar into) { control.inquire(name, into, row, col); return this; }
		public Target getUsing(CobolVar into, String table) {
			if (control.using != null) control.using.moveTo(into);
			else into.set(control.value);
			return this;
		}
		public void endInquire() { }
	}
}
