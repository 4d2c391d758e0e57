// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolVar;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * CALL "W$MENU" USING op, ...: menus. 1 makes a menu and returns its handle, the others return 0, or
 * -1 for an unknown handle, item or op. 2 (handle) destroys the menu;
 * 3 (handle, 0, flags, text, id[, submenu]) adds an item at the end (flags: 1 checked, 16 disabled);
 * 6 / 7 (handle, id) check / uncheck an item; 8 / 9 enable / disable it; 10 (handle) shows the menu as
 * the menu bar of the caller's window; 28 (handle, id, bitmap, number, width) gives an item an image (headless: none shows).
 * Items are found in the menu and its submenus. The screen stand-in prints the menu bar; choosing an
 * item (typing its id) ends the ACCEPT with the id as exception value.
 */
public class W$MENU implements Function<Object[], Object> {
	public static class Item {
		public String text;
		public int id;
		public boolean checked, enabled;
		public Menu submenu;
	}

	public static class Menu {
		public final List<Item> items = new ArrayList<>();

		public Item find(int id) {
			for (Item i : items) {
				if (i.submenu == null && i.id == id) return i;
				Item f = i.submenu != null ? i.submenu.find(id) : null;
				if (f != null) return f;
			}
			return null;
		}
	}

	private static final Map<Integer, Menu> menus = new ConcurrentHashMap<>();
	private static final AtomicInteger lastHandle = new AtomicInteger();
	private static final ThreadLocal<Menu> shown = new ThreadLocal<>();

	/** The menu bar shown by the calling thread, or null. */
	public static Menu shown() { return shown.get(); }

	public Object apply(Object[] args) {
		int op = num(args[0]);
		if (op == 1) {
			int h = lastHandle.incrementAndGet();
			menus.put(h, new Menu());
			return h;
		}
		Menu m = menus.get(num(args[1]));
		if (m == null) return -1;
		switch (op) {
		case 2:
			menus.remove(num(args[1]));
			if (shown.get() == m) shown.remove();
			return 0;
		case 3: {
			Item i = new Item();
			int flags = num(args[3]);
			i.checked = (flags & 1) != 0;
			i.enabled = (flags & 16) == 0;
			i.text = args[4].toString().trim();
			i.id = num(args[5]);
			i.submenu = args.length > 6 ? menus.get(num(args[6])) : null;
			m.items.add(i);
			return 0;
		}
		case 10:
			shown.set(m);
			return 0;
		}
		Item i = m.find(num(args[2]));
		if (i == null) return -1;
		if (op == 6 || op == 7) i.checked = op == 6;
		else if (op == 8 || op == 9) i.enabled = op == 8;
		else if (op != 28) return -1;
		return 0;
	}

	private static int num(Object o) { return ((CobolVar) o).toint(); }
}
