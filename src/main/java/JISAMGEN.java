/*
 * Defines and creates indexed files through the runtime routine I$IO, either by prompting for
 * record size, keys and key segments or by replaying definitions stored one per record in a
 * session file. main() runs the program in a loop that handles run-unit changes and stop-run exit
 * codes, and call() stores an optional session filename and directory before starting perform().
 * Interactive answers are packed into LOGICAL-INFO, PHYSICAL-INFO and a comma-separated
 * KEYS-DESCRIPTION, and a saved session also gets the definition as one record. Replay splits each
 * record back into the same fields for the same I$IO call. The paragraphs share state only through
 * instance fields, so call order matters.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;

/**
 * One instance holds all working storage and both file handles, and the paragraph methods pass
 * data to each other only through these fields, never through parameters.
 */
public class JISAMGEN implements VelteraClass, VelteraCall {

    /**
     * Command-line arguments, copied here by main(); call() works from its own ARGV parameter
     * instead.
     */
    String[] gArgs;

    public static void main(final String[] gArgs) {
        int errCode;
        // ARGV starts as the command-line array and is what call() receives, so the first argument
        // becomes the session filename and the second the session directory.
        Object[] ARGV = gArgs;
        ScreenUtility.setGuiFactory();
        VelteraCall main = (VelteraCall) new JISAMGEN();
        Factory scrGenvFactory = Factory.get();
        // The test is true for the object just built two lines above, so the arguments are stored
        // on it once before the loop starts.
        if (main instanceof JISAMGEN)
            ((JISAMGEN) main).gArgs = gArgs;
        scrGenvFactory.gArgs = gArgs;
        final Logger logger = LoggerFactory.get(2);
        // Loops only to restart with another program: a NewRunUnitException swaps in its call
        // object and arguments and goes round again, while a normal return, a stop-run or any
        // other exception sets errCode and breaks out.
        for (;;) {
            try {
                Factory.activeCallsPush(main, gArgs);
                if (logger != null)
                    logger.info("ENTER PROGRAM 'JISAMGEN' {"); //$NON-NLS-1$
                // call() returns RETURN-CODE or the value carried by a GobackException, and its
                // integer becomes the process exit status; for example a RETURN-CODE of 0 gives
                // exit status 0.
                errCode = ((CobolVar) main.call(ARGV)).toint();
                break;
            } catch (NewRunUnitException nrunex) {
                // Pops the entry pushed at the top of this iteration before the next iteration
                // pushes the new program, so the active-call stack does not grow with each
                // restart.
                Factory.activeCallsPop();
                main = nrunex.call;
                ARGV = nrunex.argv;
            } catch (StopRunException sr) {
                // A stop-run carries its own exit code; CHECK_SEQ_FILE and OPEN_SEQ_FILE throw one
                // built from the current RETURN-CODE.
                errCode = sr.getExitCode();
                break;
            } catch (Exception ex) {
                // Any other failure is shown in an error box and ends the run with status 255.
                ErrorBox.show(ex);
                errCode = 255;
                break;
            } finally {
                // The finally block runs on every iteration, so the exit line is logged once per
                // attempt, including attempts ended by a new run unit.
                if (logger != null)
                    logger.info("EXIT PROGRAM 'JISAMGEN' }"); //$NON-NLS-1$
            }
        }
        // Factory.stopRun receives the code first, then the JVM exits with the same value; nothing
        // after these two lines runs.
        Factory.stopRun(errCode);
        System.exit(errCode);
    }

    @Override
    public int velteraVersion() {
        return 705;
    }

    @Override
    public int velteraRequired() {
        return 696;
    }

    /**
     * Compile options checked against the runtime by the static block below when the class loads.
     */
    public final static String[] $comp_flags$ = new String[] { "JISAMGEN", "-jj", "-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/../veryant-samples/src/cobol/copy", "-st" };

    static {
        // Runs once at class load, before main() builds the first instance.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
            // the runtime has no compile flag check
        }
    }

/**
 * Eight-byte binary RETURN-CODE, starting at ZERO; it receives each I$IO result and is what call()
 * returns when the goback carries no value.
 */
private byte[] RETURN_CODE_MEM;
private com.veltera.types.NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private com.veltera.types.PicX TRANSACTION_STATUS; /* pic x(2) */
private Throwable EXCEPTION_OBJECT;
/**
 * Record area of the session file: 32767 bytes overlaid by LSEQ and REC-LSEQ, the record LSEQ_FILE
 * reads into and writes from; MAX_LSEQ holds the same size for the remaining-length calculation in
 * READ_SEQ_FILE.
 */
byte[] LSEQ_FILE_MEM;
private com.veltera.types.PicX LSEQ; /* pic x(32767) */
private com.veltera.types.PicX REC_LSEQ; /* pic x(32767) */
/**
 * Record area for TRANSSEQ_FILE, laid out the same way as the session file's.
 */
byte[] TRANSSEQ_FILE_MEM;
private com.veltera.types.PicX TRANSSEQ; /* pic x(32767) */
private com.veltera.types.PicX TRANS_SEQ; /* pic x(32767) */
/**
 * One-byte function code passed first to each I$IO call: CHECK_EXISTING sets it to ONE, the two
 * create calls set it to THREE.
 */
private byte[] IO_FUNCTION_MEM;
private com.veltera.types.NumericVar IO_FUNCTION; /* comp-x */
/**
 * Two-byte error number obtained through getSharedMem under the name F_ERRNO instead of private
 * memory; it is displayed after an I$IO create returns zero.
 */
private byte[] F_ERRNO_MEM;
private com.veltera.types.NumericVar F_ERRNO; /* comp-n */
private byte[] OPEN_MODE_MEM;
private com.veltera.types.NumericVar OPEN_MODE; /* comp-n */
/**
 * 26-byte text group handed to I$IO: max size (10 digits), comma, min size (10), comma, key count
 * (3) and a low-value end byte, 10+1+10+1+3+1 = 26. With 100-byte records and one key it reads
 * 0000000100,0000000100,001 followed by the low-value.
 */
private byte[] LOGICAL_INFO_MEM;
private com.veltera.types.PicX LOGICAL_INFO; /* pic x(26) */
private com.veltera.types.NumericVar MAX_REC_SIZE; /* pic 9(10)display-acu */
private com.veltera.types.PicX L_COMMA_1; /* pic x(1) */
private com.veltera.types.NumericVar MIN_REC_SIZE; /* pic 9(10)display-acu */
private com.veltera.types.PicX L_COMMA_2; /* pic x(1) */
private com.veltera.types.NumericVar NUM_KEYS; /* pic 9(3)display-acu */
private com.veltera.types.PicX L_END; /* pic x(1) */
/**
 * 25-byte group in the same style: block multiple (2), pre-allocation (7), extension (7),
 * compression (3) and encrypted flag (1), each followed by a comma except the flag, which is
 * followed by a low-value end byte; 2+1+7+1+7+1+3+1+1+1 = 25.
 */
private byte[] PHYSICAL_INFO_MEM;
private com.veltera.types.PicX PHYSICAL_INFO; /* pic x(25) */
private com.veltera.types.NumericVar BLOCK_MULTIPLE; /* pic 9(2)display-acu */
private com.veltera.types.PicX P_COMMA_1; /* pic x(1) */
private com.veltera.types.NumericVar PRE_ALLOCATION_AMOUNT; /* pic 9(7)display-acu */
private com.veltera.types.PicX P_COMMA_2; /* pic x(1) */
private com.veltera.types.NumericVar EXTENSION_AMOUNT; /* pic 9(7)display-acu */
private com.veltera.types.PicX P_COMMA_3; /* pic x(1) */
private com.veltera.types.NumericVar COMPRESSION_FACTOR; /* pic 9(3)display-acu */
private com.veltera.types.PicX P_COMMA_4; /* pic x(1) */
private com.veltera.types.NumericVar ENCRYPTED_FLAG; /* pic 9(1)display-acu */
private com.veltera.types.PicX P_END; /* pic x(1) */
/**
 * Per-segment table; KEY-SIZE and KEY-OFFSET are addressed by SEG-INDX from 1, and GET_KEYS_INFO
 * keeps the segment count within 1 to 16, the number of occurrences.
 */
private byte[] KEY_INFO_MEM;
private com.veltera.types.PicX KEY_INFO; /* pic x(245) */
private com.veltera.types.PicX KEY_DATA; /* pic x(244) */
private com.veltera.types.NumericVar NUM_SEGS; /* pic 9(2)display-acu */
private com.veltera.types.PicX K_COMMA_1; /* pic x(1) */
private com.veltera.types.NumericVar DUPS_ALLOWED; /* pic 9(1)display-acu */
private com.veltera.types.PicX SEG_INFO; /* pic x(15)occurs 16 */
private com.veltera.types.PicX K_COMMA_2; /* pic x(1)occurs 16 */
private com.veltera.types.NumericVar KEY_SIZE; /* pic 9(3)display-acu occurs 16 */
private com.veltera.types.PicX K_COMMA_3; /* pic x(1)occurs 16 */
private com.veltera.types.NumericVar KEY_OFFSET; /* pic 9(10)display-acu occurs 16 */
private com.veltera.types.PicX K_END; /* pic x(1) */
/**
 * Receives the system information accepted in MAIN; only its first 10 characters,
 * OPERATING-SYSTEM, are examined.
 */
private byte[] SYSTEM_INFORMATION_MEM;
private com.veltera.types.PicX SYSTEM_INFORMATION; /* pic x(66) */
private com.veltera.types.PicX OPERATING_SYSTEM; /* pic x(10) */
/**
 * Two-character status of the last session-file operation, compared with ZERO_2 for success and
 * TEN_STR for end of file.
 */
private byte[] SEQ_STATUS_MEM;
private com.veltera.types.PicX SEQ_STATUS; /* pic x(2) */
/**
 * SESSION-FILENAME and SESSION-DIRECTORY start as spaces; call() fills them from the arguments,
 * and a blank filename makes MAIN choose interactive mode.
 */
