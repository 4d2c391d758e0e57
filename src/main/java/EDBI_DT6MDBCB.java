/*
 * Rearranges an eight-character date into a six-character field that the caller passes by
 * reference, with three sentinel dates from the shared DATE-ENV area mapped to fixed fills. call
 * links the caller's two fields and runs perform from START-SUBROUTINE into INIT-SUB. INIT-SUB
 * writes the result and then throws GobackException, which call catches before returning
 * RETURN-CODE.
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

public class EDBI_DT6MDBCB implements VelteraClass, VelteraCall {
	String[] gArgs;

	public EDBI_DT6MDBCB() {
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
		mainProg = new EDBI_DT6MDBCB();
		Factory factory = Factory.get();
		((EDBI_DT6MDBCB) mainProg).gArgs = gArgs;
		factory.gArgs = gArgs;
		Logger logger = LoggerFactory.get(2);
		// Each pass runs the current program once. Only a NewRunUnitException repeats the loop,
		// swapping in the program and arguments it carries; every other outcome ends the process
		// through stopRun and System.exit, with the finally block logging the exit line either
		// way.
		for (;;) {
			int exitCode;
			try {
				Factory.activeCallsPush(mainProg, gArgs);
				if (logger != null)
					logger.info("ENTER PROGRAM 'EDBI_DT6MDBCB' {");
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
					logger.info("EXIT PROGRAM 'EDBI_DT6MDBCB' }");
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

	public static final String[] $comp_flags$ = { "EDBI_DT6MDBCB", "-jj",
			"-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera" };
	private byte[] returnCodeMem;
	private NumericVar RETURN_CODE;
	private byte[] transactionStatusMem;
	private PicX TRANSACTION_STATUS;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * DATE-ENV is a 26-byte area fetched by name through getSharedMem. The three date views below
	 * overlay its bytes 0-7, 8-15 and 16-23, so their values come from whatever fills that area,
	 * not from this class.
	 */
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
	 * Null until call links it to the caller's first argument, after which the view reads the
	 * caller's bytes.
	 */
	public byte[] DATE_DB_YYYYMMDD$0 = null;
	public PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(DATE_DB_YYYYMMDD$0, 0,
			8, false, null, null, null, "DATE-DB-YYYYMMDD", false, false);
	public byte[] DATE_COBOL_6M$0 = null;
	public PicX DATE_COBOL_6M = Factory.getVarAlphanum(DATE_COBOL_6M$0, 0, 6,
			false, null, null, null, "DATE-COBOL-6M", false, false);
	static final LiteralAll highValues;
	static final NumericVar five;
	static final NumericVar three;
	static final NumericVar two;
	static final NumericVar one;
	static final NumericVar zero;
	static final NumericVar seven;

	static {
		// A runtime without checkCompileFlags raises NoSuchMethodError, which is swallowed so
		// class initialisation still reaches the literals below.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError x) {
		}
		highValues = Factory.getAllLiteral(new byte[] { (byte) 255 });
		five = Factory.getNumLiteral(5L, 1, 0, false);
		three = Factory.getNumLiteral(3L, 1, 0, false);
		two = Factory.getNumLiteral(2L, 1, 0, false);
		one = Factory.getNumLiteral(1L, 1, 0, false);
		zero = Factory.getNumLiteral(0L, 1, 0, false);
		seven = Factory.getNumLiteral(7L, 1, 0, false);
	}

	public void finalize() {
	}

	public void syncMemory() {
		DATE_ENV.getMemory();
		DATE_DB_YYYYMMDD.getMemory();
		DATE_COBOL_6M.getMemory();
	}

	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// The cases fall through: with two or more arguments argv[1] is linked to the output and
		// then argv[0] to the input; with one only the input is linked; with none both stay
		// unlinked.
		switch (argv == null ? 0 : argv.length) {
		case 0:
			break;
		default:
			DATE_COBOL_6M.link((CobolVar) argv[1]);
		case 1:
			DATE_DB_YYYYMMDD.link((CobolVar) argv[0]);
		}
		try {
			// USING DATE-DB-YYYYMMDD DATE-COBOL-6M
			perform(1, 2);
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
	 * Runs paragraphs from para through endPara by falling through the cases. A GotoException
	 * restarts the loop at the paragraph number it carries, and an ExitSectionException stops the
	 * loop.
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
		// Input equal to a sentinel gets a fixed fill instead of a rearrangement: the min date
		// goes through Factory.lvs over the six output bytes, the max date fills them with byte
		// 255, and the invalid date sets them to zeros.
		if (DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) == 0)
			Factory.lvs(DATE_COBOL_6M.getMemory(), DATE_COBOL_6M.getOffset(), 6);
		else if (DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) == 0)
			Factory.fl(DATE_COBOL_6M.getMemory(), DATE_COBOL_6M.getOffset(),
					highValues.getMemory(), 6);
		else if (DATE_DB_YYYYMMDD.compareTo(EDBI_INV_DATE) == 0)
			DATE_COBOL_6M.setAllZero();
		else {
			// Positions are 1-based start and length. Input ABCDEFGH moves CD to output 5-6, GH to
			// 3-4 and EF to 1-2, giving EFGHCD. The moves write disjoint ranges, so their order
			// does not matter.
			DATE_DB_YYYYMMDD.sub(3, 2).moveTo(DATE_COBOL_6M.sub(5, 2));
			DATE_DB_YYYYMMDD.sub(7, 2).moveTo(DATE_COBOL_6M.sub(3, 2));
			DATE_DB_YYYYMMDD.sub(5, 2).moveTo(DATE_COBOL_6M.sub(1, 2));
		}
		{
			// Every path ends here, so control returns through call's GobackException handler
			// rather than back into perform.
			throw GobackException.go;
		}
	}
}
