/*
 * Converts a three-digit year from a caller into a four-digit year in a packed numeric parameter,
 * using a pivot of 500 to choose the century base. call links the caller's arguments onto the two
 * public parameter items. perform then runs the empty START_SUBROUTINE and falls through into
 * INIT_SUB, which does the work. INIT_SUB passes the year through the private areas DATA_IN and
 * DATA_OUT, read through their overlays YY_IN and YY_OUT. main also lets the class run as a
 * standalone program under the runtime's run-unit loop.
 */
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class EDBI_DT3YCBDB implements VelteraClass, VelteraCall {

	String args[];

	public EDBI_DT3YCBDB() {

		// RETURN-CODE is an eight-byte binary item of 18 digits that starts from the ZERO literal;
		// call returns it whenever a goback carries no value of its own.
		RETURN_CODE_BUF = Factory.getMem(8);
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
		call = new EDBI_DT3YCBDB();

		com.veltera.rts.Factory fact = com.veltera.rts.Factory.get();
		((EDBI_DT3YCBDB) call).args = _argv;
		fact.gArgs = _argv;
		logger = com.veltera.logger.LoggerFactory.get(2);
		// Each pass runs one program. A NewRunUnitException swaps in a new program and its
		// arguments and loops again, while a normal return, STOP RUN or any other exception ends
		// the loop with an exit status.
		for (;;) {
			try {
				com.veltera.rts.Factory.activeCallsPush(call, _argv);

				if (logger != null) {
					logger.info(new String("ENTER PROGRAM 'EDBI_DT3YCBDB' {"));
				}
				// argv is still null on the first pass, so call links no parameters then.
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
					logger.info(new String("EXIT PROGRAM 'EDBI_DT3YCBDB' }"));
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

	public static final String[] $comp_flags$ = { "EDBI_DT3YCBDB", "-jj",
			"-sp=/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/vendor-easydb/../vendor-samples/src/cobol/copy:/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/vendor-easydb/src/cobol/easydb/veltera", };
	static {
		// Swallowing NoSuchMethodError lets the class still load on a runtime whose Factory has no
		// checkCompileFlags.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError nsme) {
		}
	}
	private byte[] RETURN_CODE_BUF;

	private NumericVar RETURN_CODE;

	private byte[] TRANSACTION_STATUS_BUF;

	private PicX TRANSACTION_STATUS;

	private Throwable EXCEPTION_OBJECT;

	private byte[] DATA_IN_BUF = Factory.getMem(3);

	private PicX DATA_IN = Factory.getVarAlphanum(DATA_IN_BUF, 0, 3, false, null, null, null,
			new String("DATA-IN"), false, false);

	/**
	 * YY_IN reads the same three bytes as DATA_IN as a three-digit display number, so copying the
	 * caller's year into DATA_IN makes it testable here.
	 */
	private NumericVar YY_IN = Factory.getVarDisplayAcu(DATA_IN, 0, 3, false, null, null,
			null, new String("YY-IN"), false, 3, 0, false, false, false);

	private byte[] DATA_OUT_BUF = Factory.getMem(4);

	private PicX DATA_OUT = Factory.getVarAlphanum(DATA_OUT_BUF, 0, 4, false, null, null, null,
			new String("DATA-OUT"), false, false);

	/**
	 * YY_OUT overlays all four bytes of DATA_OUT, which leaves room for the added thousands digit.
	 */
	private NumericVar YY_OUT = Factory.getVarDisplayAcu(DATA_OUT, 0, 4, false, null, null,
			null, new String("YY-OUT"), false, 4, 0, false, false, false);

	/**
	 * The $0 buffers start null; these parameter items get storage only when call links them to
	 * the caller's arguments.
	 */
	public byte[] DATA_COBOL_3Y$0 = null;

	public NumericVar DATA_COBOL_3Y = Factory.getVarDisplayAcu(DATA_COBOL_3Y$0, 0, 3,
			false, null, null, null, new String("DATA-COBOL-3Y"), false, 3, 0, false, false, false);

	public byte[] DATA_DB_YYYYMMDD$0 = null;

	/**
	 * Target is packed: three bytes holding a four-digit number.
	 */
	public NumericVar DATA_DB_YYYYMMDD = Factory.getVarPackedAcu(DATA_DB_YYYYMMDD$0, 0, 3,
			false, null, null, null, new String("DATA-DB-YYYYMMDD"), false, 4, 0, true, false,
			false);

	public void finalize() {
	}

	public void syncMemory() {

		DATA_IN.getMemory();
		DATA_OUT.getMemory();
		DATA_COBOL_3Y.getMemory();
		DATA_DB_YYYYMMDD.getMemory();
	}

	public java.lang.Object call(java.lang.Object[] argv) {

		Version.checkVersion(this);
		// default has no break and falls into case 1, so two or more arguments link argv[1] and
		// then argv[0], extras are ignored, one argument links only the source year, and none
		// links nothing.
		switch (argv == null ? 0 : argv.length) {
		case 0:
			break;
		default:
			DATA_DB_YYYYMMDD.link((com.veltera.types.CobolVar) argv[1]);

		case 1:
			DATA_COBOL_3Y.link((com.veltera.types.CobolVar) argv[0]);

			break;
		}
		try {
			// endParagraph 2 makes perform return straight after INIT_SUB.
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
	 * Runs paragraphs starting at nparagraph, letting each case fall into the next, and returns
	 * once the paragraph numbered endParagraph has run. A GotoException restarts the switch at its
	 * parNum; a number matching no case, or an ExitSectionException, ends the loop.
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

		DATA_COBOL_3Y.moveTo((com.veltera.types.CobolVar) DATA_IN);
		// A non-numeric input, such as spaces, yields year zero in the target.
		if (!(YY_IN.isNumeric())) {
			YY_OUT.setZero();
		} else {
			// three-digit years below 500 map to 2000+, the rest to 1000+
			YY_IN.moveTo(YY_OUT);
			// For example 123 becomes 2123 and 750 becomes 1750; exactly 500 is not below the
			// pivot and becomes 1500.
			if (YY_IN.num().compareTo(YEAR_PIVOT.num()) < 0) {
				YY_OUT.addToMe(2000L);
			} else {
				YY_OUT.addToMe(1000L);
			}
		}
		// A numeric move packs the four display digits into the caller's field.
		YY_OUT.moveTo(DATA_DB_YYYYMMDD);
		// As a subprogram, GobackException.go unwinds to call. Run standalone, INIT_SUB returns
		// normally and perform ends on endParagraph.
		if (Factory.isCalled("EDBI_DT3YCBDB")) {
			throw GobackException.go;
		}
		return 0;
	}

	private static final NumericVar YEAR_PIVOT = Factory.getNumLiteral((long) 500, 3, 0, false);
	private static final NumericVar ZERO = Factory.getNumLiteral((long) 0, 1, 0, false);
}
