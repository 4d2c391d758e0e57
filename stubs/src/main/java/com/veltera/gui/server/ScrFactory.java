// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.gui.server;

import com.veltera.types.CobolVar;

/** Makes the screen objects; the stand-in is headless (see CobolGUIEnvironment). */
public class ScrFactory {
	private static final ThreadLocal<CobolGUIEnvironment> env = ThreadLocal.withInitial(CobolGUIEnvironment::new);

	public static CobolGUIEnvironment getGUIEnviroment() { return env.get(); }

	/** A screen (a group of controls) of the Screen Section. */
	public static BaseGUIControl getControl(String name, Object a, Object b) { return new BaseGUIControl("screen", name, a instanceof BaseGUIControl ? (BaseGUIControl) a : null); }

	public static BaseGUIControl getGUIDisplayWindow(String name) { return new BaseGUIControl("window", name, null); }
	public static BaseGUIControl getGUIFrame(String name, BaseGUIControl parent) { return new BaseGUIControl("frame", name, parent); }
	public static BaseGUIControl getGUILabel(String name, BaseGUIControl parent) { return new BaseGUIControl("label", name, parent); }
	public static BaseGUIControl getGUIComboBox(String name, BaseGUIControl parent) { return new BaseGUIControl("combo-box", name, parent); }
	public static BaseGUIControl getGUIEntryField(String name, BaseGUIControl parent) { return new BaseGUIControl("entry-field", name, parent); }
	public static BaseGUIControl getGUIPushButton(String name, BaseGUIControl parent) { return new BaseGUIControl("push-button", name, parent); }
	public static BaseGUIControl getGUIGrid(String name, BaseGUIControl parent) { return new BaseGUIControl("grid", name, parent); }
	public static BaseGUIControl getGUICheckBox(String name, BaseGUIControl parent) { return new BaseGUIControl("check-box", name, parent); }
	public static BaseGUIControl getGUIListBox(String name, BaseGUIControl parent) { return new BaseGUIControl("list-box", name, parent); }
	public static BaseGUIControl getGUIStatusBar(String name, BaseGUIControl parent) { return new BaseGUIControl("status-bar", name, parent); }
	public static BaseGUIControl getGUITabControl(String name, BaseGUIControl parent) { return new BaseGUIControl("tab-control", name, parent); }
	public static BaseGUIControl getGUIRadioButton(String name, BaseGUIControl parent) { return new BaseGUIControl("radio-button", name, parent); }
	public static BaseGUIControl getGUIBar(String name, BaseGUIControl parent) { return new BaseGUIControl("bar", name, parent); }
	/** DISPLAY TOOL-BAR: a tool bar of the current window; a screen is shown in it by its handle. */
	public static BaseGUIControl getGUIDisplayToolBar() { return new BaseGUIControl("tool-bar", "TOOL-BAR", null); }

	public static MessageBox getGUIMessageBox() { return new MessageBox(); }

	/** DISPLAY MESSAGE BOX: its text is printed; one of TYPE 2 (yes/no) reads y or n into its answer (1 yes, 2 no). */
	public static class MessageBox {
		String text = "";
		int type;

		public MessageBox setText(String t) { text = t; return this; }
		public MessageBox setTitle(CobolVar t) { return this; }
		public MessageBox setType(CobolVar t) { type = t.toint(); return this; }
		public MessageBox setIcon(CobolVar icon) { return this; }
		public void show(CobolVar answer) {
			boolean ask = type == 2 && answer != null;
			getGUIEnviroment().display("message: " + text.replace("\r\n", "\n").replaceAll("\\s+$", "") + (ask ? " (y/n)" : ""));
			if (ask) {
				String a = CobolGUIEnvironment.readLine();
				answer.set(a != null && a.trim().equalsIgnoreCase("y") ? 1 : 2);
			}
		}
	}
}