private byte[] SESSION_FILENAME_MEM;
private com.veltera.types.PicX SESSION_FILENAME; /* pic x(256) */
private byte[] SESSION_DIRECTORY_MEM;
private com.veltera.types.PicX SESSION_DIRECTORY; /* pic x(256) */
/**
 * Pointer for the ';' UNSTRING in READ_SEQ_FILE: set to 1 before it and left just past the
 * delimiter after it.
 */
private byte[] STR_POINTER_MEM;
private com.veltera.types.NumericVar STR_POINTER; /* pic 9(5)display-acu */
private byte[] JISAM_FILENAME_MEM;
private com.veltera.types.PicX JISAM_FILENAME; /* pic x(256) */
/**
 * NAMELEN and PATHLEN hold the length of a name up to its first low-value, used to drop the
 * padding when a name is displayed or joined.
 */
private byte[] NAMELEN_MEM;
private com.veltera.types.NumericVar NAMELEN; /* pic 9(3)display-acu */
private byte[] PATHLEN_MEM;
private com.veltera.types.NumericVar PATHLEN; /* pic 9(3)display-acu */
private byte[] RESPONSE_MEM;
private com.veltera.types.PicX RESPONSE; /* pic x(1) */
private byte[] SESSION_RESPONSE_MEM;
private com.veltera.types.PicX SESSION_RESPONSE; /* pic x(1) */
/**
 * KEY-INDX counts keys from 1 to NUM-KEYS and SEG-INDX counts segments from 1 to NUM-SEGS; NUM is
 * the next free 1-based position in KEYS-DESCRIPTION.
 */
private byte[] KEY_INDX_MEM;
private com.veltera.types.NumericVar KEY_INDX; /* pic 9(3)display-acu */
private byte[] SEG_INDX_MEM;
private com.veltera.types.NumericVar SEG_INDX; /* pic 9(3)display-acu */
private byte[] NUM_MEM;
private com.veltera.types.NumericVar NUM; /* pic 9(5)display-acu */
private byte[] TRANSTABLE_FILENAME_MEM;
private com.veltera.types.PicX TRANSTABLE_FILENAME; /* pic x(256) */
/**
 * Comma-separated key text sent to I$IO, built by GET_KEYS_INFO and GET_SEGMENT_INFO or copied
 * from a session record; WK-KEYS-DESCRIPTION receives the part of a record before its ';'.
 */
private byte[] KEYS_DESCRIPTION_MEM;
private com.veltera.types.PicX KEYS_DESCRIPTION; /* pic x(1024) */
private byte[] WK_KEYS_DESCRIPTION_MEM;
private com.veltera.types.PicX WK_KEYS_DESCRIPTION; /* pic x(1024) */
private byte[] ALT_NUM_MEM;
private com.veltera.types.NumericVar ALT_NUM; /* pic 9(2)display-acu */
private byte[] RECLEN_MEM;
private com.veltera.types.NumericVar RECLEN; /* pic 9(5)display-acu */
/**
 * Loop flag of the prompt paragraphs: set to ZERO before a prompt loop and to ONE once an answer
 * is accepted.
 */
private byte[] PROMPT_STATUS_MEM;
private com.veltera.types.NumericVar PROMPT_STATUS; /* comp-x */
private byte[] CHAR_DUPS_MEM;
private com.veltera.types.PicX CHAR_DUPS; /* pic x(1) */
/**
 * One-character path separator chosen in MAIN and placed between the session directory and each
 * file name in READ_SEQ_FILE.
 */
private byte[] PATH_TYPE_MEM;
private com.veltera.types.PicX PATH_TYPE; /* pic x(1) */
/**
 * Line-sequential session file over REC-LSEQ; CHECK_SEQ_FILE or OPEN_SEQ_FILE opens it, and
 * OPEN_OUTPUT_JISAM or CLOSE_SEQ_FILE closes it.
 */
com.veltera.io.CobolFile LSEQ_FILE;
com.veltera.io.CobolFile TRANSSEQ_FILE;

	/**
	 * Finalizes both file handles through their DataStream type; CHECK_SEQ_FILE and OPEN_SEQ_FILE
	 * call it just before stopping the run, and as an override of Object.finalize it can also be
	 * invoked by the garbage collector.
	 */
	public void finalize() {
			((com.veltera.io.DataStream)LSEQ_FILE).finalize();
			((com.veltera.io.DataStream)TRANSSEQ_FILE).finalize();
	} // end of finalize()

    /**
     * Calls getMemory() on each working-storage item from IO-FUNCTION to PATH-TYPE in declaration
     * order and discards the results; items inside file records and RETURN-CODE are not included.
     */
    public void syncMemory() {
    	IO_FUNCTION.getMemory();
    	F_ERRNO.getMemory();
    	OPEN_MODE.getMemory();
    	LOGICAL_INFO.getMemory();
    	PHYSICAL_INFO.getMemory();
    	KEY_INFO.getMemory();
    	SYSTEM_INFORMATION.getMemory();
    	SEQ_STATUS.getMemory();
    	SESSION_FILENAME.getMemory();
    	SESSION_DIRECTORY.getMemory();
    	STR_POINTER.getMemory();
    	JISAM_FILENAME.getMemory();
    	NAMELEN.getMemory();
    	PATHLEN.getMemory();
    	RESPONSE.getMemory();
    	SESSION_RESPONSE.getMemory();
    	KEY_INDX.getMemory();
    	SEG_INDX.getMemory();
    	NUM.getMemory();
    	TRANSTABLE_FILENAME.getMemory();
    	KEYS_DESCRIPTION.getMemory();
    	WK_KEYS_DESCRIPTION.getMemory();
    	ALT_NUM.getMemory();
    	RECLEN.getMemory();
    	PROMPT_STATUS.getMemory();
    	CHAR_DUPS.getMemory();
    	PATH_TYPE.getMemory();
    }

/**
 * Literals shared by all instances. SPACE and SPACE_STR both hold one space: SPACE is compared
 * with whole fields and used as the padding to replace in INSPECT, SPACE_STR is compared with
 * one-character answers.
 */
static final com.veltera.types.PicX PROMPT_SEGMENTS = com.veltera.rts.Factory.getStrLiteral("Enter number of segments (1-16):");
static final com.veltera.types.PicX ENV_EXTEND_CREATES = com.veltera.rts.Factory.getStrLiteral("file.extend_creates");
static final com.veltera.types.PicX ZERO_STR = com.veltera.rts.Factory.getStrLiteral("0");
static final com.veltera.types.PicX WINDOWS_NAME = com.veltera.rts.Factory.getStrLiteral("WINDOWS");
static final com.veltera.types.PicX EXISTS_MSG = com.veltera.rts.Factory.getStrLiteral(": File already exists");
static final com.veltera.types.PicX ENV_STRIP_TRAILING = com.veltera.rts.Factory.getStrLiteral("file.strip_trailing_spaces");
static final com.veltera.types.PicX PROMPT_OFFSET = com.veltera.rts.Factory.getStrLiteral("Enter segment offset:[0] ");
static final com.veltera.types.PicX JISAM_VALUE = com.veltera.rts.Factory.getStrLiteral("jisam");
static final com.veltera.types.PicX WIN8 = com.veltera.rts.Factory.getStrLiteral("Windows 8");
static final com.veltera.types.PicX MSG_CHECK_DEF = com.veltera.rts.Factory.getStrLiteral("check file 'isfilesys.def' for definition");
static final com.veltera.types.PicX YES_LOWER = com.veltera.rts.Factory.getStrLiteral("y");
/**
 * OPERATING-SYSTEM is 10 characters long, so each of the ten system names compared with it is at
 * most 10 characters, and longer system names are matched by their first 10, as WIN_SE and WIN_VI
 * show.
 */
static final com.veltera.types.PicX WIN_SE = com.veltera.rts.Factory.getStrLiteral("Windows Se");
static final com.veltera.types.PicX SEP_DASH = com.veltera.rts.Factory.getStrLiteral(" -- ");
static final com.veltera.types.PicX NO_UPPER = com.veltera.rts.Factory.getStrLiteral("N");
static final com.veltera.types.PicX MSG_NUMBER = com.veltera.rts.Factory.getStrLiteral("Please provide a number: ");
static final com.veltera.types.PicX SPACE_STR = com.veltera.rts.Factory.getStrLiteral(" ");
static final com.veltera.types.PicX TEN_STR = com.veltera.rts.Factory.getStrLiteral("10");
static final com.veltera.types.PicX PROMPT_KEYS = com.veltera.rts.Factory.getStrLiteral("Enter the # of keys [1]:");
static final com.veltera.types.PicX PROMPT_SESSION_NAME = com.veltera.rts.Factory.getStrLiteral("Enter session filename: ");
static final com.veltera.types.PicX LABEL_PRIMARY = com.veltera.rts.Factory.getStrLiteral("-- Primary key -- ");
static final com.veltera.types.PicX WIN20 = com.veltera.rts.Factory.getStrLiteral("Windows 20");
static final com.veltera.types.PicX COMMA = com.veltera.rts.Factory.getStrLiteral(",");
static final com.veltera.types.PicX MSG_JISAM_FILE = com.veltera.rts.Factory.getStrLiteral("JISAM file ");
static final com.veltera.types.PicX SLASH = com.veltera.rts.Factory.getStrLiteral("/");
static final com.veltera.types.PicX PROMPT_DUPS = com.veltera.rts.Factory.getStrLiteral("Duplicates allowed [N]?");
static final com.veltera.types.PicX WIN7 = com.veltera.rts.Factory.getStrLiteral("Windows 7");
static final com.veltera.types.PicX COLON_SPACE = com.veltera.rts.Factory.getStrLiteral(": ");
static final com.veltera.types.PicX MSG_MAX16 = com.veltera.rts.Factory.getStrLiteral("Please provide a number <= 16: ");
static final com.veltera.types.NumericVar SIXTEEN = com.veltera.rts.Factory.getNumLiteral(16L,2,0,false);
static final com.veltera.types.PicX SEMICOLON = com.veltera.rts.Factory.getStrLiteral(";");
static final com.veltera.types.NumericVar THREE = com.veltera.rts.Factory.getNumLiteral(3L,1,0,false);
static final com.veltera.types.NumericVar TWO = com.veltera.rts.Factory.getNumLiteral(2L,1,0,false);
static final com.veltera.types.NumericVar ONE = com.veltera.rts.Factory.getNumLiteral(1L,1,0,false);
static final com.veltera.types.NumericVar ZERO = com.veltera.rts.Factory.getNumLiteral(0L,1,0,false);
static final com.veltera.types.PicX MSG_ERRNO = com.veltera.rts.Factory.getStrLiteral("error from i$io 'f-errno' = ");
static final com.veltera.types.PicX PROMPT_ANOTHER = com.veltera.rts.Factory.getStrLiteral("Generate another file?");
static final com.veltera.types.NumericVar TEN = com.veltera.rts.Factory.getNumLiteral(10L,2,0,false);
static final com.veltera.types.PicX WINXP = com.veltera.rts.Factory.getStrLiteral("Windows XP");
static final com.veltera.types.PicX PROMPT_SEG_SIZE = com.veltera.rts.Factory.getStrLiteral("Enter segment size: ");
static final com.veltera.types.PicX WIN_VI = com.veltera.rts.Factory.getStrLiteral("Windows Vi");
static final com.veltera.types.PicX ENV_INDEX = com.veltera.rts.Factory.getStrLiteral("file.index");
static final com.veltera.types.PicX SPACE = com.veltera.rts.Factory.getStrLiteral(" ");
/**
 * All-0x00 figurative constant: the terminator that I$IO names and the length counts rely on, and
 * the starting value of the L-END, P-END and K-END bytes.
 */
