/*
 * Turns an 8-character date laid out month, day, year into the database layout year, month, day.
 * Empty, high-value, invalid or out-of-range input is replaced by a boundary value. call links the
 * caller's input and output fields and runs the paragraphs through perform. INIT_SUB reorders the
 * characters into the numeric work field DATE-CHECK, then calls CHECK_DATE, which sets DATE-OK to
 * 1 for a date that passes its check. The minimum, maximum and invalid values come from the shared
 * DATE-ENV block, which this program only reads. main drives call in a loop and exits with the
 * returned code.
 */
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Converts date field from cobol representation mm/dd/yyyy to native 
 * representation for dbms yyyymmdd (8).
 */
public class EDBI_DT8MCBDB implements VelteraClass, com.veltera.rts.VelteraCall {

	/**
	 * Sets up the per-instance RETURN-CODE, which call returns when the GobackException carries no
	 * value.
	 */
	public EDBI_DT8MCBDB() {
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Runs the same driver loop as the companion program. A new run unit replaces the program and
	 * its arguments, a stop-run supplies the exit code, and any other Exception is shown and gives
	 * 255.
	 */
	public static void main(final String[] gArgs) {
		int errnum = 0; 
		Object[] version = null;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		com.veltera.rts.VelteraCall program = new EDBI_DT8MCBDB();
		Factory.get().gArgs = ((EDBI_DT8MCBDB) program).gArgs = gArgs;
		Logger log = LoggerFactory.get(0x2);
		while (true) {
			try {
				Factory.activeCallsPush(program, gArgs);
				if (log != null) log.info("ENTER PROGRAM 'EDBI_DT8MCBDB' {");
				errnum = ((CobolVar)program.call(version)).toint();
			} catch (final com.veltera.rts.NewRunUnitException newru) {
				Factory.activeCallsPop();
				program = newru.call;
				version = newru.argv;
				continue;
			} catch(final com.veltera.rts.StopRunException stoprun) {
				errnum = stoprun.getExitCode();
			} catch(final Exception e) {
				com.veltera.rts.ErrorBox.show(e);
				errnum = 0xFF;
			} finally {
				if (log != null) log.info("EXIT PROGRAM 'EDBI_DT8MCBDB' }");
			}
			break;
		}
		Factory.stopRun(errnum);
		System.exit(errnum);
	}

	public int velteraVersion() { return 705; }

	public int velteraRequired() { return 696; }


	/* === F L A G S ================================================== */
	public static final String $comp_flags$[] = {"EDBI_DT8MCBDB", "-jj", "-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera"};
	static {
		// NoSuchMethodError is swallowed so the class still loads under a runtime that lacks
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError compflags) { }
	}

	public void finalize() { }


	/* === L I N K A G E ============================================== */
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT; 

