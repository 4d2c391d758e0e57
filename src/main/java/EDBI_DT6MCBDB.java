/*
 * Builds an eight-character DATE_DB_YYYYMMDD from a six-character DATE_COBOL_6M. Blank, all-zero
 * or LOW_VALUES input leads to a Factory.cp call pairing EDBI_MIN_DATE with the output, and
 * HIGH_VALUES input does the same with EDBI_MAX_DATE. Any other input is reordered behind a
 * century of 19 or 20, chosen against the EDBI_DATE_CUT cut-off. The assembled DATE_CHECK is kept
 * only if CHECK_DATE's round trip through Functions.integerOfDate and dateOfInteger reproduces it;
 * otherwise EDBI_INV_DATE is used. The result is then held between the minimum and maximum
 * sentinels, all of which come from the DATE_ENV area.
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

/* ----------------------------------------------------------------------
* CONVERT DATE [DATE COBOL 6M] TO [DATE DB YYYYMMDD]
* RETURN [DATE DB YYYYMMDD]
* ----------------------------------------------------------------------*/
public class EDBI_DT6MCBDB implements VelteraClass,VelteraCall {
	/* GLOBAL_WORKING_STORAGE */
	String[] gArgs;

	/**
	 * Only RETURN_CODE and TRANSACTION_STATUS get their buffers here; the working fields and
	 * by-reference fields are built by their initializers, which Java runs before this body.
	 */
	public EDBI_DT6MCBDB(){
		/* Misc items declaration */
		returnCodeMem = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(returnCodeMem,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);

		transactionStatusMem = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(transactionStatusMem,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);

	}

	public static void main(String[] args){
		String mainName = "EDBI_DT6MCBDB";
		//For graphical programs, to manage the look and feel
		ScreenUtility.setGuiFactory();
		VelteraCall obj = new EDBI_DT6MCBDB();
		Factory factory = Factory.get();
		CobolVar exitValue;
		Object[] callArgs = null;
		((EDBI_DT6MCBDB)obj).gArgs = args;
		factory.gArgs = args;
		Logger tracer = LoggerFactory.get(2);
		int exitCode;
		// Each pass runs the current program. A NewRunUnitException swaps in the program and
		// arguments it carries and repeats the loop; a normal return, StopRunException or other
		// Exception ends it with an exit code, and other exceptions map to 255.
		do {
			try {
			    Factory.activeCallsPush(obj, args);

			    if (tracer != null) {
				tracer.info("ENTER PROGRAM '"+mainName+"' {");
			    }
			    // callArgs is null on the first pass, so call links neither DATE_COBOL_6M nor
			    // DATE_DB_YYYYMMDD.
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
	public static final String[] $comp_flags$ = new String[] { "EDBI_DT6MCBDB", "-jj", "-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera" };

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
	/*01WRK*/
	private byte dateCutMem[] = Factory.getMem(2);
	/**
	 * DATE_CUT holds the cut-off as a 2-digit number, so that characters 5-6 of the input can be
	 * compared with it as a year value.
	 */
	private NumericVar DATE_CUT = Factory.getVarDisplayAcu(dateCutMem,0,2,false,null,null,null,"DATE-CUT",false,2,0,false,false,false);
	/**
	 * This is the same 26-byte DATE_ENV block that EDBI_DT6DDBCB requests. Bytes 0-7, 8-15 and
	 * 16-23 hold the minimum, maximum and invalid sentinels, and bytes 24-25 hold the century
	 * cut-off.
	 */
	private byte dateEnvMem[] = Factory.getSharedMem("DATE_ENV",26);
	private PicX DATE_ENV = Factory.getVarAlphanum(dateEnvMem,0,26,true,null,null,null,"DATE-ENV",false,false);
	private PicX EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV,0,8,false,null,null,null,"EDBI-MIN-DATE",false,false);
	private PicX EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV,8,8,false,null,null,null,"EDBI-MAX-DATE",false,false);
	private PicX EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV,16,8,false,null,null,null,"EDBI-INV-DATE",false,false);
	private PicX EDBI_DATE_CUT = Factory.getVarAlphanum(DATE_ENV,24,2,false,null,null,null,"EDBI-DATE-CUT",false,false);
	private byte dateCheckMem[] = Factory.getMem(8);
	/**
	 * INIT_SUB assembles the 8-digit candidate in DATE_CHECK and CHECK_DATE tests it. GREGORIAN
	 * receives its integer day number, and DATE_OK is 1 only when the round trip matched.
	 */
	private NumericVar DATE_CHECK = Factory.getVarDisplayAcu(dateCheckMem,0,8,false,null,null,null,"DATE-CHECK",false,8,0,false,false,false);
	private byte gregorianMem[] = Factory.getMem(9);
	private NumericVar GREGORIAN = Factory.getVarDisplayAcu(gregorianMem,0,9,false,null,null,null,"GREGORIAN",false,9,0,false,false,false);
	private byte dateOkMem[] = Factory.getMem(1);
	private NumericVar DATE_OK = Factory.getVarDisplayAcu(dateOkMem,0,1,false,null,null,null,"DATE-OK",false,1,0,false,false,false);

