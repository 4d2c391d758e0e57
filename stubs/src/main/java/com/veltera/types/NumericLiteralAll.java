// Part of the stand-in for the runtime that the generated code was built for.
package com.veltera.types;

import java.math.BigDecimal;

/** The figurative ZERO / ZEROES: a numeric value that fills an alphanumeric item with zeros. */
public class NumericLiteralAll extends CobolVar {
	final BigDecimal val;

	public NumericLiteralAll(long value, int scale) {
		val = BigDecimal.valueOf(value, scale);
		place(new byte[] { '0' }, 0, 1, null, null, null);
	}

	protected CobolVar view(int relOff, int len) { return this; }
	public BigDecimal value() { return val; }

	public CobolVar moveTo(CobolVar target) {
		if (target.isNumericItem()) target.setValue(val);
		else target.setAllZero();
		return this;
	}
}