static final com.veltera.types.LiteralAll LOW_VALUES = com.veltera.rts.Factory.getAllLiteral(new byte[]{0x00});
static final com.veltera.types.PicX MSG_YN = com.veltera.rts.Factory.getStrLiteral("Please respond with 'Y' or 'N': ");
static final com.veltera.types.PicX BACKSLASH = com.veltera.rts.Factory.getStrLiteral("\\");
static final com.veltera.types.PicX MSG_ERROR_ON = com.veltera.rts.Factory.getStrLiteral("error on ");
static final com.veltera.types.PicX MSG_CREATED = com.veltera.rts.Factory.getStrLiteral(" created. ");
static final com.veltera.types.PicX ONE_STR = com.veltera.rts.Factory.getStrLiteral("1");
static final com.veltera.types.PicX PROMPT_FILENAME = com.veltera.rts.Factory.getStrLiteral("Enter JISAM filename:");
static final com.veltera.types.PicX NO_LOWER = com.veltera.rts.Factory.getStrLiteral("n");
static final com.veltera.types.PicX ENV_ERRORS_OK = com.veltera.rts.Factory.getStrLiteral("errors_ok");
static final com.veltera.types.PicX MSG_BAD_NAME = com.veltera.rts.Factory.getStrLiteral("error in filename");
static final com.veltera.types.NumericVar ZERO_2 = com.veltera.rts.Factory.getNumLiteral(0L,2,0,false);
static final com.veltera.types.PicX PROMPT_MAX_REC = com.veltera.rts.Factory.getStrLiteral("Enter the maximum record size:");
static final com.veltera.types.PicX WIN95 = com.veltera.rts.Factory.getStrLiteral("Windows 95");
static final com.veltera.types.PicX WIN98 = com.veltera.rts.Factory.getStrLiteral("Windows 98");
static final com.veltera.types.PicX WINME = com.veltera.rts.Factory.getStrLiteral("Windows Me");
static final com.veltera.types.PicX PROMPT_SAVE = com.veltera.rts.Factory.getStrLiteral("Save this session [Y]?");
static final com.veltera.types.PicX MSG_BAD_NAME_SP = com.veltera.rts.Factory.getStrLiteral("error in filename ");
static final com.veltera.types.PicX LABEL_ALT = com.veltera.rts.Factory.getStrLiteral("-- Alternate key ");
/**
 * Size of the session record, used in READ_SEQ_FILE to measure how much of the record follows the
 * ';'.
 */
static final com.veltera.types.NumericVar MAX_LSEQ = com.veltera.rts.Factory.getNumLiteral(32767L,5,0,false);

public Object call(Object[] ARGV) {
	com.veltera.rts.Version.checkVersion(this);
	// Maps the argument count to a case: null or an empty array gives -1 and stores nothing, one
	// argument gives case 0, and two or more enter default, which stores ARGV[1] as the directory
	// and falls into case 0 for ARGV[0]. Example: {"s.txt","out"} sets SESSION-FILENAME to s.txt
	// and SESSION-DIRECTORY to out; a third argument is ignored.
	switch (ARGV==null ? -1 : ARGV.length - 1) {
	case -1:
			break;
	default :
			// CobolVar arguments are moved with their own type; any other object goes through
			// set(Object).
			if (ARGV[1] instanceof CobolVar)
				this.SESSION_DIRECTORY.set((CobolVar)ARGV[1]);
			else this.SESSION_DIRECTORY.set(ARGV[1]);
			// falls through to set the session filename
	case 0 : 
			if (ARGV[0] instanceof CobolVar)
				this.SESSION_FILENAME.set((CobolVar)ARGV[0]);
			else this.SESSION_FILENAME.set(ARGV[0]);
	}
   try {
		// MAIN ends with a GobackException on both of its paths, so this perform leaves through
		// that exception instead of falling into paragraph 2.
		perform(1,29);
	} catch (com.veltera.rts.GobackException e) {
		// A goback without a value falls through to return RETURN-CODE, the last I$IO result.
		if (e.getReturnValue()!=null) return e.getReturnValue();
	}
	return RETURN_CODE;
}

