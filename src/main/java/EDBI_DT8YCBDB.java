/*
 * Turns an eight-character YYYYMMDD date from a caller into the database date form. Empty,
 * high-values and impossible dates are replaced by reserved dates held in a named memory block,
 * and the result is kept between the block's min and max dates. call links the caller's source and
 * target fields and runs the sections through perform; INIT_SUB does the mapping, calls CHECK_DATE
 * directly to test the calendar date, and ends with a goback that call catches. CHECK_DATE reads
 * DATE_CHECK and leaves its verdict in DATE_OK, so DATE_CHECK must be filled first. main runs the
 * same path as a standalone run unit and turns the result, or a stop, into the exit status.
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

public class EDBI_DT8YCBDB implements VelteraClass, VelteraCall {
	String[] gArgs;
	public EDBI_DT8YCBDB() {
		RETURN_CODE_MEM = Factory.getMem(8);
		// An 8-byte binary numeric that starts at zero; call returns this field when the goback
		// carries no value of its own.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_LIT, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}
	public static void main(String[] gArgs) {
		int status = 0;
		Object[] os = null;
		ScreenUtility.setGuiFactory();
		VelteraCall call = new EDBI_DT8YCBDB();
		Factory factory = Factory.get();
		((EDBI_DT8YCBDB) call).gArgs = gArgs;
		factory.gArgs = gArgs;
		Logger logger = LoggerFactory.get(2);
		// Each pass runs one program: a NewRunUnitException swaps in the next program and its
		// arguments and loops again, while any other outcome sets status and leaves the loop.
		while (true) {
			try {
				Factory.activeCallsPush(call,gArgs);		
				{if (logger != null)logger.info("ENTER PROGRAM 'EDBI_DT8YCBDB' {");}
				status = ((CobolVar) call.call(os)).toint();
			} catch (NewRunUnitException e) {
				// Pops the entry pushed for the program being replaced, so the next pass can push
				// its successor.
				Factory.activeCallsPop();
				call = e.call;
				os = e.argv;
				continue;
			} catch (StopRunException e) {
				status = e.getExitCode();
			} catch (Exception t) {
				// Any other exception is shown to the user and mapped to exit status 255.
				ErrorBox.show(t);
				status = 255;
			} finally {
				{if (logger != null)logger.info("EXIT PROGRAM 'EDBI_DT8YCBDB' }");}
			}
			break;
		}
		Factory.stopRun(status);
		System.exit(status);
	}
	public int velteraVersion() {
		return 705;
	}
	public int velteraRequired() {
		return 696;
	}
	public static final String[] $comp_flags$ = { "EDBI_DT8YCBDB","-jj","-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/acme-easydb/../acme-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/acme-easydb/src/cobol/easydb/veltera" };
	static {
		try {
			// A runtime without this check throws NoSuchMethodError, which is swallowed so the
			// class still loads.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * The block is requested under the same name and size as in the reverse conversion, with min,
	 * max and invalid dates at offsets 0, 8 and 16.
	 */
	private byte[] DATE_ENV_MEM = Factory.getSharedMem("DATE_ENV", 26);
	private PicX DATE_ENV = Factory.getVarAlphanum(DATE_ENV_MEM, 0, 26, true, null, null, null, "DATE-ENV", false, false);
	private PicX EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV, 0, 8, false, null, null, null, "EDBI-MIN-DATE", false, false);
	private PicX EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV, 8, 8, false, null, null, null, "EDBI-MAX-DATE", false, false);
	private PicX EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV, 16, 8, false, null, null, null, "EDBI-INV-DATE", false, false);
	/**
	 * Working copy of the input as an unsigned 8-digit display number, the form the date functions
	 * take.
	 */
	private byte[] DATE_CHECK_MEM = Factory.getMem(8);
	private NumericVar DATE_CHECK = Factory.getVarDisplayAcu(DATE_CHECK_MEM, 0, 8, false, null, null, null, "DATE-CHECK", false, 8, 0, false, false, false);
	/**
	 * Nine digits hold the day number computed from DATE_CHECK.
	 */
	private byte[] GREGORIAN_MEM = Factory.getMem(9);
	private NumericVar GREGORIAN = Factory.getVarDisplayAcu(GREGORIAN_MEM, 0, 9, false, null, null, null, "GREGORIAN", false, 9, 0, false, false, false);
	/**
	 * Holds the verdict of CHECK_DATE: 1 when the date round-trips, 0 otherwise.
	 */
	private byte[] DATE_OK_MEM = Factory.getMem(1);
	private NumericVar DATE_OK = Factory.getVarDisplayAcu(DATE_OK_MEM, 0, 1, false, null, null, null, "DATE-OK", false, 1, 0, false, false, false);
	/**
	 * Parameter fields have no memory of their own until call links them to the caller's fields,
	 * so they must not be read before a call.
	 */
	public byte[] DATE_COBOL_8Y_MEM = null;
	public PicX DATE_COBOL_8Y = Factory.getVarAlphanum(DATE_COBOL_8Y_MEM, 0, 8, false, null, null, null, "DATE-COBOL-8Y", false, false);
	public byte[] DATE_DB_YYYYMMDD_MEM = null;
	public PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(DATE_DB_YYYYMMDD_MEM, 0, 8, false, null, null, null, "DATE-DB-YYYYMMDD", false, false);
	static final LiteralAll HIGH_VALUES_LIT = Factory.getAllLiteral(new byte[]{(byte)255});
	static final PicX SPACE_LIT = Factory.getStrLiteral(" ");
	static final NumericVar LIT_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar ZERO_LIT = Factory.getNumLiteral(0L, 1, 0, false);
	/**
	 * Compared numerically, so an input of all zeros counts as empty alongside low-values and
	 * spaces.
	 */
	static final NumericLiteralAll ALL_ZERO_LIT = Factory.getAllNumLiteral(0L, 1, 0, false);
	static final LiteralAll LOW_VALUES_LIT = Factory.getAllLiteral(new byte[]{(byte)0});
	private static final int S_START_SUBROUTINE = 1;
	private static final int P_INIT_SUB = 2;
	private static final int P_CHECK_DATE = 3;
	public void finalize() {}
	public void syncMemory() {
		DATE_ENV.getMemory();
		DATE_CHECK.getMemory();
		GREGORIAN.getMemory();
		DATE_OK.getMemory();
		DATE_COBOL_8Y.getMemory();
		DATE_DB_YYYYMMDD.getMemory();
	}
	public Object call(Object[] args) {
		Version.checkVersion(this);
		int _arg_num_ = (args == null ? 0 : args.length);
		// Fall-through linking: the first argument is the source date and the second the database
		// target; with one argument only the source is linked.
		switch (_arg_num_) {
			default:
				DATE_DB_YYYYMMDD.link((CobolVar) args[1]);
			case 1:
				DATE_COBOL_8Y.link((CobolVar) args[0]);
			case 0:
		}
		try {
			// The range reaches CHECK_DATE, but INIT_SUB throws the goback first, so on this path
			// CHECK_DATE runs only through its direct call inside INIT_SUB.
			this.perform(S_START_SUBROUTINE, P_CHECK_DATE);
		} catch (GobackException goback) {
			if (goback.getReturnValue() != null)
				return goback.getReturnValue();
		}
		return RETURN_CODE;
	}
	public void perform(int startSect, int endSect) {
		int currentSect = startSect;
		boolean inRange = true;
		while (inRange) {
			try {
				// Cases fall through, so one pass runs every section from currentSect up to
				// endSect; a GotoException restarts at the section it names, and an
				// ExitSectionException ends the loop.
				switch (currentSect) {
					case S_START_SUBROUTINE:
						currentSect = START_SUBROUTINE();
						if (endSect == S_START_SUBROUTINE) {
						  inRange = false;
						  break;
						}
					case P_INIT_SUB:
						currentSect = INIT_SUB();
						if (endSect == P_INIT_SUB) {
						  inRange = false;
						  break;
						}
					case P_CHECK_DATE:
						currentSect = CHECK_DATE();
						if (endSect == P_CHECK_DATE) {
						  inRange = false;
						  break;
						}
					break;
					default:
					inRange = false;
				}
				// Without a goto, a single pass through the switch ends the loop.
				inRange = false;
			} catch(GotoException gotoException) {
				currentSect = gotoException.parNum;
			} catch(ExitSectionException esException) {
				inRange = false;
			}
		}
	}
	private final int START_SUBROUTINE() throws GotoException {

		return 0;
	}
	// Converts a YYYYMMDD date to database format: empty dates become the min date, high-values the max date,
	// invalid dates the invalid date, and the result is clamped to the min/max range
	private final int INIT_SUB() throws GotoException {

		{ // IF %1
			// Low-values, zeros and spaces are all treated as an empty date and take the min date
			// in the outer else branch.
			if (DATE_COBOL_8Y.compareTo(LOW_VALUES_LIT) != 0 && DATE_COBOL_8Y.compareTo(ALL_ZERO_LIT.num()) != 0 && DATE_COBOL_8Y.compareTo(SPACE_LIT) != 0) { // 1: IF DATE-COBOL-8Y
				// High-values takes the max date directly, skipping validation and the range
				// check.
				if (DATE_COBOL_8Y.compareTo(HIGH_VALUES_LIT) == 0) // 2: IF DATE-COBOL-8Y
					Factory.cp(EDBI_MAX_DATE.getMemory(), EDBI_MAX_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8);
				else { // 2: IF DATE-COBOL-8Y
					DATE_COBOL_8Y.moveTo(DATE_CHECK); // 3: MOVE DATE-COBOL-8Y TO DATE-CHECK
					// Called directly rather than through perform, so control returns here with
					// DATE_OK set instead of falling into other sections.
					CHECK_DATE(); // 3: PERFORM CHECK-DATE
					if (DATE_OK.num().compareTo(LIT_1.num()) == 0) // 3: IF DATE-OK IS EQUAL 1
						DATE_CHECK.moveTo(DATE_DB_YYYYMMDD); // 4: MOVE DATE-CHECK TO DATE-DB-YYYYMMDD
					else // 3: IF DATE-OK IS EQUAL 1
						Factory.cp(EDBI_INV_DATE.getMemory(), EDBI_INV_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8); // 4: MOVE EDBI-INV-DATE TO DATE-DB-YYYYMMDD
					// The range check also runs after the invalid-date move, so the invalid date
					// is replaced too if it lies outside the range; comparison is by text, which
					// follows date order for eight-digit YYYYMMDD values.
					if (DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) < 0) // 3: IF DATE-DB-YYYYMMDD
						Factory.cp(EDBI_MIN_DATE.getMemory(), EDBI_MIN_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8);
					else // 3: IF DATE-DB-YYYYMMDD
					if (DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) > 0) // 3: IF DATE-DB-YYYYMMDD
						Factory.cp(EDBI_MAX_DATE.getMemory(), EDBI_MAX_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8);
				} // IF
			} // IF
			else // 1: IF DATE-COBOL-8Y
				Factory.cp(EDBI_MIN_DATE.getMemory(), EDBI_MIN_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8);
		} // IF
		// Ends the program for every input, returning control through call to the caller.
		throw GobackException.go;
	}
	/**
	 * Tests DATE_CHECK by converting it to a day number and back: 20240229 comes back unchanged
	 * and sets DATE_OK to 1, while 20230229 names no real day, so the value that comes back cannot
	 * match and DATE_OK stays 0.
	 */
	private final int CHECK_DATE() throws GotoException {

		// Cleared first so a failed test leaves 0 instead of the verdict from an earlier call.
		DATE_OK.setZero(); // 1: MOVE 0 TO DATE-OK
		Functions.integerOfDate(DATE_CHECK.num(), false).moveTo(GREGORIAN); // 1: COMPUTE GREGORIAN =FUNCTION INTEGER-OF-DATE(DATE-CHECK)
		if (Functions.dateOfInteger(GREGORIAN.num(), false).num().compareTo(DATE_CHECK.num()) == 0) // 1: IF FUNCTION DATE-OF-INTEGER(GREGORIAN) = DATE-CHECK
			DATE_OK.set(1L); // 2: MOVE 1 TO DATE-OK
		// The direct call in INIT_SUB ignores this value; through perform, 0 names no section, so
		// the loop would end.
		return 0;
	}
}
