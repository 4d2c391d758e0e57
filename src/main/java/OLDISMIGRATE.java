/*
 * Copies the records of an indexed or line-sequential ("txt") file into a new file of another
 * format. An operation code such as "-vis2ctr" plus an input name and an output name drive the
 * copy. call() stores the arguments and MAIN hands off to MIGRATION, which checks both formats and
 * runs MIGRA_ARCHIVIO once for a single file, or once per eligible entry of an input directory.
 * Each run opens the input, reads its record and key layout, creates the output with that layout
 * and copies records in MAIN_CICLE. Sections pass results through shared fields rather than return
 * values: ESITO flags success, OPERAZIONE and ERROR_DESC feed SHOW_ERROR, and RETURN_CODE holds
 * each external call's result.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Acts both as the command-line entry point and as a callable program. Each instance owns its
 * working-storage fields, which keep their values from one section to the next. F_ERRNO,
 * F_NO_LOCK, F_SYSERR and F_ERRMSG instead come from named shared memory.
 */
public class OLDISMIGRATE implements VelteraClass, VelteraCall, IsInitial {
	
	/**
	 * Runs after the field initializers, so TRANS, TXT_REC and the static literals already exist
	 * when they are referenced here.
	 */
	public OLDISMIGRATE(){
		// TRANS_VIEW overlays the same 256 bytes as TRANS, so filling TRANS_CHAR entries writes
		// straight into TRANS.
		TRANS_VIEW.setAsRedefines();
		// The line-sequential file uses TXT_REC as its record area. It is opened later by the name
		// copied into TXTNAME: with argument 1 in OPEN_INPUT_FILE and with 2 in
		// CREATE_OUTPUT_FILE.
		txtFile = Factory.getFileLineSeq8bit("TXTFILE", 
				TXT_REC, 0, false);
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN_CODE is an 18-digit binary field over 8 bytes. It receives the result of each
		// external call here and is what call() returns when the program ends without its own
		// GOBACK value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false,
				NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false,
				false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM, 0,
				2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	String[] gArgs;

	/**
	 * Runs the program as a standalone run unit. The loop repeats only when a NewRunUnitException
	 * hands over another program and argument list. Every other outcome ends with one exit code,
	 * which is passed to both Factory.stopRun and System.exit.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		// Set before the program object is created; the sections later send all their output
		// through ScrFactory.getGUIEnviroment().
		ScreenUtility.setGuiFactory();

		VelteraCall instance = new OLDISMIGRATE();
		// The command-line strings are stored on both the runtime factory and the instance. argv
		// starts as the same array and is what call() receives, so args[0] becomes OP-CODE.
		Factory.get().gArgs = ((OLDISMIGRATE) instance).gArgs = args;
		// LoggerFactory.get may return null, so each log line below is guarded.
		Logger logger = LoggerFactory.get(2);

		int exitcode = 0;
		while (true) {
			try {
				// The instance is pushed onto the active-call stack before each attempt. On
				// NewRunUnitException it is popped before the replacement program runs on the next
				// pass.
				Factory.activeCallsPush(instance, args);
				if (logger != null)
					logger.info("ENTER PROGRAM 'OLDISMIGRATE' {");
				// Normally call() returns RETURN_CODE, whose integer value becomes the exit code.
				// A GobackException carrying its own value is returned instead, and that value
				// must also be a CobolVar for this cast to succeed.
				exitcode = ((CobolVar) instance.call(argv)).toint();
				break;
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				instance = e.call;
				argv = e.argv;
			} catch (StopRunException e) {
				// A STOP RUN anywhere below ends the loop with the code it carries.
				exitcode = e.getExitCode();
				break;
			} catch (Exception t) {
				// Any other failure is shown in an error box and mapped to exit code 255.
				ErrorBox.show(t);
				exitcode = 255;
				break;
			} finally {
				// The finally block runs on every pass, including a pass left by
				// NewRunUnitException, so each ENTER log line is matched by an EXIT line.
				if (logger != null)
					logger.info("EXIT PROGRAM 'OLDISMIGRATE' }");
			}
		}
		// Runtime shutdown happens before the JVM exits with the same code.
		Factory.stopRun(exitcode);
		System.exit(exitcode);
	}
	

	/**
	 * Version numbers this class reports to the runtime; call() passes the instance to
	 * Version.checkVersion before reading any argument.
	 */
	public int velteraVersion() { return 705; }
	public int velteraRequired() { return 696; }

	public final static String[] $comp_flags$ = new String [] { "OLDISMIGRATE", "-jj", "-smat", "-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/../veryant-samples/src/cobol/copy" }; 
	static {
		// Checked once when the class loads. NoSuchMethodError is swallowed, so the class still
		// loads on a runtime that lacks checkCompileFlags.
		try { Factory.checkCompileFlags($comp_flags$); } catch (NoSuchMethodError e) { }		
	}
	
	
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	
	
	
	/**
	 * Passes finalization on to the line-sequential file object, which must be a DataStream for
	 * this cast to succeed.
	 */
	public void finalize() {
		((DataStream) txtFile).finalize();
	}
	
	/**
	 * Calls getMemory on each working-storage item from IO_FUNCTION to TXT_STATUS in declaration
	 * order, TRANS_VIEW included; RETURN_CODE, TRANSACTION_STATUS and the file record are not in
	 * the list.
	 */
	public void syncMemory() {
		IO_FUNCTION.getMemory();
		F_ERRNO.getMemory();
		F_NO_LOCK.getMemory();
		F_SYSERR.getMemory();
		F_ERRMSG.getMemory();
		KEY_NUM.getMemory();
		OPEN_MODE.getMemory();
		INFO_MODE.getMemory();
		LOGICAL_INFO.getMemory();
		PHYSICAL_INFO.getMemory();
		KEY_INFO.getMemory();
		OP_CODE.getMemory();
		WORKDIR.getMemory();
		FULLPATH_BUFFER.getMemory();
		INPUT_FILENAME.getMemory();
		OUTPUT_FILENAME.getMemory();
		INPUT_DIR.getMemory();
		OUTPUT_DIR.getMemory();
		HINPUT_FILE.getMemory();
		HOUTPUT_FILE.getMemory();
		FLAG_VERIFY.getMemory();
		INPUT_FORMAT.getMemory();
		OUTPUT_FORMAT.getMemory();
		FILE_FORMAT.getMemory();
		FILE_TYPE.getMemory();
		INPUT_REC_BUFFER.getMemory();
		OUTPUT_REC_BUFFER.getMemory();
		REC_SIZE.getMemory();
		KEYS_DESCRIPTION.getMemory();
		NUM.getMemory();
		CURR_KEY.getMemory();
		CURR_SEG.getMemory();
		TRANS.getMemory();
		TRANS_VIEW.getMemory();
		COMMENT.getMemory();
		OP.getMemory();
		HDIR.getMemory();
		HDIR2.getMemory();
		FILENAME.getMemory();
		NAMELEN.getMemory();
		NAMELEN2.getMemory();
		OPERAZIONE.getMemory();
		ERROR_DESC.getMemory();
		ERROR_MSG.getMemory();
		FILE_OK.getMemory();
		ESITO.getMemory();
		READ_COUNT.getMemory();
		WRITE_COUNT.getMemory();
		SKIP_COUNT.getMemory();
		SKIP_22.getMemory();
		TXTNAME.getMemory();
		TXT_STATUS.getMemory();
	}


	/**
	 * Maps positional arguments onto working storage, runs the sections from MAIN and returns
	 * RETURN_CODE. For the command line "-vis2ctr v-arc c-arc", OP-CODE gets "-vis2ctr",
	 * INPUT-FILENAME gets "v-arc" and OUTPUT-FILENAME gets "c-arc". FLAG-VERIFY keeps its value
	 * because there is no fourth argument.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		if (argv != null) {
			// parameters are moved from the last one down to OP-CODE
			switch (argv.length) {
			// The cases fall through on purpose. Entering at the case equal to the argument count
			// copies that argument and every earlier one. More than four arguments enter at
			// default, so the extra ones are ignored.
			default:
			case 4:
				// CobolVar arguments go through the typed set overload. Anything else, such as a
				// command-line String, goes through the Object overload.
				if (argv[3] instanceof CobolVar)
					FLAG_VERIFY.set((CobolVar) argv[3]);
				else
					FLAG_VERIFY.set(argv[3]);
			case 3:
				if (argv[2] instanceof CobolVar)
					OUTPUT_FILENAME.set((CobolVar) argv[2]);
				else
					OUTPUT_FILENAME.set(argv[2]);
			case 2:
				if (argv[1] instanceof CobolVar)
					INPUT_FILENAME.set((CobolVar) argv[1]);
				else
					INPUT_FILENAME.set(argv[1]);
			case 1:
				if (argv[0] instanceof CobolVar)
					OP_CODE.set((CobolVar) argv[0]);
				else
					OP_CODE.set(argv[0]);
			case 0:
				break;
			} // switch
		}
		try {
			// Starts the section chain at MAIN with exit point 19. MAIN always ends by throwing
			// GobackException, so control leaves perform from inside MAIN, and on this path the
			// fall-through to later sections never happens.
			perform(1, 19);
		} catch (GobackException e) {
			// A GOBACK without its own return value falls through to returning RETURN_CODE, which
			// holds whatever was last put there.
			if (e.getReturnValue() != null)
				return e.getReturnValue();
		}
		return RETURN_CODE;
	}


	/**
	 * 
	 * 
	 * WORKING-STORAGE SECTION
	 * 
	 * 
	 */
	private byte[] IO_FUNCTION_MEM = Factory.getMem(1);
	/**
	 * Function code for every I$IO call, set just before each one. 1 opens a name with OPEN_MODE
	 * and 2 closes a handle. 3 creates a file from its layout and 4 queries information selected
	 * by INFO_MODE. 6 reads the next record into a buffer and 9 writes a buffer of REC_SIZE bytes.
	 */
	private NumericVar IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION_MEM, 0, 1,
			false, null, null, null, "IO-FUNCTION", false, 3, 0, false, false,
			false);
			
	/**
	 * Error number read after an I$IO call returns zero, kept in named shared memory. ERRORE_IO
	 * turns 1 to 20 into a message. MAIN_CICLE treats 8 as the normal end of input, and
	 * GET_FILE_INFO tolerates 17 for the physical and translation queries.
	 */
	private byte[] F_ERRNO_MEM = Factory.getSharedMem("F_ERRNO", 2);
	private NumericVar F_ERRNO = Factory.getVarCompN(F_ERRNO_MEM, 0, 2, true,
			null, null, null, "F-ERRNO", false, 0, 0, true, false, false);
			
