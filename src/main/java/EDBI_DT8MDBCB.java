/*
 * Turns an eight-character database date in YYYYMMDD order into an eight-character MMDDYYYY field
 * for a caller, mapping three reserved dates held in a named memory block to fixed fill patterns
 * instead. The caller passes the source and target fields to call, which links them onto the
 * parameter fields and runs the sections through perform. INIT_SUB does the work and ends with a
 * goback that call catches before returning. main runs the same path as a standalone run unit and
 * turns the result, or a stop, into the process exit status.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class EDBI_DT8MDBCB implements VelteraClass, VelteraCall {
	String[] gArgs;
	public EDBI_DT8MDBCB() {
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
		VelteraCall call = new EDBI_DT8MDBCB();
		Factory factory = Factory.get();
		((EDBI_DT8MDBCB) call).gArgs = gArgs;
		factory.gArgs = gArgs;
		Logger logger = LoggerFactory.get(2);
		// Each pass runs one program: a NewRunUnitException swaps in the next program and its
		// arguments and loops again, while any other outcome sets status and leaves the loop.
		while (true) {
			try {
				Factory.activeCallsPush(call,gArgs);		
				{if (logger != null)logger.info("ENTER PROGRAM 'EDBI_DT8MDBCB' {");}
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
				{if (logger != null)logger.info("EXIT PROGRAM 'EDBI_DT8MDBCB' }");}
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
	public static final String[] $comp_flags$ = { "EDBI_DT8MDBCB","-jj","-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/acme-easydb/../acme-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/acme-easydb/src/cobol/easydb/veltera" };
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
	 * The 26-byte block is requested under the name DATE_ENV; the min, max and invalid dates are
	 * read from its offsets 0, 8 and 16, eight bytes each.
	 */
	private byte[] DATE_ENV_MEM = Factory.getSharedMem("DATE_ENV", 26);
	private PicX DATE_ENV = Factory.getVarAlphanum(DATE_ENV_MEM, 0, 26, true, null, null, null, "DATE-ENV", false, false);
	private PicX EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV, 0, 8, false, null, null, null, "EDBI-MIN-DATE", false, false);
	private PicX EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV, 8, 8, false, null, null, null, "EDBI-MAX-DATE", false, false);
	private PicX EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV, 16, 8, false, null, null, null, "EDBI-INV-DATE", false, false);
	/**
	 * Parameter fields start with no memory of their own and get it only when call links them to
	 * the caller's fields, so they must not be read before a call.
	 */
	public byte[] DATE_DB_YYYYMMDD_MEM = null;
	public PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(DATE_DB_YYYYMMDD_MEM, 0, 8, false, null, null, null, "DATE-DB-YYYYMMDD", false, false);
	public byte[] DATE_COBOL_8M_MEM = null;
	public PicX DATE_COBOL_8M = Factory.getVarAlphanum(DATE_COBOL_8M_MEM, 0, 8, false, null, null, null, "DATE-COBOL-8M", false, false);
	/**
	 * A repeated 255 byte, copied over the target to fill it with high-values.
	 */
	static final LiteralAll HIGH_VALUES_LIT = Factory.getAllLiteral(new byte[]{(byte)255});
	static final NumericVar LIT_5 = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar LIT_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final NumericVar LIT_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar LIT_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar LIT_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar ZERO_LIT = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar LIT_7 = Factory.getNumLiteral(7L, 1, 0, false);
	private static final int S_START_SUBROUTINE = 1;
	private static final int P_INIT_SUB = 2;
	public void finalize() {}
	public void syncMemory() {
		DATE_ENV.getMemory();
		DATE_DB_YYYYMMDD.getMemory();
		DATE_COBOL_8M.getMemory();
	}
	public Object call(Object[] args) {
		Version.checkVersion(this);
		int _arg_num_ = (args == null ? 0 : args.length);
		// Cases fall through: two or more arguments link both fields, one links only the source,
		// none links neither, so callers pass the source date first and the target second.
		switch (_arg_num_) {
			default:
				DATE_COBOL_8M.link((CobolVar) args[1]);
			case 1:
				DATE_DB_YYYYMMDD.link((CobolVar) args[0]);
			case 0:
		}
		try {
			// Runs from START_SUBROUTINE through INIT_SUB; INIT_SUB always throws the goback,
			// which perform does not catch, so it lands here.
			this.perform(S_START_SUBROUTINE, P_INIT_SUB);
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
				// endSect; a GotoException restarts the loop at the section it names, and an
				// ExitSectionException ends it.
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
	// Converts a database date (YYYYMMDD) to MMDDYYYY; the min, max and invalid dates map to low-values, high-values and zeros
	private final int INIT_SUB() throws GotoException {

		{ // IF %1
			// The reserved dates are compared as text in this order, so the first match wins; only
			// a date matching none of them is rearranged.
			if (DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) == 0) // 1: EVALUATE DATE-DB-YYYYMMDD
				Factory.lvs(DATE_COBOL_8M.getMemory(), DATE_COBOL_8M.getOffset(), 8);
			else // 1: EVALUATE DATE-DB-YYYYMMDD
			if (DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) == 0) // 1: EVALUATE DATE-DB-YYYYMMDD
				Factory.fl(DATE_COBOL_8M.getMemory(), DATE_COBOL_8M.getOffset(), HIGH_VALUES_LIT.getMemory(), 8);
			else // 1: EVALUATE DATE-DB-YYYYMMDD
			if (DATE_DB_YYYYMMDD.compareTo(EDBI_INV_DATE) == 0) // 1: EVALUATE DATE-DB-YYYYMMDD
				DATE_COBOL_8M.setAllZero();
			else { // 1: EVALUATE DATE-DB-YYYYMMDD
   // save century and year
				DATE_DB_YYYYMMDD.sub(1, 4).moveTo(DATE_COBOL_8M.sub(5, 4)); // 1: MOVE DATE-DB-YYYYMMDD(1:4) TO DATE-COBOL-8M(5:4)
 // save month
				DATE_DB_YYYYMMDD.sub(5, 2).moveTo(DATE_COBOL_8M.sub(1, 2)); // 1: MOVE DATE-DB-YYYYMMDD(5:2) TO DATE-COBOL-8M(1:2)
				// Reference positions are 1-based start and length; 20240315 puts 2024 in
				// positions 5-8, 03 in 1-2 and 15 in 3-4, giving 03152024.
				DATE_DB_YYYYMMDD.sub(7, 2).moveTo(DATE_COBOL_8M.sub(3, 2)); // 1: MOVE DATE-DB-YYYYMMDD(7:2) TO DATE-COBOL-8M(3:2)
			}
		} // IF
		// Ends the program for every input, returning control through call to the caller.
		throw GobackException.go;
	}
}
