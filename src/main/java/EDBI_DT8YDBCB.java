/*
 * Converts an 8-character database date into the program's 8-character date field. An input equal
 * to the minimum, maximum or invalid marker in the named shared block DATE_ENV becomes low-values,
 * high-values (0xFF bytes) or zeroes, and any other value is copied byte for byte. A caller passes
 * the input and output fields to call, which links them and runs perform(1,2). That runs
 * START_SUBROUTINE and then INIT_SUB, whose GobackException ends the call. main runs the same
 * class as a standalone run unit and turns its returned value into the process exit code.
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

public class EDBI_DT8YDBCB implements VelteraClass, VelteraCall  {
    public void finalize() { }
    /**
     * Touches the memory of the shared block and of both linked parameters; no other field is read
     * or changed here.
     */
    public void syncMemory() {
        DATE_ENV.getMemory();
        DATE_DB_YYYYMMDD.getMemory();
        DATE_COBOL_8Y.getMemory();
    }
	/**
	 * Each pass registers the current program on the runtime's active-call stack and runs it with
	 * argv, which is null on the first pass, so call links no parameters. The value it returns
	 * becomes the exit code.
	 */
	public static void main(String args[]) {
		int exitCode = 0;
		Object argv[] = null;
		ScreenUtility.setGuiFactory();
    	VelteraCall call = new EDBI_DT8YDBCB();
        Factory factory = Factory.get();
        ((EDBI_DT8YDBCB)call).gArgs = args;
        factory.gArgs = args;
        Logger trace = LoggerFactory.get(2);
    	while (true) {
    		try {
                Factory.activeCallsPush(call, args);
                if (trace != null) {
                    trace.info("ENTER PROGRAM 'EDBI_DT8YDBCB' {");    	                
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
                    trace.info("EXIT PROGRAM 'EDBI_DT8YDBCB' }");    
                }
            }
    	}
        // The runtime is stopped first, then the JVM exits with the same code.
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }
    public int velteraVersion() {
		return 705;
    }
	public int velteraRequired() {
		return 696;
	}             
public static final String[] $comp_flags$ = new String [] {"EDBI_DT8YDBCB","-jj","-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera"};
    static {
        // If the runtime has no checkCompileFlags, the NoSuchMethodError is ignored so the class
        // still loads.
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
	 * These 26 bytes are obtained by name rather than allocated, and this class never writes them.
	 * INIT_SUB only reads the three 8-byte markers at offsets 0, 8 and 16, and bytes 24 and 25
	 * belong to no field here.
	 */
	private byte[] DATE_ENV_MEM = Factory.getSharedMem("DATE_ENV", 26);
	private PicX DATE_ENV = Factory.getVarAlphanum(DATE_ENV_MEM, 0, 26, true, null, null, null, "DATE-ENV", false, false);
	private PicX EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV, 0, 8, false, null, null, null, "EDBI-MIN-DATE", false, false);
	private PicX EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV, 8, 8, false, null, null, null, "EDBI-MAX-DATE", false, false);
	private PicX EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV, 16, 8, false, null, null, null, "EDBI-INV-DATE", false, false);
	public  byte[] DATE_DB_YYYYMMDD$0 = null;
	/**
	 * Built over null memory, so it has no storage of its own until call links it to the caller's
	 * first argument; DATE_COBOL_8Y likewise waits for the second argument.
	 */
	public  PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(DATE_DB_YYYYMMDD$0, 0, 8, false, null, null, null, "DATE-DB-YYYYMMDD", false, false);
	public  byte[] DATE_COBOL_8Y$0 = null;
	public  PicX DATE_COBOL_8Y = Factory.getVarAlphanum(DATE_COBOL_8Y$0, 0, 8, false, null, null, null, "DATE-COBOL-8Y", false, false);
    String[] gArgs;
	/**
	 * ALL literal of the single byte 0xFF, used by INIT_SUB as the pattern that fills the output
	 * with high-values.
	 */
	static final LiteralAll HIGH_VALUES_LITERAL = Factory.getAllLiteral(new byte[] {(byte) 0xFF});
	static final NumericVar ZERO_LITERAL = Factory.getNumLiteral(0L, 1, 0, false);

	/**
	 * Each instance gets its own 8-byte binary RETURN_CODE starting at zero and a 2-byte
	 * transaction status.
	 */
	public EDBI_DT8YDBCB() {
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO_LITERAL, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	public Object call(Object values[]) {
		Version.checkVersion(this);
		// The cases fall through. Two or more arguments link both fields and any extras are
		// ignored; one argument links only DATE_DB_YYYYMMDD; none links nothing.
		switch (values!= null ? values.length : 0) {
		case 0: break;
		default:
			DATE_COBOL_8Y.link((CobolVar)values[1]);
		case 1:
			DATE_DB_YYYYMMDD.link((CobolVar)values[0]);
		}
		try {
		// Because to is 2, case 1 falls through into case 2, so START_SUBROUTINE's 0 is
		// overwritten unused. INIT_SUB always throws GobackException, which perform does not
		// catch, so control lands in the handler below.
		perform(1,2);
		} catch (GobackException e) {
			if (e.getReturnValue() != null) return e.getReturnValue();
		}
		// Reached when the goback carries no value; RETURN_CODE is then still zero, since nothing
		// in this class sets it.
		return RETURN_CODE;
	}
	/**
	 * Runs numbered paragraphs from from through to in order. A GotoException restarts the switch
	 * at its paragraph number, and an ExitSectionException ends the loop.
	 */
	public void perform(int from, int to) { boolean cont = true;
		while (cont) {try {switch(from) {
			case 1: from=START_SUBROUTINE();
					if (to == 1) {cont=false; break;}
			case 2: from=INIT_SUB();
					if (to == 2) {cont=false; break;}
			default: cont=false; break;}}
			catch (GotoException g) {from = g.parNum;}
			catch (ExitSectionException stop_toexit) {cont = false;
		}}
	}
	private final int START_SUBROUTINE() throws GotoException {
		return 0;
	}
	private final int INIT_SUB() throws GotoException {
		//****************************************************
		//*                  (DA YYYYMMDD)
		//*                    COBOL 8Y
		//*  min date -> low-values, max date -> high-values,
		//*  invalid date -> zeroes, anything else copied
		//****************************************************
		if (DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) == 0)
		{
			// The markers are tested in the order minimum, maximum, invalid, and only for
			// equality. An input matching more than one marker therefore takes the first matching
			// branch.
			Factory.lvs(DATE_COBOL_8Y.getMemory(), DATE_COBOL_8Y.getOffset(), 8);
		}
		else
		{
			if (DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) == 0)
			{
				// Copies 8 bytes from the 0xFF pattern, so the output becomes 8 bytes of 0xFF.
				Factory.fl(DATE_COBOL_8Y.getMemory(), DATE_COBOL_8Y.getOffset(), HIGH_VALUES_LITERAL.getMemory(), 8);
			}
			else
			{
				if (DATE_DB_YYYYMMDD.compareTo(EDBI_INV_DATE) == 0)
				{
					// Matching the invalid marker turns the output into zeroes rather than copying
					// the marker itself.
					DATE_COBOL_8Y.setAllZero();
				}
				else
				{
					// Any other input, even one that is not a valid date, is copied unchanged as 8
					// raw bytes.
					Factory.cp(DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), DATE_COBOL_8Y.getMemory(), DATE_COBOL_8Y.getOffset(), 8);
				}
			}
		}
		// Every branch ends here, so INIT_SUB never returns a paragraph number to perform.
		throw GobackException.go;
	}
}