	/**
	 * Shared-memory flag set to 1 at the start of MAIN_CICLE, before any record is read.
	 */
	private byte[] F_NO_LOCK_MEM = Factory.getSharedMem("F_NO_LOCK", 2);
	private NumericVar F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK_MEM, 0, 2,
			true, null, null, null, "F-NO-LOCK", false, 0, 0, true, false,
			false);
			
	/**
	 * Shared-memory detail fields; SHOW_ERROR displays them as an extra line only when F_ERRNO is
	 * 19.
	 */
	private byte[] F_SYSERR_MEM = Factory.getSharedMem("F_SYSERR", 16);
	private PicX F_SYSERR = Factory.getVarAlphanum(F_SYSERR_MEM, 0, 16, true,
			null, null, null, "F-SYSERR", false, false);
			
	private byte[] F_ERRMSG_MEM = Factory.getSharedMem("F_ERRMSG", 256);
	private PicX F_ERRMSG = Factory.getVarAlphanum(F_ERRMSG_MEM, 0, 256, true,
			null, null, null, "F-ERRMSG", false, false);
			
	private byte[] KEY_NUM_MEM = Factory.getMem(2);
	private NumericVar KEY_NUM = Factory.getVarCompN(KEY_NUM_MEM, 0, 2, false,
			null, null, null, "KEY-NUM", false, 0, 0, true, false, false);
			
	/**
	 * Passed to the open call: 0 for the input and 1537 (1 plus OPEN_MODE_OFFSET) for the output.
	 */
	private byte[] OPEN_MODE_MEM = Factory.getMem(2);
	private NumericVar OPEN_MODE = Factory.getVarCompN(OPEN_MODE_MEM, 0, 2,
			false, null, null, null, "OPEN-MODE", false, 0, 0, true, false,
			false);
			
	/**
	 * Selects what the function-4 query fills. -1 fills LOGICAL-INFO, -2 fills PHYSICAL-INFO, -5
	 * fills TRANS and -3 fills COMMENT. From 0 upward, the value fills KEY-INFO for the key with
	 * that index.
	 */
	private byte[] INFO_MODE_MEM = Factory.getMem(2);
	private NumericVar INFO_MODE = Factory.getVarCompN(INFO_MODE_MEM, 0, 2,
			false, null, null, null, "INFO-MODE", false, 0, 0, true, false,
			false);
			
	/**
	 * 26-byte text with fixed positions: MAX-REC-SIZE in bytes 1-10, a comma, MIN-REC-SIZE in
	 * 12-21, a comma, NUM-KEYS in 23-25 and a NUL in 26. For example, "0000000080,0000000040,002"
	 * followed by the NUL. The input's -1 query or the txt header fills it, and the same text goes
	 * to the output's create and open calls.
	 */
	private byte[] LOGICAL_INFO_MEM = Factory.getMem(26);
	private PicX LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0, 26,
			false, null, null, null, "LOGICAL-INFO", false, false);
	private NumericVar MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0,
			10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false,
			false, false);
	private PicX L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false,
			COMMA, null, null, "L-COMMA-1", false, false);
	private NumericVar MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11,
			10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false,
			false, false);
	private PicX L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false,
			COMMA, null, null, "L-COMMA-2", false, false);
	private NumericVar NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3,
			false, null, null, null, "NUM-KEYS", false, 3, 0, false, false,
			false);
	private PicX L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false,
			NUL_FILL, null, null, "L-END", false, false);
			
	/**
	 * 25-byte text: BLOCK-MULTIPLE (2 digits), PRE-ALLOCATION-AMOUNT (7), EXTENSION-AMOUNT (7),
	 * COMPRESSION-FACTOR (3) and ENCRYPTED-FLAG (1). Each is followed by a comma except the last,
	 * which is followed by a NUL: 2+1+7+1+7+1+3+1+1+1 = 25.
	 */
	private byte[] PHYSICAL_INFO_MEM = Factory.getMem(25);
	private PicX PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0,
			25, false, null, null, null, "PHYSICAL-INFO", false, false);
	private NumericVar BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO,
			0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false,
			false, false);
	private PicX P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false,
			COMMA, null, null, "P-COMMA-1", false, false);
	private NumericVar PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(
			PHYSICAL_INFO, 3, 7, false, null, null, null,
			"PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
	private PicX P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1,
			false, COMMA, null, null, "P-COMMA-2", false, false);
	private NumericVar EXTENSION_AMOUNT = Factory.getVarDisplayAcu(
			PHYSICAL_INFO, 11, 7, false, null, null, null,
			"EXTENSION-AMOUNT", false, 7, 0, false, false, false);
	private PicX P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1,
			false, COMMA, null, null, "P-COMMA-3", false, false);
	private NumericVar COMPRESSION_FACTOR = Factory.getVarDisplayAcu(
			PHYSICAL_INFO, 19, 3, false, null, null, null,
			"COMPRESSION-FACTOR", false, 3, 0, false, false, false);
	private PicX P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1,
			false, COMMA, null, null, "P-COMMA-4", false, false);
	private NumericVar ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO,
			23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0,
			false, false, false);
	private PicX P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false,
			NUL_FILL, null, null, "P-END", false, false);
			
	/**
	 * One key's description from an index-numbered query: NUM-SEGS (2 digits), a comma,
	 * DUPS-ALLOWED (1 digit), then up to 16 segment entries of 15 bytes. That makes 4 + 16 * 15 =
	 * 244 bytes of KEY-DATA, with a closing NUL at byte 245.
	 */
	private byte[] KEY_INFO_MEM = Factory.getMem(245);
	private PicX KEY_INFO = Factory.getVarAlphanum(KEY_INFO_MEM, 0, 245, false,
			null, null, null, "KEY-INFO", false, false);
	private PicX KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0, 244, false, null,
			null, null, "KEY-DATA", false, false);
	private NumericVar NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2,
			false, null, null, null, "NUM-SEGS", false, 2, 0, false, false,
			false);
	private PicX K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false,
			COMMA, null, null, "K-COMMA-1", false, false);
	private NumericVar DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_DATA, 3, 1,
			false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false,
			false);
	/**
	 * Repeats 16 times at 15-byte steps. Each entry holds a comma, a 3-digit KEY-SIZE, a comma and
	 * a 10-digit KEY-OFFSET (1 + 3 + 1 + 10 = 15). GET_FILE_INFO reads them with atNC by segment
	 * number.
	 */
	private PicX SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4, 15, false,
			null, new int[] { 15 }, new int[] { 16 }, "SEG-INFO", false, false);
	private PicX K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false,
			COMMA, new int[] { 15 }, new int[] { 16 }, "K-COMMA-2", false,
			false);
	private NumericVar KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO, 5, 3,
			false, null, new int[] { 15 }, new int[] { 16 }, "KEY-SIZE", false,
			3, 0, false, false, false);
	private PicX K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false,
			COMMA, new int[] { 15 }, new int[] { 16 }, "K-COMMA-3", false,
			false);
	private NumericVar KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO, 9, 10,
			false, null, new int[] { 15 }, new int[] { 16 }, "KEY-OFFSET",
			false, 10, 0, false, false, false);
	private PicX K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false,
			NUL_FILL, null, null, "K-END", false, false);
			
	/**
	 * Ten-character operation code from the first argument. Position 1 must be "-" and position 5
	 * must be "2". Positions 2-4 name the input format and 6-8 the output format.
	 */
	private byte[] OP_CODE_MEM = Factory.getMem(10);
	private PicX OP_CODE = Factory.getVarAlphanum(OP_CODE_MEM, 0, 10, false,
			null, null, null, "OP-CODE", false, false);
			
	/**
	 * Passed by reference to C$CHDIR in MAIN and not written anywhere else in this class. The
	 * full-path sections use its text up to the first space as the prefix for relative names.
	 */
	private byte[] WORKDIR_MEM = Factory.getMem(256);
	private PicX WORKDIR = Factory.getVarAlphanum(WORKDIR_MEM, 0, 256, false,
			null, null, null, "WORKDIR", false, false);
			
	private byte[] FULLPATH_BUFFER_MEM = Factory.getMem(256);
	private PicX FULLPATH_BUFFER = Factory.getVarAlphanum(FULLPATH_BUFFER_MEM,
			0, 256, false, null, null, null, "FULLPATH-BUFFER", false, false);
			
	/**
	 * Holds the current input name. Sections rewrite it in place as they turn spaces into NULs,
	 * strip the extension and add the working-directory prefix. In directory mode it is rebuilt
	 * for each entry.
	 */
	private byte[] INPUT_FILENAME_MEM = Factory.getMem(256);
	private PicX INPUT_FILENAME = Factory.getVarAlphanum(INPUT_FILENAME_MEM, 0,
			256, false, null, null, null, "INPUT-FILENAME", false, false);
			
	private byte[] OUTPUT_FILENAME_MEM = Factory.getMem(256);
	private PicX OUTPUT_FILENAME = Factory.getVarAlphanum(OUTPUT_FILENAME_MEM,
			0, 256, false, null, null, null, "OUTPUT-FILENAME", false, false);
			
	/**
	 * Directory prefixes for directory mode; each is a 256-byte copy of the name given as
	 * argument.
	 */
	private byte[] INPUT_DIR_MEM = Factory.getMem(256);
	private PicX INPUT_DIR = Factory.getVarAlphanum(INPUT_DIR_MEM, 0, 256, false,
			null, null, null, "INPUT-DIR", false, false);
			
	private byte[] OUTPUT_DIR_MEM = Factory.getMem(256);
	private PicX OUTPUT_DIR = Factory.getVarAlphanum(OUTPUT_DIR_MEM, 0, 256,
			false, null, null, null, "OUTPUT-DIR", false, false);
			
	/**
	 * Handles returned by the I$IO open calls; a zero result is handled as failure before it could
	 * be stored here.
	 */
	private byte[] HINPUT_FILE_MEM = Factory.getMem(4);
	private NumericVar HINPUT_FILE = Factory.getVarObject(HINPUT_FILE_MEM, 0, 4,
			false, null, null, null, "HINPUT-FILE", false, 0, 0, false, false,
			false);
			
	private byte[] HOUTPUT_FILE_MEM = Factory.getMem(4);
	private NumericVar HOUTPUT_FILE = Factory.getVarObject(HOUTPUT_FILE_MEM, 0,
			4, false, null, null, null, "HOUTPUT-FILE", false, 0, 0, false,
			false, false);
			
	private byte[] FLAG_VERIFY_MEM = Factory.getMem(8);
	private PicX FLAG_VERIFY = Factory.getVarAlphanum(FLAG_VERIFY_MEM, 0, 8,
			false, null, null, null, "FLAG-VERIFY", false, false);
			
	/**
	 * Three-letter lower-case format codes taken from OP-CODE. FILE-FORMAT is the one
	 * SET_FILE_FORMAT reads; it is loaded from the input or output code just before that side is
	 * opened or created.
	 */
	private byte[] INPUT_FORMAT_MEM = Factory.getMem(3);
	private PicX INPUT_FORMAT = Factory.getVarAlphanum(INPUT_FORMAT_MEM, 0, 3,
			false, null, null, null, "INPUT-FORMAT", false, false);
			
	private byte[] OUTPUT_FORMAT_MEM = Factory.getMem(3);
	private PicX OUTPUT_FORMAT = Factory.getVarAlphanum(OUTPUT_FORMAT_MEM, 0, 3,
			false, null, null, null, "OUTPUT-FORMAT", false, false);
			
	private byte[] FILE_FORMAT_MEM = Factory.getMem(3);
	private PicX FILE_FORMAT = Factory.getVarAlphanum(FILE_FORMAT_MEM, 0, 3,
			false, null, null, null, "FILE-FORMAT", false, false);
			
	/**
	 * Format word used only inside the errno-15 message built by ERRORE_IO.
	 */
	private byte[] FILE_TYPE_MEM = Factory.getMem(10);
	private PicX FILE_TYPE = Factory.getVarAlphanum(FILE_TYPE_MEM, 0, 10, false,
			null, null, null, "FILE-TYPE", false, false);
			
	/**
	 * 32768 bytes each, the same limit GET_FILE_INFO applies to MAX-REC-SIZE for indexed input.
	 */
	private byte[] INPUT_REC_BUFFER_MEM = Factory.getMem(32768);
	private PicX INPUT_REC_BUFFER = Factory.getVarAlphanum(
			INPUT_REC_BUFFER_MEM, 0, 32768, false, null, null, null,
			"INPUT-REC-BUFFER", false, false);
			
	private byte[] OUTPUT_REC_BUFFER_MEM = Factory.getMem(32768);
	private PicX OUTPUT_REC_BUFFER = Factory.getVarAlphanum(
			OUTPUT_REC_BUFFER_MEM, 0, 32768, false, null, null, null,
			"OUTPUT-REC-BUFFER", false, false);
			
	/**
	 * Two-byte unsigned binary length of the current record. It comes from readNext for txt input
	 * or from the read call's result for indexed input, and it is the byte count passed to each
	 * write.
	 */
	private byte[] REC_SIZE_MEM = Factory.getMem(2);
	private NumericVar REC_SIZE = Factory.getVarCompN(REC_SIZE_MEM, 0, 2,
			false, null, null, null, "REC-SIZE", false, 0, 0, true, false,
			false);
			
	/**
	 * Key layout text shared with the create call and the txt header. Each key contributes
	 * "NN,D,", then "SSS,OOOOOOOOOO," for each of its segments, and the final comma is replaced by
	 * a NUL.
	 */
	private byte[] KEYS_DESCRIPTION_MEM = Factory.getMem(4096);
	private PicX KEYS_DESCRIPTION = Factory.getVarAlphanum(
			KEYS_DESCRIPTION_MEM, 0, 4096, false, null, null, null,
			"KEYS-DESCRIPTION", false, false);
			
	/**
	 * Five-digit work value reused as a write position, as a loop index for the translation table
	 * and as a tally.
	 */
	private byte[] NUM_MEM = Factory.getMem(5);
	private NumericVar NUM = Factory.getVarDisplayAcu(NUM_MEM, 0, 5, false,
			null, null, null, "NUM", false, 5, 0, false, false, false);
			
	/**
	 * CURR-KEY (2 digits) counts keys from 0 and CURR-SEG (5 digits) counts segments from 1 while
	 * KEYS-DESCRIPTION is built.
	 */
	private byte[] CURR_KEY_MEM = Factory.getMem(2);
	private NumericVar CURR_KEY = Factory.getVarDisplayAcu(CURR_KEY_MEM, 0, 2,
			false, null, null, null, "CURR-KEY", false, 2, 0, false, false,
			false);
			
	private byte[] CURR_SEG_MEM = Factory.getMem(5);
	private NumericVar CURR_SEG = Factory.getVarDisplayAcu(CURR_SEG_MEM, 0, 5,
			false, null, null, null, "CURR-SEG", false, 5, 0, false, false,
			false);
			
	/**
	 * Receives the 256-byte table from the -5 query. When that query fails with errno 17, or the
	 * input is txt, it is filled through TRANS-CHAR instead.
	 */
	private byte[] TRANS_MEM = Factory.getMem(256);
	private PicX TRANS = Factory.getVarAlphanum(TRANS_MEM, 0, 256, false, null,
			null, null, "TRANS", false, false);
			
	// redefines
	private PicX TRANS_VIEW = Factory.getVarAlphanum(TRANS, 0, 256, false, null,
			null, null, null, false, false);
			
	/**
	 * 256 one-byte unsigned entries over TRANS. Entry n is set to n-1, so entry 1 holds 0 and
	 * entry 256 holds 255.
	 */
	private NumericVar TRANS_CHAR = Factory.getVarCompX(TRANS_VIEW, 0, 1, false,
			null, new int[] { 1 }, new int[] { 256 }, "TRANS-CHAR", false, 3, 0,
			false, false, false);
			
	/**
	 * Comment text from the -3 query, passed to the create call; it is set to low-values when it
	 * comes back blank.
	 */
	private byte[] COMMENT_MEM = Factory.getMem(128);
	private PicX COMMENT = Factory.getVarAlphanum(COMMENT_MEM, 0, 128, false,
			null, null, null, "COMMENT", false, false);
			
	/**
	 * Copy mode for MAIN_CICLE. MIGRA_ARCHIVIO sets "M", and records are written only in that
	 * mode.
	 */
	private byte[] OP_MEM = Factory.getMem(1);
	private PicX OP = Factory.getVarAlphanum(OP_MEM, 0, 1, false, null, null,
			null, "OP", false, false);
			
	/**
	 * Directory-listing handles for the input (HDIR) and output (HDIR2) names. A zero HDIR selects
	 * the single-file path; a zero HDIR2 selects the path that creates or fills the output
	 * directory.
	 */
	private byte[] HDIR_MEM = Factory.getMem(4);
	private NumericVar HDIR = Factory.getVarObject(HDIR_MEM, 0, 4, false, null,
			null, null, "HDIR", false, 0, 0, false, false, false);
			
	private byte[] HDIR2_MEM = Factory.getMem(4);
	private NumericVar HDIR2 = Factory.getVarObject(HDIR2_MEM, 0, 4, false,
			null, null, null, "HDIR2", false, 0, 0, false, false, false);
			
	/**
	 * Current directory entry name; a blank value ends the listing loop.
	 */
	private byte[] FILENAME_MEM = Factory.getMem(256);
	private PicX FILENAME = Factory.getVarAlphanum(FILENAME_MEM, 0, 256, false,
			null, null, null, "FILENAME", false, false);
			
	/**
	 * Three-digit tallies of text lengths. NAMELEN is reused by several sections, so its value
	 * holds only right after the tally that set it.
	 */
	private byte[] NAMELEN_MEM = Factory.getMem(3);
	private NumericVar NAMELEN = Factory.getVarDisplayAcu(NAMELEN_MEM, 0, 3,
			false, null, null, null, "NAMELEN", false, 3, 0, false, false,
			false);
			
	private byte[] NAMELEN2_MEM = Factory.getMem(3);
	private NumericVar NAMELEN2 = Factory.getVarDisplayAcu(NAMELEN2_MEM, 0, 3,
			false, null, null, null, "NAMELEN2", false, 3, 0, false, false,
			false);
			
	/**
	 * OPERAZIONE names the step in progress and ERROR-DESC the failure; SHOW_ERROR combines them
	 * into ERROR-MSG.
	 */
	private byte[] OPERAZIONE_MEM = Factory.getMem(64);
	private PicX OPERAZIONE = Factory.getVarAlphanum(OPERAZIONE_MEM, 0, 64,
			false, null, null, null, "OPERAZIONE", false, false);
			
	private byte[] ERROR_DESC_MEM = Factory.getMem(64);
	private PicX ERROR_DESC = Factory.getVarAlphanum(ERROR_DESC_MEM, 0, 64,
			false, null, null, null, "ERROR-DESC", false, false);
			
	private byte[] ERROR_MSG_MEM = Factory.getMem(128);
	private PicX ERROR_MSG = Factory.getVarAlphanum(ERROR_MSG_MEM, 0, 128,
			false, null, null, null, "ERROR-MSG", false, false);
			
	/**
	 * 1 when CHECK_EXTENSION accepts the current entry. 0 when its extension is .idx for jis or
	 * ctr input, or .vix for vis input.
	 */
	private byte[] FILE_OK_MEM = Factory.getMem(1);
	private NumericVar FILE_OK = Factory.getVarDisplayAcu(FILE_OK_MEM, 0, 1,
			false, null, null, null, "FILE-OK", false, 1, 0, false, false, false);
			
	/**
	 * Success flag for one migration. MIGRA_ARCHIVIO sets it to 1 at the start, and any step that
	 * fails clears it to 0. Each later step runs only while it is 1.
	 */
	private byte[] ESITO_MEM = Factory.getMem(1);
	private NumericVar ESITO = Factory.getVarDisplayAcu(ESITO_MEM, 0, 1, false,
			null, null, null, "ESITO", false, 1, 0, false, false, false);
			
	/**
	 * Per-file tallies, reset at the start of each MIGRA_ARCHIVIO run and shown on its summary
	 * line.
	 */
	private byte[] READ_COUNT_MEM = Factory.getMem(18);
	private NumericVar READ_COUNT = Factory.getVarDisplayAcu(READ_COUNT_MEM, 0,
			18, false, null, null, null, "READ-COUNT", false, 18, 0, false,
			false, false);
			
	private byte[] WRITE_COUNT_MEM = Factory.getMem(18);
	private NumericVar WRITE_COUNT = Factory.getVarDisplayAcu(WRITE_COUNT_MEM,
			0, 18, false, null, null, null, "WRITE-COUNT", false, 18, 0, false,
			false, false);
			
	private byte[] SKIP_COUNT_MEM = Factory.getMem(18);
	private NumericVar SKIP_COUNT = Factory.getVarDisplayAcu(SKIP_COUNT_MEM, 0,
			18, false, null, null, null, "SKIP-COUNT", false, 18, 0, false,
			false, false);
			
	/**
	 * "1" when the ismigrate_ignore_write_errors environment value is 1, otherwise forced to "0".
	 * With "1", a failed indexed write is counted as skipped instead of ending the copy.
	 */
	private byte[] SKIP_22_MEM = Factory.getMem(1);
	private PicX SKIP_22 = Factory.getVarAlphanum(SKIP_22_MEM, 0, 1, false,
			null, null, null, "SKIP-22", false, false);
			
	/**
	 * Copy of the input or output name under which the line-sequential file is opened.
	 */
	private byte[] TXTNAME_MEM = Factory.getMem(256);
	private PicX TXTNAME = Factory.getVarAlphanum(TXTNAME_MEM, 0, 256, false,
			null, null, null, "TXTNAME", false, false);
			
	/**
	 * Two-character status of the last txt operation: "00" is success and "10" is end of file on
	 * read. Any other value is reported as an error.
	 */
	private byte[] TXT_STATUS_MEM = Factory.getMem(2);
	private PicX TXT_STATUS = Factory.getVarAlphanum(TXT_STATUS_MEM, 0, 2,
			false, null, null, null, "TXT-STATUS", false, false);


	/**
	 * 
	 * 
	 * FILES SECTION
	 * 
	 * 
	 */
	byte[] TXTFILE_MEM = Factory.getMem(32768);
	/**
	 * 32768-byte record area of the line-sequential file; TXT-REC covers all of it.
	 */
	private PicX TXTFILE = Factory.getVarAlphanum(TXTFILE_MEM, 0, 32768, false,
			null, null, null, "TXTFILE", false, false);
	private PicX TXT_REC = Factory.getVarAlphanum(TXTFILE, 0, 32768, false,
			null, null, null, "TXT-REC", false, false);
	CobolFile txtFile;
	


	/**
	 * 
	 * 
	 * CONSTANTS
	 * 
	 * 
	 */
	static final PicX EXAMPLE_LABEL = 
		Factory.getStrLiteral("Example:");
	static final PicX EDB_TYPE = 
		Factory.getStrLiteral("edb");
	static final PicX EXTEND_INFO_LABEL = 
		Factory.getStrLiteral("    Extend Information: ");
	static final PicX DUPLICATED_RECORD_MSG = 
		Factory.getStrLiteral("duplicated record");
	static final PicX OPENING_INPUT_MSG = 
		Factory.getStrLiteral("opening input file");
	static final PicX FORMATS_LIST = 
		Factory.getStrLiteral("[jis|ctr|dci|edb|vis|txt]");
	static final PicX TOO_MANY_FILES_MSG = 
		Factory.getStrLiteral("too many files opened");
	/**
	 * Added to 1 to form OPEN_MODE 1537 for the output open.
	 */
	static final NumericVar OPEN_MODE_OFFSET = 
		Factory.getNumLiteral(1536,4,0,false);
	static final PicX MODE_CLASH_MSG = 
		Factory.getStrLiteral("mode clash");
	static final PicX DIR_EXISTS_MSG = 
		Factory.getStrLiteral("directory already exists");
	static final PicX WRITING_OUTPUT_MSG = 
		Factory.getStrLiteral("writing output file");
	static final PicX ARROW = 
		Factory.getStrLiteral(" > ");
	static final PicX NO_PERMISSION_MSG = 
		Factory.getStrLiteral("no permission");
	static final PicX INPUT_OUTPUT_RULE = 
		Factory.getStrLiteral("<input> and <output> can be two files or two directories");
	static final PicX SLASH = 
		Factory.getStrLiteral("/");
	static final PicX SEMICOLON = 
		Factory.getStrLiteral(";");
	static final PicX ARCHIVE_SUFFIX = 
		Factory.getStrLiteral(" archive");
	static final PicX RECORD_LOCKED_MSG = 
		Factory.getStrLiteral("record locked");
	static final PicX ENV_FILE_PREFIX = 
		Factory.getStrLiteral("file_prefix");
	static final PicX CREATING_OUTPUT_MSG = 
		Factory.getStrLiteral("creating output file");
	static final PicX CREATING_DIR_MSG = 
		Factory.getStrLiteral("creating output directory");
	static final PicX JIS_TYPE = 
		Factory.getStrLiteral("jis");
	static final PicX SKIPPED_TEXT = 
		Factory.getStrLiteral(" skipped");
	static final PicX J_ISAM_TYPE = 
		Factory.getStrLiteral("j-isam");
	static final PicX MODE_M = 
		Factory.getStrLiteral("M");
	static final PicX EASYDB_TYPE = 
		Factory.getStrLiteral("easydb");
	static final PicX NO_LOCKS_MSG = 
		Factory.getStrLiteral("no more locks available");
	static final PicX DOT = 
		Factory.getStrLiteral(".");
	static final PicX FILE_BROKEN_MSG = 
		Factory.getStrLiteral("file broken");
	static final PicX UNKNOWN_ERROR_MSG = 
		Factory.getStrLiteral("unknown error");
	static final PicX COLON = 
		Factory.getStrLiteral(":");
	static final PicX USAGE_EXAMPLE_2 = 
		Factory.getStrLiteral("java ISMIGRATE -vis2ctr v-arc c-arc");
	static final PicX SPACE = 
		Factory.getStrLiteral(" ");
	static final PicX STATUS_10 = 
		Factory.getStrLiteral("10");
	static final PicX INTERFACE_ERROR_MSG = 
		Factory.getStrLiteral("interface error (9D)");
	static final PicX MIGRATION_OK_MSG = 
		Factory.getStrLiteral("(i) migration OK");
	static final PicX ERROR_PREFIX = 
		Factory.getStrLiteral("(!) Error ");
	static final PicX STATUS_00 = 
		Factory.getStrLiteral("00");
	static final PicX MIGRATING_MSG = 
		Factory.getStrLiteral("(i) Migrating ");
	static final NumericVar MINUS_5 = 
		Factory.getNumLiteral(-5,1,0,false);
	static final PicX UNSUPPORTED_OP_MSG = 
		Factory.getStrLiteral("unsupported operation");
	static final NumericVar MINUS_3 = 
		Factory.getNumLiteral(-3,1,0,false);
	static final PicX UNDEFINED_RECORD_MSG = 
		Factory.getStrLiteral("undefined record");
	static final NumericVar MINUS_2 = 
		Factory.getNumLiteral(-2,1,0,false);
	static final NumericVar MINUS_1 = 
		Factory.getNumLiteral(-1,1,0,false);
	static final PicX POSSIBLE_VALUES_MSG = 
		Factory.getStrLiteral("possible values for in and out:");
	static final PicX DASH = 
		Factory.getStrLiteral("-");
	static final PicX USAGE_HEADER = 
		Factory.getStrLiteral("Usage is:");
	static final PicX RECORD_SIZE_CHANGED_MSG = 
		Factory.getStrLiteral("record size changed");
	static final PicX RECORD_MISMATCH_MSG = 
		Factory.getStrLiteral("record mismatch");
	static final PicX STATUS_LABEL = 
		Factory.getStrLiteral("status= ");
	static final PicX SYSTEM_ERROR_MSG = 
		Factory.getStrLiteral("system or interface error");
	static final PicX VIS_TYPE = 
		Factory.getStrLiteral("vis");
	static final PicX LICENSE_EXPIRED_MSG = 
		Factory.getStrLiteral("license expired");
	static final PicX IDX_TYPE = 
		Factory.getStrLiteral("idx");
	static final NumericVar LIMIT_256 = 
		Factory.getNumLiteral(256,3,0,false);
	static final PicX BLANK_LINE = 
		Factory.getStrLiteral(" ");
	static final PicX FILE_NOT_VALID_MSG = 
		Factory.getStrLiteral("file not found or not a valid ");
	static final PicX WRITTEN_SEP = 
		Factory.getStrLiteral(" written, ");
	static final PicX CTREE_TYPE = 
		Factory.getStrLiteral("c-tree");
	/**
	 * A single zero byte repeated to fill a field. It serves as a string delimiter and as the
	 * value of the NUL end markers in the info layouts.
	 */
	static final LiteralAll NUL_FILL = 
		Factory.getAllLiteral(new byte[] { 0 });
	static final PicX ENV_FILE_STATUS = 
		Factory.getStrLiteral("file.status");
	static final PicX COMMA = 
		Factory.getStrLiteral(",");
	static final PicX INVALID_TXT_HEADER_MSG = 
		Factory.getStrLiteral("invalid txt header");
	static final NumericVar NUM_20 = 
		Factory.getNumLiteral(20,2,0,false);
	static final PicX CHAR_2 = 
		Factory.getStrLiteral("2");
	static final PicX EMPTY_TXT_MSG = 
		Factory.getStrLiteral("empty txt file");
	static final PicX COLON_SPACE = 
		Factory.getStrLiteral(": ");
	static final NumericVar NUM_9 = 
		Factory.getNumLiteral(9,1,0,false);
	static final NumericVar NUM_8 = 
		Factory.getNumLiteral(8,1,0,false);
	static final NumericVar NUM_7 = 
		Factory.getNumLiteral(7,1,0,false);
	static final NumericVar NUM_6 = 
		Factory.getNumLiteral(6,1,0,false);
	static final PicX RETRIEVING_INFO_MSG = 
		Factory.getStrLiteral("retrieving file information");
	static final NumericVar NUM_5 = 
		Factory.getNumLiteral(5,1,0,false);
	static final PicX VIX_TYPE = 
		Factory.getStrLiteral("vix");
	static final NumericVar NUM_4 = 
		Factory.getNumLiteral(4,1,0,false);
	static final NumericVar NUM_3 = 
		Factory.getNumLiteral(3,1,0,false);
	static final NumericVar NUM_2 = 
		Factory.getNumLiteral(2,1,0,false);
	static final PicX RECORD_TOO_LARGE_MSG = 
		Factory.getStrLiteral("record too large (max 32k)");
	static final PicX WRONG_DATA_MSG = 
		Factory.getStrLiteral("wrong data for i$io");
	static final NumericVar NUM_1 = 
		Factory.getNumLiteral(1,1,0,false);
	static final PicX CTREE_NAME = 
		Factory.getStrLiteral("ctree");
	static final NumericVar NUM_0 = 
		Factory.getNumLiteral(0,1,0,false);
	static final NumericVar NUM_19 = 
		Factory.getNumLiteral(19,2,0,false);
	static final NumericVar NUM_18 = 
		Factory.getNumLiteral(18,2,0,false);
	static final NumericVar NUM_17 = 
		Factory.getNumLiteral(17,2,0,false);
	static final NumericVar NUM_16 = 
		Factory.getNumLiteral(16,2,0,false);
	static final NumericVar NUM_15 = 
		Factory.getNumLiteral(15,2,0,false);
	static final PicX JISAM_TYPE = 
		Factory.getStrLiteral("jisam");
	static final NumericVar NUM_14 = 
		Factory.getNumLiteral(14,2,0,false);
	static final PicX VISION_TYPE = 
		Factory.getStrLiteral("vision");
	static final NumericVar NUM_13 = 
		Factory.getNumLiteral(13,2,0,false);
	static final NumericVar NUM_12 = 
		Factory.getNumLiteral(12,2,0,false);
	static final NumericVar NUM_11 = 
		Factory.getNumLiteral(11,2,0,false);
	static final NumericVar NUM_10 = 
		Factory.getNumLiteral(10,2,0,false);
	static final PicX CHAR_1 = 
		Factory.getStrLiteral("1");
	static final PicX NO_MEMORY_MSG = 
		Factory.getStrLiteral("no more memory");
	static final PicX USAGE_EXAMPLE_1 = 
		Factory.getStrLiteral("java OLDISMIGRATE -in2out <input> <output>");
	static final PicX DISK_FULL_MSG = 
		Factory.getStrLiteral("disk full");
	static final PicX BACKSLASH = 
		Factory.getStrLiteral("\\");
	static final PicX ENV_IGNORE_WRITE_ERRORS = 
		Factory.getStrLiteral("ismigrate_ignore_write_errors");
	static final PicX FILE_STATUS_CLASS = 
		Factory.getStrLiteral("com.veltera.io.FileStatus85");
	static final PicX TXT_TYPE = 
		Factory.getStrLiteral("txt");
	static final PicX CTR_TYPE = 
		Factory.getStrLiteral("ctr");
	static final PicX MODE_C = 
		Factory.getStrLiteral("C");
	static final PicX DCI_TYPE = 
		Factory.getStrLiteral("dci");
	static final PicX INFO_PREFIX = 
		Factory.getStrLiteral("(i) ");
	static final PicX READ_SEP = 
		Factory.getStrLiteral(" read, ");
	/**
	 * Largest MAX-REC-SIZE accepted, equal to the record buffer sizes.
	 */
	static final NumericVar LIMIT_32K = 
		Factory.getNumLiteral(32768,5,0,false);
	static final PicX ENV_FILE_INDEX = 
		Factory.getStrLiteral("file.index");
	static final PicX STAR = 
		Factory.getStrLiteral("*");
	static final PicX FILE_LOCKED_MSG = 
		Factory.getStrLiteral("file locked");
	static final PicX READING_INPUT_MSG = 
		Factory.getStrLiteral("reading input file");
	static final PicX CHAR_0 = 
		Factory.getStrLiteral("0");
	static final PicX RECORD_NOT_FOUND_MSG = 
		Factory.getStrLiteral("record not found");

	
	
	/**
	 * Dispatches section numbers in source order. Entering at __par__, each case runs its section
	 * and falls through to the next until the one numbered __exitAt__ finishes. A GotoException
	 * restarts the loop at its target and an ExitSectionException stops it. For example,
	 * perform(5, 6) runs GET_FILE_INFO, then INPUT_FILE_EXTENSION, then stops.
	 */
	public void perform(int __par__, int __exitAt__) {

		boolean __proceed__ = true;	
		while (__proceed__) {
			try {
				switch (__par__) {
				case 1: __par__ = MAIN(); if (__exitAt__ == 1) { __proceed__ = false; break; }
				case 2: __par__ = MIGRATION(); if (__exitAt__ == 2) { __proceed__ = false; break; }
				case 3: __par__ = MIGRA_ARCHIVIO(); if (__exitAt__ == 3) { __proceed__ = false; break; }
				case 4: __par__ = OPEN_INPUT_FILE(); if (__exitAt__ == 4) { __proceed__ = false; break; }
				case 5: __par__ = GET_FILE_INFO(); if (__exitAt__ == 5) { __proceed__ = false; break; }
				case 6: __par__ = INPUT_FILE_EXTENSION(); if (__exitAt__ == 6) { __proceed__ = false; break; }
				case 7: __par__ = OUTPUT_FILE_EXTENSION(); if (__exitAt__ == 7) { __proceed__ = false; break; }
				case 8: __par__ = CHECK_EXTENSION(); if (__exitAt__ == 8) { __proceed__ = false; break; }
				case 9: __par__ = CREATE_OUTPUT_FILE(); if (__exitAt__ == 9) { __proceed__ = false; break; }
				case 10: __par__ = GET_INPUT_FILE_FULL_PATH(); if (__exitAt__ == 10) { __proceed__ = false; break; }
				case 11: __par__ = GET_OUTPUT_FILE_FULL_PATH(); if (__exitAt__ == 11) { __proceed__ = false; break; }
				case 12: __par__ = CLOSE_INPUT_FILE(); if (__exitAt__ == 12) { __proceed__ = false; break; }
				case 13: __par__ = CLOSE_OUTPUT_FILE(); if (__exitAt__ == 13) { __proceed__ = false; break; }
				case 14: __par__ = MAIN_CICLE(); if (__exitAt__ == 14) { __proceed__ = false; break; }
				case 15: __par__ = SET_FILE_FORMAT(); if (__exitAt__ == 15) { __proceed__ = false; break; }
				case 16: __par__ = INPUT_FILENAME_LEN(); if (__exitAt__ == 16) { __proceed__ = false; break; }
				case 17: __par__ = ERRORE_IO(); if (__exitAt__ == 17) { __proceed__ = false; break; }
				case 18: __par__ = SHOW_ERROR(); if (__exitAt__ == 18) { __proceed__ = false; break; }
				case 19: __par__ = SHOW_USAGE(); if (__exitAt__ == 19) { __proceed__ = false; break; }
				// An unknown section number, including the 0 every section returns, ends the
				// dispatch if the loop goes round again.
				default: __proceed__ = false; break;
				} // switch
			} catch (GotoException e) {
				__par__ = e.parNum;
			} catch (ExitSectionException e) {
				__proceed__ = false;
			}
		} // while
	}
	

	/**
	 * Runs the error-handling section. Called as (1, 1), it runs declarativeTxt and returns
	 * normally. Any other exit point reaches default and ends the run with STOP RUN using
	 * RETURN_CODE.
	 */
	public void declaratives(int __par__, int __exitAt__)
		throws GotoException {

		boolean __proceed__ = true;	
		while (__proceed__) {
			try {
				switch (__par__) {
				case 1: __par__ = declarativeTxt(); if (__exitAt__ == 1) { __proceed__ = false; continue; }
				default: __proceed__ = false; break;
				} // switch
				throw new StopRunException(RETURN_CODE.toint());
			} catch (ExitSectionException e) {
				__proceed__ = false;
			}
		} // while
	}
	

	/**
	 * 
	 * DECLARATIVE-TXT SECTION 
	 * 
	 * 
	 */
	private final int declarativeTxt() throws GotoException {
		// Does nothing, so after a CobolIOException the txt paths rely on the TXT-STATUS checks
		// that follow the catch.
		return 0;
	}


	
	
	/**
	 * 
	 * MAIN SECTION 
	 * 
	 * 
	 */
	private final int MAIN() throws GotoException {

		try {
		// WORKDIR is passed by reference to C$CHDIR; the call's result replaces RETURN_CODE and is
		// not tested.
		RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] { WORKDIR.byRef() }));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		// Runtime settings for every file opened later: file_prefix becomes "." and file.status
		// names the FileStatus85 class.
		Factory.setEnv(ENV_FILE_PREFIX.toString(), DOT.toString());
		Factory.setEnv(ENV_FILE_STATUS.toString(), FILE_STATUS_CLASS.toString());
		
		// Reads the ignore-write-errors switch. Any value other than "1", blank included, is
		// replaced by "0", so later tests see exactly two values.
		SKIP_22.set(Factory.acceptFromEnv(ENV_IGNORE_WRITE_ERRORS.toString(), false));
		if (SKIP_22.compareTo(CHAR_1) != 0)
			Factory.cp(CHAR_0.getMemory(), SKIP_22
					.getMemory(), SKIP_22.getOffset());
		
		// Only a code with "-" at position 1 and "2" at position 5 is a migration request.
		// "-vis2ctr" qualifies, while "vis2ctr" or "-vis-ctr" shows the usage text.
		if ((OP_CODE.sub(1,1).compareTo(DASH) == 0) && (OP_CODE.sub(5,1).compareTo(CHAR_2) == 0))
			MIGRATION();
		else
			SHOW_USAGE();
		
		// GOBACK ends the program here in both cases; sections after MAIN in perform order run
		// only through explicit calls.
		throw GobackException.go;
	}
	


	
	/**
	 * 
	 * MIGRATION SECTION 
	 * 
	 * 
	 */
	private final int MIGRATION() throws GotoException {

		// Positions 2-4 give the input format, lower-cased so "-VIS2CTR" also works. An unknown
		// code shows the usage text and ends the program.
		Functions.lowerCase(OP_CODE.sub(2,3)).moveTo(INPUT_FORMAT);
		if (INPUT_FORMAT.compareTo(VIS_TYPE) != 0 && INPUT_FORMAT.compareTo(JIS_TYPE) != 0
				&& INPUT_FORMAT.compareTo(DCI_TYPE) != 0 && INPUT_FORMAT.compareTo(CTR_TYPE) != 0
				&& INPUT_FORMAT.compareTo(EDB_TYPE) != 0 && INPUT_FORMAT.compareTo(TXT_TYPE) != 0) {
			SHOW_USAGE();
			throw GobackException.go;
		}
		
		// Positions 6-8 give the output format, which must come from the same list of six codes.
		Functions.lowerCase(OP_CODE.sub(6,3)).moveTo(OUTPUT_FORMAT);
		if (OUTPUT_FORMAT.compareTo(VIS_TYPE) != 0 && OUTPUT_FORMAT.compareTo(JIS_TYPE) != 0
				&& OUTPUT_FORMAT.compareTo(DCI_TYPE) != 0 && OUTPUT_FORMAT.compareTo(CTR_TYPE) != 0
				&& OUTPUT_FORMAT.compareTo(EDB_TYPE) != 0 && OUTPUT_FORMAT.compareTo(TXT_TYPE) != 0) {
			SHOW_USAGE();
			throw GobackException.go;
		}
		
		// A missing name leaves the field all spaces; that case also ends with the usage text.
		if (INPUT_FILENAME.compareTo(SPACE) == 0) {
			SHOW_USAGE();
			throw GobackException.go;
		}
		if (OUTPUT_FILENAME.compareTo(SPACE) == 0) {
			SHOW_USAGE();
			throw GobackException.go;
		}
		
		// c$list-directory with code 1 on the input name and pattern "*" gives the listing handle
		// stored in HDIR.
		try {
			Object[] t = new Object[3];
			t[0] = NUM_1.byVal();
			t[1] = INPUT_FILENAME.byRef(); 
			t[2] = STAR.byVal();
		((CobolVar) Factory.call("c$list-directory", null, t)).moveTo(HDIR);
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		
		// A zero handle takes the single-file path with the names exactly as given.
		if (HDIR.num().compareTo(NUM_0.num()) == 0)
			MIGRA_ARCHIVIO();
		
		else {
			// Like the output side, the input directory prefix takes the whole input name.
			Factory.cp(INPUT_FILENAME.getMemory(), INPUT_FILENAME
					.getOffset(), INPUT_DIR.getMemory(), INPUT_DIR.getOffset(),
					256);
			// dci and edb outputs are neither listed nor created as directories. HDIR2 is forced
			// to zero, and each entry keeps its bare FILENAME as the output name.
			if (OUTPUT_FORMAT.compareTo(DCI_TYPE) != 0
					&& OUTPUT_FORMAT.compareTo(EDB_TYPE) != 0)
				try {
					Object[] t = new Object[3];
					t[0] = NUM_1.byVal();
					t[1] = OUTPUT_FILENAME.byRef(); 
					t[2] = STAR.byVal();
				((CobolVar) Factory.call("c$list-directory", null, t)).moveTo(HDIR2);
				} catch (CallOverflowException e) { throw new WrapperException(e); }
			else
				HDIR2.setZero();
			
			// Copying into a directory proceeds only when listing the output name returned zero.
			// Otherwise the final else branch reports that the directory already exists.
			if (HDIR2.num().compareTo(NUM_0.num()) == 0) {
				if (OUTPUT_FORMAT.compareTo(DCI_TYPE) != 0
						&& OUTPUT_FORMAT.compareTo(EDB_TYPE) != 0) {
					// Creates the output directory; the result lands in RETURN_CODE without a
					// test. OUTPUT-DIR then becomes the prefix for each entry's output name.
					try {
						Object[] t = new Object[1];
						t[0] = OUTPUT_FILENAME.byRef(); 
					RETURN_CODE.set(Factory.call("c$makedir", null, t));
					} catch (CallOverflowException e) { throw new WrapperException(e); }
					
					// The whole output name is kept as the directory prefix. Entry names are
					// appended to it.
					Factory.cp(OUTPUT_FILENAME.getMemory(),
							OUTPUT_FILENAME.getOffset(), OUTPUT_DIR
									.getMemory(), OUTPUT_DIR.getOffset(), 256);
				}
				// 1 never equals 2, so this loop ends only through the break when the listing runs
				// out.
				while (NUM_1.num().compareTo(NUM_2.num()) != 0) {
					try {
						Object[] t = new Object[3];
						t[0] = NUM_2.byVal();
						t[1] = HDIR.byRef(); 
						t[2] = FILENAME.byRef(); 
					// Code 2 fetches the next entry name into FILENAME.
					RETURN_CODE.set(Factory.call("c$list-directory", null, t));
					} catch (CallOverflowException e) { throw new WrapperException(e); }
					
					if (FILENAME.compareTo(SPACE) == 0)
						break;
					
					// CHECK_EXTENSION also turns the spaces in FILENAME into NULs, which the NUL
					// delimiters below rely on.
					CHECK_EXTENSION();
					if (FILE_OK.num().compareTo(NUM_1.num()) == 0) {
						INPUT_FILENAME.defaultInitialize();
						// Builds "<dir>/<entry>": INPUT-DIR up to its first space, a slash, then
						// FILENAME up to its first NUL. For INPUT-DIR "data" and entry "cust.dat",
						// the result is "data/cust.dat".
						INPUT_FILENAME.string(new CobolVar[] {
								INPUT_DIR, SLASH, FILENAME },
								new CobolVar[] { SPACE, null, NUL_FILL }, new boolean[] {
										true, false, false }, null);
						OUTPUT_FILENAME.defaultInitialize();
						if (OUTPUT_FORMAT.compareTo(DCI_TYPE) != 0
								&& OUTPUT_FORMAT.compareTo(EDB_TYPE) != 0)
							OUTPUT_FILENAME.string(new CobolVar[] {
									OUTPUT_DIR, SLASH, FILENAME },
									new CobolVar[] { SPACE, null, NUL_FILL }, new boolean[] {
											true, false, false }, null);
						else
							OUTPUT_FILENAME.string(new CobolVar[] {
									FILENAME }, new CobolVar[] { NUL_FILL },
									new boolean[] { false }, null);
						
						// Strips the extension from the new output name when the input is ctr or
						// jis, before the file is migrated.
						OUTPUT_FILE_EXTENSION();
						MIGRA_ARCHIVIO();
					} // end-if
				} // end-while
			// Code 3 releases the input listing once the entries are exhausted.
			try {
				Object[] t = new Object[2];
				t[0] = NUM_3.byVal();
				t[1] = HDIR.byRef(); 
			RETURN_CODE.set(Factory.call("c$list-directory", null, t));
			} catch (CallOverflowException e) { throw new WrapperException(e); }
			
			} else {
				// The output name was listed with a non-zero handle, so it is treated as an
				// existing directory. The listing is closed and the error is reported without
				// migrating anything.
				try {
					Object[] t = new Object[2];
					t[0] = NUM_3.byVal();
					t[1] = HDIR2.byRef(); 
				RETURN_CODE.set(Factory.call("c$list-directory", null, t));
				} catch (CallOverflowException e) { throw new WrapperException(e); }
				
				Factory.cp(CREATING_DIR_MSG.getMemory(), OPERAZIONE
						.getMemory(), OPERAZIONE.getOffset(), 64);
				Factory.cp(DIR_EXISTS_MSG.getMemory(), ERROR_DESC
						.getMemory(), ERROR_DESC.getOffset(), 64);
				SHOW_ERROR();
			}
		}
		
		throw GobackException.go;
	}
	


	
	/**
	 * 
	 * MIGRA-ARCHIVIO SECTION 
	 * 
	 * 
	 */
	private final int MIGRA_ARCHIVIO() throws GotoException {

		// Counters start at zero for each file, so the summary line reports this file only.
		READ_COUNT.setZero();
		WRITE_COUNT.setZero();
		SKIP_COUNT.setZero();
		// Sets NAMELEN, the length of the input name shown in the progress line.
		INPUT_FILENAME_LEN();
		ScrFactory.getGUIEnviroment().display("" + MIGRATING_MSG + INPUT_FILENAME.sub(1,NAMELEN.toint()));		
		// Each step below clears ESITO on failure, and the nested tests skip every later step once
		// it is 0.
		ESITO.set(1);
		
		OPEN_INPUT_FILE();
		if (ESITO.num().compareTo(NUM_1.num()) == 0) {
			GET_FILE_INFO();
			if (ESITO.num().compareTo(NUM_1.num()) == 0) {
				// The output is created only after the input layout is known, because the create
				// call takes LOGICAL-INFO, PHYSICAL-INFO, COMMENT and KEYS-DESCRIPTION as read
				// from the input.
				CREATE_OUTPUT_FILE();
				if (ESITO.num().compareTo(NUM_1.num()) == 0) {
					MODE_M.moveTo(OP);
				MAIN_CICLE();
				// The output is closed whenever it was opened, even if the copy loop failed.
				CLOSE_OUTPUT_FILE();
				if (ESITO.num().compareTo(NUM_1.num()) != 0);
				} // end-if
				} // end-if
				// The input is closed whenever its open succeeded, whatever happened afterwards.
				CLOSE_INPUT_FILE();
			} // end-if
			
			if (ESITO.num().compareTo(NUM_1.num()) == 0)
				ScrFactory.getGUIEnviroment().display("" + MIGRATION_OK_MSG);

		// Summary line printed whether or not the migration succeeded, in the form "(i) <read>
		// read, <written> written, <skipped> skipped", followed by a blank line.
		ScrFactory.getGUIEnviroment().display("" + INFO_PREFIX + READ_COUNT 
				+ READ_SEP + WRITE_COUNT
				+ WRITTEN_SEP + SKIP_COUNT
				+ SKIPPED_TEXT);
		ScrFactory.getGUIEnviroment().display("" + BLANK_LINE);
		return 0;
	}
	


	
	/**
	 * 
	 * OPEN-INPUT-FILE SECTION 
	 * 
	 * 
	 */
	private final int OPEN_INPUT_FILE() throws GotoException {

		// OPERAZIONE is set first, so any error shown by this section names the step.
		Factory.cp(OPENING_INPUT_MSG.getMemory(), OPERAZIONE.getMemory(),
				OPERAZIONE.getOffset(), 64);
		// txt input is opened through txtFile and checked by status alone; no I$IO handle is made
		// for it.
		if (INPUT_FORMAT.compareTo(TXT_TYPE) == 0) {
			
			Factory.cp(INPUT_FILENAME.getMemory(), INPUT_FILENAME.getOffset(),
					TXTNAME.getMemory(), TXTNAME.getOffset(), 256);
			
			try {
				// On a CobolIOException the status is still captured and the declaratives run, so
				// both outcomes reach the same status test.
				txtFile.open(TXTNAME, 1,128);
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch (CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1, 1);
			}
			
			// Any status other than "00" is reported as "status= xx" and stops the migration.
			if (TXT_STATUS.compareTo(STATUS_00) != 0) {
				ERROR_DESC.defaultInitialize();
				ERROR_DESC.string(new CobolVar[] { STATUS_LABEL,
						TXT_STATUS }, new CobolVar[] { null, null },
						new boolean[] { false, false }, null);
				SHOW_ERROR();
				ESITO.setZero();
			}
			return 0;
		}
		
		// The three-letter input code is copied into FILE-FORMAT, so SET_FILE_FORMAT sets
		// file.index before the open call.
		Factory.cp(INPUT_FORMAT.getMemory(), INPUT_FORMAT
				.getOffset(), FILE_FORMAT.getMemory(), FILE_FORMAT.getOffset(),
				3);
		SET_FILE_FORMAT();
		// Spaces in the name become NULs, so the name passed to I$IO ends at its first NUL and
		// later tallies can measure it.
		INPUT_FILENAME.inspect(SPACE, NUL_FILL);

		INPUT_FILE_EXTENSION();
		
		// Relative names get the working-directory prefix, except for dci and edb, whose names are
		// passed unchanged.
		if (FILE_FORMAT.compareTo(DCI_TYPE) != 0
				&& FILE_FORMAT.compareTo(EDB_TYPE) != 0)
			GET_INPUT_FILE_FULL_PATH();
		
		NUM_1.moveTo(IO_FUNCTION);
		OPEN_MODE.setZero();
		MAX_REC_SIZE.defaultInitialize();
		L_COMMA_1.defaultInitialize();
		MIN_REC_SIZE.defaultInitialize();
		L_COMMA_2.defaultInitialize();
		NUM_KEYS.defaultInitialize();
		L_END.defaultInitialize();
		try {
			Object[] t = new Object[4];
			t[0] = IO_FUNCTION.byRef(); 
			t[1] = INPUT_FILENAME.byRef(); 
			t[2] = OPEN_MODE.byRef(); 
			t[3] = LOGICAL_INFO.byRef();
		RETURN_CODE.set(Factory.call("I$IO", null, t));
		} catch (CallOverflowException e) { throw new WrapperException(e); }

		// A zero result is treated as failure and reported from F_ERRNO; any other result is kept
		// as the input handle.
		if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		RETURN_CODE.moveTo(HINPUT_FILE);
		return 0;
	}
	


	
	/**
	 * 
	 * GET-FILE-INFO SECTION 
	 * 
	 * 
	 */
	private final int GET_FILE_INFO() throws GotoException {

		Factory.cp(RETRIEVING_INFO_MSG.getMemory(), OPERAZIONE.getMemory(),
				OPERAZIONE.getOffset(), 64);
		// For txt input, the layout comes from the first line of the file, which
		// CREATE_OUTPUT_FILE writes as "MIN;MAX;NUM-KEYS;KEYS-DESCRIPTION".
		if (INPUT_FORMAT.compareTo(TXT_TYPE) == 0) {
			
			try {
				REC_SIZE.set(txtFile.readNext(1,null));
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch (CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1, 1);
			}
			
			if (TXT_STATUS.compareTo(STATUS_00) != 0) {
				// Status "10" on this first read means the file has no lines, and it gets its own
				// message.
				if (TXT_STATUS.compareTo(STATUS_10) == 0)
					Factory.cp(EMPTY_TXT_MSG.getMemory(), ERROR_DESC
							.getMemory(), ERROR_DESC.getOffset(), 64);
				else {
					ERROR_DESC.defaultInitialize();
					ERROR_DESC.string(new CobolVar[] { STATUS_LABEL,
							TXT_STATUS }, new CobolVar[] { null, null },
							new boolean[] { false, false }, null);
				}

				SHOW_ERROR();
				ESITO.setZero();
				return 0;
			}

			NUM.defaultInitialize();
			// Counts the semicolons in the header line only, that is in its first REC-SIZE bytes.
			// Any count other than exactly 3 is rejected.
			TXT_REC.sub(1, REC_SIZE.num().intValue())
					.inspect(
							new NumericVar[] { NUM },
							new int[] { 1 },
							new CobolVar[] { SEMICOLON },
							new CobolVar[] { null },
							new CobolVar[] { null },
							new boolean[] { false });
			
			if (NUM.num().compareTo(NUM_3.num()) != 0) {
				Factory.cp(INVALID_TXT_HEADER_MSG.getMemory(),
						ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
				SHOW_ERROR();
				ESITO.setZero();
				return 0;
			}
			
			// Splits the header at each semicolon. For
			// "0000000080;0000000080;001;01,0,008,0000000000", MIN-REC-SIZE and MAX-REC-SIZE get
			// 80, NUM-KEYS gets 1 and KEYS-DESCRIPTION gets the rest.
			TXT_REC
					.sub(1, REC_SIZE.num().intValue())
					.unstring(
							new CobolVar[] { SEMICOLON },
							new boolean[] { false },
							new CobolVar[] { MIN_REC_SIZE, MAX_REC_SIZE,
									NUM_KEYS, KEYS_DESCRIPTION },
							new CobolVar[] { null, null, null, null },
							new NumericVar[] { null, null, null, null },
							null, null);
			
			// Spaces after the received key text become NULs, matching the end marker the indexed
			// path builds.
			KEYS_DESCRIPTION.inspect(SPACE, NUL_FILL);
			// A txt header carries no physical settings, so all of them are zero.
			BLOCK_MULTIPLE.setZero();
			PRE_ALLOCATION_AMOUNT.setZero();
			EXTENSION_AMOUNT.setZero();
			COMPRESSION_FACTOR.setZero();
			ENCRYPTED_FLAG.setZero();
			
			// Fills TRANS as an identity table from 0 to 255, the same table the indexed path
			// builds when the -5 query fails with errno 17.
			NUM_1.moveTo(NUM);
			while (NUM.num().compareTo(LIMIT_256.num()) <= 0) {
				TRANS_CHAR.at(NUM.toint()).set(NUM.num().subtract(NUM_1.num()), false, false);
				NUM.addToMe(1);
			}
			
			// COMMENT is set to low-values for txt input.
			Factory.lvl(COMMENT.getMemory(), COMMENT.getOffset(), 128);
			return 0;
		}

		// Function 4 with INFO-MODE -1 fills LOGICAL-INFO from the open input handle.
		NUM_4.moveTo(IO_FUNCTION);
		MINUS_1.moveTo(INFO_MODE);
		try {
			Object[] t = new Object[4];
			t[0] = IO_FUNCTION.byRef(); 
			t[1] = HINPUT_FILE.byRef(); 
			t[2] = INFO_MODE.byRef(); 
			t[3] = LOGICAL_INFO.byRef();
		RETURN_CODE.set(Factory.call("I$IO", null, t));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		
		if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		
		// Records longer than the 32768-byte buffers are refused; a MAX-REC-SIZE of exactly 32768
		// is accepted.
		if (MAX_REC_SIZE.num().compareTo(LIMIT_32K.num()) > 0) {
			Factory.cp(RECORD_TOO_LARGE_MSG.getMemory(), ERROR_DESC.getMemory(),
					ERROR_DESC.getOffset(), 64);
			SHOW_ERROR();
			ESITO.setZero();
			return 0;
		}
		
		// INFO-MODE -2 fills PHYSICAL-INFO.
		MINUS_2.moveTo(INFO_MODE);
		try {
			Object[] t = new Object[4];
			t[0] = IO_FUNCTION.byRef(); 
			t[1] = HINPUT_FILE.byRef(); 
			t[2] = INFO_MODE.byRef(); 
			t[3] = PHYSICAL_INFO.byRef();
		RETURN_CODE.set(Factory.call("I$IO", null, t));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		
		// The else pairs with the F_ERRNO test. On a zero result, errno 17 zeroes the physical
		// settings and continues, while any other errno stops the migration. A non-zero result
		// keeps what the call filled.
		if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0)
			if (F_ERRNO.compareTo(NUM_17) != 0) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
			} // end-if
			else {
			BLOCK_MULTIPLE.setZero();
			PRE_ALLOCATION_AMOUNT.setZero();
			EXTENSION_AMOUNT.setZero();
			COMPRESSION_FACTOR.setZero();
			ENCRYPTED_FLAG.setZero();
			} // end-else
		// INFO-MODE -5 fills TRANS. errno 17 builds the identity table instead, and any other
		// failure stops the migration.
		MINUS_5.moveTo(INFO_MODE);
		try {
			Object[] t = new Object[4];
			t[0] = IO_FUNCTION.byRef(); 
			t[1] = HINPUT_FILE.byRef(); 
			t[2] = INFO_MODE.byRef(); 
			t[3] = TRANS.byRef();
		RETURN_CODE.set(Factory.call("I$IO", null, t));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		
		if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0) {
			if (F_ERRNO.compareTo(NUM_17) == 0) {
			NUM_1.moveTo(NUM);
				while (NUM.num().compareTo(LIMIT_256.num()) <= 0) {
				TRANS_CHAR.at(NUM.toint()).set(NUM.num().subtract(NUM_1.num()), false, false);
				NUM.addToMe(1);
				} // end-while
				} // end-if
				else {
				ERRORE_IO();
				ESITO.setZero();
				return 0;
				} // end-else
		} // end-if
				
		// INFO-MODE -3 fills COMMENT; its result is not checked, and a comment that comes back
		// blank becomes low-values.
		COMMENT.defaultInitialize();
		MINUS_3.moveTo(INFO_MODE);
		try {
			Object[] t = new Object[4];
			t[0] = IO_FUNCTION.byRef(); 
			t[1] = HINPUT_FILE.byRef(); 
			t[2] = INFO_MODE.byRef(); 
			t[3] = COMMENT.byRef();
		RETURN_CODE.set(Factory.call("I$IO", null, t));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		
		if (COMMENT.compareTo(SPACE) == 0)
		Factory.lvl(COMMENT.getMemory(), COMMENT.getOffset(), 128);
		
		// Builds KEYS-DESCRIPTION from one KEY-INFO query per key. CURR-KEY serves as the
		// INFO-MODE, running from 0 to NUM-KEYS - 1, and NUM is the next write position, starting
		// at 1.
		KEYS_DESCRIPTION.defaultInitialize();
		NUM.set(1);
		NUM_0.moveTo(CURR_KEY);
		while (CURR_KEY.num().compareTo(NUM_KEYS.num().subtract(NUM_1.num())) <= 0) {
		CURR_KEY.moveTo(INFO_MODE);
		try {
			Object[] t = new Object[4];
			t[0] = IO_FUNCTION.byRef(); 
			t[1] = HINPUT_FILE.byRef(); 
			t[2] = INFO_MODE.byRef(); 
			t[3] = KEY_INFO.byRef();
		RETURN_CODE.set(Factory.call("I$IO", null, t));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		
		if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0)
			ERRORE_IO();
		
		// Each key adds "NN,D," (5 bytes), followed by 15 bytes per segment. One key with one
		// 8-byte segment at offset 0 gives "01,0,008,0000000000," and leaves NUM at 21.
		NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 2));
		NUM.addToMe(2);
		COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
		NUM.addToMe(1);
		DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
		NUM.addToMe(1);
		COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
		NUM.addToMe(1);
		NUM_1.moveTo(CURR_SEG);

		// Segments are numbered from 1 up to NUM-SEGS, matching the 1-based atNC index.
		while (CURR_SEG.num().compareTo(NUM_SEGS.num()) <= 0) {
			KEY_SIZE.atNC(CURR_SEG.toint()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 3));
		NUM.addToMe(3);
		COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
		NUM.addToMe(1);
			KEY_OFFSET.atNC(CURR_SEG.toint()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 10));
		NUM.addToMe(10);
		COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
		NUM.addToMe(1);
		CURR_SEG.addToMe(1);

		} // end-while
		CURR_KEY.addToMe(1);
		} // end-while

		// The untouched tail of KEYS-DESCRIPTION becomes NULs, so the tally below can find the end
		// of the built text.
		KEYS_DESCRIPTION.inspect(SPACE, NUL_FILL);

		NUM.setZero();

		// Counts characters before the first NUL: 20 in the example. Setting byte 20 to low-values
		// then turns the trailing comma into the terminator, giving "01,0,008,0000000000".
		KEYS_DESCRIPTION.inspect(new NumericVar[] { NUM },
				new int[] { 4 },
				new CobolVar[] { null },
				new CobolVar[] { NUL_FILL },
				new CobolVar[] { null },
				new boolean[] { false });

		KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1).setLowValues();
		return 0;
	}
	


	
	/**
	 * 
	 * INPUT-FILE-EXTENSION SECTION 
	 * 
	 * 
	 */
	private final int INPUT_FILE_EXTENSION() throws GotoException {

		// Only jis and ctr inputs have their extension removed before opening.
		if (INPUT_FORMAT.compareTo(JIS_TYPE) == 0
				|| INPUT_FORMAT.compareTo(CTR_TYPE) == 0) {

			NAMELEN.defaultInitialize();

		// NAMELEN counts characters before the first NUL; OPEN_INPUT_FILE has already put NULs in
		// place of spaces.
		INPUT_FILENAME.inspect(new NumericVar[] {
			NAMELEN },
			new int[] { 4 },
			new CobolVar[] { null },
			new CobolVar[] { NUL_FILL },
			new CobolVar[] { null },
			new boolean[] { false });

		NAMELEN.moveTo(NUM);

		// Scans back from the last character to the nearest dot, stopping at position 1; the first
		// condition is always true. For "data/cust.dat" (length 13), NUM stops at 10, and byte 10
		// onward becomes low-values, leaving "data/cust".
		while ((NUM_1.num().compareTo(NUM_2.num()) != 0)
				&& (NUM.num().compareTo(NUM_1.num()) != 0)
				&& (INPUT_FILENAME.sub(NUM.num().intValue(), 1).compareTo(DOT) != 0))
			NUM.addToMe(-1);

		// A dot only at position 1, or no dot at all, leaves the name unchanged.
		if (NUM.num().compareTo(NUM_1.num()) > 0)
		INPUT_FILENAME.sub(NUM.num().intValue()).setLowValues();
			}
		return 0;
	}
	


	
	/**
	 * 
	 * OUTPUT-FILE-EXTENSION SECTION 
	 * 
	 * 
	 */
	private final int OUTPUT_FILE_EXTENSION() throws GotoException {

		// Chosen by the input format, not the output one: outputs migrated from ctr or jis lose
		// their extension, and any other case keeps it.
		if (INPUT_FORMAT.compareTo(CTR_TYPE) == 0
				|| INPUT_FORMAT.compareTo(JIS_TYPE) == 0) {

			// Spaces become NULs here so the tally below stops at the end of the name;
			// CREATE_OUTPUT_FILE repeats the conversion later.
			OUTPUT_FILENAME.inspect(SPACE, NUL_FILL);

			OUTPUT_FILENAME.inspect(new NumericVar[] { NAMELEN },
					new int[] { 4 },
					new CobolVar[] { null },
					new CobolVar[] { NUL_FILL },
					new CobolVar[] { null },
					new boolean[] { false });

			NAMELEN.moveTo(NUM);
			while ((NUM_1.num().compareTo(NUM_2.num()) != 0)
					&& (NUM.num().compareTo(NUM_1.num()) != 0)
					&& (OUTPUT_FILENAME.sub(NUM.num().intValue(), 1).compareTo(DOT) != 0))
				NUM.addToMe(-1);
			
			if (NUM.num().compareTo(NUM_1.num()) > 0)
			OUTPUT_FILENAME.sub(NUM.num().intValue()).setLowValues();
}
		return 0;
	}
	


	
	/**
	 * 
	 * CHECK-EXTENSION SECTION 
	 * 
	 * 
	 */
	private final int CHECK_EXTENSION() throws GotoException {

		// FILE-OK starts at 1, so an entry with no dot is always migrated.
		FILE_OK.set(1);
		NAMELEN.setZero();
		FILENAME.inspect(SPACE, NUL_FILL);

		FILENAME.inspect(new NumericVar[] { NAMELEN },
				new int[] { 4 },
				new CobolVar[] { null },
				new CobolVar[] { NUL_FILL },
				new CobolVar[] { null },
				new boolean[] { false });

		NAMELEN.moveTo(NUM);
		// Walks NUM back from the name length, testing the character before NUM, so on exit NUM
		// points just past the dot. For "cust.idx" (length 8), it stops at 6, and the three
		// characters from position 6 are "idx".
		while (NUM_1.num().compareTo(NUM_2.num()) != 0) {
			// Reaching position 1 means no dot was found, and the entry is accepted.
			if (NUM.num().compareTo(NUM_1.num()) == 0)
				return 0;
			if (FILENAME.sub(NUM.num()
					.subtract(NUM_1.num()).intValue(), 1)
					.compareTo(DOT) == 0)
				break;
			NUM.addToMe(-1);
		}

		// Rejects .idx entries when the input is jis or ctr, and .vix entries when it is vis;
		// every other entry stays accepted.
		if (((FILENAME.sub(NUM.num().intValue(), 3)
				.compareTo(IDX_TYPE) == 0) && ((INPUT_FORMAT
				.compareTo(JIS_TYPE) == 0) || (INPUT_FORMAT
				.compareTo(CTR_TYPE) == 0)))
				|| ((FILENAME.sub(NUM.num().intValue(), 3)
						.compareTo(VIX_TYPE) == 0) && (INPUT_FORMAT
						.compareTo(VIS_TYPE) == 0)))
			FILE_OK.setZero();
		return 0;
	}
	


	
	/**
	 * 
	 * CREATE-OUTPUT-FILE SECTION 
	 * 
	 * 
	 */
	private final int CREATE_OUTPUT_FILE() throws GotoException {

		Factory.cp(CREATING_OUTPUT_MSG.getMemory(), OPERAZIONE
				.getMemory(), OPERAZIONE.getOffset(), 64);
		// For txt output, the file is opened through txtFile and the layout header is written as
		// its first line before any record.
		if (OUTPUT_FORMAT.compareTo(TXT_TYPE) == 0) {

			Factory.cp(OUTPUT_FILENAME.getMemory(), OUTPUT_FILENAME
					.getOffset(), TXTNAME.getMemory(),
					TXTNAME.getOffset(), 256);

			try {
				txtFile.open(TXTNAME, 2,128);
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch (CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1, 1);
			}

			if (TXT_STATUS.compareTo(STATUS_00) != 0) {
				ERROR_DESC.defaultInitialize();
				ERROR_DESC.string(new CobolVar[] { STATUS_LABEL,
						TXT_STATUS }, new CobolVar[] { null, null },
						new boolean[] { false, false }, null);
				SHOW_ERROR();
				ESITO.setZero();
			}

			// The header text is MIN-REC-SIZE;MAX-REC-SIZE;NUM-KEYS;KEYS-DESCRIPTION, the last
			// part up to its NUL. An example is "0000000080;0000000080;001;01,0,008,0000000000",
			// the shape GET_FILE_INFO checks for.
			TXT_REC.string(new CobolVar[] { MIN_REC_SIZE,
					SEMICOLON, MAX_REC_SIZE,
					SEMICOLON, NUM_KEYS,
					SEMICOLON, KEYS_DESCRIPTION },
					new CobolVar[] { null, null, null, null,
							null, null, NUL_FILL },
					new boolean[] { false, false, false,
							false, false, false, false }, null);			
			
			REC_SIZE.defaultInitialize();

			// REC-SIZE comes from a tally over TXT-REC with SPACE as the delimiter and becomes the
			// length written.
			TXT_REC.inspect(new NumericVar[] { REC_SIZE },
					new int[] { 4 },
					new CobolVar[] { null },
					new CobolVar[] { SPACE },
					new CobolVar[] { null },
					new boolean[] { true });
			
			try {
				txtFile.write(false, REC_SIZE.toint());
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch (CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1, 1);
			}
			return 0;
		}
		
		// Indexed output: SET_FILE_FORMAT sets file.index from the output code before the create
		// and open calls.
		Factory.cp(OUTPUT_FORMAT.getMemory(), OUTPUT_FORMAT
				.getOffset(), FILE_FORMAT.getMemory(),
				FILE_FORMAT.getOffset(), 3);
		SET_FILE_FORMAT();
		OUTPUT_FILENAME.inspect(SPACE, NUL_FILL);
		if (FILE_FORMAT.compareTo(DCI_TYPE) != 0
				&& FILE_FORMAT.compareTo(EDB_TYPE) != 0)
		GET_OUTPUT_FILE_FULL_PATH();
		
		NUM_3.moveTo(IO_FUNCTION);
		// Function 3 creates the file from COMMENT, PHYSICAL-INFO, LOGICAL-INFO and
		// KEYS-DESCRIPTION as read from the input. edb output skips this step and goes straight to
		// the open.
		if (FILE_FORMAT.compareTo(EDB_TYPE) != 0) {
			try {
				Object[] t = new Object[6];
				t[0] = IO_FUNCTION.byRef(); 
				t[1] = OUTPUT_FILENAME.byRef(); 
				t[2] = COMMENT.byRef(); 
				t[3] = PHYSICAL_INFO.byRef();
				t[4] = LOGICAL_INFO.byRef();
				t[5] = KEYS_DESCRIPTION.byRef();
			RETURN_CODE.set(Factory.call("I$IO", null, t));
			} catch (CallOverflowException e) { throw new WrapperException(e); }
			
			if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
			}
		} // end-if
		
		NUM_1.moveTo(IO_FUNCTION);
		// OPEN_MODE becomes 1 + 1536 = 1537 for the output, while the input was opened with 0.
		OPEN_MODE.set(NUM_1.num().add(OPEN_MODE_OFFSET.num()), false, false);
		try {
			Object[] t = new Object[4];
			t[0] = IO_FUNCTION.byRef(); 
			t[1] = OUTPUT_FILENAME.byRef(); 
			t[2] = OPEN_MODE.byRef(); 
			t[3] = LOGICAL_INFO.byRef();
		RETURN_CODE.set(Factory.call("I$IO", null, t));
		} catch (CallOverflowException e) { throw new WrapperException(e); }
		
		if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		// The handle is kept for the write calls in MAIN_CICLE and for CLOSE_OUTPUT_FILE.
		RETURN_CODE.moveTo(HOUTPUT_FILE);
		return 0;
	}
	


	
	/**
	 * 
	 * GET-INPUT-FILE-FULL-PATH SECTION 
	 * 
	 * 
	 */
	private final int GET_INPUT_FILE_FULL_PATH() throws GotoException {

		// A name counts as relative unless it starts with "\" or "/", or has ":" as its second
		// character. So "/data/a" and "C:\data\a" are left alone.
		if ((INPUT_FILENAME.sub(1, 1).compareTo(BACKSLASH) != 0)
				&& (INPUT_FILENAME.sub(1, 1).compareTo(SLASH) != 0)
				&& (INPUT_FILENAME.sub(2, 1).compareTo(COLON) != 0)) {
			
			FULLPATH_BUFFER.defaultInitialize();

			// Joins WORKDIR up to its first space, a slash, and the name up to its first NUL. With
			// WORKDIR "/work" and the name "cust", the result is "/work/cust".
			FULLPATH_BUFFER.string(new CobolVar[] { WORKDIR,
					SLASH,
					INPUT_FILENAME },
					new CobolVar[] { SPACE, null, NUL_FILL },
					new boolean[] { true, false, false }, null);
			
			// The joined text is copied back over the name, all 256 bytes at once.
			Factory.cp(FULLPATH_BUFFER.getMemory(), FULLPATH_BUFFER
					.getOffset(), INPUT_FILENAME.getMemory(),
					INPUT_FILENAME.getOffset(), 256);
			return 0;
		}
		return 0;
	}
	


	
	/**
	 * 
	 * GET-OUTPUT-FILE-FULL-PATH SECTION 
	 * 
	 * 
	 */
	private final int GET_OUTPUT_FILE_FULL_PATH() throws GotoException {

		// Same rule as the input side, applied to the output name.
		if ((OUTPUT_FILENAME.sub(1, 1).compareTo(BACKSLASH) != 0)
				&& (OUTPUT_FILENAME.sub(1, 1).compareTo(SLASH) != 0)
				&& (OUTPUT_FILENAME.sub(2, 1).compareTo(COLON) != 0)) {
			
			FULLPATH_BUFFER.defaultInitialize();

			FULLPATH_BUFFER.string(new CobolVar[] { WORKDIR,
					SLASH,
					OUTPUT_FILENAME },
					new CobolVar[] { SPACE, null, NUL_FILL },
					new boolean[] { true, false, false }, null);
			
			Factory.cp(FULLPATH_BUFFER.getMemory(), FULLPATH_BUFFER
					.getOffset(), OUTPUT_FILENAME.getMemory(),
					OUTPUT_FILENAME.getOffset(), 256);
			return 0;
		}
		return 0;
	}
	


	
	/**
	 * 
	 * CLOSE-INPUT-FILE SECTION 
	 * 
	 * 
	 */
	private final int CLOSE_INPUT_FILE() throws GotoException {

		// txt input closes txtFile, and indexed input closes its handle with function 2; neither
		// result is checked.
		if (INPUT_FORMAT.compareTo(TXT_TYPE) == 0) {
			try {
				txtFile.close();
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch (CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1, 1);
			}
		} else {
			NUM_2.moveTo(IO_FUNCTION);
			try {
				Object[] t = new Object[2];
				t[0] = IO_FUNCTION.byRef(); 
				t[1] = HINPUT_FILE.byRef();
			RETURN_CODE.set(Factory.call("I$IO", null, t));
			} catch (CallOverflowException e) { throw new WrapperException(e); }
		}
		return 0;
	}
	


	
	/**
	 * 
	 * CLOSE-OUTPUT-FILE SECTION 
	 * 
	 * 
	 */
	private final int CLOSE_OUTPUT_FILE() throws GotoException {

		// Mirrors CLOSE_INPUT_FILE for the output side, using HOUTPUT-FILE for indexed output.
		if (OUTPUT_FORMAT.compareTo(TXT_TYPE) == 0) {
			try {
				txtFile.close();
				TXT_STATUS.set(txtFile.getFileStatus());
			} catch (CobolIOException e) {
				TXT_STATUS.set(txtFile.getFileStatus());
				declaratives(1, 1);
			}
		} else {
			NUM_2.moveTo(IO_FUNCTION);
			try {
				Object[] t = new Object[2];
				t[0] = IO_FUNCTION.byRef(); 
				t[1] = HOUTPUT_FILE.byRef();
			RETURN_CODE.set(Factory.call("I$IO", null, t));
			} catch (CallOverflowException e) { throw new WrapperException(e); } 
		}
		return 0;
	}
	


	
	/**
	 * 
	 * MAIN-CICLE SECTION 
	 * 
	 * 
	 */
	private final int MAIN_CICLE() throws GotoException {

		F_NO_LOCK.set(1);
		KEY_NUM.setZero();
		
		// Reads one record per pass and, in mode "M", writes it. The loop ends only through a
		// break on end of input or a fatal error.
		while (NUM_1.num().compareTo(NUM_2.num()) != 0) {

			Factory.cp(READING_INPUT_MSG.getMemory(), OPERAZIONE
					.getMemory(), OPERAZIONE.getOffset(), 64);
			if (INPUT_FORMAT.compareTo(TXT_TYPE) == 0) {
				
				try {
					// readNext returns the record length, and the first REC-SIZE bytes of TXT-REC
					// are then moved into INPUT-REC-BUFFER.
					REC_SIZE.set(txtFile.readNext(1, null));
					TXT_STATUS.set(txtFile.getFileStatus());
				} catch (CobolIOException e) {
					TXT_STATUS.set(txtFile.getFileStatus());
					declaratives(1, 1);
				}
				
				// Status "10" on the txt side is end of file and ends the loop normally. Any other
				// non-"00" status is shown, clears ESITO and ends the loop.
				if (TXT_STATUS.compareTo(STATUS_00) != 0) {
					if (TXT_STATUS.compareTo(STATUS_10) == 0)
						break;
					ERROR_DESC.defaultInitialize();
					ERROR_DESC.string(new CobolVar[] { STATUS_LABEL,
							TXT_STATUS }, new CobolVar[] { null, null },
							new boolean[] { false, false }, null);
					SHOW_ERROR();
					ESITO.setZero();
					break;
				} else
					READ_COUNT.addToMe(1);
				
				TXT_REC.sub(1, REC_SIZE.toint()).moveTo(
						INPUT_REC_BUFFER);
				
			} else {
				// Both buffers are cleared before every indexed read, so no bytes from a previous,
				// longer record remain.
				INPUT_REC_BUFFER.defaultInitialize();
				OUTPUT_REC_BUFFER.defaultInitialize();
				NUM_6.moveTo(IO_FUNCTION);
				try {
					Object[] t = new Object[3];
					t[0] = IO_FUNCTION.byRef(); 
					t[1] = HINPUT_FILE.byRef(); 
					t[2] = INPUT_REC_BUFFER.byRef();
				// Function 6 reads the next record into INPUT-REC-BUFFER; a non-zero result is
				// taken as the record length.
				RETURN_CODE.set(Factory.call("I$IO", null, t));
				} catch (CallOverflowException e) { throw new WrapperException(e); }
				
			if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0) {
				// errno 8 is treated as the normal end of input and ends the loop quietly. Any
				// other errno is reported and clears ESITO.
				if (F_ERRNO.compareTo(NUM_8) != 0) {
					ERRORE_IO();
					ESITO.setZero();
				}
				break;
			}
			READ_COUNT.addToMe(1);
			RETURN_CODE.moveTo(REC_SIZE);
			}
			
			// Records are written only in mode "M"; in any other mode the loop reads and counts.
			if (true == (OP.compareTo(MODE_M) == 0)) {
							Factory.cp(
							WRITING_OUTPUT_MSG.getMemory(),
							OPERAZIONE.getMemory(),
							OPERAZIONE.getOffset(), 64);
				if (OUTPUT_FORMAT.compareTo(TXT_TYPE) == 0) {
					// Exactly REC-SIZE bytes go into TXT-REC and the same count is written, so
					// each record becomes one line of that length.
					INPUT_REC_BUFFER.sub(1, REC_SIZE.toint()).moveTo(TXT_REC);

					try {
						txtFile.write(false, REC_SIZE.toint());
						TXT_STATUS.set(txtFile.getFileStatus());
					} catch (CobolIOException e) {
						TXT_STATUS.set(txtFile.getFileStatus());
						declaratives(1, 1);
					}
					
					// A failed txt write is reported and clears ESITO, while the loop goes on to
					// the next record.
					if (TXT_STATUS.compareTo(STATUS_00) != 0) {
						ERROR_DESC.defaultInitialize();
						ERROR_DESC.string(new CobolVar[] { STATUS_LABEL,
								TXT_STATUS }, new CobolVar[] { null, null },
								new boolean[] { false, false }, null);
						SHOW_ERROR();
						ESITO.setZero();
					} else
						WRITE_COUNT.addToMe(1);
				} else {
				INPUT_REC_BUFFER.sub(1, REC_SIZE.toint()).moveTo(
						OUTPUT_REC_BUFFER);
				// Function 9 writes REC-SIZE bytes of OUTPUT-REC-BUFFER to the output handle.
				NUM_9.moveTo(IO_FUNCTION);
				try {
					Object[] t = new Object[4];
					t[0] = IO_FUNCTION.byRef(); 
					t[1] = HOUTPUT_FILE.byRef(); 
					t[2] = OUTPUT_REC_BUFFER.byRef(); 
					t[3] = REC_SIZE.byRef();
				RETURN_CODE.set(Factory.call("I$IO", null, t));
				} catch (CallOverflowException e) { throw new WrapperException(e); }
				
				// On a failed write, SKIP-22 decides: "1" counts the record as skipped and
				// continues. Anything else reports the error, clears ESITO and stops the copy.
				if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0)
					if (SKIP_22.compareTo(CHAR_1) != 0) {
					ERRORE_IO();
					ESITO.setZero();
					break;
					} // end-if
					else
					SKIP_COUNT.addToMe(1);
				else
				WRITE_COUNT.addToMe(1);
				} // end-else
			} else if (true == (OP.compareTo(MODE_C) == 0)) {
			} // end-if
					
		} // end-while
		return 0;
	}
	


	
	/**
	 * 
	 * SET-FILE-FORMAT SECTION 
	 * 
	 * 
	 */
	private final int SET_FILE_FORMAT() throws GotoException {
		// Maps a format code to the file.index value: ctr to ctree, dci to dci, jis to jisam, vis
		// to vision and edb to easydb. txt or any other code leaves the previous setting in place.
		if (FILE_FORMAT.compareTo(CTR_TYPE) == 0)
		Factory.setEnv(ENV_FILE_INDEX.toString(), CTREE_NAME.toString());
		else
		if (FILE_FORMAT.compareTo(DCI_TYPE) == 0)
		Factory.setEnv(ENV_FILE_INDEX.toString(), DCI_TYPE.toString());
		else
		if (FILE_FORMAT.compareTo(JIS_TYPE) == 0)
		Factory.setEnv(ENV_FILE_INDEX.toString(), JISAM_TYPE.toString());
		else
		if (FILE_FORMAT.compareTo(VIS_TYPE) == 0)
		Factory.setEnv(ENV_FILE_INDEX.toString(), VISION_TYPE.toString());
		else
		if (FILE_FORMAT.compareTo(EDB_TYPE) == 0)
		Factory.setEnv(ENV_FILE_INDEX.toString(), EASYDB_TYPE.toString());
		return 0;
	}
	


	
	/**
	 * 
	 * INPUT-FILENAME-LEN SECTION 
	 * 
	 * 
	 */
	private final int INPUT_FILENAME_LEN() throws GotoException {
		NAMELEN.defaultInitialize();
		// Tallies INPUT-FILENAME against SPACE into NAMELEN, the length used when the progress
		// line shows the name.
		INPUT_FILENAME.inspect(new NumericVar[] { NAMELEN },
				new int[] { 4 },
				new CobolVar[] { null },
				new CobolVar[] { SPACE },
				new CobolVar[] { null },
				new boolean[] { true });
		return 0;
	}
	


	
	/**
	 * 
	 * ERRORE-IO SECTION 
	 * 
	 * 
	 */
	private final int ERRORE_IO() throws GotoException {

		// Picks the ERROR-DESC text for F_ERRNO values 1 to 20, with "unknown error" for any other
		// value, then shows it through SHOW_ERROR. OPERAZIONE has already been set by the caller.
		if (1 == (F_ERRNO.compareTo(NUM_1) == 0 ? 1 : 0))
			Factory.cp(SYSTEM_ERROR_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_2) == 0 ? 1 : 0))
			Factory.cp(WRONG_DATA_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_3) == 0 ? 1 : 0))
			Factory.cp(TOO_MANY_FILES_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_4) == 0 ? 1 : 0))
			Factory.cp(MODE_CLASH_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_5) == 0 ? 1 : 0))
			Factory.cp(RECORD_LOCKED_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_6) == 0 ? 1 : 0))
			Factory.cp(FILE_BROKEN_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_7) == 0 ? 1 : 0))
			Factory.cp(DUPLICATED_RECORD_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_8) == 0 ? 1 : 0))
			Factory.cp(RECORD_NOT_FOUND_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_9) == 0 ? 1 : 0))
			Factory.cp(UNDEFINED_RECORD_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_10) == 0 ? 1 : 0))
			Factory.cp(DISK_FULL_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_11) == 0 ? 1 : 0))
			Factory.cp(FILE_LOCKED_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_12) == 0 ? 1 : 0))
			Factory.cp(RECORD_SIZE_CHANGED_MSG.getMemory(),
					ERROR_DESC.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_13) == 0 ? 1 : 0))
			Factory.cp(RECORD_MISMATCH_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_14) == 0 ? 1 : 0))
			Factory.cp(NO_MEMORY_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_15) == 0 ? 1 : 0)) {
			// errno 15 builds its text from the input format and FILE-TYPE. For vis input it reads
			// "file not found or not a valid vision archive".
			if (INPUT_FORMAT.compareTo(JIS_TYPE) == 0)
				Factory.cp(J_ISAM_TYPE.getMemory(), FILE_TYPE.getMemory(),
						FILE_TYPE.getOffset(), 10);
			else
			if (INPUT_FORMAT.compareTo(CTR_TYPE) == 0)
				Factory.cp(CTREE_TYPE.getMemory(), FILE_TYPE.getMemory(),
						FILE_TYPE.getOffset(), 10);
			else
			if (INPUT_FORMAT.compareTo(DCI_TYPE) == 0)
				Factory.cp(DCI_TYPE.getMemory(), FILE_TYPE.getMemory(),
						FILE_TYPE.getOffset(), 10);
			else
			if (INPUT_FORMAT.compareTo(VIS_TYPE) == 0)
				Factory.cp(VISION_TYPE.getMemory(), FILE_TYPE
						.getMemory(), FILE_TYPE.getOffset(), 10);
			else
			if (INPUT_FORMAT.compareTo(EDB_TYPE) == 0)
				Factory.cp(EASYDB_TYPE.getMemory(), FILE_TYPE
						.getMemory(), FILE_TYPE.getOffset(), 10);
			ERROR_DESC.string(new CobolVar[] { FILE_NOT_VALID_MSG,
					FILE_TYPE, ARCHIVE_SUFFIX }, new CobolVar[] { null,
					SPACE, null }, new boolean[] { false, true, false },
					null);
		} // end-if
		else
		if (1 == (F_ERRNO.compareTo(NUM_16) == 0 ? 1 : 0))
			Factory.cp(NO_PERMISSION_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_17) == 0 ? 1 : 0))
			Factory.cp(UNSUPPORTED_OP_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_18) == 0 ? 1 : 0))
			Factory.cp(NO_LOCKS_MSG.getMemory(), ERROR_DESC.getMemory(),
					ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_19) == 0 ? 1 : 0))
			Factory.cp(INTERFACE_ERROR_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
		if (1 == (F_ERRNO.compareTo(NUM_20) == 0 ? 1 : 0))
			Factory.cp(LICENSE_EXPIRED_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		else
			Factory.cp(UNKNOWN_ERROR_MSG.getMemory(), ERROR_DESC
					.getMemory(), ERROR_DESC.getOffset(), 64);
		SHOW_ERROR();
		return 0;
	}
	


	
	/**
	 * 
	 * SHOW-ERROR SECTION 
	 * 
	 * 
	 */
	private final int SHOW_ERROR() throws GotoException {
		
		ERROR_MSG.defaultInitialize();
		NAMELEN.defaultInitialize();
		// Joins "(!) Error ", OPERAZIONE, ": ", ERROR-DESC and a NUL. It then counts the
		// characters before that NUL, so only the joined text is displayed.
		ERROR_MSG.string(new CobolVar[] { ERROR_PREFIX, OPERAZIONE,
				COLON_SPACE, ERROR_DESC, NUL_FILL }, new CobolVar[] { null,
				SPACE, null, SPACE, null },
				new boolean[] { false, true, false, true, false }, null);
		ERROR_MSG.inspect(new NumericVar[] { NAMELEN },
				new int[] { 4 },
				new CobolVar[] { null },
				new CobolVar[] { NUL_FILL },
				new CobolVar[] { null },
				new boolean[] { false });
		ScrFactory.getGUIEnviroment().display("" + ERROR_MSG.sub(1,NAMELEN.toint()));				
		
		// errno 19 adds a second line with F-SYSERR and F-ERRMSG, each cut to its SPACE tally and
		// separated by " > ".
		if (F_ERRNO.compareTo(NUM_19) == 0) {
			NAMELEN.defaultInitialize();
			NAMELEN2.defaultInitialize();

			F_ERRMSG.inspect(new NumericVar[] { NAMELEN },
					new int[] { 4 },
					new CobolVar[] { null },
					new CobolVar[] { SPACE },
					new CobolVar[] { null },
					new boolean[] { true });
			
			F_SYSERR.inspect(new NumericVar[] { NAMELEN2 },
					new int[] { 4 },
					new CobolVar[] { null },
					new CobolVar[] { SPACE },
					new CobolVar[] { null },
					new boolean[] { true });

			ScrFactory.getGUIEnviroment().display("" + EXTEND_INFO_LABEL 
					+ F_SYSERR.sub(1,NAMELEN2.toint())
					+ ARROW
					+ F_ERRMSG.sub(1,NAMELEN.toint()));							
			
		}
		return 0;
	}
	


	
	/**
	 * 
	 * SHOW-USAGE SECTION 
	 * 
	 * 
	 */
	private final int SHOW_USAGE() throws GotoException {
		// Prints the fixed help text; each caller ends the program with GOBACK right after it
		// returns.
		ScrFactory.getGUIEnviroment().display("" + USAGE_HEADER);
		ScrFactory.getGUIEnviroment().display("" + USAGE_EXAMPLE_1);
		ScrFactory.getGUIEnviroment().display("" + BLANK_LINE);
		ScrFactory.getGUIEnviroment().display("" + POSSIBLE_VALUES_MSG);
		ScrFactory.getGUIEnviroment().display("" + FORMATS_LIST);
		ScrFactory.getGUIEnviroment().display("" + BLANK_LINE);
		ScrFactory.getGUIEnviroment().display("" + INPUT_OUTPUT_RULE);
		ScrFactory.getGUIEnviroment().display("" +  BLANK_LINE);
		ScrFactory.getGUIEnviroment().display("" +  EXAMPLE_LABEL); 
		ScrFactory.getGUIEnviroment().display("" +  USAGE_EXAMPLE_2);
		return 0;
	}
	


}
