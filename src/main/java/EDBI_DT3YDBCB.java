/*
 * Turns a four-digit year held in a packed numeric parameter back into a three-character year
 * field for the caller, keeping only the last three digits. call links argv[0] to the packed
 * source and argv[1] to the three-byte target. perform then falls from the empty START_SUBROUTINE
 * into INIT_SUB. The year passes through two private display items, YY_IN with four digits and
 * YY_OUT with three, before reaching the target. main lets the class also run alone under the
 * runtime's run-unit loop.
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

public class EDBI_DT3YDBCB implements VelteraClass, VelteraCall {

	String args[];

	public EDBI_DT3YDBCB() {

		RETURN_CODE_BUF = Factory.getMem(8);
		// RETURN-CODE starts from the ZERO literal and is what call returns unless a goback
		// supplies its own value.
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
		call = new EDBI_DT3YDBCB();

		com.veltera.rts.Factory fact = com.veltera.rts.Factory.get();
		((EDBI_DT3YDBCB) call).args = _argv;
		fact.gArgs = _argv;
		logger = com.veltera.logger.LoggerFactory.get(2);
		// Loops only when a NewRunUnitException hands over another program and argument list.
		// Normal return, STOP RUN and unexpected exceptions each break out, and unexpected
		// exceptions are shown before exiting with 255.
		for (;;) {
			try {
				com.veltera.rts.Factory.activeCallsPush(call, _argv);

				if (logger != null) {
					logger.info(new String("ENTER PROGRAM 'EDBI_DT3YDBCB' {"));
				}
				// On the first pass argv is null, so no parameters are linked.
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
					logger.info(new String("EXIT PROGRAM 'EDBI_DT3YDBCB' }"));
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

	public static final String[] $comp_flags$ = { "EDBI_DT3YDBCB", "-jj",
			"-sp=/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/vendor-easydb/../vendor-samples/src/cobol/copy:/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/vendor-easydb/src/cobol/easydb/veltera", };
	static {
		try {
			// If the runtime lacks checkCompileFlags, the NoSuchMethodError is ignored and class
			// loading continues.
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
	 * YY_IN views DATA_IN's four bytes as a four-digit display number.
	 */
	private NumericVar YY_IN = Factory.getVarDisplayAcu(DATA_IN, 0, 4, false, null, null,
			null, new String("YY-IN"), false, 4, 0, false, false, false);

	private byte[] DATA_OUT_BUF = Factory.getMem(3);

	private PicX DATA_OUT = Factory.getVarAlphanum(DATA_OUT_BUF, 0, 3, false, null, null,
			null, new String("DATA-OUT"), false, false);

	/**
	 * YY_OUT holds three digits, one fewer than YY_IN.
	 */
	private NumericVar YY_OUT = Factory.getVarDisplayAcu(DATA_OUT, 0, 3, false, null, null,
			null, new String("YY-OUT"), false, 3, 0, false, false, false);

	/**
	 * The null $0 buffers mean both parameters use the caller's storage, attached in call by link.
	 */
	public byte[] DATA_DB_YYYYMMDD$0 = null;

	public NumericVar DATA_DB_YYYYMMDD = Factory.getVarPackedAcu(DATA_DB_YYYYMMDD$0, 0, 3,
			false, null, null, null, new String("DATA-DB-YYYYMMDD"), false, 4, 0, true, false,
			false);

	public byte[] DATA_COBOL_2Y$0 = null;

	/**
	 * Output parameter: a three-byte alphanumeric item, so it receives YY_OUT's digits as
	 * characters.
	 */
	public PicX DATA_COBOL_2Y = Factory.getVarAlphanum(DATA_COBOL_2Y$0, 0, 3, false, null,
			null, null, new String("DATA-COBOL-2Y"), false, false);

	public void finalize() {
	}

	public void syncMemory() {

		DATA_IN.getMemory();
		DATA_OUT.getMemory();
		DATA_DB_YYYYMMDD.getMemory();
		DATA_COBOL_2Y.getMemory();
	}

	public java.lang.Object call(java.lang.Object[] argv) {

		Version.checkVersion(this);
		// default falls through into case 1, so with two or more arguments both parameters are
		// linked; with one, only the packed source is linked.
		switch (argv == null ? 0 : argv.length) {
		case 0:
			break;
		default:
			DATA_COBOL_2Y.link((com.veltera.types.CobolVar) argv[1]);

		case 1:
			DATA_DB_YYYYMMDD.link((com.veltera.types.CobolVar) argv[0]);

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
	 * Starts at nparagraph and falls from paragraph to paragraph, returning after the one numbered
	 * endParagraph. A GotoException jumps to its parNum and restarts the switch; an unmatched
	 * number or ExitSectionException stops.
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

		// Unpacks the packed year into four display digits.
		DATA_DB_YYYYMMDD.moveTo(YY_IN);
		// Moving four digits into three drops the leading digit, so 2123 gives 123 and 1750 gives
		// 750.
		YY_IN.moveTo(YY_OUT);
		// a zero database value becomes spaces
		if (!(DATA_DB_YYYYMMDD.num().compareTo(ZERO.num()) == 0)) {
			// The test reads the packed source itself, not YY_OUT, so 1000, whose last three
			// digits are 000, still yields "000" and not spaces.
			YY_OUT.moveTo(DATA_COBOL_2Y);
		} else {
			// Three spaces go straight into the caller's linked storage at the item's offset,
			// filling its whole width.
			Factory.sps(DATA_COBOL_2Y.getMemory(), DATA_COBOL_2Y.getOffset(), 3);
		}
		// Called as a subprogram, this goback ends the run through call; standalone, INIT_SUB just
		// returns.
		if (Factory.isCalled("EDBI_DT3YDBCB")) {
			throw GobackException.go;
		}
		return 0;
	}

	static final private NumericVar ZERO = Factory.getNumLiteral((long) 0, 1, 0, false);

}