	/* By Reference Values */
	public byte dateCobol6mMem[] = null;           // valore di riferimento PICTURE
	/**
	 * These fields are built over null buffers and must be linked by call before INIT_SUB runs.
	 * Argument 0 is the input and argument 1 is the output.
	 */
	public PicX DATE_COBOL_6M = Factory.getVarAlphanum(dateCobol6mMem,0,6,false,null,null,null,"DATE-COBOL-6M",false,false);
	public byte dateDbYyyymmddMem[] = null;           // valore di riferimento PICTURE
	public PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(dateDbYyyymmddMem,0,8,false,null,null,null,"DATE-DB-YYYYMMDD",false,false);

	/* Constants */
	static final LiteralAll HIGH_VALUES = Factory.getAllLiteral(new byte[] {-1});
	static final NumericVar TWENTY = Factory.getNumLiteral(20,2,0,false);
	static final NumericVar SEVEN = Factory.getNumLiteral(7,1,0,false);
	static final NumericVar NINETEEN = Factory.getNumLiteral(19,2,0,false);
	static final NumericLiteralAll ZEROS = Factory.getAllNumLiteral(0,1,0,false);
	static final PicX SPACE = Factory.getStrLiteral(" ");
	static final NumericVar FIVE = Factory.getNumLiteral(5,1,0,false);
	static final LiteralAll LOW_VALUES = Factory.getAllLiteral(new byte[] {0});
	static final NumericVar THREE = Factory.getNumLiteral(3,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1,1,0,false);
	static final NumericVar ZERO = Factory.getNumLiteral(0,1,0,false);

	/* Destructor */
	@Override
	public void finalize(){
	}

	/* Copy System Variables to memory */ 
	public void syncMemory(){
		DATE_CUT.getMemory();
		DATE_ENV.getMemory();
		DATE_CHECK.getMemory();
		GREGORIAN.getMemory();
		DATE_OK.getMemory();
		DATE_COBOL_6M.getMemory();
		DATE_DB_YYYYMMDD.getMemory();
	}

	/* PROCEDURE DIVISION */

