/*
 * Rolls back the current database transaction through the embedded-SQL runtime and reports the
 * outcome to the caller. call links the caller's return-code and message fields, then perform(1,1)
 * runs MAIN_PROG once. MAIN_PROG issues the rollback with the SQLCA, copies SQLCODE and the error
 * text out of the SQLCA into those fields, and leaves through GobackException when invoked as a
 * subprogram. Run through main instead, MAIN_PROG returns normally and the rollback's result, kept
 * in RETURN_CODE, becomes the process exit code.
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

public class EDBI_ROLLBACK implements VelteraClass, VelteraCall  {
    public void finalize() { }
    /**
     * Touches the memory of the SQLCA and of both linked parameters; nothing is changed here.
     */
    public void syncMemory() {
        SQLCA.getMemory();
        RET_CODE.getMemory();
        RET_ERMC.getMemory();
    }
	/**
	 * The standalone entry starts with null argv, so call links neither RET_CODE nor RET_ERMC. The
	 * loop repeats only when a NewRunUnitException hands over another program.
	 */
	public static void main(String args[]) {
		int exitCode = 0;
		Object argv[] = null;
		ScreenUtility.setGuiFactory();
    	VelteraCall call = new EDBI_ROLLBACK();
        Factory factory = Factory.get();
        ((EDBI_ROLLBACK)call).gArgs = args;
        factory.gArgs = args;
        Logger trace = LoggerFactory.get(2);
    	while (true) {
    		try {
                Factory.activeCallsPush(call, args);
                if (trace != null) {
                    trace.info("ENTER PROGRAM 'EDBI_ROLLBACK' {");    	                
                }
                exitCode = ((CobolVar)call.call(argv)).toint();
    			break;
    		}
    		catch (NewRunUnitException e) {
                Factory.activeCallsPop();
    			call = e.call;
    			argv = e.argv;
                continue;
    		}
    		catch (StopRunException e) {
                exitCode = e.getExitCode();
    			break;
    		} 
    		catch (Exception e) {
                ErrorBox.show(e);
                exitCode = 255;
                break;
    		}
            finally {
                if (trace != null) {
                    trace.info("EXIT PROGRAM 'EDBI_ROLLBACK' }");    
                }
            }
    	}
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }
    public int velteraVersion() {
		return 705;
    }
	public int velteraRequired() {
		return 696;
	}             
