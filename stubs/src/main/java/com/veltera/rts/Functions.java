// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.rts;

import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.NumericVar.Usage;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/** The intrinsic FUNCTIONs the programs use. */
public class Functions {
	/** Day 1 is 1601-01-01, as INTEGER-OF-DATE counts. */
	private static final LocalDate EPOCH = LocalDate.of(1600, 12, 31);

	private static NumericVar number(long v, int digits) {
		NumericVar n = new NumericVar(Usage.DISPLAY, digits, 0, false);
		n.place(new byte[digits], 0, digits, null, null, null);
		n.set(v);
		return n;
	}

	/** INTEGER-OF-DATE (YYYYMMDD): 0 for an invalid date. */
	public static CobolVar integerOfDate(CobolNum date, boolean b) {
		long d = date.longValue();
		long days = 0;
		try {
			LocalDate l = LocalDate.of((int) (d / 10000), (int) (d / 100 % 100), (int) (d % 100));
			if (l.getYear() >= 1601) days = ChronoUnit.DAYS.between(EPOCH, l);
		} catch (java.time.DateTimeException e) { }
		return number(days, 9);
	}

	/** DATE-OF-INTEGER: YYYYMMDD, 0 for a day number out of range. */
	public static CobolVar dateOfInteger(CobolNum day, boolean b) {
		long n = day.longValue();
		if (n < 1 || n > 3067671) return number(0, 8);
		LocalDate l = EPOCH.plusDays(n);
		return number(l.getYear() * 10000L + l.getMonthValue() * 100 + l.getDayOfMonth(), 8);
	}

	/** CURRENT-DATE: YYYYMMDDhhmmsscc+hhmm. */
	public static CobolVar currentDate() {
		ZonedDateTime t = ZonedDateTime.now();
		String s = t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%02d", t.getNano() / 10000000)
				+ t.format(DateTimeFormatter.ofPattern("xx"));
		return Factory.getStrLiteral(s);
	}

	public static CobolVar lowerCase(CobolVar v) { return Factory.getStrLiteral(v.toString().toLowerCase()); }

	public static CobolVar upperCase(CobolVar v) { return Factory.getStrLiteral(v.toString().toUpperCase()); }

	public static CobolVar length(CobolVar v) { return number(v.getLength(), 9); }

}
