/*
 * Converts a four-character value of two month digits followed by two year digits into a
 * six-character value of four year digits then two month digits. call links argv[0] as the source
 * and argv[1] as the target, and perform falls from the empty START_SUBROUTINE into INIT_SUB. An
 * all-high-values source gets a fixed six-character literal. Any other source is copied into
 * DATA_IN, split by MM_IN and YY_IN, rebuilt in DATA_OUT through YY_OUT and MM_OUT, and copied
 * out. Bad digits produce a default date rather than an error. main lets the class also run
 * standalone under the runtime's run-unit loop.
 */
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class EDBI_DT4MCBDB implements VelteraClass, VelteraCall {

	String args[];

	public EDBI_DT4MCBDB() {

		RETURN_CODE_BUF = Factory.getMem(8);
		// RETURN-CODE begins at the ZERO literal; call returns it unless a goback carries another
		// value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_BUF, 0, 8, false, ZERO, null, null,
				new String("RETURN-CODE"), false, 18, 0, true, false, false);

		TRANSACTION_STATUS_BUF = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_BUF, 0, 2, false, null,
				null, null, new String("TRANSACTION-STATUS"), false, false);
	}

	public static void main(String _argv[]) {

		java.lang.Object argv[] = null;
		int ret;
		com.veltera.logger.Logger logger;
		com.veltera.rts.VelteraCall call;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		call = new EDBI_DT4MCBDB();

		com.veltera.rts.Factory fact = com.veltera.rts.Factory.get();
		((EDBI_DT4MCBDB) call).args = _argv;
		fact.gArgs = _argv;
		logger = com.veltera.logger.LoggerFactory.get(2);
		// Repeats only for a NewRunUnitException, which supplies the next program and arguments. A
		// normal return, STOP RUN or other exception sets the exit status and leaves, and other
		// exceptions also give 255.
		for (;;) {
			try {
				com.veltera.rts.Factory.activeCallsPush(call, _argv);

				if (logger != null) {
					logger.info(new String("ENTER PROGRAM 'EDBI_DT4MCBDB' {"));
				}
				// argv is null on the first pass, so call links nothing then.
				com.veltera.types.CobolVar _ret = (com.veltera.types.CobolVar) call.call(argv);

				ret = _ret.toint();
				break;
			} catch (com.veltera.rts.NewRunUnitException nru) {
				com.veltera.rts.Factory.activeCallsPop();
				call = nru.call;
				argv = nru.argv;
				continue;
			} catch (com.veltera.rts.StopRunException stop_run) {
				ret = stop_run.getExitCode();
				break;
			} catch (Exception e) {
				com.veltera.rts.ErrorBox.show(e);
				ret = 255;
				break;
			} finally {
				if (logger != null) {
					logger.info(new String("EXIT PROGRAM 'EDBI_DT4MCBDB' }"));
				}
			}
		}
		com.veltera.rts.Factory.stopRun(ret);
		System.exit(ret);
	}

	public int velteraVersion() {

		return 705;
	}

	public int velteraRequired() {

		return 696;
	}

	public static final String[] $comp_flags$ = { "EDBI_DT4MCBDB", "-jj",
			"-sp=/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/vendor-easydb/../vendor-samples/src/cobol/copy:/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/vendor-easydb/src/cobol/easydb/veltera", };
	static {
		try {
			// A NoSuchMethodError from an older Factory is caught so the static initializer cannot
			// fail on it.
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsme) {
		}
	}
	private byte[] RETURN_CODE_BUF;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_BUF;

	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	private byte[] DATA_IN_BUF = Factory.getMem(4);

	private PicX DATA_IN = Factory.getVarAlphanum(DATA_IN_BUF, 0, 4, false, null, null, null,
			new String("DATA-IN"), false, false);

	/**
	 * MM_IN covers bytes 0-1 of DATA_IN and YY_IN bytes 2-3, so a source of "0725" reads as month
	 * 07 and year 25.
	 */
	private NumericVar MM_IN = Factory.getVarDisplayAcu(DATA_IN, 0, 2, false, null, null,
			null, new String("MM-IN"), false, 2, 0, false, false, false);

	private NumericVar YY_IN = Factory.getVarDisplayAcu(DATA_IN, 2, 2, false, null, null,
			null, new String("YY-IN"), false, 2, 0, false, false, false);

	private byte[] DATA_OUT_BUF = Factory.getMem(6);

	private PicX DATA_OUT = Factory.getVarAlphanum(DATA_OUT_BUF, 0, 6, false, null, null,
			null, new String("DATA-OUT"), false, false);

	/**
	 * DATA_OUT is laid out year first, with YY_OUT in bytes 0-3 and MM_OUT in bytes 4-5.
	 */
	private NumericVar YY_OUT = Factory.getVarDisplayAcu(DATA_OUT, 0, 4, false, null, null,
			null, new String("YY-OUT"), false, 4, 0, false, false, false);

	private NumericVar MM_OUT = Factory.getVarDisplayAcu(DATA_OUT, 4, 2, false, null, null,
			null, new String("MM-OUT"), false, 2, 0, false, false, false);

	/**
	 * Both parameters own no storage until call links them, and both are alphanumeric, so INIT_SUB
	 * moves their contents with raw byte copies.
	 */
	public byte[] DATA_COBOL_4M$0 = null;

	public PicX DATA_COBOL_4M = Factory.getVarAlphanum(DATA_COBOL_4M$0, 0, 4, false, null,
			null, null, new String("DATA-COBOL-4M"), false, false);

	public byte[] DATA_DB_YYYYMMDD$0 = null;

	public PicX DATA_DB_YYYYMMDD = Factory.getVarAlphanum(DATA_DB_YYYYMMDD$0, 0, 6, false,
			null, null, null, new String("DATA-DB-YYYYMMDD"), false, false);

	public void finalize() {
	}

	public void syncMemory() {

		DATA_IN.getMemory();
		DATA_OUT.getMemory();
		DATA_COBOL_4M.getMemory();
		DATA_DB_YYYYMMDD.getMemory();
	}

	public java.lang.Object call(java.lang.Object[] argv) {

		Version.checkVersion(this);
		switch (argv == null ? 0 : argv.length) {
		case 0:
			break;
		default:
			// With two or more arguments, default falls through so both items get linked; one
			// argument links only the source.
			DATA_DB_YYYYMMDD.link((com.veltera.types.CobolVar) argv[1]);

		case 1:
			DATA_COBOL_4M.link((com.veltera.types.CobolVar) argv[0]);

			break;
		}
		try {
			perform(PERFORM_START_SUBROUTINE, 2);
			return RETURN_CODE;
		} catch (GobackException goback_run) {
			if (goback_run.getReturnValue() != null) {
				return goback_run.getReturnValue();
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Executes paragraphs from nparagraph onward by switch fall-through, returning after
	 * endParagraph's paragraph. A GotoException resumes at its parNum, and an ExitSectionException
	 * or unmatched number ends the loop.
	 */
	public void perform(int nparagraph, int endParagraph) {

		boolean active = true;
		int nexPar = 0;
		nexPar = nparagraph;
		while (active) {
			try {
				switch (nexPar) {
				case PERFORM_START_SUBROUTINE:
					nexPar = START_SUBROUTINE();
					if (endParagraph == 1) {
						return;
					}
				case PERFORM_INIT_SUB:
					nexPar = INIT_SUB();
					if (endParagraph == 2) {
						return;
					}
					break;
				}
				active = false;
			} catch (GotoException go_to) {
				nexPar = go_to.parNum;
			} catch (ExitSectionException exit_running_perform) {
				active = false;
			}

		}
	}

	private final static int PERFORM_START_SUBROUTINE = 1;

	private final int START_SUBROUTINE() throws GotoException {

		return 0;
	}

	private final static int PERFORM_INIT_SUB = 2;

	private final int INIT_SUB() throws GotoException {

		// high-values stand for the maximum date
		if (DATA_COBOL_4M.compareTo(HIGH_VALUES) == 0) {
			// The literal's six bytes replace the whole target, and DATA_IN and DATA_OUT are not
			// touched in this branch.
			Factory.cp(MAX_DATE.getMemory(), DATA_DB_YYYYMMDD.getMemory(),
					DATA_DB_YYYYMMDD.getOffset(), 6);
		} else {
			// Raw four-byte copy of the caller's value, so the numeric checks below test exactly
			// the characters that were passed.
			Factory.cp(DATA_COBOL_4M.getMemory(), DATA_COBOL_4M.getOffset(), DATA_IN.getMemory(),
					DATA_IN.getOffset(), 4);
			// Both parts must be digits; if either is not, the whole date takes the default below.
			if (MM_IN.isNumeric() && YY_IN.isNumeric()) {
				// two-digit years below 50 map to 2000+, the rest to 1900+
				MM_IN.moveTo(MM_OUT);
				YY_IN.moveTo(YY_OUT);
				// Year 25 is below 50 and gives 2025, so "0725" becomes "202507"; 99 gives 1999
				// and exactly 50 gives 1950.
				if (YY_IN.num().compareTo(YEAR_PIVOT.num()) < 0) {
					YY_OUT.addToMe(2000L);
				} else {
					YY_OUT.addToMe(1900L);
				}
			} else {
				// A source such as "AB25" yields year 0001 and month 01, so the target becomes
				// "000101".
				YY_OUT.set((long) 1);
				MM_OUT.set((long) 1);
			}
			// All six bytes of DATA_OUT are copied at once, so year and month reach the caller
			// together.
			Factory.cp(DATA_OUT.getMemory(), DATA_OUT.getOffset(), DATA_DB_YYYYMMDD.getMemory(),
					DATA_DB_YYYYMMDD.getOffset(), 6);
		}
		// As a called subprogram this goback returns control through call; standalone, INIT_SUB
		// returns 0 and perform stops.
		if (Factory.isCalled("EDBI_DT4MCBDB")) {
			throw GobackException.go;
		}
		return 0;
	}

	static final private LiteralAll HIGH_VALUES = Factory.getAllLiteral(new byte[] { (byte) 255 });
	static final private NumericVar YEAR_PIVOT = Factory.getNumLiteral((long) 50, 2, 0, false);
	static final private PicX MAX_DATE = Factory.getStrLiteral(new String("999912"));
	static final private NumericVar ZERO = Factory.getNumLiteral((long) 0, 1, 0, false);

}