	public Object call(Object[] args){
		Version.checkVersion(this);
		// The cases fall through. Two or more arguments link both fields and ignore the rest, one
		// argument links only DATE_COBOL_6M, and none links nothing.
		switch(args == null ? 0 : args.length) {
			default:
			case 2:
				DATE_DB_YYYYMMDD.link((CobolVar)args[1]);
			case 1:
				DATE_COBOL_6M.link((CobolVar)args[0]);
			case 0:
				break;
		}
		try {
			// INIT_SUB ends by throwing GobackException on every path, so control returns through
			// the catch below, with RETURN_CODE when no return value is carried.
			perform(1,3);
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
		// A paragraph number picks a case and falls through until toPar is reached. A
		// GotoException restarts the loop at its parNum, and ExitSectionException or a finished
		// pass ends it.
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
					case 3:
					fromPar = CHECK_DATE();
					if(3 == toPar) {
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
* CONVERT DATE [DATE COBOL 6M] TO [DATE DB YYYYMMDD] 
* RETURN [DATE DB YYYYMMDD] 
* ----------------------------------------------------------------------*/
	/* ----------------------------------------------------------------------
* START OF PROCEDURE
* ----------------------------------------------------------------------*/

	private final int START_SUBROUTINE() throws GotoException {
		return 0;
	}


	/* ----------------------------------------------------------------------
* INITIALIZATION
* ----------------------------------------------------------------------*/

	private final int INIT_SUB() throws GotoException {
		// The three tests are joined by ||, so input equal to LOW_VALUES, to all zeros or to SPACE
		// each takes this first branch. The HIGH_VALUES test only applies once none of them
		// matched.
		if ((DATE_COBOL_6M.compareTo(LOW_VALUES)) == 0 ||
		(DATE_COBOL_6M.compareTo(ZEROS.num())) == 0 ||
		(DATE_COBOL_6M.compareTo(SPACE)) == 0) {
			Factory.cp(EDBI_MIN_DATE.getMemory(),EDBI_MIN_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
		} else if (DATE_COBOL_6M.compareTo(HIGH_VALUES) == 0) {
			Factory.cp(EDBI_MAX_DATE.getMemory(),EDBI_MAX_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
		} else {
			// EDBI_DATE_CUT is moved into the numeric DATE_CUT before the comparison. Input
			// characters 5-6 at or above the cut-off get century 19, and lower values get 20; with
			// a cut-off of 50, 50 gives 19 and 49 gives 20.
			EDBI_DATE_CUT.moveTo(DATE_CUT);
			if (DATE_COBOL_6M.sub(5,2).compareTo(DATE_CUT) >= 0){
				NINETEEN.moveTo(DATE_CHECK.sub(1,2));
			} else {
				TWENTY.moveTo(DATE_CHECK.sub(1,2));
			}
			// These moves put input characters 5-6 at DATE_CHECK positions 3-4, characters 1-2 at
			// 5-6 and characters 3-4 at 7-8. For example, input 123456 with cut-off 50 becomes
			// 19561234.
			DATE_COBOL_6M
			.sub(5,2)
			.moveTo(DATE_CHECK.sub(3,2));
			DATE_COBOL_6M
			.sub(3,2)
			.moveTo(DATE_CHECK.sub(7,2));
			DATE_COBOL_6M
			.sub(1,2)
			.moveTo(DATE_CHECK.sub(5,2));
			// CHECK_DATE is called directly here rather than through perform. Its int result is
			// ignored, and its verdict comes back only through DATE_OK.
			CHECK_DATE();
			if (DATE_OK.num().compareTo(ONE.num()) == 0) {
				DATE_CHECK.moveTo(DATE_DB_YYYYMMDD);
			} else {
				Factory.cp(EDBI_INV_DATE.getMemory(),EDBI_INV_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
			}
			// This range test applies to whichever value was just produced, including the
			// EDBI_INV_DATE sentinel. A value below EDBI_MIN_DATE or above EDBI_MAX_DATE leads to
			// a Factory.cp call with that bound as the first memory/offset pair and the output as
			// the second.
			if (DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) < 0) {
				Factory.cp(EDBI_MIN_DATE.getMemory(),EDBI_MIN_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
			} else if (DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) > 0) {
				Factory.cp(EDBI_MAX_DATE.getMemory(),EDBI_MAX_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
			}
		}
		throw GobackException.go;
	}

	/* ----------------------------------------------------------------------
* CHECK AGAINST INCORRECT DATE
* ----------------------------------------------------------------------*/

	private final int CHECK_DATE() throws GotoException {
		// DATE_OK is cleared first, so a failed check leaves 0 rather than a verdict left over
		// from an earlier call.
		DATE_OK.setZero();
		// DATE_CHECK is turned into its integer day number and back again. Only when the result
		// equals the original 8-digit value does DATE_OK become 1.
		Functions.integerOfDate(DATE_CHECK.num(),false).moveTo(GREGORIAN);
		if ((Functions.dateOfInteger(GREGORIAN.num(),false).num()).compareTo(DATE_CHECK.num()) == 0) {
			DATE_OK.set(1L);
		}
		return 0;
	}
}
