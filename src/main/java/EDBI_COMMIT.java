/*
 * Commits the current database transaction and reports how it went to whoever invoked it. The
 * constructor and field initialisers allocate the working storage. Then `call` binds up to two
 * caller variables and runs the single paragraph through `perform`. `MAIN_PROG` issues the commit
 * against the SQLCA block and copies SQLCODE into RET_CODE and the error text into RET_ERMC. When
 * run standalone, `main` drives the same `call` inside a loop that switches to a replacement
 * program on NewRunUnitException and otherwise exits the JVM with the resulting code.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Esql;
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
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class EDBI_COMMIT
		implements VelteraClass, VelteraCall {
	
	String[] gArgs;
	
	/**
	 * Each variable gets its own freshly allocated buffer. RETURN_CODE and the two bind fields are
	 * 8-byte binary values of 18 digits, initialised from ZERO_LITERAL.
	 */
	public EDBI_COMMIT() {
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = 
			Factory.getVarBinary (RETURN_CODE_MEM, 0, 8,
				false, ZERO_LITERAL, 
			null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = 
			Factory.getVarAlphanum (TRANSACTION_STATUS_MEM, 0, 2,
			false, null, null, null, "TRANSACTION-STATUS", false, false);
		ESQL_CURS_HNDL_MEM = Factory.getMem(4);
		ESQL_CURS_HNDL = 
			Factory.getVarObject (ESQL_CURS_HNDL_MEM, 0, 4,
				false, ZERO_LITERAL, 
			null, null, "ESQL-CURS-HNDL", false, 0, 0, false, false, false);
		ESQL_BIND_IND_MEM = Factory.getMem(8);
		ESQL_BIND_IND = 
			Factory.getVarBinary (ESQL_BIND_IND_MEM, 0, 8,
				false, ZERO_LITERAL, 
			null, null, "ESQL-BIND-IND", false, 18, 0, true, false, false);
		ESQL_BIND_TYPE_MEM = Factory.getMem(8);
		ESQL_BIND_TYPE = 
			Factory.getVarBinary (ESQL_BIND_TYPE_MEM, 0, 8,
				false, ZERO_LITERAL, 
			null, null, "ESQL-BIND-TYPE", false, 18, 0, true, false, false);
	}
	
	public static void main(String[] gArgs) {
		// Starting with null argv makes the first `call` take its zero-argument branch, so
		// RET_CODE and RET_ERMC stay unlinked.
		java.lang.Object[] argv = null;
		ScreenUtility.setGuiFactory();
		VelteraCall iscProg = new EDBI_COMMIT();
		Factory factory = Factory.get();
		((EDBI_COMMIT)iscProg).gArgs = gArgs;
		factory.gArgs = gArgs;
		Logger log = LoggerFactory.get(2);
		while (true) {
			int exitCode;
			try {
				Factory.activeCallsPush(iscProg, gArgs);
				if (log != null) log.info("ENTER PROGRAM 'EDBI_COMMIT' {");
				// The object returned by `call` (RETURN_CODE or a goback value) is converted to
				// int and becomes the exit code.
				exitCode = ((CobolVar)iscProg.call(argv)).toint();
			} catch (NewRunUnitException ex) {
				// The current frame is popped before the replacement program and its arguments
				// take over, and `continue` calls it on the next pass.
				Factory.activeCallsPop();
				iscProg = ex.call;	
				argv = ex.argv;
				continue;
			} catch (StopRunException srex) {
				exitCode = srex.getExitCode();
			} catch (java.lang.Exception ex) {
				// Any other exception is shown to the user and mapped to exit code 255.
				ErrorBox.show(ex);
				exitCode = 255;
			} finally {
				if (log != null) log.info("EXIT PROGRAM 'EDBI_COMMIT' }");
			}
			// The loop repeats only through `continue`, so every other path ends here with stopRun
			// followed by System.exit.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}
	
	public int velteraVersion() { return 705; }
	public int velteraRequired() { return 696; }
	
	public static final java.lang.String[] $comp_flags$ = { "EDBI_COMMIT", "-jj", "-sp=/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/vendor-easydb/../vendor-samples/src/cobol/copy:/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/vendor-easydb/src/cobol/easydb/veltera" };

	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte[] ESQL_CURS_HNDL_MEM;
	private NumericVar ESQL_CURS_HNDL;
	private byte[] ESQL_BIND_IND_MEM;
	private NumericVar ESQL_BIND_IND;
	private byte[] ESQL_BIND_TYPE_MEM;
	private NumericVar ESQL_BIND_TYPE;
	/**
	 * SQLCODE, SQLERRMC and SQLEXT are views into this 320-byte block at offsets 12, 18 and 317,
	 * so the commit's writes into SQLCA show through them.
	 */
	private byte[] SQLCA_MEM  = Factory.getMem(320);
	private PicX SQLCA =
		Factory.getVarAlphanum (SQLCA_MEM, 0, 320,
			false, null, null, null, "SQLCA", false, false);
	private NumericVar SQLCODE =
		Factory.getVarNativeBinary (SQLCA, 12, 4, false, 		
		null, null, null, "SQLCODE", false, 9, 0, true, false, false, false);
	private PicX SQLERRMC =
		Factory.getVarAlphanum (SQLCA, 18, 254,
			false, null, null, null, "SQLERRMC", false, false);
	private NumericVar SQLEXT =
		Factory.getVarPackedAcu (SQLCA, 317, 3,
			false, ONE_LITERAL, 
			null, null, "SQLEXT", false, 5, 0, true, false, false);
	/**
	 * RET_CODE (10 display digits) and RET_ERMC (256 characters) have no backing memory of their
	 * own and get storage only when `call` links them to caller arguments.
	 */
	public byte[] RET_CODE$0  = null;
	public NumericVar RET_CODE =
		Factory.getVarDisplayAcu (RET_CODE$0, 0, 10, 
			false, null, null, null, "RET-CODE", false, 10, 0, true, false, false);
	public byte[] RET_ERMC$0  = null;
	public PicX RET_ERMC =
		Factory.getVarAlphanum (RET_ERMC$0, 0, 256,
			false, null, null, null, "RET-ERMC", false, false);
	
	static final NumericVar ONE_LITERAL = 
		Factory.getNumLiteral (1L, 1, 0, false);
	
	static final NumericVar ZERO_LITERAL = 
		Factory.getNumLiteral (0L, 1, 0, false);
	
	static {
		// A runtime lacking checkCompileFlags throws NoSuchMethodError, which is swallowed so the
		// class still loads.
		try { Factory.checkCompileFlags($comp_flags$); } catch (java.lang.NoSuchMethodError e) { } ;
	}
	
	public void finalize() { }
	
	public void syncMemory() {
		SQLCA.getMemory();
		RET_CODE.getMemory();
		RET_ERMC.getMemory();
	}
	
	public java.lang.Object call(java.lang.Object[] args) {
		Version.checkVersion(this);
		// With two or more arguments, args[1] is linked to RET_ERMC and control falls through to
		// link args[0] to RET_CODE. With exactly one argument, only RET_CODE is linked, and any
		// extra arguments are ignored.
		switch(args == null ? 0 : args.length){
			case 0:
			break;
			default:
				RET_ERMC.link((CobolVar)args[1]);
				//$FALL-THROUGH$
			case 1:
				RET_CODE.link((CobolVar)args[0]);
			break;
		}
		try {
			try {
				perform(1, 1); // MAIN-PROG
			} catch (GobackException ex) {
				// A goback carrying a value returns that value; a goback without one falls through
				// to return RETURN_CODE.
				if (ex.getReturnValue() != null) {
					return ex.getReturnValue();
				}
			}
		} catch (java.lang.Throwable th) {
			throw th;
		}
		return RETURN_CODE;
	}
	
	public void perform(int parNum, int exitPar) {
		boolean exit = false;
		// A GotoException restarts the loop at the paragraph it names, and any paragraph number
		// other than 1 ends the loop.
		while (! exit) {
			try {
				switch (parNum) {
				case 1:
					parNum = MAIN_PROG(); //MAIN-PROG
					if (exitPar == 1) {
						exit = true;
						break;
					}
					//$FALL-THROUGH$
				default:
					exit = true;
					break;
				}
			} catch (GotoException rtsEx) {
				parNum = rtsEx.parNum;
			} catch (ExitSectionException rtsEx) {
				exit = true;
			}
		}
	}
	
	private final int MAIN_PROG()
		throws GotoException {
		// commit the current transaction, then hand back SQLCODE and the error message
		RETURN_CODE 
			.set 
			( 
			     Esql. COMMIT 
 ( 
 new CobolVar[] { SQLCA }  ) 
			 )
		;
		// The native binary SQLCODE is converted into the caller's 10-digit display field.
		SQLCODE 
			.moveTo 
			(RET_CODE)
		;
		// Only 254 bytes are copied into RET_ERMC, so its last two bytes keep whatever they held.
		Factory.cp(SQLERRMC.getMemory(), SQLERRMC.getOffset(), RET_ERMC.getMemory(), RET_ERMC.getOffset(), 254, 2);
		// When invoked from another program, the goback unwinds to `call`; run standalone,
		// returning 0 makes `perform` exit normally.
		if (Factory.isCalled("EDBI_COMMIT")) {
			throw GobackException.go;
		}
		return 0;
	}
	
	
}
