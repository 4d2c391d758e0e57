/*
 * Turns an 8-character database date laid out year, month, day into the day, month, year layout
 * and writes it into the caller's second argument. call links the two arguments and runs the
 * paragraphs through perform. INIT_SUB compares the input with three boundary values in the shared
 * DATE-ENV block and rearranges the characters only when none of them matches. The boundary fields
 * are only read here. main is a stand-alone entry that drives call in a loop and turns the
 * returned code into the process exit status.
 */
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraClass;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Converts native date field 8(db, yyyymmdd) to 8(Cobol, ddmmyyyy)
 */
public class EDBI_DT8DDBCB implements VelteraClass, com.veltera.rts.VelteraCall {

	/**
	 * Sets up the per-instance RETURN-CODE and TRANSACTION-STATUS storage; call returns
	 * RETURN_CODE when the GobackException carries no value.
	 */
	public EDBI_DT8DDBCB() {
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	/**
	 * Each pass pushes the program on the active-call stack and calls it. A NewRunUnitException
	 * pops that entry and repeats the loop with the program and arguments it carries. A stop-run
	 * supplies the exit code, and any other Exception is shown and gives 255. The finally logs the
	 * exit on every pass, including one that continues.
	 */
	public static void main(final String[] gArgs) {
		int errnum = 0; 
		Object[] version = null;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		com.veltera.rts.VelteraCall program = new EDBI_DT8DDBCB();
		Factory.get().gArgs = ((EDBI_DT8DDBCB) program).gArgs = gArgs;
		Logger log = LoggerFactory.get(0x2);
		while (true) {
			try {
				Factory.activeCallsPush(program, gArgs);
				if (log != null) log.info("ENTER PROGRAM 'EDBI_DT8DDBCB' {");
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
				if (log != null) log.info("EXIT PROGRAM 'EDBI_DT8DDBCB' }");
			}
			break;
		}
		Factory.stopRun(errnum);
		System.exit(errnum);
	}

	public int velteraVersion() { return 705; }

	public int velteraRequired() { return 696; }


	/* === F L A G S ================================================== */
	public static final String $comp_flags$[] = {"EDBI_DT8DDBCB", "-jj", "-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera"};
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
	 * 26-byte block fetched by the name DATE_ENV, the same name the companion converter uses; the
	 * three 8-byte views below start at offsets 0, 8 and 16.
	 */
	private PicX DATE_ENV = Factory.getVarAlphanum(DATE_ENV_MEM, 0, 26, true, null, null, null, "DATE-ENV", false, false);
	private PicX EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV, 0, 8, false, null, null, null, "EDBI-MIN-DATE", false, false);
	private PicX EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV, 8, 8, false, null, null, null, "EDBI-MAX-DATE", false, false);
	private PicX EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV, 16, 8, false, null, null, null, "EDBI-INV-DATE", false, false);

	public byte[] DATE_DB_YYYYMMDD_MEM = null; //X(8)
	/**
	 * Bound to the first call argument by link in call; DATE_COBOL_8D is bound to the second and
	 * receives the result.
	 */
	public PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(DATE_DB_YYYYMMDD_MEM, 0, 8, false, null, null, null, "DATE-DB-YYYYMMDD", false, false);
	public byte[] DATE_COBOL_8D_MEM = null; //X(8)
	public PicX DATE_COBOL_8D = Factory.getVarAlphanum(DATE_COBOL_8D_MEM, 0, 8, false, null, null, null, "DATE-COBOL-8D", false, false);
	static final LiteralAll ALL_HIGH_VALUES = Factory.getAllLiteral(new byte[] { (byte)0xFF, });	static final NumericVar NUM_5 = Factory.getNumLiteral(5L,1,0,false);	static final NumericVar NUM_4 = Factory.getNumLiteral(4L,1,0,false);	static final NumericVar NUM_3 = Factory.getNumLiteral(3L,1,0,false);	static final NumericVar NUM_2 = Factory.getNumLiteral(2L,1,0,false);	static final NumericVar NUM_1 = Factory.getNumLiteral(1L,1,0,false);	static final NumericVar NUM_0 = Factory.getNumLiteral(0L,1,0,false);	static final NumericVar NUM_7 = Factory.getNumLiteral(7L,1,0,false);
	
	/* === INTERNAL =================================================== */
	String gArgs[];


	public void syncMemory() {
		DATE_ENV.getMemory();
		DATE_DB_YYYYMMDD.getMemory();
		DATE_COBOL_8D.getMemory();
	}


	public Object call(final Object[] ARGVindex) { 
		com.veltera.rts.Version.checkVersion(this);
		try {
			// Linking falls through the cases: two or more arguments link both fields, one links
			// only the input, and null or empty links neither.
			switch (ARGVindex == null ? 0 : ARGVindex.length) {
				default:
					DATE_COBOL_8D.link((CobolVar)ARGVindex[1]);
				case 1:
					DATE_DB_YYYYMMDD.link((CobolVar)ARGVindex[0]);
				case 0:
					break;
			}
			try {
				perform(1,2);;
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
		// The cases fall through, so a start number runs each following paragraph up to ENDPARNUM.
		// A GotoException restarts the switch at its paragraph number, and ExitSectionException
		// ends the loop.
		boolean DOLOOP = true;
		while (DOLOOP) {
			try {
				switch(PARNUM) {
					case 1: PARNUM = START_SUBROUTINE();
						if (ENDPARNUM == 1) { DOLOOP = false; break; }
					case 2: PARNUM = INIT_SUB();
						if (ENDPARNUM == 2) { DOLOOP = false; break; }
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
		// The checks run in the order min, max, invalid, so the first match wins, and only input
		// matching none of them is rearranged.
		if (DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) == 0) { // EDBI-MIN-DATE
			// Convert back to Cobol min date
			Factory.lvs(DATE_COBOL_8D.getMemory(), DATE_COBOL_8D.getOffset(), 8); // _LVS
		} else if (DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) == 0) { // EDBI-MAX-DATE
			// Convert back to Cobol max date (all high values)
			Factory.fl(DATE_COBOL_8D.getMemory(), DATE_COBOL_8D.getOffset(), ALL_HIGH_VALUES.getMemory(), 8);
		} else if (DATE_DB_YYYYMMDD.compareTo(EDBI_INV_DATE) == 0) { // EDBI-INV-DATE
			// Convert back to invalid date (all zeroes)
			DATE_COBOL_8D.setAllZero();
		} else {
			// Move and rearrange
			DATE_DB_YYYYMMDD.sub(1, 4).moveTo(DATE_COBOL_8D.sub(5, 4));
			// Input characters 1-4 go to output 5-8, 5-6 go to 3-4 and 7-8 go to 1-2, so
			// characters 12345678 come out as 78563412.
			DATE_DB_YYYYMMDD.sub(5, 2).moveTo(DATE_COBOL_8D.sub(3, 2));
			DATE_DB_YYYYMMDD.sub(7, 2).moveTo(DATE_COBOL_8D.sub(1, 2));
		}
		// Ends the program by throwing GobackException, which call catches around perform.
		throw com.veltera.rts.GobackException.go;
	}
}
