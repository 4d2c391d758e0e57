/*
 * Turns a six-character date whose first two characters are a year into an eight-digit date with a
 * century. It validates the result and clamps it to bounds kept in the shared DATE-ENV area. call
 * links the caller's two fields and perform starts at START-SUBROUTINE. INIT-SUB does the work,
 * calling CHECK-DATE directly to set DATE-OK, and then ends the call with a GobackException.
 * DATE-CUT, DATE-CHECK, GREGORIAN and DATE-OK are per-instance scratch fields that INIT-SUB and
 * CHECK-DATE share.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class EDBI_DT6YCBDB implements VelteraClass, VelteraCall {
	String[] gArgs;

	public EDBI_DT6YCBDB() {
		returnCodeMem = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(returnCodeMem, 0, 8, false,
				zero, null, null, "RETURN-CODE", false, 18, 0, true, false,
				false);
		transactionStatusMem = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(transactionStatusMem, 0, 2,
				false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public static void main(String[] gArgs) {
		VelteraCall mainProg = null;
		Object[] argv = null;
		ScreenUtility.setGuiFactory();
		mainProg = new EDBI_DT6YCBDB();
		Factory factory = Factory.get();
		((EDBI_DT6YCBDB) mainProg).gArgs = gArgs;
		factory.gArgs = gArgs;
		Logger logger = LoggerFactory.get(2);
		// Only a NewRunUnitException repeats this loop with the program and arguments it carries.
		// A stop-run exit code, or 255 for any other exception, ends the process.
		for (;;) {
			int exitCode;
			try {
				Factory.activeCallsPush(mainProg, gArgs);
				if (logger != null)
					logger.info("ENTER PROGRAM 'EDBI_DT6YCBDB' {");
				exitCode = ((CobolVar) mainProg.call(argv)).toint();
			} catch (NewRunUnitException x) {
				Factory.activeCallsPop();
				mainProg = x.call;
				argv = x.argv;
				continue;
			} catch (StopRunException x) {
				exitCode = x.getExitCode();
			} catch (Exception x) {
				ErrorBox.show(x);
				exitCode = 255;
			} finally {
				if (logger != null)
					logger.info("EXIT PROGRAM 'EDBI_DT6YCBDB' }");
			}
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}

	public int velteraVersion() {
		return 705;
	}

	public int velteraRequired() {
		return 696;
	}

	public static final String[] $comp_flags$ = { "EDBI_DT6YCBDB", "-jj",
			"-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera" };
	private byte[] returnCodeMem;
	private NumericVar RETURN_CODE;
	private byte[] transactionStatusMem;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Two-digit numeric cut-off, refreshed from EDBI-DATE-CUT on each conversion that reaches the
	 * century choice.
	 */
	private byte[] dateCutMem = Factory.getMem(2);
	private NumericVar DATE_CUT = Factory.getVarDisplayAcu(dateCutMem, 0, 2,
			false, null, null, null, "DATE-CUT", false, 2, 0, false, false,
			false);
	private byte[] dateEnvMem = Factory.getSharedMem("DATE_ENV", 26);
	private PicX DATE_ENV = Factory.getVarAlphanum(dateEnvMem, 0, 26, true,
			null, null, null, "DATE-ENV", false, false);
	private PicX EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV, 0, 8, false,
			null, null, null, "EDBI-MIN-DATE", false, false);
	private PicX EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV, 8, 8, false,
			null, null, null, "EDBI-MAX-DATE", false, false);
	private PicX EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV, 16, 8, false,
			null, null, null, "EDBI-INV-DATE", false, false);
	/**
	 * The cut-off takes the last two bytes, 24-25, of the 26-byte shared area, after the three
	 * 8-byte dates.
	 */
	private PicX EDBI_DATE_CUT = Factory.getVarAlphanum(DATE_ENV, 24, 2, false,
			null, null, null, "EDBI-DATE-CUT", false, false);
	/**
	 * DATE-CHECK is where the eight-digit candidate is assembled. GREGORIAN receives its integer
	 * day number and DATE-OK the 0 or 1 result of CHECK-DATE.
	 */
	private byte[] dateCheckMem = Factory.getMem(8);
	private NumericVar DATE_CHECK = Factory.getVarDisplayAcu(dateCheckMem, 0,
			8, false, null, null, null, "DATE-CHECK", false, 8, 0, false, false,
			false);
	private byte[] gregorianMem = Factory.getMem(9);
	private NumericVar GREGORIAN = Factory.getVarDisplayAcu(gregorianMem, 0, 9,
			false, null, null, null, "GREGORIAN", false, 9, 0, false, false,
			false);
	private byte[] dateOkMem = Factory.getMem(1);
	private NumericVar DATE_OK = Factory.getVarDisplayAcu(dateOkMem, 0, 1,
			false, null, null, null, "DATE-OK", false, 1, 0, false, false,
			false);
	public byte[] DATE_COBOL_6Y$0 = null;
	public PicX DATE_COBOL_6Y = Factory.getVarAlphanum(DATE_COBOL_6Y$0, 0, 6,
			false, null, null, null, "DATE-COBOL-6Y", false, false);
	public byte[] DATE_DB_YYYYMMDD$0 = null;
	public PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(DATE_DB_YYYYMMDD$0, 0,
			8, false, null, null, null, "DATE-DB-YYYYMMDD", false, false);
	static final LiteralAll highValues;
	static final NumericVar nineteen;
	static final NumericVar twenty;
	static final NumericVar seven;
	static final NumericLiteralAll allZeros;
	static final PicX space;
	static final NumericVar five;
	static final LiteralAll lowValues;
	static final NumericVar three;
	static final NumericVar two;
	static final NumericVar one;
	static final NumericVar zero;

	static {
		try {
			// A runtime without this method raises NoSuchMethodError, which is ignored so the
			// literals are still built.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError x) {
		}
		highValues = Factory.getAllLiteral(new byte[] { (byte) 255 });
		nineteen = Factory.getNumLiteral(19L, 2, 0, false);
		twenty = Factory.getNumLiteral(20L, 2, 0, false);
		seven = Factory.getNumLiteral(7L, 1, 0, false);
		allZeros = Factory.getAllNumLiteral(0L, 1, 0, false);
		space = Factory.getStrLiteral(" ");
		five = Factory.getNumLiteral(5L, 1, 0, false);
		lowValues = Factory.getAllLiteral(new byte[] { 0 });
		three = Factory.getNumLiteral(3L, 1, 0, false);
		two = Factory.getNumLiteral(2L, 1, 0, false);
		one = Factory.getNumLiteral(1L, 1, 0, false);
		zero = Factory.getNumLiteral(0L, 1, 0, false);
	}

	public void finalize() {
	}

	public void syncMemory() {
		DATE_CUT.getMemory();
		DATE_ENV.getMemory();
		DATE_CHECK.getMemory();
		GREGORIAN.getMemory();
		DATE_OK.getMemory();
		DATE_COBOL_6Y.getMemory();
		DATE_DB_YYYYMMDD.getMemory();
	}

	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// The argument order is the reverse of the field layout above: argv[0] is the
		// six-character input and argv[1] the eight-character output. A single argument links only
		// the input.
		switch (argv == null ? 0 : argv.length) {
		case 0:
			break;
		default:
			DATE_DB_YYYYMMDD.link((CobolVar) argv[1]);
		case 1:
			DATE_COBOL_6Y.link((CobolVar) argv[0]);
		}
		try {
			// USING DATE-COBOL-6Y DATE-DB-YYYYMMDD
			perform(1, 3);
		} catch (GobackException x) {
			if (x.getReturnValue() != null) {
				return x.getReturnValue();
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	/**
	 * Falls through the cases from para to endPara. A GotoException jumps to the paragraph number
	 * it carries, and an ExitSectionException ends the loop.
	 */
	public void perform(int para, int endPara) {
		boolean again = true;
		while (again) {
			try {
				switch (para) {
				case 1:
					para = START_SUBROUTINE();
					if (endPara == 1)
						return;
				case 2:
					para = INIT_SUB();
					if (endPara == 2)
						return;
				case 3:
					para = CHECK_DATE();
					if (endPara == 3)
						return;
				}
				again = false;
			} catch (GotoException x) {
				para = x.parNum;
			} catch (ExitSectionException x) {
				again = false;
			}
		}
	}

	// START-SUBROUTINE
	private final int START_SUBROUTINE() throws GotoException {

		{
			return 0;
		}
	}

	// INIT-SUB
	private final int INIT_SUB() throws GotoException {
		// Low-values, all zeros or blank input is treated as an empty date and receives
		// EDBI-MIN-DATE; high-values receives EDBI-MAX-DATE. Neither case is validated or clamped.
		if (DATE_COBOL_6Y.compareTo(lowValues) == 0
				|| DATE_COBOL_6Y.compareTo(allZeros.num()) == 0
				|| DATE_COBOL_6Y.compareTo(space) == 0)
			// MOVE EDBI-MIN-DATE TO DATE-DB-YYYYMMDD
			Factory.cp(EDBI_MIN_DATE.getMemory(), EDBI_MIN_DATE.getOffset(),
					DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(),
					8);
		else if (DATE_COBOL_6Y.compareTo(highValues) == 0)
			// MOVE EDBI-MAX-DATE TO DATE-DB-YYYYMMDD
			Factory.cp(EDBI_MAX_DATE.getMemory(), EDBI_MAX_DATE.getOffset(),
					DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(),
					8);
		else {
			// MOVE EDBI-DATE-CUT TO DATE-CUT
			EDBI_DATE_CUT.moveTo(DATE_CUT);
			// The first two input characters are compared with the cut-off. With a cut-off of 50,
			// a leading 73 gets century 19 and a leading 12 gets 20; a value equal to the cut-off
			// also gets 19.
			if (DATE_COBOL_6Y.sub(1, 2).compareTo(DATE_CUT) >= 0)
				// MOVE 19 TO DATE-CHECK(1:2)
				nineteen.moveTo(DATE_CHECK.sub(1, 2));
			else
				// MOVE 20 TO DATE-CHECK(1:2)
				twenty.moveTo(DATE_CHECK.sub(1, 2));
			// Positions are 1-based start and length. The six input characters shift right by two
			// into positions 3-8 behind the century, so input 730102 becomes 19730102.
			DATE_COBOL_6Y.sub(1, 2).moveTo(DATE_CHECK.sub(3, 2));
			DATE_COBOL_6Y.sub(3, 2).moveTo(DATE_CHECK.sub(5, 2));
			DATE_COBOL_6Y.sub(5, 2).moveTo(DATE_CHECK.sub(7, 2));
			// PERFORM CHECK-DATE
			CHECK_DATE();
			// Only a candidate that survived CHECK-DATE's round trip is stored; any other
			// candidate is replaced by the EDBI-INV-DATE marker.
			if (DATE_OK.num().compareTo(one.num()) == 0)
				// MOVE DATE-CHECK TO DATE-DB-YYYYMMDD
				DATE_CHECK.moveTo(DATE_DB_YYYYMMDD);
			else
				// MOVE EDBI-INV-DATE TO DATE-DB-YYYYMMDD
				Factory.cp(EDBI_INV_DATE.getMemory(),
						EDBI_INV_DATE.getOffset(),
						DATE_DB_YYYYMMDD.getMemory(),
						DATE_DB_YYYYMMDD.getOffset(), 8);
			// The bounds apply after validation and also to the EDBI-INV-DATE marker copied above,
			// so the marker is kept only if it lies between EDBI-MIN-DATE and EDBI-MAX-DATE.
			if (DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) < 0)
				// MOVE EDBI-MIN-DATE TO DATE-DB-YYYYMMDD
				Factory.cp(EDBI_MIN_DATE.getMemory(),
						EDBI_MIN_DATE.getOffset(),
						DATE_DB_YYYYMMDD.getMemory(),
						DATE_DB_YYYYMMDD.getOffset(), 8);
			else if (DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) > 0)
				// MOVE EDBI-MAX-DATE TO DATE-DB-YYYYMMDD
				Factory.cp(EDBI_MAX_DATE.getMemory(),
						EDBI_MAX_DATE.getOffset(),
						DATE_DB_YYYYMMDD.getMemory(),
						DATE_DB_YYYYMMDD.getOffset(), 8);
		}
		{
			// Both branches end here, so INIT-SUB never returns to perform; control goes back
			// through call's GobackException handler.
			throw GobackException.go;
		}
	}

	// CHECK-DATE
	private final int CHECK_DATE() throws GotoException {
		// Cleared first so that a 1 left by an earlier call cannot mark this candidate valid.
		DATE_OK.setZero();
		// Converts the candidate to an integer day number and back again. A candidate that does
		// not come back unchanged, such as one with month 13, leaves DATE-OK at 0.
		Functions.integerOfDate(DATE_CHECK.num(), false).moveTo(GREGORIAN);
		if (Functions.dateOfInteger(GREGORIAN.num(), false).num().compareTo(
				DATE_CHECK.num()) == 0)
			DATE_OK.set(1L);
		{
			return 0;
		}
	}
}