	/* === W O R K I N G - S T O R A G E ============================= */
	private byte[] DATE_ENV_MEM = Factory.getSharedMem("DATE_ENV", 26);
	/**
	 * Block fetched by the name DATE_ENV, which both converters use; min, max and invalid dates
	 * sit at offsets 0, 8 and 16.
	 */
	private PicX DATE_ENV = Factory.getVarAlphanum(DATE_ENV_MEM, 0, 26, true, null, null, null, "DATE-ENV", false, false);
	private PicX EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV, 0, 8, false, null, null, null, "EDBI-MIN-DATE", false, false);
	private PicX EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV, 8, 8, false, null, null, null, "EDBI-MAX-DATE", false, false);
	private PicX EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV, 16, 8, false, null, null, null, "EDBI-INV-DATE", false, false);
	private byte[] DATE_CHECK_MEM = Factory.getMem(8);
	/**
	 * DATE-CHECK keeps the reordered date as 8 display digits so it can be passed to the date
	 * functions. GREGORIAN has 9 digits for the integer day number, and DATE-OK is the one-digit
	 * result flag.
	 */
	private NumericVar DATE_CHECK = Factory.getVarDisplayAcu(DATE_CHECK_MEM, 0, 8, false, null, null, null, "DATE-CHECK", false, 8, 0, false, false, false);
	private byte[] GREGORIAN_MEM = Factory.getMem(9);
	private NumericVar GREGORIAN = Factory.getVarDisplayAcu(GREGORIAN_MEM, 0, 9, false, null, null, null, "GREGORIAN", false, 9, 0, false, false, false);
	private byte[] DATE_OK_MEM = Factory.getMem(1);
	private NumericVar DATE_OK = Factory.getVarDisplayAcu(DATE_OK_MEM, 0, 1, false, null, null, null, "DATE-OK", false, 1, 0, false, false, false);

	public byte[] DATE_COBOL_8M_MEM = null; //X(8)
	/**
	 * Bound to the first call argument, which is the input. DATE_DB_YYYYMMDD below is bound to the
	 * second and receives the result, the reverse of the companion program's argument order.
	 */
	public PicX DATE_COBOL_8M = Factory.getVarAlphanum(DATE_COBOL_8M_MEM, 0, 8, false, null, null, null, "DATE-COBOL-8M", false, false);
	public byte[] DATE_DB_YYYYMMDD_MEM = null; //X(8)
	public PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(DATE_DB_YYYYMMDD_MEM, 0, 8, false, null, null, null, "DATE-DB-YYYYMMDD", false, false);
	static final LiteralAll ALL_HIGH_VALUES = Factory.getAllLiteral(new byte[] { (byte)0xFF, });	static final NumericVar NUM_7 = Factory.getNumLiteral(7L,1,0,false);	static final NumericLiteralAll ALL_ZERO_LITERAL = Factory.getAllNumLiteral(0L,1,0,false);	static final PicX SPACE_LITERAL = Factory.getStrLiteral(" ");	static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);	static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);	static final LiteralAll ALL_LOW_VALUES = Factory.getAllLiteral(new byte[] { (byte)0, });	static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);	static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);	static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);	static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);
	
	/* === INTERNAL =================================================== */
	String gArgs[];


	public void syncMemory() {
		DATE_ENV.getMemory();
		DATE_CHECK.getMemory();
		GREGORIAN.getMemory();
		DATE_OK.getMemory();
		DATE_COBOL_8M.getMemory();
		DATE_DB_YYYYMMDD.getMemory();
	}


	public Object call(final Object[] ARGVindex) { 
		com.veltera.rts.Version.checkVersion(this);
		try {
			// The cases fall through: two or more arguments link both fields, one links only the
			// input, and null or empty links neither.
			switch (ARGVindex == null ? 0 : ARGVindex.length) {
				default:
					DATE_DB_YYYYMMDD.link((CobolVar)ARGVindex[1]);
				case 1:
					DATE_COBOL_8M.link((CobolVar)ARGVindex[0]);
				case 0:
					break;
			}
			try {
				// INIT_SUB ends by throwing GobackException, which is caught here. CHECK_DATE
				// needs DATE-CHECK filled, which INIT_SUB does before calling it directly.
				perform(1,3);;
			} catch (com.veltera.rts.GobackException GBE) {
				if (GBE.getReturnValue() != null) {
					return GBE.getReturnValue();
				}
			}
		} catch(final Throwable thr) {
			throw thr;
		} finally {
		}
		return RETURN_CODE;
	}

	// runs the paragraphs from PARNUM up to ENDPARNUM
	public void perform(int PARNUM, final int ENDPARNUM) { 
		// The cases fall through from PARNUM to ENDPARNUM. A GotoException jumps to its paragraph
		// number, and ExitSectionException stops the loop.
		boolean DOLOOP = true;
		while (DOLOOP) {
			try {
				switch(PARNUM) {
					case 1: PARNUM = START_SUBROUTINE();
						if (ENDPARNUM == 1) { DOLOOP = false; break; }
					case 2: PARNUM = INIT_SUB();
						if (ENDPARNUM == 2) { DOLOOP = false; break; }
					case 3: PARNUM = CHECK_DATE();
						if (ENDPARNUM == 3) { DOLOOP = false; break; }
					default: DOLOOP = false;
				}
			} catch (com.veltera.rts.GotoException GE) {
				PARNUM = GE.parNum;
			} catch(final com.veltera.rts.ExitSectionException ESE) {
				DOLOOP = false;
			} 
		}
	}


	private final int START_SUBROUTINE() throws com.veltera.rts.GotoException { // 1
		return 0;
	}

	private final int INIT_SUB() throws com.veltera.rts.GotoException { // 2
		// convert date from Cobol to database-format
		if (DATE_COBOL_8M.compareTo(ALL_LOW_VALUES) == 0 || DATE_COBOL_8M.compareTo(ALL_ZERO_LITERAL.num()) == 0 || DATE_COBOL_8M.compareTo(SPACE_LITERAL) == 0) {
			// simplest check first, no date given
			Factory.cp(EDBI_MIN_DATE.getMemory(), EDBI_MIN_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8); // _CP
		} else if (DATE_COBOL_8M.compareTo(ALL_HIGH_VALUES) == 0) {
			// all high values
			Factory.cp(EDBI_MAX_DATE.getMemory(), EDBI_MAX_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8); // _CP
		} else {
			// reorganize mm/dd/yyyy/ -> yyyy/mm/dd/
			DATE_COBOL_8M.sub(1, 2).moveTo(DATE_CHECK.sub(5, 2));
			// Input characters 1-2 go to DATE-CHECK positions 5-6, 3-4 go to 7-8 and 5-8 go to
			// 1-4, so characters 12345678 become 56781234.
			DATE_COBOL_8M.sub(3, 2).moveTo(DATE_CHECK.sub(7, 2));
			DATE_COBOL_8M.sub(5, 4).moveTo(DATE_CHECK.sub(1, 4));

			// check for validity of date in CHECK-DATE
			CHECK_DATE();
			// Only a flag of 1 copies DATE-CHECK; any other value stores the EDBI-INV-DATE value
			// instead.
			if (DATE_OK.num().compareTo(NUM_1.num()) == 0) {
				DATE_CHECK.moveTo(DATE_DB_YYYYMMDD);
			} else { // use some invalid date
				Factory.cp(EDBI_INV_DATE.getMemory(), EDBI_INV_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8); // _CP
			}

			// check if outside our range, set max/min dates
			if (DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) < 0) { // lower
				// The comparison goes character by character, which for 8 digits laid out year,
				// month, day follows date order. It also applies to the invalid value just stored,
				// so that value is replaced here if it sorts below the minimum.
				Factory.cp(EDBI_MIN_DATE.getMemory(), EDBI_MIN_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8); // _CP
			} else if (DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) > 0) {
				// A value above EDBI-MAX-DATE is replaced by the maximum, and anything between the
				// two limits is left unchanged.
				Factory.cp(EDBI_MAX_DATE.getMemory(), EDBI_MAX_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8);
			}
			// else it's safe to pass the date to the database
		}
		// Ends the program by throwing GobackException, which call catches around perform.
		throw com.veltera.rts.GobackException.go;
	}

	private final int CHECK_DATE() throws com.veltera.rts.GotoException { // 3
		// Cleared first so that a 1 left over from an earlier call on this instance cannot mark a
		// bad date as valid.
		DATE_OK.setZero();

		// the date is valid if it survives a round trip through its integer day number
		Functions.integerOfDate(DATE_CHECK.num(), false).moveTo(GREGORIAN);
		// Any value that does not come back unchanged leaves DATE-OK at 0, and INIT_SUB then
		// stores the invalid date.
		if (Functions.dateOfInteger(GREGORIAN.num(), false).num().compareTo(DATE_CHECK.num()) == 0) {
			DATE_OK.set(1L); // valid date
		}
		// The return value goes into PARNUM in perform, but the switch falls through to the next
		// case whatever it is.
		return 0;
	}

}