// Runs the paragraphs from startPar on, falling through until stopPar has run
public void perform(int startPar, int stopPar) {
        // Each case runs one paragraph and, unless it is stopPar, falls into the next case, so
        // perform(4,5) runs SAVE_SESSION then SAVE_SESSION_EXIT and stops. A paragraph's return
        // value is overwritten by the next one; a GotoException restarts the switch at its parNum,
        // an ExitSectionException ends the loop, and other exceptions leave the method.
        boolean looping = true;
        int nextPar = startPar;
        while (looping) {
            try {
                switch (nextPar) {
                case 1:
                    nextPar = MAIN();
                    if (stopPar == 1) { looping = false; break; }
                case 2:
                    nextPar = USER_PROMPTS();
                    if (stopPar == 2) { looping = false; break; }
                case 3:
                    nextPar = USER_PROMPTS_EXIT();
                    if (stopPar == 3) { looping = false; break; }
                case 4:
                    nextPar = SAVE_SESSION();
                    if (stopPar == 4) { looping = false; break; }
                case 5:
                    nextPar = SAVE_SESSION_EXIT();
                    if (stopPar == 5) { looping = false; break; }
                case 6:
                    nextPar = NAME_SESSION();
                    if (stopPar == 6) { looping = false; break; }
                case 7:
                    nextPar = NAME_SESSION_EXIT();
                    if (stopPar == 7) { looping = false; break; }
                case 8:
                    nextPar = ENTER_FILENAME();
                    if (stopPar == 8) { looping = false; break; }
                case 9:
                    nextPar = ENTER_FILENAME_EXIT();
                    if (stopPar == 9) { looping = false; break; }
                case 10:
                    nextPar = CHECK_EXISTING();
                    if (stopPar == 10) { looping = false; break; }
                case 11:
                    nextPar = CHECK_EXISTING_EXIT();
                    if (stopPar == 11) { looping = false; break; }
                case 12:
                    nextPar = GET_OUTPUT_PARMS();
                    if (stopPar == 12) { looping = false; break; }
                case 13:
                    nextPar = GET_OUTPUT_PARMS_EXIT();
                    if (stopPar == 13) { looping = false; break; }
                case 14:
                    nextPar = GET_KEYS_INFO();
                    if (stopPar == 14) { looping = false; break; }
                case 15:
                    nextPar = GET_KEYS_INFO_EXIT();
                    if (stopPar == 15) { looping = false; break; }
                case 16:
                    nextPar = GET_SEGMENT_INFO();
                    if (stopPar == 16) { looping = false; break; }
                case 17:
                    nextPar = GET_SEGMENT_INFO_EXIT();
                    if (stopPar == 17) { looping = false; break; }
                case 18:
                    nextPar = OPEN_OUTPUT_JISAM();
                    if (stopPar == 18) { looping = false; break; }
                case 19:
                    nextPar = OPEN_OUTPUT_JISAM_EXIT();
                    if (stopPar == 19) { looping = false; break; }
                case 20:
                    nextPar = CHECK_SEQ_FILE();
                    if (stopPar == 20) { looping = false; break; }
                case 21:
                    nextPar = CHECK_SEQ_FILE_EXIT();
                    if (stopPar == 21) { looping = false; break; }
                case 22:
                    nextPar = PROCESS_SESSION_FILENAME();
                    if (stopPar == 22) { looping = false; break; }
                case 23:
                    nextPar = PROCESS_SESSION_FILENAME_EXIT();
                    if (stopPar == 23) { looping = false; break; }
                case 24:
                    nextPar = OPEN_SEQ_FILE();
                    if (stopPar == 24) { looping = false; break; }
                case 25:
                    nextPar = OPEN_SEQ_FILE_EXIT();
                    if (stopPar == 25) { looping = false; break; }
                case 26:
                    nextPar = READ_SEQ_FILE();
                    if (stopPar == 26) { looping = false; break; }
                case 27:
                    nextPar = READ_SEQ_FILE_EXIT();
                    if (stopPar == 27) { looping = false; break; }
                case 28:
                    nextPar = CLOSE_SEQ_FILE();
                    if (stopPar == 28) { looping = false; break; }
                case 29:
                    nextPar = CLOSE_SEQ_FILE_EXIT();
                    if (stopPar == 29) { looping = false; break; }
                // Reached after paragraph 29, or at once for a start number outside 1 to 29, which
                // then runs nothing.
                default:
                    looping = false;
                }
            } catch (com.veltera.rts.GotoException e) {
                nextPar = e.parNum;
            }  catch (com.veltera.rts.ExitSectionException e) {
                looping = false;                
            }
        }
    }

	/**
	 * Allocates each item's memory and builds its view; a group is built before the items inside
	 * it, since each subordinate view is made from its parent with an offset and length. The fifth
	 * argument is the starting value, such as COMMA for separator bytes and LOW_VALUES for end
	 * bytes.
	 */
	public JISAMGEN() {
	    // The record items must exist before the two files that are built on them at the end of
	    // this constructor.
	    LSEQ_FILE_MEM  = com.veltera.rts.Factory.getMem(32767);
	    LSEQ = com.veltera.rts.Factory.getVarAlphanum(LSEQ_FILE_MEM,0,32767,false,null,null,null,"LSEQ",false,false);
	    REC_LSEQ = com.veltera.rts.Factory.getVarAlphanum(LSEQ,0,32767,false,null,null,null,"REC-LSEQ",false,false);
	    TRANSSEQ_FILE_MEM  = com.veltera.rts.Factory.getMem(32767);
	    TRANSSEQ = com.veltera.rts.Factory.getVarAlphanum(TRANSSEQ_FILE_MEM,0,32767,false,null,null,null,"TRANSSEQ",false,false);
	    TRANS_SEQ = com.veltera.rts.Factory.getVarAlphanum(TRANSSEQ,0,32767,false,null,null,null,"TRANS-SEQ",false,false);
		IO_FUNCTION_MEM = com.veltera.rts.Factory.getMem(1);
		IO_FUNCTION = com.veltera.rts.Factory.getVarCompX(IO_FUNCTION_MEM,0,1,false,null,null,null,"IO-FUNCTION",false,3,0,false,false,false);
		F_ERRNO_MEM = com.veltera.rts.Factory.getSharedMem("F_ERRNO",2);
		F_ERRNO = com.veltera.rts.Factory.getVarCompN(F_ERRNO_MEM,0,2,true,null,null,null,"F-ERRNO",false,0,0,true,false,false);
		OPEN_MODE_MEM = com.veltera.rts.Factory.getMem(2);
		OPEN_MODE = com.veltera.rts.Factory.getVarCompN(OPEN_MODE_MEM,0,2,false,null,null,null,"OPEN-MODE",false,0,0,true,false,false);
		LOGICAL_INFO_MEM = com.veltera.rts.Factory.getMem(26);
		LOGICAL_INFO = com.veltera.rts.Factory.getVarAlphanum(LOGICAL_INFO_MEM,0,26,false,null,null,null,"LOGICAL-INFO",false,false);
		// MAX-REC-SIZE takes offsets 0 to 9, so its comma sits at 10 and MIN-REC-SIZE starts at
		// 11; each offset is the previous offset plus that item's length plus one separator byte.
		MAX_REC_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(LOGICAL_INFO,0,10,false,null,null,null,"MAX-REC-SIZE",false,10,0,false,false,false);
		L_COMMA_1 = com.veltera.rts.Factory.getVarAlphanum(LOGICAL_INFO,10,1,false,COMMA,null,null,"L-COMMA-1",false,false);
		MIN_REC_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(LOGICAL_INFO,11,10,false,null,null,null,"MIN-REC-SIZE",false,10,0,false,false,false);
		L_COMMA_2 = com.veltera.rts.Factory.getVarAlphanum(LOGICAL_INFO,21,1,false,COMMA,null,null,"L-COMMA-2",false,false);
		NUM_KEYS = com.veltera.rts.Factory.getVarDisplayAcu(LOGICAL_INFO,22,3,false,null,null,null,"NUM-KEYS",false,3,0,false,false,false);
		L_END = com.veltera.rts.Factory.getVarAlphanum(LOGICAL_INFO,25,1,false,LOW_VALUES,null,null,"L-END",false,false);
		PHYSICAL_INFO_MEM = com.veltera.rts.Factory.getMem(25);
		PHYSICAL_INFO = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO_MEM,0,25,false,null,null,null,"PHYSICAL-INFO",false,false);
		BLOCK_MULTIPLE = com.veltera.rts.Factory.getVarDisplayAcu(PHYSICAL_INFO,0,2,false,null,null,null,"BLOCK-MULTIPLE",false,2,0,false,false,false);
		P_COMMA_1 = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO,2,1,false,COMMA,null,null,"P-COMMA-1",false,false);
		PRE_ALLOCATION_AMOUNT = com.veltera.rts.Factory.getVarDisplayAcu(PHYSICAL_INFO,3,7,false,null,null,null,"PRE-ALLOCATION-AMOUNT",false,7,0,false,false,false);
		P_COMMA_2 = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO,10,1,false,COMMA,null,null,"P-COMMA-2",false,false);
		EXTENSION_AMOUNT = com.veltera.rts.Factory.getVarDisplayAcu(PHYSICAL_INFO,11,7,false,null,null,null,"EXTENSION-AMOUNT",false,7,0,false,false,false);
		P_COMMA_3 = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO,18,1,false,COMMA,null,null,"P-COMMA-3",false,false);
		COMPRESSION_FACTOR = com.veltera.rts.Factory.getVarDisplayAcu(PHYSICAL_INFO,19,3,false,null,null,null,"COMPRESSION-FACTOR",false,3,0,false,false,false);
		P_COMMA_4 = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO,22,1,false,COMMA,null,null,"P-COMMA-4",false,false);
		ENCRYPTED_FLAG = com.veltera.rts.Factory.getVarDisplayAcu(PHYSICAL_INFO,23,1,false,null,null,null,"ENCRYPTED-FLAG",false,1,0,false,false,false);
		P_END = com.veltera.rts.Factory.getVarAlphanum(PHYSICAL_INFO,24,1,false,LOW_VALUES,null,null,"P-END",false,false);
		KEY_INFO_MEM = com.veltera.rts.Factory.getMem(245);
		KEY_INFO = com.veltera.rts.Factory.getVarAlphanum(KEY_INFO_MEM,0,245,false,null,null,null,"KEY-INFO",false,false);
		KEY_DATA = com.veltera.rts.Factory.getVarAlphanum(KEY_INFO,0,244,false,null,null,null,"KEY-DATA",false,false);
		NUM_SEGS = com.veltera.rts.Factory.getVarDisplayAcu(KEY_DATA,0,2,false,null,null,null,"NUM-SEGS",false,2,0,false,false,false);
		K_COMMA_1 = com.veltera.rts.Factory.getVarAlphanum(KEY_DATA,2,1,false,COMMA,null,null,"K-COMMA-1",false,false);
		DUPS_ALLOWED = com.veltera.rts.Factory.getVarDisplayAcu(KEY_DATA,3,1,false,null,null,null,"DUPS-ALLOWED",false,1,0,false,false,false);
		// SEG-INFO repeats 16 times with a 15-byte stride, as the two int arrays give; the items
		// built from it take the same stride and count and are addressed with at() or atNC().
		SEG_INFO = com.veltera.rts.Factory.getVarAlphanum(KEY_DATA,4,15,false,null,new int[]{15},new int[]{16},"SEG-INFO",false,false);
		K_COMMA_2 = com.veltera.rts.Factory.getVarAlphanum(SEG_INFO,4,1,false,COMMA,new int[]{15},new int[]{16},"K-COMMA-2",false,false);
		KEY_SIZE = com.veltera.rts.Factory.getVarDisplayAcu(SEG_INFO,5,3,false,null,new int[]{15},new int[]{16},"KEY-SIZE",false,3,0,false,false,false);
		K_COMMA_3 = com.veltera.rts.Factory.getVarAlphanum(SEG_INFO,8,1,false,COMMA,new int[]{15},new int[]{16},"K-COMMA-3",false,false);
		KEY_OFFSET = com.veltera.rts.Factory.getVarDisplayAcu(SEG_INFO,9,10,false,null,new int[]{15},new int[]{16},"KEY-OFFSET",false,10,0,false,false,false);
		K_END = com.veltera.rts.Factory.getVarAlphanum(KEY_INFO,244,1,false,LOW_VALUES,null,null,"K-END",false,false);
		SYSTEM_INFORMATION_MEM = com.veltera.rts.Factory.getMem(66);
		SYSTEM_INFORMATION = com.veltera.rts.Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM,0,66,false,null,null,null,"SYSTEM-INFORMATION",false,false);
		OPERATING_SYSTEM = com.veltera.rts.Factory.getVarAlphanum(SYSTEM_INFORMATION,0,10,false,null,null,null,"OPERATING-SYSTEM",false,false);
		SEQ_STATUS_MEM = com.veltera.rts.Factory.getMem(2);
		SEQ_STATUS = com.veltera.rts.Factory.getVarAlphanum(SEQ_STATUS_MEM,0,2,false,null,null,null,"SEQ-STATUS",false,false);
		SESSION_FILENAME_MEM = com.veltera.rts.Factory.getMem(256);
		SESSION_FILENAME = com.veltera.rts.Factory.getVarAlphanum(SESSION_FILENAME_MEM,0,256,false,SPACE,null,null,"SESSION-FILENAME",false,false);
		SESSION_DIRECTORY_MEM = com.veltera.rts.Factory.getMem(256);
		SESSION_DIRECTORY = com.veltera.rts.Factory.getVarAlphanum(SESSION_DIRECTORY_MEM,0,256,false,SPACE,null,null,"SESSION-DIRECTORY",false,false);
		STR_POINTER_MEM = com.veltera.rts.Factory.getMem(5);
		STR_POINTER = com.veltera.rts.Factory.getVarDisplayAcu(STR_POINTER_MEM,0,5,false,null,null,null,"STR-POINTER",false,5,0,false,false,false);
		JISAM_FILENAME_MEM = com.veltera.rts.Factory.getMem(256);
		JISAM_FILENAME = com.veltera.rts.Factory.getVarAlphanum(JISAM_FILENAME_MEM,0,256,false,null,null,null,"JISAM-FILENAME",false,false);
		NAMELEN_MEM = com.veltera.rts.Factory.getMem(3);
		NAMELEN = com.veltera.rts.Factory.getVarDisplayAcu(NAMELEN_MEM,0,3,false,null,null,null,"NAMELEN",false,3,0,false,false,false);
		PATHLEN_MEM = com.veltera.rts.Factory.getMem(3);
		PATHLEN = com.veltera.rts.Factory.getVarDisplayAcu(PATHLEN_MEM,0,3,false,null,null,null,"PATHLEN",false,3,0,false,false,false);
		RESPONSE_MEM = com.veltera.rts.Factory.getMem(1);
		RESPONSE = com.veltera.rts.Factory.getVarAlphanum(RESPONSE_MEM,0,1,false,null,null,null,"RESPONSE",false,false);
		SESSION_RESPONSE_MEM = com.veltera.rts.Factory.getMem(1);
		SESSION_RESPONSE = com.veltera.rts.Factory.getVarAlphanum(SESSION_RESPONSE_MEM,0,1,false,null,null,null,"SESSION-RESPONSE",false,false);
		KEY_INDX_MEM = com.veltera.rts.Factory.getMem(3);
		KEY_INDX = com.veltera.rts.Factory.getVarDisplayAcu(KEY_INDX_MEM,0,3,false,ZERO,null,null,"KEY-INDX",false,3,0,false,false,false);
		SEG_INDX_MEM = com.veltera.rts.Factory.getMem(3);
		SEG_INDX = com.veltera.rts.Factory.getVarDisplayAcu(SEG_INDX_MEM,0,3,false,ZERO,null,null,"SEG-INDX",false,3,0,false,false,false);
		NUM_MEM = com.veltera.rts.Factory.getMem(5);
		NUM = com.veltera.rts.Factory.getVarDisplayAcu(NUM_MEM,0,5,false,null,null,null,"NUM",false,5,0,false,false,false);
		TRANSTABLE_FILENAME_MEM = com.veltera.rts.Factory.getMem(256);
		TRANSTABLE_FILENAME = com.veltera.rts.Factory.getVarAlphanum(TRANSTABLE_FILENAME_MEM,0,256,false,SPACE,null,null,"TRANSTABLE-FILENAME",false,false);
		KEYS_DESCRIPTION_MEM = com.veltera.rts.Factory.getMem(1024);
		KEYS_DESCRIPTION = com.veltera.rts.Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM,0,1024,false,null,null,null,"KEYS-DESCRIPTION",false,false);
		WK_KEYS_DESCRIPTION_MEM = com.veltera.rts.Factory.getMem(1024);
		WK_KEYS_DESCRIPTION = com.veltera.rts.Factory.getVarAlphanum(WK_KEYS_DESCRIPTION_MEM,0,1024,false,null,null,null,"WK-KEYS-DESCRIPTION",false,false);
		ALT_NUM_MEM = com.veltera.rts.Factory.getMem(2);
		ALT_NUM = com.veltera.rts.Factory.getVarDisplayAcu(ALT_NUM_MEM,0,2,false,null,null,null,"ALT-NUM",false,2,0,false,false,false);
		RECLEN_MEM = com.veltera.rts.Factory.getMem(5);
		RECLEN = com.veltera.rts.Factory.getVarDisplayAcu(RECLEN_MEM,0,5,false,null,null,null,"RECLEN",false,5,0,false,false,false);
		PROMPT_STATUS_MEM = com.veltera.rts.Factory.getMem(1);
		PROMPT_STATUS = com.veltera.rts.Factory.getVarCompX(PROMPT_STATUS_MEM,0,1,false,null,null,null,"PROMPT-STATUS",false,3,0,false,false,false);
		CHAR_DUPS_MEM = com.veltera.rts.Factory.getMem(1);
		CHAR_DUPS = com.veltera.rts.Factory.getVarAlphanum(CHAR_DUPS_MEM,0,1,false,null,null,null,"CHAR-DUPS",false,false);
		PATH_TYPE_MEM = com.veltera.rts.Factory.getMem(1);
		PATH_TYPE = com.veltera.rts.Factory.getVarAlphanum(PATH_TYPE_MEM,0,1,false,SPACE,null,null,"PATH-TYPE",false,false);
		// Both files are line sequential with 8-bit records and read into or write from the record
		// items built above.
		LSEQ_FILE = com.veltera.rts.Factory.getFileLineSeq8bit("LSEQ",REC_LSEQ,0,false);
		TRANSSEQ_FILE = com.veltera.rts.Factory.getFileLineSeq8bit("TRANSSEQ",TRANS_SEQ,0,false);
		RETURN_CODE_MEM = com.veltera.rts.Factory.getMem(8);
		RETURN_CODE = com.veltera.rts.Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEM = com.veltera.rts.Factory.getMem(2);
		TRANSACTION_STATUS = com.veltera.rts.Factory.getVarAlphanum(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
	}

    // Picks the path separator for the OS, then either prompts the user or replays a session file
    @SuppressWarnings("fallthrough")
    private final int MAIN() throws com.veltera.rts.GotoException{
        // Set before any file is opened, so it is already in force when the session file is opened
        // later in the run.
        com.veltera.rts.Factory.setEnv(ENV_STRIP_TRAILING.toString(),ONE_STR.toString());
        // System information is moved into the 66-byte group; the test below looks only at its
        // first 10 characters.
        com.veltera.rts.Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
        if (OPERATING_SYSTEM.compareTo(WIN95) == 0 || 
        	OPERATING_SYSTEM.compareTo(WIN98) == 0 || 
        	OPERATING_SYSTEM.compareTo(WINME) == 0 || 
        	OPERATING_SYSTEM.compareTo(WIN20) == 0 || 
        	OPERATING_SYSTEM.compareTo(WINXP) == 0 || 
        	OPERATING_SYSTEM.compareTo(WIN_VI) == 0 || 
        	OPERATING_SYSTEM.compareTo(WINDOWS_NAME) == 0 || 
        	OPERATING_SYSTEM.compareTo(WIN7) == 0 || 
        	OPERATING_SYSTEM.compareTo(WIN_SE) == 0 || 
        	OPERATING_SYSTEM.compareTo(WIN8) == 0) {
        	// Any of the ten Windows names gives a backslash separator and every other system a
        	// slash; for example OPERATING-SYSTEM "Windows XP" matches WINXP and PATH-TYPE becomes
        	// a backslash.
        	com.veltera.rts.Factory.cp(BACKSLASH.getMemory(),PATH_TYPE.getMemory(),PATH_TYPE.getOffset());
        } else com.veltera.rts.Factory.cp(SLASH.getMemory(),PATH_TYPE.getMemory(),PATH_TYPE.getOffset());
        // Set before any I$IO call, so the interactive and the replay paths both run with
        // file.index set to jisam.
        com.veltera.rts.Factory.setEnv(ENV_INDEX.toString(),JISAM_VALUE.toString());
        // A blank SESSION-FILENAME means call() received no filename, so the user is prompted;
        // otherwise the named session file is replayed.
        if (SESSION_FILENAME.compareTo(SPACE) == 0) {
        	USER_PROMPTS();
        	USER_PROMPTS_EXIT();
        	// Goback is thrown instead of returning, so perform never falls into USER_PROMPTS a
        	// second time.
        	throw com.veltera.rts.GobackException.go;
        }
        PROCESS_SESSION_FILENAME();
        PROCESS_SESSION_FILENAME_EXIT();
        throw com.veltera.rts.GobackException.go;
    }

    // Interactive mode: optional session file, then file names until one is created or the user stops
    @SuppressWarnings("fallthrough")
    private final int USER_PROMPTS() throws com.veltera.rts.GotoException{
		// SAVE_SESSION leaves SESSION-RESPONSE as y or n; on y NAME_SESSION opens the session file
		// now, so that OPEN_OUTPUT_JISAM can write the definition to it later.
		SAVE_SESSION();
		SAVE_SESSION_EXIT();
    	if (com.veltera.rts.Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(YES_LOWER) == 0) {
    		NAME_SESSION();
    		NAME_SESSION_EXIT();
    	}
    	ENTER_FILENAME();
    	ENTER_FILENAME_EXIT();
        // Repeats the filename prompt while the last I$IO result is nonzero and the answer to
        // 'Generate another file?' is not n. Once CHECK_EXISTING reaches its create step it ends
        // with a goback and never returns here, so the loop repeats after an existing name
        // answered y and ends after one answered n.
        while(!((RETURN_CODE.num().compareTo(ZERO.num()) == 0) ||
               com.veltera.rts.Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(NO_LOWER) == 0)) {
           	ENTER_FILENAME();
           	ENTER_FILENAME_EXIT();
        }
        return 0;
    }

    /**
     * The _EXIT paragraphs do nothing and return 0; each is called right after its paragraph and
     * gives perform a numbered stop point.
     */
    private final int USER_PROMPTS_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Asks whether to save the session; an empty answer counts as "y"
    @SuppressWarnings("fallthrough")
    private final int SAVE_SESSION() throws com.veltera.rts.GotoException{
        // Displayed once; a wrong answer shows only the Y/N reminder before the next accept.
        ScrFactory.getGUIEnviroment().display("" + PROMPT_SAVE);
        ZERO.moveTo(PROMPT_STATUS);
        // Loops until the first character, lowercased, is y, n or a space; the space case writes y
        // into SESSION-RESPONSE so later tests see y. Example: typing "Yes" leaves "Y" in the
        // one-character field, which lowercases to y and is accepted.
        while (PROMPT_STATUS.compareTo(ONE) != 0) {
            ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,SESSION_RESPONSE);
            if (com.veltera.rts.Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(YES_LOWER) == 0)
            	ONE.moveTo(PROMPT_STATUS);
            else if (com.veltera.rts.Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(SPACE_STR) == 0) {
            	com.veltera.rts.Factory.cp(YES_LOWER.getMemory(),SESSION_RESPONSE.getMemory(),SESSION_RESPONSE.getOffset());
                ONE.moveTo(PROMPT_STATUS);
            }
            else if (com.veltera.rts.Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(NO_LOWER) == 0)
   	            ONE.moveTo(PROMPT_STATUS);
            else ScrFactory.getGUIEnviroment().display("" + MSG_YN);
        }
        return 0;
    }

    private final int SAVE_SESSION_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    /**
     * Accepts the session filename and hands it to CHECK_SEQ_FILE, which either sets PROMPT-STATUS
     * to ONE or stops the run on a blank name, so whenever it returns the loop body has run once.
     */
    @SuppressWarnings("fallthrough")
    private final int NAME_SESSION() throws com.veltera.rts.GotoException{
        ScrFactory.getGUIEnviroment().display("" + PROMPT_SESSION_NAME);
        ZERO.moveTo(PROMPT_STATUS);
        while (PROMPT_STATUS.compareTo(ONE) != 0) {
            ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,SESSION_FILENAME);
            CHECK_SEQ_FILE();
            CHECK_SEQ_FILE_EXIT();
        }
        return 0;
    }

    private final int NAME_SESSION_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    @SuppressWarnings("fallthrough")
    private final int ENTER_FILENAME() throws com.veltera.rts.GotoException{
        // A blank name shows the error and prompts again; any other name ends the loop and goes
        // straight to CHECK_EXISTING, which may end the whole program with a goback.
        ZERO.moveTo(PROMPT_STATUS);
        while (PROMPT_STATUS.compareTo(ONE) != 0) {
           	ScrFactory.getGUIEnviroment().display("" + PROMPT_FILENAME);
        	ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,JISAM_FILENAME);
            if (JISAM_FILENAME.compareTo(SPACE) == 0) 
                ScrFactory.getGUIEnviroment().display("" + MSG_BAD_NAME_SP);
            else  {
            	ONE.moveTo(PROMPT_STATUS);
            	CHECK_EXISTING();
            	CHECK_EXISTING_EXIT();
            } 
        }
        return 0;
    }

    private final int ENTER_FILENAME_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Tries to open the file; if it already exists asks whether to generate another one,
    // otherwise collects the definition and creates it
    @SuppressWarnings("fallthrough")
    private final int CHECK_EXISTING() throws com.veltera.rts.GotoException{
        // Spaces become low-values, so I$IO sees the name end at its first space. Example:
        // "cust.dat" padded to 256 gives NAMELEN 8, and "my file" is cut to "my" with NAMELEN 2.
        JISAM_FILENAME.inspect(SPACE,LOW_VALUES);
        NAMELEN.defaultInitialize();
        // NAMELEN is reset first because the tally adds to its current value; it then holds the
        // count of characters before the first low-value.
        JISAM_FILENAME.inspect(new com.veltera.types.NumericVar[]{NAMELEN},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{LOW_VALUES},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
        // I$IO gets function ONE, the name, OPEN-MODE zero and LOGICAL-INFO, and its result goes
        // to RETURN-CODE.
        ONE.moveTo(IO_FUNCTION);
        OPEN_MODE.setZero();
        try {
            RETURN_CODE.set(com.veltera.rts.Factory.call("I$IO",null,new com.veltera.types.CobolVar[]{IO_FUNCTION.byRef(),JISAM_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
        }
        catch(com.veltera.rts.CallOverflowException ex1) {
            throw new com.veltera.rts.WrapperException(ex1);
        }
        // A positive result is treated as an existing file: the name is shown up to NAMELEN, the
        // user answers y or n, and the method returns without creating anything, leaving
        // USER_PROMPTS to decide from RESPONSE whether to ask again.
        if (RETURN_CODE.num().compareTo(ZERO.num()) > 0) {
        	ScrFactory.getGUIEnviroment().display("" + JISAM_FILENAME.sub(1,NAMELEN.num().intValue()) + EXISTS_MSG);
        	// Loops only while RESPONSE does not start with y or n in either case; the empty if
        	// branch accepts those answers and the else shows the reminder.
        	while(!(com.veltera.rts.Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(NO_LOWER) == 0 ||
        	        com.veltera.rts.Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(YES_LOWER) == 0)) {
        	    ScrFactory.getGUIEnviroment().display("" + PROMPT_ANOTHER);
            	ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,RESPONSE);
            	if (com.veltera.rts.Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(YES_LOWER) == 0 ||
            		com.veltera.rts.Functions.lowerCase(RESPONSE.sub(1,1)).compareTo(NO_LOWER) == 0)
    ;
            	else ScrFactory.getGUIEnviroment().display("" + MSG_YN);
        	}
        	return 0;
        }
        // On a zero or negative result the parameters are collected and the file is created, then
        // the goback ends the program, so nothing after this call in ENTER_FILENAME or
        // USER_PROMPTS runs.
        GET_OUTPUT_PARMS();
        GET_OUTPUT_PARMS_EXIT();
        OPEN_OUTPUT_JISAM();
        OPEN_OUTPUT_JISAM_EXIT();
        throw com.veltera.rts.GobackException.go;
    }

    private final int CHECK_EXISTING_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Reads record size and keys, then terminates the keys description with a low-value
    @SuppressWarnings("fallthrough")
    private final int GET_OUTPUT_PARMS() throws com.veltera.rts.GotoException{
        // Interactively defined files get all-zero physical parameters; with the separators
        // already in place PHYSICAL-INFO reads 00,0000000,0000000,000,0 followed by its end byte.
        BLOCK_MULTIPLE.setZero();
        PRE_ALLOCATION_AMOUNT.setZero();
        EXTENSION_AMOUNT.setZero ();
        COMPRESSION_FACTOR.setZero();
        ENCRYPTED_FLAG.setZero ();
        ScrFactory.getGUIEnviroment().display("" + PROMPT_MAX_REC);
        ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,MAX_REC_SIZE);
        if (MAX_REC_SIZE.num().compareTo(ZERO.num()) == 0)
        	ScrFactory.getGUIEnviroment().display("" + MSG_NUMBER);
        // The minimum size is made equal to the maximum, so both fields carry the same 10 digits;
        // 250 gives 0000000250 twice.
        MAX_REC_SIZE.moveTo(MIN_REC_SIZE);
        ScrFactory.getGUIEnviroment().display("" + PROMPT_KEYS);
        ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,NUM_KEYS);
        // An empty or zero key count falls back to one key, matching the [1] in the prompt.
        if (NUM_KEYS.num().compareTo(ZERO.num()) == 0)
        	NUM_KEYS.set(1L);
        ONE.moveTo(KEY_INDX);
        // One GET_KEYS_INFO pass per key, KEY-INDX running from 1 to NUM-KEYS; the first pass
        // resets NUM and clears KEYS-DESCRIPTION.
        while(KEY_INDX.num().compareTo(NUM_KEYS.num()) <= 0) {
        	GET_KEYS_INFO();
        	GET_KEYS_INFO_EXIT();
        	KEY_INDX.addToMe(1L);
        }
        // Padding spaces become low-values and NUM counts the characters before the first of them;
        // the count is redone from zero and the character at that last position, the trailing
        // comma, becomes a low-value. Example: one key of one segment, size 10 at offset 0, builds
        // 01,0,010,0000000000, (20 characters), so position 20 is cleared and I$IO sees
        // 01,0,010,0000000000.
        KEYS_DESCRIPTION.inspect(SPACE,LOW_VALUES);
        NUM.setZero();
        KEYS_DESCRIPTION.inspect(new com.veltera.types.NumericVar[]{NUM},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{LOW_VALUES},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
        NUM.addToMe(1L);
        KEYS_DESCRIPTION.inspect(SPACE,LOW_VALUES);
        NUM.setZero();
        KEYS_DESCRIPTION.inspect(new com.veltera.types.NumericVar[]{NUM},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{LOW_VALUES},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
        KEYS_DESCRIPTION.sub(NUM.num().intValue(),1).setLowValues();
        return 0;
    }

    private final int GET_OUTPUT_PARMS_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Appends "segments,dups," for the current key to the keys description, then its segments
    @SuppressWarnings("fallthrough")
    private final int GET_KEYS_INFO() throws com.veltera.rts.GotoException{
        // The primary key starts the description, with NUM back at position 1 and KEYS-DESCRIPTION
        // reset; later keys are labelled by ALT-NUM = KEY-INDX - 1, so the second key is shown as
        // alternate key number 1.
        if (KEY_INDX.num().compareTo(ONE.num()) == 0) {
        	NUM.set(1L);
        	KEYS_DESCRIPTION.defaultInitialize();
        	ScrFactory.getGUIEnviroment().display("" + LABEL_PRIMARY);
        } else {
        	ALT_NUM.set(KEY_INDX.num().subtract(ONE.num()),false,false);
        	ScrFactory.getGUIEnviroment().display("" + LABEL_ALT + ALT_NUM + SEP_DASH);
        }
        NUM_SEGS.setZero();
        // Prompts until NUM-SEGS is 1 to 16; zero or a larger value only shows a message. Only the
        // accepting branch writes, so one 2-digit count and a comma are appended and NUM advances
        // by 3. Example: 2 at NUM 1 writes "02," in positions 1 to 3 and leaves NUM at 4.
        while(!(NUM_SEGS.num().compareTo(ONE.num()) >= 0 && NUM_SEGS.num().compareTo(SIXTEEN.num()) <= 0)) {
        	ScrFactory.getGUIEnviroment().display("" + PROMPT_SEGMENTS);
        	ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,NUM_SEGS);
        	if (NUM_SEGS.num().compareTo(ZERO.num()) == 0)
        		ScrFactory.getGUIEnviroment().display("" + MSG_NUMBER);
        	else if (NUM_SEGS.num().compareTo(SIXTEEN.num()) > 0)
        		ScrFactory.getGUIEnviroment().display("" + MSG_MAX16);
        	else {
        		NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),2));
        		NUM.addToMe(2L);
        		COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
                NUM.addToMe(1L);
        	}
        }
        // The primary key takes no duplicates; for an alternate key CHAR-DUPS is preset to N, a
        // blank answer becomes N, and anything other than y or n in either case asks again.
        if (KEY_INDX.num().compareTo(ONE.num()) == 0) {
        	DUPS_ALLOWED.setZero();
        } else {
        	com.veltera.rts.Factory.cp(NO_UPPER.getMemory(),CHAR_DUPS.getMemory(),CHAR_DUPS.getOffset());
        	ScrFactory.getGUIEnviroment().display("" + PROMPT_DUPS);
        	ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,CHAR_DUPS);
            if (CHAR_DUPS.compareTo(SPACE_STR) == 0)
            	com.veltera.rts.Factory.cp(NO_UPPER.getMemory(),CHAR_DUPS.getMemory(),CHAR_DUPS.getOffset());
            while(!(com.veltera.rts.Functions.lowerCase(CHAR_DUPS.sub(1,1)).compareTo(NO_LOWER) == 0 ||
            		com.veltera.rts.Functions.lowerCase(CHAR_DUPS.sub(1,1)).compareTo(YES_LOWER) == 0)) {
            	ScrFactory.getGUIEnviroment().display("" + PROMPT_DUPS);
                ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,CHAR_DUPS);
            }
        }
        // Maps the answer to a digit: y gives 1, n or blank give 0. The KEY-INDX check below zeros
        // the flag again for the primary key, so it gets 0 whatever CHAR-DUPS holds at that point.
        if ( CHAR_DUPS.compareTo(SPACE_STR) == 0)
        	DUPS_ALLOWED.setZero();
        else if (com.veltera.rts.Functions.lowerCase(CHAR_DUPS.sub(1,1)).compareTo(NO_LOWER) == 0)
        	DUPS_ALLOWED.setZero();
        else {
            if (com.veltera.rts.Functions.lowerCase(CHAR_DUPS.sub(1,1)).compareTo(YES_LOWER) == 0)
            	DUPS_ALLOWED.set(1L); 
            if (KEY_INDX.num().compareTo(ONE.num()) == 0)
            	DUPS_ALLOWED.setZero();
        }
        // Appends the one-digit flag and a comma, NUM + 2, then runs one GET_SEGMENT_INFO pass per
        // segment. Example continuing from NUM 4: "0," fills positions 4 and 5 and NUM becomes 6.
        DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
        NUM.addToMe(1L);
        COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
        NUM.addToMe(1L);
        ONE.moveTo(SEG_INDX);
        while (SEG_INDX.num().compareTo(NUM_SEGS.num()) <= 0) {
        	GET_SEGMENT_INFO();
            GET_SEGMENT_INFO_EXIT();
            SEG_INDX.addToMe(1L);
        }
        return 0;
    }

    private final int GET_KEYS_INFO_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Appends "size,offset," for the current segment to the keys description
    @SuppressWarnings("fallthrough")
    private final int GET_SEGMENT_INFO() throws com.veltera.rts.GotoException{
        ScrFactory.getGUIEnviroment().display("" + PROMPT_SEG_SIZE);
        ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,KEY_SIZE.at(SEG_INDX.num().intValue()));
        if (KEY_SIZE.at(SEG_INDX.num().intValue()).num().compareTo(ZERO.num()) == 0)
        	ScrFactory.getGUIEnviroment().display("" + MSG_NUMBER);
        else {
        	// A nonzero size is written as 3 digits plus a comma, advancing NUM by 4; a zero size
        	// shows the message and writes nothing for the size.
        	KEY_SIZE.atNC(SEG_INDX.num().intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),3));
        	NUM.addToMe(3L);
        	COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
            NUM.addToMe(1L);
        } 
        ScrFactory.getGUIEnviroment().display("" + PROMPT_OFFSET);
        ScrFactory.getGUIEnviroment().accept((CobolVar)null,(CobolVar)null,(CobolVar)null,null,null,KEY_OFFSET.at(SEG_INDX.num().intValue()));
        // The offset is written as 10 digits and a comma, NUM + 11. Example: size 10 and offset 0
        // from NUM 6 write "010," in positions 6 to 9 and "0000000000," in 10 to 20, leaving NUM
        // at 21.
        KEY_OFFSET.atNC(SEG_INDX.num().intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),10));
        NUM.addToMe(10L);
        COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
        NUM.addToMe(1L);
        return 0;
    }

    private final int GET_SEGMENT_INFO_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Creates the file through I$IO and, if the session is saved, records its definition there
    @SuppressWarnings("fallthrough")
    private final int OPEN_OUTPUT_JISAM() throws com.veltera.rts.GotoException{
        {
            // The name's padding becomes low-values again, so I$IO reads the name up to its first
            // space.
            JISAM_FILENAME.inspect(SPACE,LOW_VALUES);
            // THREE is the function code for this call, which also passes two ZERO values by value
            // and the three parameter groups by reference; READ_SEQ_FILE makes the same call for
            // replayed definitions.
            THREE.moveTo(IO_FUNCTION);
            try {
                RETURN_CODE.set(com.veltera.rts.Factory.call("I$IO",null,new Object[]{IO_FUNCTION.byRef(),JISAM_FILENAME.byRef(),ZERO.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef(),ZERO.byVal()}));
            }
            catch(com.veltera.rts.CallOverflowException ex1) {
                throw new com.veltera.rts.WrapperException(ex1);
            }
            // A zero result is reported with F-ERRNO and a hint about the definition file, and
            // nothing is saved; any other result is treated as a created file.
            if (RETURN_CODE.num().compareTo(ZERO.num()) == 0) {
            	ScrFactory.getGUIEnviroment().display("" + MSG_ERRNO + F_ERRNO);
            	ScrFactory.getGUIEnviroment().display("" + MSG_CHECK_DEF);
            } else {
            	// For a saved session P-END and L-END become commas, so the STRING, which stops
            	// each source at its first low-value, runs through both groups whole. Example
            	// record:
            	// cust,00,0000000,0000000,000,0,0000000100,0000000100,001,;01,0,010,0000000000
            	// followed by a space, the key text ending at the low-value GET_OUTPUT_PARMS put
            	// after it.
            	if (com.veltera.rts.Functions.lowerCase(SESSION_RESPONSE.sub(1,1)).compareTo(YES_LOWER) == 0 && RETURN_CODE.num().compareTo(ZERO.num()) != 0) {
            		com.veltera.rts.Factory.cp(COMMA.getMemory(),P_END.getMemory(),P_END.getOffset());
            		com.veltera.rts.Factory.cp(COMMA.getMemory(),L_END.getMemory(),L_END.getOffset());
            		REC_LSEQ.string(new com.veltera.types.CobolVar[]{JISAM_FILENAME,COMMA,PHYSICAL_INFO,LOGICAL_INFO,SEMICOLON,KEYS_DESCRIPTION,SPACE},new com.veltera.types.CobolVar[]{LOW_VALUES,LOW_VALUES,LOW_VALUES,LOW_VALUES,LOW_VALUES,LOW_VALUES,LOW_VALUES},new boolean[]{false,false,false,false,false,false,false},null);
            		try {
                        // Writes the record with length 32767 and then closes the file; SEQ-STATUS
                        // records each outcome, and an I/O error is rethrown unless
                        // CobolIOException.isErrorsOk(true) is true.
                        LSEQ_FILE.write(false,32767);
                        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
                    }
                    catch(com.veltera.io.CobolIOException ex3) {
                        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
                        if (!com.veltera.io.CobolIOException.isErrorsOk(true))
                            throw new com.veltera.io.CobolIOException(ex3);
                    }
                    try {
                        LSEQ_FILE.close();
                        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
                    }
                    catch(com.veltera.io.CobolIOException ex4) {
                        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
                        if (!com.veltera.io.CobolIOException.isErrorsOk(true))
                            throw new com.veltera.io.CobolIOException(ex4);
                    }
                }
            	// NAMELEN is measured again on the low-value-padded name, so the message shows
            	// only the name's own characters.
            	if (RETURN_CODE.num().compareTo(ZERO.num()) != 0) {
            		JISAM_FILENAME.inspect(SPACE,LOW_VALUES);
            		NAMELEN.defaultInitialize();
            		JISAM_FILENAME.inspect(new com.veltera.types.NumericVar[]{NAMELEN},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{LOW_VALUES},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
            		ScrFactory.getGUIEnviroment().display("" + MSG_JISAM_FILE + JISAM_FILENAME.sub(1,NAMELEN.num().intValue()) + MSG_CREATED);
            	}
            }
            return 0;
        }
    }

    private final int OPEN_OUTPUT_JISAM_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Opens the session file for appending; stops the run when no name was given
    @SuppressWarnings("fallthrough")
    private final int CHECK_SEQ_FILE() throws com.veltera.rts.GotoException{
        {
            // A blank session name shows an error, finalizes both files and stops the run with
            // RETURN-CODE as the exit code, which main() passes on to System.exit.
            if (SESSION_FILENAME.compareTo(SPACE) == 0) {
                ScrFactory.getGUIEnviroment().display("" + MSG_BAD_NAME);
                finalize();
                throw new com.veltera.rts.StopRunException(RETURN_CODE.toint());
            }
            // errors_ok is set to 1 only around this open and back to 0 after it, while
            // file.extend_creates stays at 1.
            com.veltera.rts.Factory.setEnv(ENV_ERRORS_OK.toString(),ONE_STR.toString());
            com.veltera.rts.Factory.setEnv(ENV_EXTEND_CREATES.toString(),ONE_STR.toString());
            try {
                LSEQ_FILE.open(SESSION_FILENAME,6,128);
                SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
            }
            catch(com.veltera.io.CobolIOException ex3) {
                // On failure the status is still stored; the exception propagates only when
                // CobolIOException.isErrorsOk(true) is false.
                SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
                if (!com.veltera.io.CobolIOException.isErrorsOk(true))
                    throw new com.veltera.io.CobolIOException(ex3);
            }
            com.veltera.rts.Factory.setEnv(ENV_ERRORS_OK.toString(),ZERO_STR.toString());
            // Setting PROMPT-STATUS to ONE is what ends NAME_SESSION's loop.
            ONE.moveTo(PROMPT_STATUS);
            return 0;
        }
    }

    private final int CHECK_SEQ_FILE_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Creates every file recorded in the session file
    @SuppressWarnings("fallthrough")
    private final int PROCESS_SESSION_FILENAME() throws com.veltera.rts.GotoException{
        // OPEN_SEQ_FILE stops the run unless the status is 00, so the read loop then runs until
        // READ_SEQ_FILE stores 10 at end of file, and the file is closed afterwards.
        OPEN_SEQ_FILE();
        OPEN_SEQ_FILE_EXIT();
        if (SEQ_STATUS.compareTo(ZERO_2) == 0)
            while(!(SEQ_STATUS.compareTo(TEN_STR) == 0)) {
                READ_SEQ_FILE();
                READ_SEQ_FILE_EXIT();
            }
        CLOSE_SEQ_FILE();
        CLOSE_SEQ_FILE_EXIT();
        return 0;
    }

    private final int PROCESS_SESSION_FILENAME_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Opens the session file for reading; stops the run if that fails
    @SuppressWarnings("fallthrough")
    private final int OPEN_SEQ_FILE() throws com.veltera.rts.GotoException{
        // errors_ok is 1 during the open so that a failure leaves its code in SEQ-STATUS for the
        // check below; it is set back to 0 only after a successful open.
        com.veltera.rts.Factory.setEnv(ENV_ERRORS_OK.toString(),ONE_STR.toString());
        try {
            LSEQ_FILE.open(SESSION_FILENAME,1,128);
            SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        }
        catch(com.veltera.io.CobolIOException ex3) {
            SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
            if (!com.veltera.io.CobolIOException.isErrorsOk(true))
                throw new com.veltera.io.CobolIOException(ex3);
        }
        // Any status other than 00 shows 'error on', the name cut at its first space and the
        // status, then finalizes the files and stops the run with RETURN-CODE, which is still zero
        // in replay mode at this point.
        if (SEQ_STATUS.compareTo(ZERO_2) != 0) {
        	SESSION_FILENAME.inspect(SPACE,LOW_VALUES);
        	NAMELEN.defaultInitialize();
        	SESSION_FILENAME.inspect(new com.veltera.types.NumericVar[]{NAMELEN},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{LOW_VALUES},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
        	ScrFactory.getGUIEnviroment().display("" + MSG_ERROR_ON + SESSION_FILENAME.sub(1,NAMELEN.num().intValue()) + COLON_SPACE + SEQ_STATUS);
            finalize();
            throw new com.veltera.rts.StopRunException(RETURN_CODE.toint());
        }
        com.veltera.rts.Factory.setEnv(ENV_ERRORS_OK.toString(),ZERO_STR.toString());
        ONE.moveTo(PROMPT_STATUS);
        return 0;
    }

    private final int OPEN_SEQ_FILE_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    // Reads one session record, splits it into the I$IO parameters and creates the file;
    // at end of file sets SEQ-STATUS to "10"
    @SuppressWarnings("fallthrough")
    private final int READ_SEQ_FILE() throws com.veltera.rts.GotoException{
        // Two nested try blocks: the inner one turns end of file into status 10, the outer one
        // handles any other I/O error.
        try {
            try {
                LSEQ_FILE.readNext(1,null);
                SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
                // Splits on commas into the name and the eight numbers, in the order
                // OPEN_OUTPUT_JISAM wrote them; the separators and end bytes inside PHYSICAL-INFO
                // and LOGICAL-INFO are not targets, so in replay mode they keep their starting
                // commas and low-values. Example:
                // cust,00,0000000,0000000,000,0,0000000100,0000000100,001,;... puts cust in the
                // name and 001 in NUM-KEYS.
                REC_LSEQ.unstring(new com.veltera.types.CobolVar[]{COMMA},new boolean[]{false},new com.veltera.types.CobolVar[]{JISAM_FILENAME,BLOCK_MULTIPLE,PRE_ALLOCATION_AMOUNT,EXTENSION_AMOUNT,COMPRESSION_FACTOR,ENCRYPTED_FLAG,MAX_REC_SIZE,MIN_REC_SIZE,NUM_KEYS},new com.veltera.types.CobolVar[]{null,null,null,null,null,null,null,null,null},new com.veltera.types.NumericVar[]{null,null,null,null,null,null,null,null,null},null,null);
                KEYS_DESCRIPTION.defaultInitialize();
                WK_KEYS_DESCRIPTION.defaultInitialize();
                // The second UNSTRING starts at position 1 and stops at ';', leaving STR-POINTER
                // on the first character of the key text; WK-KEYS-DESCRIPTION takes what came
                // before it.
                STR_POINTER.set(1L);
                RECLEN.setZero();
                REC_LSEQ.unstring(new com.veltera.types.CobolVar[]{SEMICOLON},new boolean[]{false},new com.veltera.types.CobolVar[]{WK_KEYS_DESCRIPTION},new com.veltera.types.CobolVar[]{null},new com.veltera.types.NumericVar[]{null},STR_POINTER,null);
                // the keys description is what follows the ';'
                RECLEN.set(MAX_LSEQ.num().subtract(STR_POINTER.num()),false,false);
                REC_LSEQ.sub(STR_POINTER.num().intValue(),RECLEN.num().intValue()).moveTo(KEYS_DESCRIPTION);
                THREE.moveTo(IO_FUNCTION);
                // With a session directory, each name is rebuilt as directory, separator and name,
                // each cut at its first space. Example: directory data, PATH-TYPE /, name cust
                // gives data/cust; without a directory the name is used as read.
                if (SESSION_DIRECTORY.compareTo(SPACE) != 0) {
                    for (int pass = 0; pass < 1; pass++) {
                    	SESSION_DIRECTORY.inspect(SPACE,LOW_VALUES);
                    	PATHLEN.defaultInitialize();
                    	SESSION_DIRECTORY.inspect(new com.veltera.types.NumericVar[]{PATHLEN},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{LOW_VALUES},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
                    	JISAM_FILENAME.inspect(SPACE,LOW_VALUES);
                    	NAMELEN.defaultInitialize();
                    	JISAM_FILENAME.inspect(new com.veltera.types.NumericVar[]{NAMELEN},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{LOW_VALUES},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
                        JISAM_FILENAME.string(new com.veltera.types.CobolVar[] {SESSION_DIRECTORY.sub(1,PATHLEN.num().intValue()),PATH_TYPE,JISAM_FILENAME.sub(1,NAMELEN.num().intValue())},new com.veltera.types.CobolVar[]{null,null,null},new boolean[]{false,false,false},null);
                    }
                }
                try {
                    // Same I$IO create call and argument list as in OPEN_OUTPUT_JISAM, now filled
                    // from the record.
                    RETURN_CODE.set(com.veltera.rts.Factory.call("I$IO",null,new Object[]{IO_FUNCTION.byRef(),JISAM_FILENAME.byRef(),ZERO.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef(),ZERO.byVal()}));
                }
                catch(com.veltera.rts.CallOverflowException ex11) {
                    throw new com.veltera.rts.WrapperException(ex11);
                }
                // A zero result is reported with F-ERRNO and the loop still reads the next record;
                // any other result shows the created message.
                if (RETURN_CODE.num().compareTo(ZERO.num()) == 0) {
                    ScrFactory.getGUIEnviroment().display("" + MSG_ERRNO + F_ERRNO);
                    ScrFactory.getGUIEnviroment().display("" + MSG_CHECK_DEF);
                } else {
                	JISAM_FILENAME.inspect(SPACE,LOW_VALUES);
                	NAMELEN.defaultInitialize();
                	JISAM_FILENAME.inspect(new com.veltera.types.NumericVar[]{NAMELEN},new int[]{4},new com.veltera.types.CobolVar[]{null},new com.veltera.types.CobolVar[]{LOW_VALUES},new com.veltera.types.CobolVar[]{null},new boolean[]{false});
                	ScrFactory.getGUIEnviroment().display("" + MSG_JISAM_FILE + JISAM_FILENAME.sub(1,NAMELEN.num().intValue()) + MSG_CREATED);
                }
                return 0;
            }
            catch(com.veltera.io.AtEndException ex16) {
                // The runtime's status is stored and then overwritten with 10, the value
                // PROCESS_SESSION_FILENAME's loop waits for.
                SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
                com.veltera.rts.Factory.cp(TEN_STR.getMemory(),SEQ_STATUS.getMemory(),SEQ_STATUS.getOffset(),2);
                return 0;
            }
        }
        catch(com.veltera.io.CobolIOException ex17) {
            // Other I/O errors record their status and are rethrown unless
            // CobolIOException.isErrorsOk(true) is true.
            SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
            if (!com.veltera.io.CobolIOException.isErrorsOk(true))
                throw new com.veltera.io.CobolIOException(ex17);
            return 0;
        }
    }

    private final int READ_SEQ_FILE_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

    /**
     * Closes the session file after replay; errors_ok is back at 0 by now, and a close error is
     * rethrown unless CobolIOException.isErrorsOk(true) is true.
     */
    @SuppressWarnings("fallthrough")
    private final int CLOSE_SEQ_FILE() throws com.veltera.rts.GotoException{
        try {
            LSEQ_FILE.close();
            SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        }
        catch(com.veltera.io.CobolIOException ex2) {
            SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
            if (!com.veltera.io.CobolIOException.isErrorsOk(true))
                throw new com.veltera.io.CobolIOException(ex2);
        }
        return 0;
    }

    private final int CLOSE_SEQ_FILE_EXIT() throws com.veltera.rts.GotoException{
        return 0;
    }

}