public static final String[] $comp_flags$ = new String [] {"EDBI_ROLLBACK","-jj","-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera"};
    static {
        // A runtime without checkCompileFlags raises NoSuchMethodError, which is ignored so the
        // class still loads.
        try {
            Factory.checkCompileFlags($comp_flags$);
        }
        catch (NoSuchMethodError e) {
        }
    }    
	private byte[] RETURN_CODE_MEM = null;
	private NumericVar RETURN_CODE = null;
	private byte[] TRANSACTION_STATUS_MEM = null;
	private PicX TRANSACTION_STATUS = null;
	private Throwable EXCEPTION_OBJECT;
	/**
	 * Cursor handle and bind indicator and type fields for embedded SQL. The constructor gives
	 * each instance its own storage for them, each starting at zero.
	 */
	private byte[] ESQL_CURS_HNDL_MEM = null;
	private NumericVar ESQL_CURS_HNDL = null;
	private byte[] ESQL_BIND_IND_MEM = null;
	private NumericVar ESQL_BIND_IND = null;
	private byte[] ESQL_BIND_TYPE_MEM = null;
	private NumericVar ESQL_BIND_TYPE = null;
	/**
	 * The fields below are views into these 320 bytes. SQLCODE is a 4-byte native binary at offset
	 * 12, SQLERRMC is 254 bytes at offset 18, and SQLEXT is 3 packed bytes at offset 317, ending
	 * exactly at byte 320.
	 */
	private  byte[] SQLCA_MEM = Factory.getMem(320);
	private  PicX SQLCA = Factory.getVarAlphanum(SQLCA_MEM, 0, 320, false, null, null, null, "SQLCA", false, false);
	private  NumericVar SQLCODE = Factory.getVarNativeBinary(SQLCA, 12, 4, false, null, null, null, "SQLCODE", false, 9, 0, true, false, false, false);
	private  PicX SQLERRMC = Factory.getVarAlphanum(SQLCA, 18, 254, false, null, null, null, "SQLERRMC", false, false);
	/**
	 * Starts at one. ONE_LITERAL is static, so it already exists when this instance field is
	 * built, even though it is declared further down.
	 */
	private  NumericVar SQLEXT = Factory.getVarPackedAcu(SQLCA, 317, 3, false, ONE_LITERAL, null, null, "SQLEXT", false, 5, 0, true, false, false);
	/**
	 * A 10-digit signed display number with null memory until call links it to the caller's first
	 * argument.
	 */
	public  byte[] RET_CODE$0 = null;
	public  NumericVar RET_CODE = Factory.getVarDisplayAcu(RET_CODE$0, 0, 10, false, null, null, null, "RET-CODE", false, 10, 0, true, false, false);
	/**
	 * Linked to the second argument; its 256 bytes are two more than SQLERRMC holds.
	 */
	public  byte[] RET_ERMC$0 = null;
	public  PicX RET_ERMC = Factory.getVarAlphanum(RET_ERMC$0, 0, 256, false, null, null, null, "RET-ERMC", false, false);
    String[] gArgs;
	static final NumericVar ONE_LITERAL = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar ZERO_LITERAL = Factory.getNumLiteral(0L, 1, 0, false);

	public EDBI_ROLLBACK() {
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_LITERAL, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
		ESQL_CURS_HNDL_MEM = Factory.getMem(4);
		ESQL_CURS_HNDL = Factory.getVarObject(ESQL_CURS_HNDL_MEM, 0, 4, false, ZERO_LITERAL, null, null, "ESQL-CURS-HNDL", false, 0, 0, false, false, false);
		ESQL_BIND_IND_MEM = Factory.getMem(8);
		ESQL_BIND_IND = Factory.getVarBinary(ESQL_BIND_IND_MEM, 0, 8, false, ZERO_LITERAL, null, null, "ESQL-BIND-IND", false, 18, 0, true, false, false);
		ESQL_BIND_TYPE_MEM = Factory.getMem(8);
		ESQL_BIND_TYPE = Factory.getVarBinary(ESQL_BIND_TYPE_MEM, 0, 8, false, ZERO_LITERAL, null, null, "ESQL-BIND-TYPE", false, 18, 0, true, false, false);
	}

	public Object call(Object values[]) {
		Version.checkVersion(this);
		// The cases fall through. Two or more arguments link both fields, one links only RET_CODE,
		// and none links nothing.
		switch (values!= null ? values.length : 0) {
		case 0: break;
		default:
			RET_ERMC.link((CobolVar)values[1]);
		case 1:
			RET_CODE.link((CobolVar)values[0]);
		}
		try {
		// Runs only MAIN_PROG. A called run ends in a GobackException handled below; otherwise
		// MAIN_PROG returns 0 and the loop stops because to is 1.
		perform(1,1);
		} catch (GobackException e) {
			if (e.getReturnValue() != null) return e.getReturnValue();
		}
		// Returns the Esql.ROLLBACK result that MAIN_PROG stored in RETURN_CODE; main turns this
		// into the exit code.
		return RETURN_CODE;
	}
	/**
	 * Same paragraph loop as in the other programs, but only paragraph 1 exists, so any other
	 * starting number ends at once.
	 */
	public void perform(int from, int to) { boolean cont = true;
		while (cont) {try {switch(from) {
			case 1: from=MAIN_PROG();
					if (to == 1) {cont=false; break;}
			default: cont=false; break;}}
			catch (GotoException g) {from = g.parNum;}
			catch (ExitSectionException stop_toexit) {cont = false;
		}}
	}
	private final int MAIN_PROG() throws GotoException {
		// The SQLCA is passed to the rollback, and SQLCODE and SQLERRMC are read from it right
		// after.
		RETURN_CODE.set(Esql.ROLLBACK(new CobolVar[]{SQLCA}));
		//  hand SQLCODE and the error message back to the caller
		SQLCODE.moveTo(RET_CODE);
		// Copies the 254 bytes of SQLERRMC to the start of RET_ERMC's 256-byte area.
		Factory.cp(SQLERRMC.getMemory(), SQLERRMC.getOffset(), RET_ERMC.getMemory(), RET_ERMC.getOffset(), 254, 2);
		// Checked by program name: a called run goes back to its caller here, while a standalone
		// run falls through to return 0 and ends perform normally.
		if (Factory.isCalled("EDBI_ROLLBACK")) throw GobackException.go;
		return 0;
	}
}
