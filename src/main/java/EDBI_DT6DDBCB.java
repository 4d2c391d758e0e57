/*
 * Rearranges an eight-character DATE_DB_YYYYMMDD into a six-character DATE_COBOL_6D by taking its
 * characters 7-8, 5-6 and 3-4 in that order, unless the input equals one of three sentinel values
 * kept in the DATE_ENV area. A caller passes both fields to call, which links them and runs the
 * paragraph chain through perform. INIT_SUB writes the result and ends the call by throwing
 * GobackException. main wraps the same call for standalone runs and turns the outcome into a
 * process exit code.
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

/* ----------------------------------------------------------------------
* CONVERT DATE [DATE DB YYYYMMDD] TO [DATE COBOL 6 DDMMYY]
* RETURN DATE_COBOL_6D 
* ----------------------------------------------------------------------*/
public class EDBI_DT6DDBCB implements VelteraClass,VelteraCall {
	/* GLOBAL_WORKING_STORAGE */
	String[] gArgs;

	/**
	 * Only RETURN_CODE and TRANSACTION_STATUS get their buffers here; the DATE_ENV views and
	 * by-reference fields come from their field initializers, which Java runs before this body.
	 */
	public EDBI_DT6DDBCB(){
		/* Misc items declaration */
		returnCodeMem = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(returnCodeMem,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);

		transactionStatusMem = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(transactionStatusMem,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

	}

	public static void main(String[] args){
		String mainName = "EDBI_DT6DDBCB";
		//For graphical programs, to manage the look and feel
		ScreenUtility.setGuiFactory();
		VelteraCall obj = new EDBI_DT6DDBCB();
		Factory factory = Factory.get();
		CobolVar exitValue;
		Object[] callArgs = null;
		((EDBI_DT6DDBCB)obj).gArgs = args;
		factory.gArgs = args;
		Logger tracer = LoggerFactory.get(2);
		int exitCode;
		// Each pass pushes the current program onto the active-call stack and runs it. A
		// NewRunUnitException replaces the program and arguments with the ones it carries and the
		// loop repeats; a normal return, StopRunException or any other Exception sets exitCode and
		// leaves the loop.
		do {
			try {
			    Factory.activeCallsPush(obj, args);

			    if (tracer != null) {
				tracer.info("ENTER PROGRAM '"+mainName+"' {");
			    }
			    // On the first pass callArgs is null, so call links neither parameter. The
			    // returned CobolVar is RETURN_CODE unless a GobackException carried its own value.
			    exitValue = (CobolVar)obj.call(callArgs);
			    exitCode = exitValue.toint();
			    break;
			} catch (NewRunUnitException nrue) {
			    Factory.activeCallsPop();
			    obj = nrue.call;
			    callArgs = nrue.argv;
			} catch (StopRunException e) {
			    exitCode = e.getExitCode();
			    break;
			} catch (Exception e) {
			    ErrorBox.show(e);
			    exitCode = 255;
			    break;
			} finally {
				if (tracer != null) {
					tracer.info("EXIT PROGRAM '"+mainName+"' }");
				}
			}
		} while (true);
		Factory.stopRun(exitCode);
		System.exit(exitCode);
	}
	public int velteraVersion(){ return 705; }
	public int velteraRequired(){ return 696; }

	/* Compiler Flags */
	public static final String[] $comp_flags$ = new String[] { "EDBI_DT6DDBCB", "-jj", "-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera" };

	static {
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {
			// older runtimes have no compile flag check
		}
	}

	/* Working Storage Section */
	private byte[] returnCodeMem;
	private NumericVar RETURN_CODE;
	private byte[] transactionStatusMem;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * The 26-byte block comes from Factory.getSharedMem under the key DATE_ENV, the same key and
	 * size EDBI_DT6MCBDB uses. The three sentinels below are 8-byte views at offsets 0, 8 and 16;
	 * this class maps nothing onto bytes 24-25.
	 */
	private byte dateEnvMem[] = Factory.getSharedMem("DATE_ENV",26);
	private PicX DATE_ENV = Factory.getVarAlphanum(dateEnvMem,0,26,true,null,null,null,"DATE-ENV",false,false);
	private PicX EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV,0,8,false,null,null,null,"EDBI-MIN-DATE",false,false);
	private PicX EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV,8,8,false,null,null,null,"EDBI-MAX-DATE",false,false);
	private PicX EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV,16,8,false,null,null,null,"EDBI-INV-DATE",false,false);

	/* By Reference Values */
	public byte dateDbYyyymmddMem[] = null;           // valore di riferimento PICTURE
	/**
	 * This field is built over a null buffer, so call must link it to the caller's item before
	 * INIT_SUB reads it. The same holds for DATE_COBOL_6D.
	 */
	public PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(dateDbYyyymmddMem,0,8,false,null,null,null,"DATE-DB-YYYYMMDD",false,false);
	public byte dateCobol6dMem[] = null;           // valore di riferimento PICTURE
	public PicX DATE_COBOL_6D = Factory.getVarAlphanum(dateCobol6dMem,0,6,false,null,null,null,"DATE-COBOL-6D",false,false);

	/* Constants */
	static final LiteralAll HIGH_VALUES = Factory.getAllLiteral(new byte[] {-1});
	static final NumericVar FIVE = Factory.getNumLiteral(5,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1,1,0,false);
	static final NumericVar ZERO = Factory.getNumLiteral(0,1,0,false);
	static final NumericVar SEVEN = Factory.getNumLiteral(7,1,0,false);

	/* Destructor */
	@Override
	public void finalize(){
	}

	/* Copy System Variables to memory */ 
	public void syncMemory(){
		DATE_ENV.getMemory();
		DATE_DB_YYYYMMDD.getMemory();
		DATE_COBOL_6D.getMemory();
	}

	/* PROCEDURE DIVISION */

	public Object call(Object[] args){
		Version.checkVersion(this);
		// The cases fall through. Two or more arguments link both fields, and arguments past the
		// second are ignored. One argument links only DATE_DB_YYYYMMDD, and none links nothing.
		switch(args == null ? 0 : args.length) {
			default:
			case 2:
				DATE_COBOL_6D.link((CobolVar)args[1]);
			case 1:
				DATE_DB_YYYYMMDD.link((CobolVar)args[0]);
			case 0:
				break;
		}
		try {
			// INIT_SUB ends by throwing GobackException on every path, so this perform exits
			// through the catch below. If that exception has no return value, RETURN_CODE is
			// returned.
			perform(1,2);
		} catch(GobackException ge) {
			if (ge.getReturnValue() != null) {
				return ge.getReturnValue();
			}
		} catch(Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	public void perform(int fromPar, int toPar){
		boolean go;
		go = true;
		// A paragraph number picks a case, and execution falls through to the following cases
		// until toPar is reached. A GotoException restarts the loop at its parNum, while
		// ExitSectionException or a finished pass stops it.
		while(go) {
			try {
				switch(fromPar) {
					case 1:
					fromPar = START_SUBROUTINE();
					if(1 == toPar) {
						go = false;
						break;
					}
					case 2:
					fromPar = INIT_SUB();
					if(2 == toPar) {
						go = false;
						break;
					}
					break;
					default:
					go = false;
					break;
				}
				go = false;
			} catch (GotoException ge) {
				fromPar = ge.parNum;
			} catch (ExitSectionException ese) {
				go = false;
			}
		}
	}

	/* ----------------------------------------------------------------------
* CONVERT DATE [DATE DB YYYYMMDD] TO [DATE COBOL 6 DDMMYY]
* RETURN [DATE COBOL 6 DDMMYY]
* ----------------------------------------------------------------------*/

	private final int START_SUBROUTINE() throws GotoException {
		return 0;
	}


	/* ----------------------------------------------------------------------
* INITIALIZATION
* ----------------------------------------------------------------------*/

	private final int INIT_SUB() throws GotoException {
		// The sentinel tests run in this order, so the first match wins. A match with
		// EDBI_MIN_DATE gets Factory.lvs over the 6 output bytes. A match with EDBI_MAX_DATE
		// passes HIGH_VALUES to Factory.fl for those bytes, and a match with EDBI_INV_DATE sets
		// the output to all zeros.
		if (DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) == 0) {
			Factory.lvs(DATE_COBOL_6D.getMemory(),DATE_COBOL_6D.getOffset(),6);
		} else if (DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) == 0) {
			Factory.fl(DATE_COBOL_6D.getMemory(),DATE_COBOL_6D.getOffset(),HIGH_VALUES.getMemory(),6);
		} else if (DATE_DB_YYYYMMDD.compareTo(EDBI_INV_DATE) == 0) {
			DATE_COBOL_6D.setAllZero();
		} else {
			// These three 2-character moves place input characters 7-8 at positions 1-2, 5-6 at
			// 3-4 and 3-4 at 5-6, and they drop characters 1-2. For example, input 12345678 yields
			// 785634.
			DATE_DB_YYYYMMDD
			.sub(3,2)
			.moveTo(DATE_COBOL_6D.sub(5,2));
			DATE_DB_YYYYMMDD
			.sub(5,2)
			.moveTo(DATE_COBOL_6D.sub(3,2));
			DATE_DB_YYYYMMDD
			.sub(7,2)
			.moveTo(DATE_COBOL_6D.sub(1,2));
		};
		throw GobackException.go;
	}
}
