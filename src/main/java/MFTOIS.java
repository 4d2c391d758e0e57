/*
 * Converts one indexed data file into a flat sequential file and a session record describing its
 * record sizes and keys, using an external rebuild command. A caller links FILE_NAME, DIR_NAME and
 * PGM_RTN. MAIN first splits the base name off FILE_NAME and reads the working directory.
 * GET_FILE_INFO then runs rebuild to write a .tmp listing, and PARSE_FILE_INFO scans it into
 * LOGICAL_INFO and KEYS_DESCRIPTION and writes a .session record. FLATTEN_FILE runs rebuild again
 * to produce a .seq file, whose path MAIN returns in DIR_NAME after calling JISAMGEN. All
 * paragraphs share the instance's fixed-size storage fields, so their order matters.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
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
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

/**
 * Runs either standalone through main or as a callable unit through call. Both routes end in
 * perform, which walks the numbered paragraph methods. Those methods also call each other
 * directly, treating PERFORM X THRU X-EXIT as a call to the paragraph followed by a call to its
 * empty exit method.
 */
public class MFTOIS implements VelteraClass, VelteraCall
{
    /**
     * Command-line arguments, stored here by main before the first call; the same array is also
     * handed to the Factory.
     */
    String gArgs[];
    /**
     * Builds every storage item as a view over a byte array. A top-level item gets its own array
     * from Factory.getMem, and each child is laid over its parent at a byte offset and length, so
     * writing a child changes the parent's bytes. The file record arrays lseqFileMem and
     * sessionFileMem come from field initializers, which Java runs before this body, so LSEQ and
     * JISAM_SESSION can be laid over them here.
     */
    public MFTOIS() {
        LSEQ = Factory.getVarAlphanum(lseqFileMem, 0, 80, false, null, null, null, "LSEQ", false, false);
        REC_LSEQ = Factory.getVarAlphanum(LSEQ, 0, 80, false, null, null, null, "REC-LSEQ", false, false);
        JISAM_SESSION = Factory.getVarAlphanum(sessionFileMem, 0, 1024, false, null, null, null, "JISAM-SESSION", false, false);
        REC_SESSION = Factory.getVarAlphanum(JISAM_SESSION, 0, 1024, false, null, null, null, "REC-SESSION", false, false);
        LOGICAL_INFO_MEM = Factory.getMem(26);
        LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0, 26, false, null, null, null, "LOGICAL-INFO", false, false);
        // LOGICAL_INFO is 26 bytes: a 10-digit maximum record size at offset 0, a comma at 10, a
        // 10-digit minimum at 11, a comma at 21, a 3-digit key count at 22 and an end byte at 25.
        // The end byte starts as low-value and WRITE_SESSION_FILE turns it into a comma before
        // copying the group.
        MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
        L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, COMMA, null, null, "L-COMMA-1", false, false);
        MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
        L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, COMMA, null, null, "L-COMMA-2", false, false);
        NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
        L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, LOW_VALUES, null, null, "L-END", false, false);
        PHYSICAL_INFO_MEM = Factory.getMem(25);
        PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0, 25, false, null, null, null, "PHYSICAL-INFO", false, false);
        // PHYSICAL_INFO is 25 bytes of comma-separated display numbers: 2 digits at 0, 7 at 3, 7
        // at 11, 3 at 19 and 1 at 23, with commas at 2, 10, 18 and 22 and an end byte at 24.
        // WRITE_SESSION_FILE zeroes every number before writing.
        BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
        P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, COMMA, null, null, "P-COMMA-1", false, false);
        PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
        P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, COMMA, null, null, "P-COMMA-2", false, false);
        EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
        P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, COMMA, null, null, "P-COMMA-3", false, false);
        COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
        P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, COMMA, null, null, "P-COMMA-4", false, false);
        ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
        P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, LOW_VALUES, null, null, "P-END", false, false);
        KEY_INFO_MEM = Factory.getMem(245);
        KEY_INFO = Factory.getVarAlphanum(KEY_INFO_MEM, 0, 245, false, null, null, null, "KEY-INFO", false, false);
        // KEY_DATA covers bytes 0 to 243 of the 245-byte KEY_INFO, and K_END takes the last byte
        // with an initial low-value.
        KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0, 244, false, null, null, null, "KEY-DATA", false, false);
        NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
        K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false, COMMA, null, null, "K-COMMA-1", false, false);
        // SEG_INFO starts at byte 4 of KEY_DATA with length 15 and carries the extra index
        // arguments {15} and {16}. K_COMMA_2 and K_COMMA_3 pass the same arguments and sit at
        // bytes 4 and 8 of it.
        SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4, 15, false, null, new int[]{15}, new int[]{16}, "SEG-INFO", false, false);
        K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, COMMA, new int[]{15}, new int[]{16}, "K-COMMA-2", false, false);
        K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, COMMA, new int[]{15}, new int[]{16}, "K-COMMA-3", false, false);
        K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, LOW_VALUES, null, null, "K-END", false, false);
        SYSTEM_INFORMATION_MEM = Factory.getMem(66);
        SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM, 0, 66, false, null, null, null, "SYSTEM-INFORMATION", false, false);
        // OPERATING_SYSTEM is only the first 10 bytes of SYSTEM_INFORMATION. That is why the
        // Windows literals it is compared with are cut to 10 characters, such as "Windows Vi" and
        // "Windows Se".
        OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION, 0, 10, false, null, null, null, "OPERATING-SYSTEM", false, false);
        SEQ_STATUS_MEM = Factory.getMem(2);
        SEQ_STATUS = Factory.getVarAlphanum(SEQ_STATUS_MEM, 0, 2, false, null, null, null, "SEQ-STATUS", false, false);
        CWD_MEM = Factory.getMem(256);
        CWD = Factory.getVarAlphanum(CWD_MEM, 0, 256, false, null, null, null, "CWD", false, false);
        DIRLEN_MEM = Factory.getMem(5);
        DIRLEN = Factory.getVarDisplayAcu(DIRLEN_MEM, 0, 5, false, null, null, null, "DIRLEN", false, 5, 0, false, false, false);
        IDX_MEM = Factory.getMem(5);
        IDX = Factory.getVarDisplayAcu(IDX_MEM, 0, 5, false, null, null, null, "IDX", false, 5, 0, false, false, false);
        BASE_FILE_MEM = Factory.getMem(256);
        BASE_FILE = Factory.getVarAlphanum(BASE_FILE_MEM, 0, 256, false, null, null, null, "BASE-FILE", false, false);
        ERR_MEM = Factory.getMem(4);
        // ERR is a 4-byte binary with 9 digits, passed by reference to C$CHDIR together with CWD.
        ERR = Factory.getVarBinary(ERR_MEM, 0, 4, false, null, null, null, "ERR", false, 9, 0, false, false, false, false);
        PATH_TYPE_MEM = Factory.getMem(1);
        // PATH_TYPE and OPTION_TYPE start as one space each. MAIN sets them from the operating
        // system before any path or command is built.
        PATH_TYPE = Factory.getVarAlphanum(PATH_TYPE_MEM, 0, 1, false, BLANK, null, null, "PATH-TYPE", false, false);
        OPTION_TYPE_MEM = Factory.getMem(1);
        OPTION_TYPE = Factory.getVarAlphanum(OPTION_TYPE_MEM, 0, 1, false, BLANK, null, null, "OPTION-TYPE", false, false);
        CMD_MEM = Factory.getMem(1024);
        CMD = Factory.getVarAlphanum(CMD_MEM, 0, 1024, false, null, null, null, "CMD", false, false);
        SEQ_NAME_MEM = Factory.getMem(256);
        SEQ_NAME = Factory.getVarAlphanum(SEQ_NAME_MEM, 0, 256, false, null, null, null, "SEQ-NAME", false, false);
        GEN_NAME_MEM = Factory.getMem(256);
        GEN_NAME = Factory.getVarAlphanum(GEN_NAME_MEM, 0, 256, false, null, null, null, "GEN-NAME", false, false);
        GEN_DIR_MEM = Factory.getMem(256);
        GEN_DIR = Factory.getVarAlphanum(GEN_DIR_MEM, 0, 256, false, null, null, null, "GEN-DIR", false, false);
        SESSION_NAME_MEM = Factory.getMem(256);
        SESSION_NAME = Factory.getVarAlphanum(SESSION_NAME_MEM, 0, 256, false, null, null, null, "SESSION-NAME", false, false);
        FLAT_NAME_MEM = Factory.getMem(256);
        FLAT_NAME = Factory.getVarAlphanum(FLAT_NAME_MEM, 0, 256, false, null, null, null, "FLAT-NAME", false, false);
        TEMP_NAME_MEM = Factory.getMem(256);
        TEMP_NAME = Factory.getVarAlphanum(TEMP_NAME_MEM, 0, 256, false, null, null, null, "TEMP-NAME", false, false);
        REC_AREA_MEM = Factory.getMem(80);
        REC_AREA = Factory.getVarAlphanum(REC_AREA_MEM, 0, 80, false, null, null, null, "REC-AREA", false, false);
        WK_AREA_MEM = Factory.getMem(80);
        WK_AREA = Factory.getVarAlphanum(WK_AREA_MEM, 0, 80, false, null, null, null, "WK-AREA", false, false);
        CMD_RTN_MEM = Factory.getMem(3);
        // CMD_RTN holds the exit status of the external commands in 3 display digits. It is
        // created with the same true flag as PGM_RTN and RETURN_CODE, which the other counters do
        // not carry.
        CMD_RTN = Factory.getVarDisplayAcu(CMD_RTN_MEM, 0, 3, false, null, null, null, "CMD-RTN", false, 3, 0, true, false, false);
        CMD_FLAG_MEM = Factory.getMem(2);
        // CMD_FLAG starts at ZERO and is passed only to C$SYSTEM on the Windows branch of
        // FLATTEN_FILE.
        CMD_FLAG = Factory.getVarDisplayAcu(CMD_FLAG_MEM, 0, 2, false, ZERO, null, null, "CMD-FLAG", false, 2, 0, false, false, false);
        NAMELEN_MEM = Factory.getMem(5);
        // The length counters here, NAMELEN through CMDLEN, are 5-digit display fields filled by
        // INSPECT tallies. They are then used as lengths in reference modifications such as
        // FILE_NAME(1:NAMELEN).
        NAMELEN = Factory.getVarDisplayAcu(NAMELEN_MEM, 0, 5, false, null, null, null, "NAMELEN", false, 5, 0, false, false, false);
        FLATLEN_MEM = Factory.getMem(5);
        FLATLEN = Factory.getVarDisplayAcu(FLATLEN_MEM, 0, 5, false, null, null, null, "FLATLEN", false, 5, 0, false, false, false);
        TEMPLEN_MEM = Factory.getMem(5);
        TEMPLEN = Factory.getVarDisplayAcu(TEMPLEN_MEM, 0, 5, false, null, null, null, "TEMPLEN", false, 5, 0, false, false, false);
        BASELEN_MEM = Factory.getMem(5);
        BASELEN = Factory.getVarDisplayAcu(BASELEN_MEM, 0, 5, false, null, null, null, "BASELEN", false, 5, 0, false, false, false);
        SESSIONLEN_MEM = Factory.getMem(5);
        SESSIONLEN = Factory.getVarDisplayAcu(SESSIONLEN_MEM, 0, 5, false, null, null, null, "SESSIONLEN", false, 5, 0, false, false, false);
        END_POS_MEM = Factory.getMem(5);
        END_POS = Factory.getVarDisplayAcu(END_POS_MEM, 0, 5, false, null, null, null, "END-POS", false, 5, 0, false, false, false);
        RECLEN_MEM = Factory.getMem(5);
        RECLEN = Factory.getVarDisplayAcu(RECLEN_MEM, 0, 5, false, null, null, null, "RECLEN", false, 5, 0, false, false, false);
        CWDLEN_MEM = Factory.getMem(5);
        CWDLEN = Factory.getVarDisplayAcu(CWDLEN_MEM, 0, 5, false, null, null, null, "CWDLEN", false, 5, 0, false, false, false);
        CMDLEN_MEM = Factory.getMem(5);
        CMDLEN = Factory.getVarDisplayAcu(CMDLEN_MEM, 0, 5, false, null, null, null, "CMDLEN", false, 5, 0, false, false, false);
        STRLEN_MEM = Factory.getMem(5);
        STRLEN = Factory.getVarDisplayAcu(STRLEN_MEM, 0, 5, false, null, null, null, "STRLEN", false, 5, 0, false, false, false);
        STR_POINTER_MEM = Factory.getMem(2);
        // STR_POINTER has only 2 digits, enough to address any position of the 80-byte REC_AREA or
        // REC_LSEQ. It serves both as a tally in CHECK_RECORD and as the UNSTRING pointer in
        // GET_RECORD_LEN.
        STR_POINTER = Factory.getVarDisplayAcu(STR_POINTER_MEM, 0, 2, false, null, null, null, "STR-POINTER", false, 2, 0, false, false, false);
        KEYS_DESCRIPTION_MEM = Factory.getMem(1024);
        // KEYS_DESCRIPTION is the 1024-byte text built field by field by the key paragraphs. NUM
        // gives the 1-based position where the next field goes.
        KEYS_DESCRIPTION = Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM, 0, 1024, false, null, null, null, "KEYS-DESCRIPTION", false, false);
        WK_KEY_OFFSET_MEM = Factory.getMem(10);
        WK_KEY_OFFSET = Factory.getVarDisplayAcu(WK_KEY_OFFSET_MEM, 0, 10, false, null, null, null, "WK-KEY-OFFSET", false, 10, 0, false, false, false);
        WK_KEY_SIZE_MEM = Factory.getMem(3);
        WK_KEY_SIZE = Factory.getVarDisplayAcu(WK_KEY_SIZE_MEM, 0, 3, false, null, null, null, "WK-KEY-SIZE", false, 3, 0, false, false, false);
        NUM_MEM = Factory.getMem(5);
        // NUM is the write position into KEYS_DESCRIPTION. CHECK_RECORD resets it to 1, and each
        // field write moves it past the field and its comma.
        NUM = Factory.getVarDisplayAcu(NUM_MEM, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
        SEGNUM_POINTER_MEM = Factory.getMem(2);
        // SEGNUM_POINTER remembers where the current key's 2-digit segment count sits, so
        // CHECK_SPLIT_KEY can rewrite that count when a later line adds a segment.
        SEGNUM_POINTER = Factory.getVarDisplayAcu(SEGNUM_POINTER_MEM, 0, 2, false, null, null, null, "SEGNUM-POINTER", false, 2, 0, false, false, false);
        KEY_TYPE_MEM = Factory.getMem(1);
        KEY_TYPE = Factory.getVarAlphanum(KEY_TYPE_MEM, 0, 1, false, null, null, null, "KEY-TYPE", false, false);
        THE_CMD_MEM = Factory.getMem(256);
        THE_CMD = Factory.getVarAlphanum(THE_CMD_MEM, 0, 256, false, null, null, null, "THE-CMD", false, false);
        THE_OUTPUT_MEM = Factory.getMem(256);
        THE_OUTPUT = Factory.getVarAlphanum(THE_OUTPUT_MEM, 0, 256, false, null, null, null, "THE-OUTPUT", false, false);
        // The three linkage items are created over null arrays and get real storage only when call
        // links them to the caller's arguments.
        FILE_NAME$0 = null;
        FILE_NAME = Factory.getVarAlphanum(FILE_NAME$0, 0, 256, false, null, null, null, "FILE-NAME", false, false);
        DIR_NAME$0 = null;
        DIR_NAME = Factory.getVarAlphanum(DIR_NAME$0, 0, 256, false, null, null, null, "DIR-NAME", false, false);
        PGM_RTN$0 = null;
        PGM_RTN = Factory.getVarDisplayAcu(PGM_RTN$0, 0, 3, false, null, null, null, "PGM-RTN", false, 3, 0, true, false, false);
        // lseqFile reads line-sequential records into the 80-byte REC_LSEQ, and sessionFile writes
        // 1024-byte REC_SESSION records. Both share SEQ_STATUS for their status codes.
        lseqFile = Factory.getFileLineSeq8bit("LSEQ", REC_LSEQ, 0, false);
        sessionFile = Factory.getFileLineSeq8bit("JISAM-SESSION", REC_SESSION, 0, false);
        RETURN_CODE_MEM = Factory.getMem(8);
        // RETURN_CODE is an 8-byte binary starting at ZERO. It is set from the results of C$CHDIR
        // and JISAMGEN, returned by call, and used as the exit code of every StopRunException
        // raised here.
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
    }
    /**
     * Standalone entry point. It runs the program once with no arguments, maps the way it ends to
     * a process exit code, and then exits the JVM.
     */
    public static void main(String[] gArgs) {

        int rtnCode = 0;
        Object argv[] = null;
        // The GUI factory is set before the program instance is created and before any DISPLAY can
        // run.
        ScreenUtility.setGuiFactory();
        VelteraCall call = new MFTOIS();
        Factory factory = Factory.get();
        ((MFTOIS)call).gArgs = gArgs;
        factory.gArgs = gArgs;
        Logger logger = LoggerFactory.get(2);
        // The loop body repeats only through continue after a NewRunUnitException. Every other
        // outcome reaches the break after one pass.
        do {
            try {
                // The current call is pushed on the active-call stack before it runs. The
                // NewRunUnitException handler pops it before switching programs.
                Factory.activeCallsPush(call, gArgs);
                if (logger != null)
                    logger.info("ENTER PROGRAM 'MFTOIS' {");
                // argv is null on the first pass, so call sees zero arguments and links none of
                // FILE_NAME, DIR_NAME or PGM_RTN. The result is read as a CobolVar and converted
                // to the int exit code.
                rtnCode = ((CobolVar)call.call(argv)).toint();
            } catch(NewRunUnitException nru) {
                Factory.activeCallsPop();
                // The new run unit's program and arguments replace the current ones, and continue
                // starts a fresh pass with them.
                call = nru.call;
                argv = nru.argv;
                continue;
            } catch(StopRunException sre) {
                // A STOP RUN inside the program, as in FLATTEN_FILE, OPEN_SEQ_FILE or
                // GET_RECORD_LEN, ends here with the exit code it carries, which those paragraphs
                // take from RETURN_CODE.
                rtnCode = sre.getExitCode();
            } catch(Exception e) {
                // Any other exception is shown through ErrorBox, and the exit code becomes 255.
                ErrorBox.show(e);
                rtnCode =  255;
            } finally {
                // Runs on every path, including the NewRunUnitException continue, so the exit line
                // is logged once per pass.
                if (logger != null)
                    logger.info("EXIT PROGRAM 'MFTOIS' }");
            }
            break;
        } while (true);
        // Factory.stopRun gets the final code before System.exit ends the JVM with the same value.
        Factory.stopRun(rtnCode);
        System.exit(rtnCode);
    }

    public int velteraVersion() { return 705; }
    public int velteraRequired() { return 696; }
    /**
     * Compile flags that the static initializer passes to Factory.checkCompileFlags.
     */
    public static final String[] $comp_flags$ =  {
            "MFTOIS",
            "-jj",
            "-sp=/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/../vendor-samples/src/cobol/copy",
            "-st"
			};

    /**
     * RETURN_CODE and TRANSACTION_STATUS each have a backing array and a typed view, like every
     * other storage item here.
     */
    private byte RETURN_CODE_MEM[];
    private NumericVar RETURN_CODE;
    private byte TRANSACTION_STATUS_MEM[];
    private PicX TRANSACTION_STATUS;
    private Throwable EXCEPTION_OBJECT;

//FILE SECTION.
    byte lseqFileMem[] = Factory.getMem(80);
    /**
     * LSEQ and REC_LSEQ both span all 80 bytes of lseqFileMem. REC_LSEQ is therefore the same
     * bytes as the record the file reads, which GET_RECORD_LEN unstrings directly.
     */
    private PicX LSEQ;
    private PicX REC_LSEQ;
    /**
     * sessionFileMem backs both JISAM_SESSION and REC_SESSION with 1024 bytes, the record size
     * that WRITE_SESSION_FILE fills and writes.
     */
    byte sessionFileMem[] = Factory.getMem(1024);
    private PicX JISAM_SESSION;
    private PicX REC_SESSION;

//WORKING-STORAGE SECTION.
    private byte LOGICAL_INFO_MEM[];
    /**
     * Working-storage items follow. Each group's children share the group's bytes, so moving to a
     * group overwrites all of its children.
     */
    private PicX LOGICAL_INFO;
    private NumericVar MAX_REC_SIZE;
    private PicX L_COMMA_1;
    private NumericVar MIN_REC_SIZE;
    private PicX L_COMMA_2;
    private NumericVar NUM_KEYS;
    private PicX L_END;
    private byte PHYSICAL_INFO_MEM[];
    private PicX PHYSICAL_INFO;
    private NumericVar BLOCK_MULTIPLE;
    private PicX P_COMMA_1;
    private NumericVar PRE_ALLOCATION_AMOUNT;
    private PicX P_COMMA_2;
    private NumericVar EXTENSION_AMOUNT;
    private PicX P_COMMA_3;
    private NumericVar COMPRESSION_FACTOR;
    private PicX P_COMMA_4;
    private NumericVar ENCRYPTED_FLAG;
    private PicX P_END;
    private byte KEY_INFO_MEM[];
    private PicX KEY_INFO;
    private PicX KEY_DATA;
    private NumericVar NUM_SEGS;
    private PicX K_COMMA_1;
    private PicX SEG_INFO;
    private PicX K_COMMA_2;
    private PicX K_COMMA_3;
    private PicX K_END;
    private byte SYSTEM_INFORMATION_MEM[];
    private PicX SYSTEM_INFORMATION;
    private PicX OPERATING_SYSTEM;
    private byte SEQ_STATUS_MEM[];
    private PicX SEQ_STATUS;
    private byte CWD_MEM[];
    private PicX CWD;
    private byte DIRLEN_MEM[];
    private NumericVar DIRLEN;
    private byte IDX_MEM[];
    private NumericVar IDX;
    private byte BASE_FILE_MEM[];
    private PicX BASE_FILE;
    private byte ERR_MEM[];
    private NumericVar ERR;
    private byte PATH_TYPE_MEM[];
    private PicX PATH_TYPE;
    private byte OPTION_TYPE_MEM[];
    private PicX OPTION_TYPE;
    private byte CMD_MEM[];
    private PicX CMD;
    private byte SEQ_NAME_MEM[];
    private PicX SEQ_NAME;
    private byte GEN_NAME_MEM[];
    private PicX GEN_NAME;
    private byte GEN_DIR_MEM[];
    private PicX GEN_DIR;
    private byte SESSION_NAME_MEM[];
    private PicX SESSION_NAME;
    private byte FLAT_NAME_MEM[];
    private PicX FLAT_NAME;
    private byte TEMP_NAME_MEM[];
    private PicX TEMP_NAME;
    private byte REC_AREA_MEM[];
    private PicX REC_AREA;
    private byte WK_AREA_MEM[];
    private PicX WK_AREA;
    private byte CMD_RTN_MEM[];
    private NumericVar CMD_RTN;
    private byte CMD_FLAG_MEM[];
    private NumericVar CMD_FLAG;
    private byte NAMELEN_MEM[];
    private NumericVar NAMELEN;
    private byte FLATLEN_MEM[];
    private NumericVar FLATLEN;
    private byte TEMPLEN_MEM[];
    private NumericVar TEMPLEN;
    private byte BASELEN_MEM[];
    private NumericVar BASELEN;
    private byte SESSIONLEN_MEM[];
    private NumericVar SESSIONLEN;
    private byte END_POS_MEM[];
    private NumericVar END_POS;
    private byte RECLEN_MEM[];
    private NumericVar RECLEN;
    private byte CWDLEN_MEM[];
    private NumericVar CWDLEN;
    private byte CMDLEN_MEM[];
    private NumericVar CMDLEN;
    private byte STRLEN_MEM[];
    private NumericVar STRLEN;
    private byte STR_POINTER_MEM[];
    private NumericVar STR_POINTER;
    private byte KEYS_DESCRIPTION_MEM[];
    private PicX KEYS_DESCRIPTION;
    private byte WK_KEY_OFFSET_MEM[];
    private NumericVar WK_KEY_OFFSET;
    private byte WK_KEY_SIZE_MEM[];
    private NumericVar WK_KEY_SIZE;
    private byte NUM_MEM[];
    private NumericVar NUM;
    private byte SEGNUM_POINTER_MEM[];
    private NumericVar SEGNUM_POINTER;
    private byte KEY_TYPE_MEM[];
    private PicX KEY_TYPE;
    /**
     * P is the rebuild process started in GET_FILE_INFO. READER reads its standard output, and
     * FILEOUT writes that output to the .tmp listing file.
     */
    private Process P;
    private byte THE_CMD_MEM[];
    private PicX THE_CMD;
    private byte THE_OUTPUT_MEM[];
    private PicX THE_OUTPUT;
    /**
     * THE_LINE holds one output line at a time, and LINESEP holds the system line separator that
     * GET_FILE_INFO appends after each copied line.
     */
    private String THE_LINE;
    private BufferedReader READER;
    private FileOutputStream FILEOUT;
    private String LINESEP;

//LINKAGE SECTION.
    public byte FILE_NAME$0[] /* LINKAGE */;
    /**
     * FILE_NAME is the caller's input path. It is read up to its first low-value byte to get
     * NAMELEN, so the caller's value must end in low-value for NAMELEN to be the name length
     * rather than the whole 256-byte field.
     */
    public PicX FILE_NAME /* LINKAGE */;
    public byte DIR_NAME$0[] /* LINKAGE */;
    /**
     * DIR_NAME is not read as input. MAIN overwrites it with the working directory at the start,
     * and on return it holds the flat file path ending in .seq.
     */
    public PicX DIR_NAME /* LINKAGE */;
    public byte PGM_RTN$0[] /* LINKAGE */;
    /**
     * PGM_RTN is zeroed at the start of MAIN and set to -1 only when the flatten command returns
     * non-zero, just before the run stops.
     */
    public NumericVar PGM_RTN /* LINKAGE */;

    /**
     * Both file objects are built in the constructor and are finalized explicitly before each STOP
     * RUN.
     */
    CobolFile lseqFile;
    CobolFile sessionFile;
    /**
     * Literal constants, built once in the static initializer and shared by every instance.
     */
    static final PicX DASH;
    static final PicX ZERO_TEXT;
    static final PicX TMP_EXT;
    static final PicX WINDOWS_NT;
    static final PicX KEY_HEADER;
    static final PicX COMMA_SPACE;
    static final PicX ENV_STRIP_SPACES_NAME;
    static final PicX WINDOWS_8;
    static final PicX MAX_RECORD_LENGTH_TAG;
    static final PicX MSG_REBUILD_NOT_FOUND;
    static final PicX OPT_R_F;
    static final PicX OPT_O_IND_SEQ;
    static final PicX SEQ_EXT;
    static final PicX WINDOWS_SE;
    static final PicX FLAG_N;
    static final PicX SPACE;
    static final PicX STATUS_END;
    static final PicX THREE_SPACES;
    static final PicX MSG_GETTING_INFO;
    static final PicX WINDOWS_20;
    static final PicX COMMA;
    static final PicX SLASH;
    static final PicX REBUILD_PREFIX;
    static final PicX WINDOWS_7;
    static final PicX COLON_SPACE;
    static final NumericVar SIXTEEN;
    static final PicX SEMICOLON;
    static final NumericVar THREE;
    static final PicX GREATER_THAN;
    static final NumericVar TWO;
    static final NumericVar FORTY_FIVE;
    static final NumericVar ONE;
    static final NumericVar ZERO;
    static final NumericVar ELEVEN;
    static final NumericVar TEN;
    static final PicX WINDOWS_XP;
    static final PicX MSG_PROGRAM_ENDING;
    static final PicX MSG_RECLEN_ERROR;
    static final PicX WINDOWS_VISTA;
    static final PicX QUOTE;
    static final PicX SPLIT_KEY_TYPE;
    static final PicX BLANK;
    static final LiteralAll LOW_VALUES;
    static final PicX FLAG_Y;
    static final PicX BACKSLASH;
    static final PicX MSG_ERROR_ON;
    static final PicX ONE_TEXT;
    static final PicX CMD_EXE_REBUILD_PREFIX;
    static final PicX MSG_CHECK_BIN_PATH;
    static final PicX COLON;
    static final PicX SESSION_EXT;
    static final PicX FLAG_LOWER_N;
    static final NumericVar THIRTY_FOUR;
    static final PicX ERRORS_OK_ENV;
    static final NumericVar ZERO_STATUS;
    static final PicX REDIRECT_OUT;
    static final PicX MSG_FLATTENING;
    static final PicX WINDOWS_95;
    static final PicX WINDOWS_98;
    static final PicX WINDOWS_ME;
    static final PicX KEY_TYPE_R;
    static {
        // Checks the compile flags when the class loads. A NoSuchMethodError is swallowed, so
        // loading continues when Factory has no such method.
        try {
            Factory.checkCompileFlags($comp_flags$);
        } catch(NoSuchMethodError nsme) {
        }
        DASH = Factory.getStrLiteral("-");
        ZERO_TEXT = Factory.getStrLiteral("0");
        TMP_EXT = Factory.getStrLiteral(".tmp");
        // WINDOWS_NT holds the upper-case text WINDOWS, while the other OPERATING_SYSTEM literals
        // are mixed case and cut to 10 characters.
        WINDOWS_NT = Factory.getStrLiteral("WINDOWS");
        KEY_HEADER = Factory.getStrLiteral("Key       Start     Length     Dupl");
        COMMA_SPACE = Factory.getStrLiteral(", ");
        ENV_STRIP_SPACES_NAME = Factory.getStrLiteral("file.strip_trailing_spaces");
        WINDOWS_8 = Factory.getStrLiteral("Windows 8");
        MAX_RECORD_LENGTH_TAG = Factory.getStrLiteral("Maximum Record Length");
        MSG_REBUILD_NOT_FOUND = Factory.getStrLiteral("rebuild utility not found.  Exiting...");
        OPT_R_F = Factory.getStrLiteral("r:f");
        OPT_O_IND_SEQ = Factory.getStrLiteral("o:ind,seq ");
        SEQ_EXT = Factory.getStrLiteral(".seq");
        WINDOWS_SE = Factory.getStrLiteral("Windows Se");
        FLAG_N = Factory.getStrLiteral("N");
        SPACE = Factory.getStrLiteral(" ");
        // STATUS_END is the at-end status. The read paragraphs copy it into SEQ_STATUS, and the
        // read loops stop on it.
        STATUS_END = Factory.getStrLiteral("10");
        THREE_SPACES = Factory.getStrLiteral("   ");
        MSG_GETTING_INFO = Factory.getStrLiteral("getting file information...");
        WINDOWS_20 = Factory.getStrLiteral("Windows 20");
        COMMA = Factory.getStrLiteral(",");
        SLASH = Factory.getStrLiteral("/");
        REBUILD_PREFIX = Factory.getStrLiteral("rebuild ");
        WINDOWS_7 = Factory.getStrLiteral("Windows 7");
        COLON_SPACE = Factory.getStrLiteral(": ");
        SIXTEEN = Factory.getNumLiteral(16L, 2, 0, false);
        SEMICOLON = Factory.getStrLiteral(";");
        THREE = Factory.getNumLiteral(3L, 1, 0, false);
        GREATER_THAN = Factory.getStrLiteral(">");
        TWO = Factory.getNumLiteral(2L, 1, 0, false);
        FORTY_FIVE = Factory.getNumLiteral(45L, 2, 0, false);
        ONE = Factory.getNumLiteral(1L, 1, 0, false);
        ZERO = Factory.getNumLiteral(0L, 1, 0, false);
        ELEVEN = Factory.getNumLiteral(11L, 2, 0, false);
        TEN = Factory.getNumLiteral(10L, 2, 0, false);
        WINDOWS_XP = Factory.getStrLiteral("Windows XP");
        MSG_PROGRAM_ENDING = Factory.getStrLiteral("program ending");
        MSG_RECLEN_ERROR = Factory.getStrLiteral("error computing record length while reading rebuild output file...");
        WINDOWS_VISTA = Factory.getStrLiteral("Windows Vi");
        QUOTE = Factory.getStrLiteral(new byte[] {(byte)0x22});
        SPLIT_KEY_TYPE = Factory.getStrLiteral("S");
        BLANK = Factory.getStrLiteral(" ");
        // LOW_VALUES fills every byte with the low value. It marks where the length tallies stop
        // and initializes the end bytes of the info groups.
        LOW_VALUES = Factory.getAllLiteral(new byte[] {(byte)0x0});
        FLAG_Y = Factory.getStrLiteral("Y");
        BACKSLASH = Factory.getStrLiteral("\\");
        MSG_ERROR_ON = Factory.getStrLiteral("error on ");
        ONE_TEXT = Factory.getStrLiteral("1");
        CMD_EXE_REBUILD_PREFIX = Factory.getStrLiteral("cmd.exe /c rebuild ");
        MSG_CHECK_BIN_PATH = Factory.getStrLiteral("make sure the Micro Focus BIN directory is in your PATH");
        COLON = Factory.getStrLiteral(":");
        SESSION_EXT = Factory.getStrLiteral(".session");
        FLAG_LOWER_N = Factory.getStrLiteral("n");
        THIRTY_FOUR = Factory.getNumLiteral(34L, 2, 0, false);
        ERRORS_OK_ENV = Factory.getStrLiteral("errors_ok");
        // ZERO_STATUS is a 2-digit numeric zero that is compared with SEQ_STATUS to test for a
        // successful open.
        ZERO_STATUS = Factory.getNumLiteral(0L, 2, 0, false);
        REDIRECT_OUT = Factory.getStrLiteral(" > ");
        MSG_FLATTENING = Factory.getStrLiteral("flattening Micro Focus data to binary sequential...");
        WINDOWS_95 = Factory.getStrLiteral("Windows 95");
        WINDOWS_98 = Factory.getStrLiteral("Windows 98");
        WINDOWS_ME = Factory.getStrLiteral("Windows Me");
        KEY_TYPE_R = Factory.getStrLiteral("R");
    }
    /**
     * Finalizes both files through their DataStream form. FLATTEN_FILE, OPEN_SEQ_FILE and
     * GET_RECORD_LEN call it before each StopRunException.
     */
    public void finalize() {
        ((DataStream)lseqFile).finalize();
        ((DataStream)sessionFile).finalize();
    }
    /**
     * Calls getMemory on each working-storage group and each linkage item. File records and
     * constants are left out.
     */
    public void syncMemory() {
        LOGICAL_INFO.getMemory();
        PHYSICAL_INFO.getMemory();
        KEY_INFO.getMemory();
        SYSTEM_INFORMATION.getMemory();
        SEQ_STATUS.getMemory();
        CWD.getMemory();
        DIRLEN.getMemory();
        IDX.getMemory();
        BASE_FILE.getMemory();
        ERR.getMemory();
        PATH_TYPE.getMemory();
        OPTION_TYPE.getMemory();
        CMD.getMemory();
        SEQ_NAME.getMemory();
        GEN_NAME.getMemory();
        GEN_DIR.getMemory();
        SESSION_NAME.getMemory();
        FLAT_NAME.getMemory();
        TEMP_NAME.getMemory();
        REC_AREA.getMemory();
        WK_AREA.getMemory();
        CMD_RTN.getMemory();
        CMD_FLAG.getMemory();
        NAMELEN.getMemory();
        FLATLEN.getMemory();
        TEMPLEN.getMemory();
        BASELEN.getMemory();
        SESSIONLEN.getMemory();
        END_POS.getMemory();
        RECLEN.getMemory();
        CWDLEN.getMemory();
        CMDLEN.getMemory();
        STRLEN.getMemory();
        STR_POINTER.getMemory();
        KEYS_DESCRIPTION.getMemory();
        WK_KEY_OFFSET.getMemory();
        WK_KEY_SIZE.getMemory();
        NUM.getMemory();
        SEGNUM_POINTER.getMemory();
        KEY_TYPE.getMemory();
        THE_CMD.getMemory();
        THE_OUTPUT.getMemory();
        FILE_NAME.getMemory();
        DIR_NAME.getMemory();
        PGM_RTN.getMemory();
    }
    /**
     * Entry for callers. It links up to three arguments to FILE_NAME, DIR_NAME and PGM_RTN, runs
     * paragraphs MAIN through CLOSE-SESSION-FILE-EXIT, and returns the GOBACK value or
     * RETURN_CODE.
     */
    public Object call(Object args[]) {
        Version.checkVersion(this);
        // A null args array counts as zero arguments. With zero arguments nothing is linked, and
        // the linkage items keep their null-backed views.
        switch(args == null ? 0 : args.length) {
        case 0:
            break;
        default:
            // Three or more arguments reach default: the third becomes PGM_RTN and falls through
            // so the first two are linked too. Extra arguments are ignored, two arguments start at
            // case 2, and one starts at case 1.
            PGM_RTN.link((CobolVar)args[2]);
            /* fall thru */
        case 2:
            DIR_NAME.link((CobolVar)args[1]);
            /* fall thru */
        case 1:
            FILE_NAME.link((CobolVar)args[0]);
            break;
        }
        try {
          // MAIN ends with GOBACK, so in practice the run ends in that GobackException and the
          // later paragraphs in the range are reached only through MAIN's own direct calls.
          perform(1/* MAIN */, 33/* CLOSE-SESSION-FILE-EXIT */);
        } catch (GobackException gbe) {
          // GobackException.go is thrown without a value by MAIN, so the null check falls through
          // to return RETURN_CODE.
          if (gbe.getReturnValue() != null)
          {
            return gbe.getReturnValue();
          }
        } catch (Throwable t) {
           // Any other throwable, including StopRunException and WrapperException, propagates to
           // the caller unchanged.
           throw t;
        }
        // Returns the RETURN_CODE view itself. main reads it with toint as the exit code.
        return RETURN_CODE;
    }
    /**
     * Runs paragraphs from startParNumber in order. Each case falls through to the next one unless
     * the paragraph just run is endParNumber. A GotoException restarts the switch at the paragraph
     * it names, while an ExitSectionException ends the current pass without running the remaining
     * cases.
     */
    public void perform(int startParNumber, int endParNumber) {
        int parNum = startParNumber;
        boolean run = true;
        // Each pass clears run first, so a pass that ends normally leaves the loop, and only the
        // GotoException handler sets it back to true.
        while(run) {
            try {
                run = false;
                switch(parNum)
                {
                    case 1 /* MAIN */ :
                    try {
                      parNum = MAIN();
                      // Each paragraph's result is stored in parNum but not used to choose the
                      // next case. Every paragraph here returns 0 or throws, so only a
                      // GotoException changes where the next pass begins.
                      if (1 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      // The catch sits outside the endParNumber check, so an ExitSectionException
                      // leaves the switch even when this paragraph is not the end of the range.
                      break;
                    }
                      /* fall thru */
                    case 2 /* PROCESS-INPUT-FILE */ :
                    try {
                      parNum = PROCESS_INPUT_FILE();
                      if (2 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 3 /* PROCESS-INPUT-FILE-EXIT */ :
                    try {
                      parNum = PROCESS_INPUT_FILE_EXIT();
                      if (3 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 4 /* FLATTEN-FILE */ :
                    try {
                      parNum = FLATTEN_FILE();
                      if (4 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 5 /* FLATTEN-FILE-EXIT */ :
                    try {
                      parNum = FLATTEN_FILE_EXIT();
                      if (5 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 6 /* GET-FILE-INFO */ :
                    try {
                      parNum = GET_FILE_INFO();
                      if (6 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 7 /* GET-FILE-INFO-EXIT */ :
                    try {
                      parNum = GET_FILE_INFO_EXIT();
                      if (7 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 8 /* PARSE-FILE-INFO */ :
                    try {
                      parNum = PARSE_FILE_INFO();
                      if (8 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 9 /* PARSE-FILE-INFO-EXIT */ :
                    try {
                      parNum = PARSE_FILE_INFO_EXIT();
                      if (9 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 10 /* OPEN-SESSION-FILE */ :
                    try {
                      parNum = OPEN_SESSION_FILE();
                      if (10 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 11 /* OPEN-SESSION-FILE-EXIT */ :
                    try {
                      parNum = OPEN_SESSION_FILE_EXIT();
                      if (11 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 12 /* WRITE-SESSION-FILE */ :
                    try {
                      parNum = WRITE_SESSION_FILE();
                      if (12 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 13 /* WRITE-SESSION-FILE-EXIT */ :
                    try {
                      parNum = WRITE_SESSION_FILE_EXIT();
                      if (13 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 14 /* OPEN-SEQ-FILE */ :
                    try {
                      parNum = OPEN_SEQ_FILE();
                      if (14 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 15 /* OPEN-SEQ-FILE-EXIT */ :
                    try {
                      parNum = OPEN_SEQ_FILE_EXIT();
                      if (15 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 16 /* READ-SEQ-FILE */ :
                    try {
                      parNum = READ_SEQ_FILE();
                      if (16 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 17 /* READ-SEQ-FILE-EXIT */ :
                    try {
                      parNum = READ_SEQ_FILE_EXIT();
                      if (17 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 18 /* CHECK-RECORD */ :
                    try {
                      parNum = CHECK_RECORD();
                      if (18 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 19 /* CHECK-RECORD-EXIT */ :
                    try {
                      parNum = CHECK_RECORD_EXIT();
                      if (19 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 20 /* GET-RECORD-LEN */ :
                    try {
                      parNum = GET_RECORD_LEN();
                      if (20 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 21 /* GET-RECORD-LEN-EXIT */ :
                    try {
                      parNum = GET_RECORD_LEN_EXIT();
                      if (21 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 22 /* GET-RECORD-KEY */ :
                    try {
                      parNum = GET_RECORD_KEY();
                      if (22 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 23 /* GET-RECORD-KEY-EXIT */ :
                    try {
                      parNum = GET_RECORD_KEY_EXIT();
                      if (23 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 24 /* CHECK-SPLIT-KEY */ :
                    try {
                      parNum = CHECK_SPLIT_KEY();
                      if (24 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 25 /* CHECK-SPLIT-KEY-EXIT */ :
                    try {
                      parNum = CHECK_SPLIT_KEY_EXIT();
                      if (25 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 26 /* SET-KEY-SIZE */ :
                    try {
                      parNum = SET_KEY_SIZE();
                      if (26 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 27 /* SET-KEY-SIZE-EXIT */ :
                    try {
                      parNum = SET_KEY_SIZE_EXIT();
                      if (27 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 28 /* SET-KEY-OFFSET */ :
                    try {
                      parNum = SET_KEY_OFFSET();
                      if (28 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 29 /* SET-KEY-OFFSET-EXIT */ :
                    try {
                      parNum = SET_KEY_OFFSET_EXIT();
                      if (29 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 30 /* CLOSE-SEQ-FILE */ :
                    try {
                      parNum = CLOSE_SEQ_FILE();
                      if (30 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 31 /* CLOSE-SEQ-FILE-EXIT */ :
                    try {
                      parNum = CLOSE_SEQ_FILE_EXIT();
                      if (31 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 32 /* CLOSE-SESSION-FILE */ :
                    try {
                      parNum = CLOSE_SESSION_FILE();
                      if (32 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                      /* fall thru */
                    case 33 /* CLOSE-SESSION-FILE-EXIT */ :
                    try {
                      parNum = CLOSE_SESSION_FILE_EXIT();
                      if (33 == endParNumber) break;
                    } catch (ExitSectionException ese) {
                      break;
                    }
                    // After the last paragraph there is nothing left to fall into, so the switch
                    // ends here whatever endParNumber is.
                    break;
                }
            } catch(GotoException gte) {
                // Jumps by re-entering the while loop with parNum taken from the exception, then
                // falling through from that paragraph up to endParNumber as usual.
                run = true;
                parNum = gte.parNum;
            }
        }
    }
//PROCEDURE DIVISION.
//MAIN.
    private final int MAIN() throws GotoException {
        //MOVE 0 TO PGM-RTN.
    PGM_RTN.defaultInitialize();
        //MOVE 0 TO SEGNUM-POINTER.
    SEGNUM_POINTER.defaultInitialize();
        //SET ENVIRONMENT "file.strip_trailing_spaces" TO "1".
    Factory.setEnv(ENV_STRIP_SPACES_NAME.toString(), ONE_TEXT.toString());
        //ACCEPT SYSTEM-INFORMATION FROM SYSTEM.
    Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
        //IF OPERATING-SYSTEM NOT = 'Windows 95' AND NOT = 'Windows 98' AND ... AND NOT = 'Windows 8'
    if(OPERATING_SYSTEM.compareTo(WINDOWS_95) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_98) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_ME) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_20) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_XP) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_VISTA) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_NT) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_7) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_SE) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_8) != 0) {
        //MOVE '/' TO PATH-TYPE
    Factory.cp(SLASH.getMemory(), PATH_TYPE.getMemory(), PATH_TYPE.getOffset());
        //MOVE '-' TO OPTION-TYPE
    Factory.cp(DASH.getMemory(), OPTION_TYPE.getMemory(), OPTION_TYPE.getOffset());
        //ELSE
    } else {
        //MOVE '\' TO PATH-TYPE
    Factory.cp(BACKSLASH.getMemory(), PATH_TYPE.getMemory(), PATH_TYPE.getOffset());
        //MOVE '/' TO OPTION-TYPE
    Factory.cp(SLASH.getMemory(), OPTION_TYPE.getMemory(), OPTION_TYPE.getOffset());
        //END-IF.
    }
        //INSPECT FILE-NAME TALLYING NAMELEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE.
    FILE_NAME.inspect
    (     BLANK,
          LOW_VALUES);

    // MAIN has zeroed PGM_RTN and SEGNUM_POINTER, set file.strip_trailing_spaces to 1 and read
    // system information. An OPERATING_SYSTEM outside the Windows list gives PATH_TYPE '/' and
    // OPTION_TYPE '-', and a listed name gives '\' and '/'. This tally adds the count of FILE_NAME
    // characters before the first low-value to NAMELEN. For "data/cust.dat" followed by a
    // low-value byte, that count is 13.
    FILE_NAME.inspect
    (     new NumericVar[] {NAMELEN},
          new int[] {4},
          new CobolVar[] {null},
          new CobolVar[] {LOW_VALUES},
          new CobolVar[] {null},
          new boolean[] {false});

        //CALL "C$CHDIR" USING CWD ERR.
    try {
    // C$CHDIR fills CWD and ERR, and its result becomes RETURN_CODE. The next step copies all 256
    // bytes of CWD over DIR_NAME, so the caller's DIR_NAME content is replaced here.
    RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[]{CWD.byRef(), ERR.byRef()}));
    } catch(CallOverflowException coe) {
        // A CallOverflowException from the runtime call is rethrown as WrapperException. This also
        // applies to the other Factory.call sites.
        throw new WrapperException(coe);
    }
        //MOVE CWD TO DIR-NAME.
    Factory.cp(CWD.getMemory(), CWD.getOffset(), DIR_NAME.getMemory(), DIR_NAME.getOffset(), 256);
        //INSPECT DIR-NAME TALLYING DIRLEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE.
    DIR_NAME.inspect
    (     BLANK,
          LOW_VALUES);

    // DIRLEN becomes the count of DIR_NAME characters before the first low-value byte, which is
    // the directory length when CWD ends in a low-value. The same length later trims the prefix of
    // FLAT_NAME, TEMP_NAME, SESSION_NAME and GEN_DIR.
    DIR_NAME.inspect
    (     new NumericVar[] {DIRLEN},
          new int[] {4},
          new CobolVar[] {null},
          new CobolVar[] {LOW_VALUES},
          new CobolVar[] {null},
          new boolean[] {false});

        //MOVE NAMELEN TO IDX
    NAMELEN.moveTo(IDX);
        //PERFORM UNTIL IDX = 0
    while(IDX.num().compareTo(ZERO.num()) != 0 ) {
        //IF FILE-NAME(IDX:1) = PATH-TYPE
    if(FILE_NAME.sub(IDX.num().intValue(), 1).compareTo(PATH_TYPE) == 0) {
        //COMPUTE END-POS = NAMELEN - IDX
    END_POS.set(NAMELEN.num().subtract(IDX.num()), false, false);
        //ADD 1 TO IDX
    IDX.addToMe(1L);
        //MOVE FILE-NAME(IDX:END-POS) TO BASE-FILE
    FILE_NAME.sub(IDX.num().intValue(), END_POS.num().intValue()).moveTo(BASE_FILE);
        //MOVE 0 TO IDX
    IDX.setZero();
        //ELSE
    } else {
        //SUBTRACT 1 FROM IDX
        //END-IF
    IDX.addToMe(-1L);
    // The loop scans FILE_NAME backwards from NAMELEN for the last PATH_TYPE character. On a match
    // END_POS = NAMELEN - IDX, and the END_POS characters after the separator become BASE_FILE.
    // For "data/cust.dat" with NAMELEN 13, '/' is at 5, so END_POS is 8 and BASE_FILE is
    // "cust.dat". Zeroing IDX and the break both end the scan after the first match from the
    // right. A miss decrements IDX and continues.
    continue;
    }
        //END-PERFORM.
        break;
    } // END-PERFORM
        //IF BASE-FILE = SPACE
    if(BASE_FILE.compareTo(BLANK) == 0) {
        //MOVE FILE-NAME TO BASE-FILE
    Factory.cp(FILE_NAME.getMemory(), FILE_NAME.getOffset(), BASE_FILE.getMemory(), BASE_FILE.getOffset(), 256);
        //END-IF
    }
        //INSPECT BASE-FILE TALLYING BASELEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE.
    BASE_FILE.inspect
    (     BLANK,
          LOW_VALUES);

    // If no separator was found, BASE_FILE is still spaces and receives the whole 256-byte
    // FILE_NAME. BASELEN then counts BASE_FILE characters before the first low-value, so it
    // matches NAMELEN in that case.
    BASE_FILE.inspect
    (     new NumericVar[] {BASELEN},
          new int[] {4},
          new CobolVar[] {null},
          new CobolVar[] {LOW_VALUES},
          new CobolVar[] {null},
          new boolean[] {false});

        //PERFORM PROCESS-INPUT-FILE THRU PROCESS-INPUT-FILE-EXIT.
    PROCESS_INPUT_FILE();
    // Runs GET_FILE_INFO and then FLATTEN_FILE through PROCESS_INPUT_FILE, so the listing is
    // parsed and the session record written before the flat file is produced.
    PROCESS_INPUT_FILE_EXIT();
        //MOVE SPACE TO GEN-NAME
    GEN_NAME.defaultInitialize();
        //MOVE SPACE TO GEN-DIR
    GEN_DIR.defaultInitialize();
        //STRING BASE-FILE(1:BASELEN) DELIMITED BY SIZE
    GEN_NAME.string(new CobolVar[]{BASE_FILE.sub(1, BASELEN.num().intValue()), SESSION_EXT}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
        //INTO GEN-NAME
        //END-STRING
        //MOVE DIR-NAME(1:DIRLEN) TO GEN-DIR
    DIR_NAME.sub(1, DIRLEN.num().intValue()).moveTo(GEN_DIR);
        //CALL "JISAMGEN" USING BY REFERENCE GEN-NAME GEN-DIR
    try {
    // GEN_NAME is the base name plus ".session", for example "cust.dat.session", which names the
    // session file written under GEN_DIR. After this call DIR_NAME is set to spaces and refilled
    // with FLAT_NAME(1:FLATLEN) plus ".seq", and MAIN ends with a GobackException that call turns
    // into its return.
    RETURN_CODE.set(Factory.call("JISAMGEN", null, new CobolVar[]{GEN_NAME.byRef(), GEN_DIR.byRef()}));
    } catch(CallOverflowException coe) {
        // JISAMGEN's result has already replaced RETURN_CODE when the call succeeds, and that
        // value is what call returns.
        throw new WrapperException(coe);
    }
        //MOVE SPACE TO DIR-NAME
    DIR_NAME.defaultInitialize();
        //STRING FLAT-NAME(1:FLATLEN) DELIMITED BY SIZE
    DIR_NAME.string(new CobolVar[]{FLAT_NAME.sub(1, FLATLEN.num().intValue()), SEQ_EXT}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
        //INTO DIR-NAME
        //END-STRING
        //GOBACK
    throw GobackException.go;
    }

//PROCESS-INPUT-FILE.
    private final int PROCESS_INPUT_FILE() throws GotoException {
        //PERFORM GET-FILE-INFO THRU GET-FILE-INFO-EXIT.
    GET_FILE_INFO();
    // GET_FILE_INFO must run before FLATTEN_FILE. The flatten command appends MAX_REC_SIZE, which
    // only the parsed listing fills in.
    GET_FILE_INFO_EXIT();
        //PERFORM FLATTEN-FILE THRU FLATTEN-FILE-EXIT.
    FLATTEN_FILE();
    // FLATTEN_FILE runs even when GET_FILE_INFO could not start rebuild, because that failure only
    // displays messages. In that case the command gets whatever MAX_REC_SIZE already holds.
    FLATTEN_FILE_EXIT();
        return 0;
    }

//PROCESS-INPUT-FILE-EXIT.
    private final int PROCESS_INPUT_FILE_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//FLATTEN-FILE.
    private final int FLATTEN_FILE() throws GotoException {
        //MOVE SPACE TO CMD
    CMD.defaultInitialize();
        //MOVE 0 TO CMDLEN
    CMDLEN.defaultInitialize();
        //MOVE SPACE TO FLAT-NAME
    FLAT_NAME.defaultInitialize();
        //STRING DIR-NAME(1:DIRLEN) DELIMITED BY SIZE
    FLAT_NAME.string(new CobolVar[]{DIR_NAME.sub(1, DIRLEN.num().intValue()), PATH_TYPE, BASE_FILE.sub(1, BASELEN.num().intValue())}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null);
        //PATH-TYPE DELIMITED BY SIZE
        //BASE-FILE(1:BASELEN) DELIMITED BY SIZE
        //INTO FLAT-NAME
        //END-STRING
        //INSPECT FLAT-NAME TALLYING FLATLEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE.
    FLAT_NAME.inspect
    (     BLANK,
          LOW_VALUES);

    // FLAT_NAME is DIR_NAME(1:DIRLEN), PATH_TYPE and BASE_FILE(1:BASELEN) joined. With directory
    // "/home/u" and base "cust.dat" it is "/home/u/cust.dat". FLATLEN gets its tally here.
    FLAT_NAME.inspect
    (     new NumericVar[] {FLATLEN},
          new int[] {4},
          new CobolVar[] {null},
          new CobolVar[] {LOW_VALUES},
          new CobolVar[] {null},
          new boolean[] {false});

        //IF OPERATING-SYSTEM NOT = 'Windows 95' AND NOT = 'Windows 98' AND ... AND NOT = 'Windows 8'
    if(OPERATING_SYSTEM.compareTo(WINDOWS_95) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_98) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_ME) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_20) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_XP) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_VISTA) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_NT) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_7) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_SE) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_8) != 0) {
        //STRING
    CMD.string(new CobolVar[]{REBUILD_PREFIX, QUOTE, FILE_NAME.sub(1, NAMELEN.num().intValue()), QUOTE, COMMA_SPACE, QUOTE, FLAT_NAME.sub(1, FLATLEN.num().intValue()), SEQ_EXT, QUOTE, SPACE, OPTION_TYPE, OPT_O_IND_SEQ, OPTION_TYPE, OPT_R_F, MAX_REC_SIZE}, new CobolVar[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false}, null);
        //REBUILD-PREFIX DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //FILE-NAME(1:NAMELEN) DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //COMMA-SPACE DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //FLAT-NAME(1:FLATLEN) DELIMITED BY SIZE
        //SEQ-EXT DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //SPACE DELIMITED BY SIZE
        //OPTION-TYPE DELIMITED BY SIZE
        //OPT-O-IND-SEQ DELIMITED BY SIZE
        //OPTION-TYPE DELIMITED BY SIZE
        //OPT-R-F DELIMITED BY SIZE
        //MAX-REC-SIZE DELIMITED BY SIZE
        //INTO CMD
        //END-STRING
        //ELSE
    } else {
        //STRING
    CMD.string(new CobolVar[]{CMD_EXE_REBUILD_PREFIX, QUOTE, FILE_NAME.sub(1, NAMELEN.num().intValue()), QUOTE, COMMA_SPACE, QUOTE, FLAT_NAME.sub(1, FLATLEN.num().intValue()), SEQ_EXT, QUOTE, SPACE, OPTION_TYPE, OPT_O_IND_SEQ, OPTION_TYPE, OPT_R_F, MAX_REC_SIZE}, new CobolVar[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false, false}, null);
        //CMD-EXE-REBUILD-PREFIX DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //FILE-NAME(1:NAMELEN) DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //COMMA-SPACE DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //FLAT-NAME(1:FLATLEN) DELIMITED BY SIZE
        //SEQ-EXT DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //SPACE DELIMITED BY SIZE
        //OPTION-TYPE DELIMITED BY SIZE
        //OPT-O-IND-SEQ DELIMITED BY SIZE
        //OPTION-TYPE DELIMITED BY SIZE
        //OPT-R-F DELIMITED BY SIZE
        //MAX-REC-SIZE DELIMITED BY SIZE
        //INTO CMD
        //END-STRING
        //END-IF
    }
        //INSPECT CMD TALLYING CMDLEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE.
    CMD.inspect
    (     BLANK,
          LOW_VALUES);

    // CMD is the prefix, the quoted FILE_NAME, a comma and space, and the quoted FLAT_NAME plus
    // ".seq". It ends with the two options and MAX_REC_SIZE in its full 10-digit display form. On
    // '/' systems this reads like: rebuild "data/cust.dat", "/home/u/cust.dat.seq" -o:ind,seq
    // -r:f0000000512. Windows uses the cmd.exe /c prefix and '/' options. CMDLEN gets its tally
    // next.
    CMD.inspect
    (     new NumericVar[] {CMDLEN},
          new int[] {4},
          new CobolVar[] {null},
          new CobolVar[] {LOW_VALUES},
          new CobolVar[] {null},
          new boolean[] {false});

        //DISPLAY MSG-FLATTENING.
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_FLATTENING).toString());
        //IF OPERATING-SYSTEM NOT = 'Windows 95' AND NOT = 'Windows 98' AND ... AND NOT = 'Windows 8'
    if(OPERATING_SYSTEM.compareTo(WINDOWS_95) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_98) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_ME) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_20) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_XP) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_VISTA) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_NT) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_7) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_SE) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_8) != 0) {
        //CALL "SYSTEM" USING BY REFERENCE CMD(1:CMDLEN)  RETURNING CMD-RTN
    try {
    ((CobolVar)Factory.call("SYSTEM", null, new CobolVar[]{CMD.sub(1, CMDLEN.num().intValue()).byRef()})).moveTo(CMD_RTN);
    } catch(CallOverflowException coe) {
        // On non-Windows systems CMD(1:CMDLEN) goes to SYSTEM, and its return value is moved into
        // CMD_RTN.
        throw new WrapperException(coe);
    }
        //ELSE
    } else {
        //CALL "C$SYSTEM" USING BY REFERENCE CMD(1:CMDLEN) CMD-FLAG RETURNING CMD-RTN
    try {
    ((CobolVar)Factory.call("C$SYSTEM", null, new CobolVar[]{CMD.sub(1, CMDLEN.num().intValue()).byRef(), CMD_FLAG.byRef()})).moveTo(CMD_RTN);
    } catch(CallOverflowException coe) {
        // On listed Windows systems C$SYSTEM also gets CMD_FLAG, and its return value goes to
        // CMD_RTN in the same way.
        throw new WrapperException(coe);
    }
        //END-IF
    }
        //IF CMD-RTN NOT = 0
    if(CMD_RTN.num().compareTo(ZERO.num()) != 0) {
        //DISPLAY MSG-REBUILD-NOT-FOUND
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_REBUILD_NOT_FOUND).toString());
        //DISPLAY MSG-CHECK-BIN-PATH
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_CHECK_BIN_PATH).toString());
        //MOVE -1 TO PGM-RTN
    PGM_RTN.set(-1L);
        //STOP RUN
    finalize();
    // A non-zero CMD_RTN shows two messages, sets PGM_RTN to -1 and ends the run. The process exit
    // status is RETURN_CODE, not PGM_RTN.
    throw new StopRunException(RETURN_CODE.toint());
        //END-IF
    }
        // Reached only when the flatten command returned 0. MAIN then builds GEN_NAME and calls
        // JISAMGEN.
        return 0;
    }

//FLATTEN-FILE-EXIT.
    private final int FLATTEN_FILE_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//GET-FILE-INFO.
    private final int GET_FILE_INFO() throws GotoException {
        //MOVE SPACE TO CMD
    CMD.defaultInitialize();
        //MOVE 0 TO CMDLEN
    CMDLEN.defaultInitialize();
        //MOVE SPACE TO TEMP-NAME
    TEMP_NAME.defaultInitialize();
        //STRING
    TEMP_NAME.string(new CobolVar[]{DIR_NAME.sub(1, DIRLEN.num().intValue()), PATH_TYPE, BASE_FILE.sub(1, BASELEN.num().intValue())}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null);
        //DIR-NAME(1:DIRLEN) DELIMITED BY SIZE
        //PATH-TYPE DELIMITED BY SIZE
        //BASE-FILE(1:BASELEN) DELIMITED BY SIZE
        //INTO TEMP-NAME
        //END-STRING
        //INSPECT TEMP-NAME TALLYING TEMPLEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE.
    TEMP_NAME.inspect
    (     BLANK,
          LOW_VALUES);

    // TEMP_NAME is the same directory, separator and base path as FLAT_NAME, for example
    // "/home/u/cust.dat". TEMPLEN gets its tally here, and the listing file is TEMP_NAME plus
    // ".tmp".
    TEMP_NAME.inspect
    (     new NumericVar[] {TEMPLEN},
          new int[] {4},
          new CobolVar[] {null},
          new CobolVar[] {LOW_VALUES},
          new CobolVar[] {null},
          new boolean[] {false});

        //IF OPERATING-SYSTEM NOT = 'Windows 95' AND NOT = 'Windows 98' AND ... AND NOT = 'Windows 8'
    if(OPERATING_SYSTEM.compareTo(WINDOWS_95) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_98) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_ME) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_20) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_XP) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_VISTA) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_NT) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_7) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_SE) != 0 && OPERATING_SYSTEM.compareTo(WINDOWS_8) != 0) {
        //STRING
    CMD.string(new CobolVar[]{REBUILD_PREFIX, OPTION_TYPE, FLAG_LOWER_N, QUOTE, FILE_NAME.sub(1, NAMELEN.num().intValue()), QUOTE, REDIRECT_OUT, TEMP_NAME.sub(1, TEMPLEN.num().intValue()), TMP_EXT}, new CobolVar[]{null, null, null, null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false, false, false, false}, null);
        //REBUILD-PREFIX DELIMITED BY SIZE
        //OPTION-TYPE DELIMITED BY SIZE
        //FLAG-LOWER-N DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //FILE-NAME(1:NAMELEN) DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //REDIRECT-OUT DELIMITED BY SIZE
        //TEMP-NAME(1:TEMPLEN) DELIMITED BY SIZE
        //TMP-EXT DELIMITED BY SIZE
        //INTO CMD
        //END-STRING
        //ELSE
    } else {
        //STRING
    CMD.string(new CobolVar[]{CMD_EXE_REBUILD_PREFIX, OPTION_TYPE, FLAG_LOWER_N, QUOTE, FILE_NAME.sub(1, NAMELEN.num().intValue()), QUOTE, REDIRECT_OUT, TEMP_NAME.sub(1, TEMPLEN.num().intValue()), TMP_EXT}, new CobolVar[]{null, null, null, null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false, false, false, false}, null);
        //CMD-EXE-REBUILD-PREFIX DELIMITED BY SIZE
        //OPTION-TYPE DELIMITED BY SIZE
        //FLAG-LOWER-N DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //FILE-NAME(1:NAMELEN) DELIMITED BY SIZE
        //QUOTE DELIMITED BY SIZE
        //REDIRECT-OUT DELIMITED BY SIZE
        //TEMP-NAME(1:TEMPLEN) DELIMITED BY SIZE
        //TMP-EXT DELIMITED BY SIZE
        //INTO CMD
        //END-STRING
        //END-IF
    }
        //UNSTRING CMD DELIMITED BY ">"
    CMD.unstring(new CobolVar[]{GREATER_THAN}, new boolean[]{false}, new CobolVar[]{THE_CMD, THE_OUTPUT}, new CobolVar[]{null, null}, new NumericVar[]{null, null}, null, null);
        //INTO THE-CMD, THE-OUTPUT.
        //MOVE 0 TO CMD-RTN
    CMD_RTN.setZero();
        //TRY
    try {
    // CMD is rebuild with the -n or /n option and the quoted FILE_NAME, then " > " and the .tmp
    // path. UNSTRING splits it at ">" into THE_CMD, for example rebuild -n"data/cust.dat", and
    // THE_OUTPUT, for example /home/u/cust.dat.tmp. Both halves are trimmed before use. CMD_RTN
    // was zeroed just before the try.
    LINESEP = System.getProperty("line.separator");
        //INVOKE JRun "exec" USING THE-CMD RETURNING P
    if(PATH_TYPE.compareTo(SLASH) == 0) {
    // '/' systems skip THE_CMD and pass an argument array of the trimmed prefix "rebuild" and the
    // option, "n" and FILE_NAME(1:NAMELEN) with no quotes. It runs in Factory.getCurrentDir(), and
    // the " > " redirection is replaced by the copy loop below.
    P = Runtime.getRuntime().exec(new String[]{REBUILD_PREFIX.toString().trim(), OPTION_TYPE.toString() + FLAG_LOWER_N.toString() + FILE_NAME.sub(1, NAMELEN.num().intValue()).toString()}, null, Factory.getCurrentDir());
    } else {
    // Windows runs the trimmed THE_CMD string. Runtime.exec(String) splits it at whitespace
    // without treating quotes specially.
    P = Runtime.getRuntime().exec(THE_CMD.toString().trim(), null, Factory.getCurrentDir());
    }
        //INVOKE JInputStreamReader "new" USING READERIN RETURNING READER
    READER = new BufferedReader(new InputStreamReader(P.getInputStream()));
        //INVOKE JFileOutputStream "new" USING THE-OUTPUT RETURNING FILEOUT
    FILEOUT = new FileOutputStream(THE_OUTPUT.toString().trim());
        //PERFORM UNTIL EXIT
    while(null == null) {
        //SET THE-LINE to READER::"readLine"
    THE_LINE = READER.readLine();
        //IF THE-LINE = NULL
    if(THE_LINE == null) {
        //EXIT PERFORM
        break;
        //END-IF
    }
        // copy each line of the command output to THE-OUTPUT
    FILEOUT.write(THE_LINE.getBytes());
    // Each line of the process's standard output is written to THE_OUTPUT followed by the platform
    // line separator. The loop ends when readLine returns null at the end of the stream, and
    // CMD_RTN then receives the exit value from P.waitFor().
    FILEOUT.write(LINESEP.getBytes());
        //END-PERFORM
    } // END-PERFORM
        //INVOKE P "waitFor" RETURNING CMD-RTN
    CMD_RTN.set(P.waitFor());
    } catch (Exception exception) {
        //MOVE 1 TO CMD-RTN.
    CMD_RTN.set(1L);
    }
        //DISPLAY MSG-GETTING-INFO.
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_GETTING_INFO).toString());
        //IF (CMD-RTN = 0)
    if(CMD_RTN.num().compareTo(ZERO.num()) == 0) {
        //PERFORM PARSE-FILE-INFO THRU PARSE-FILE-INFO-EXIT
    PARSE_FILE_INFO();
    // The listing is parsed only when CMD_RTN is 0. Any exception in the exec and copy block sets
    // CMD_RTN to 1, which goes to the else branch. That branch shows two messages and continues
    // without stopping the run.
    PARSE_FILE_INFO_EXIT();
        //ELSE
    } else {
        //DISPLAY MSG-REBUILD-NOT-FOUND
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_REBUILD_NOT_FOUND).toString());
        //DISPLAY MSG-CHECK-BIN-PATH
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_CHECK_BIN_PATH).toString());
        //END-IF
    }
        // GET_FILE_INFO never ends the run itself. A failed listing leaves LOGICAL_INFO and
        // KEYS_DESCRIPTION unset, and no session record is written.
        return 0;
    }

//GET-FILE-INFO-EXIT.
    private final int GET_FILE_INFO_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//PARSE-FILE-INFO.
    private final int PARSE_FILE_INFO() throws GotoException {
        //PERFORM OPEN-SESSION-FILE THRU OPEN-SESSION-FILE-EXIT.
    OPEN_SESSION_FILE();
    // The session file is opened first because WRITE_SESSION_FILE can be reached from
    // GET_RECORD_KEY while the listing is read.
    OPEN_SESSION_FILE_EXIT();
        //PERFORM OPEN-SEQ-FILE THRU OPEN-SEQ-FILE-EXIT.
    OPEN_SEQ_FILE();
    // Both files report into the one SEQ_STATUS, so the test that follows sees the status left by
    // OPEN_SEQ_FILE, not the session open.
    OPEN_SEQ_FILE_EXIT();
        //IF SEQ-STATUS = '00'
    if(SEQ_STATUS.compareTo(ZERO_STATUS) == 0) {
        //PERFORM UNTIL SEQ-STATUS = '10'
        while(SEQ_STATUS.compareTo(STATUS_END) != 0) {
        //PERFORM READ-SEQ-FILE THRU READ-SEQ-FILE-EXIT
    READ_SEQ_FILE();
    // Reads until SEQ_STATUS is '10', which READ_SEQ_FILE or GET_RECORD_KEY set at end of file.
    // Once CHECK_RECORD finds the key header it reads the rest of the file itself, so this loop
    // then stops.
    READ_SEQ_FILE_EXIT();
        //END-PERFORM
        }
        //END-IF
    }
        //PERFORM CLOSE-SESSION-FILE THRU CLOSE-SESSION-FILE-EXIT.
    CLOSE_SESSION_FILE();
    // The session file is closed before the listing. Each close overwrites SEQ_STATUS, and neither
    // status is tested afterwards.
    CLOSE_SESSION_FILE_EXIT();
        //PERFORM CLOSE-SEQ-FILE THRU CLOSE-SEQ-FILE-EXIT.
    CLOSE_SEQ_FILE();
    CLOSE_SEQ_FILE_EXIT();
        return 0;
    }

//PARSE-FILE-INFO-EXIT.
    private final int PARSE_FILE_INFO_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//OPEN-SESSION-FILE.
    private final int OPEN_SESSION_FILE() throws GotoException {
        //MOVE SPACE TO SESSION-NAME
    SESSION_NAME.defaultInitialize();
        //STRING
    SESSION_NAME.string(new CobolVar[]{DIR_NAME.sub(1, DIRLEN.num().intValue()), PATH_TYPE, BASE_FILE.sub(1, BASELEN.num().intValue())}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null);
        //DIR-NAME(1:DIRLEN) DELIMITED BY SIZE
        //PATH-TYPE DELIMITED BY SIZE
        //BASE-FILE(1:BASELEN) DELIMITED BY SIZE
        //INTO SESSION-NAME
        //END-STRING
        //INSPECT SESSION-NAME TALLYING SESSIONLEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE.
    SESSION_NAME.inspect
    (     BLANK,
          LOW_VALUES);

    // SESSION_NAME is the directory, separator and base path, and SESSIONLEN gets its tally. The
    // next steps add 1 and place ".session" at that position. "/home/u/cust.dat", 16 characters,
    // gives 17 and "/home/u/cust.dat.session". KEYS_DESCRIPTION is then filled with spaces, so the
    // key text starts from a blank field.
    SESSION_NAME.inspect
    (     new NumericVar[] {SESSIONLEN},
          new int[] {4},
          new CobolVar[] {null},
          new CobolVar[] {LOW_VALUES},
          new CobolVar[] {null},
          new boolean[] {false});

        //ADD 1 TO SESSIONLEN
    SESSIONLEN.addToMe(1L);
        //MOVE SESSION-EXT TO SESSION-NAME(SESSIONLEN:)
    SESSION_EXT.moveTo(SESSION_NAME.sub(SESSIONLEN.num().intValue()));
        //MOVE SPACE TO KEYS-DESCRIPTION
    Factory.spl(KEYS_DESCRIPTION.getMemory(), KEYS_DESCRIPTION.getOffset(), 1024);
        //SET ENVIRONMENT "errors_ok" TO "1".
    Factory.setEnv(ERRORS_OK_ENV.toString(), ONE_TEXT.toString());
        //OPEN OUTPUT JISAM-SESSION
    try {
        // errors_ok is set to 1 just before this open, and mode 2 is the OUTPUT open named in the
        // comment. On a CobolIOException the status is kept and the exception is rethrown only
        // when isErrorsOk(true) returns false.
        sessionFile.open(SESSION_NAME, 2, 128);
        SEQ_STATUS.set(sessionFile.getFileStatus());
    }
    catch(CobolIOException ioe) {
        SEQ_STATUS.set(sessionFile.getFileStatus());
        if(!CobolIOException.isErrorsOk(true))
            throw new CobolIOException(ioe);
    }
        //SET ENVIRONMENT "errors_ok" TO "0".
    Factory.setEnv(ERRORS_OK_ENV.toString(), ZERO_TEXT.toString());
        // errors_ok has been reset to 0, so it is 1 only around the session open.
        return 0;
    }

//OPEN-SESSION-FILE-EXIT.
    private final int OPEN_SESSION_FILE_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//WRITE-SESSION-FILE.
    private final int WRITE_SESSION_FILE() throws GotoException {
        //MOVE COMMA TO P-END
    Factory.cp(COMMA.getMemory(), P_END.getMemory(), P_END.getOffset());
        //MOVE COMMA TO L-END
    Factory.cp(COMMA.getMemory(), L_END.getMemory(), L_END.getOffset());
        //MOVE 0 TO BLOCK-MULTIPLE
    BLOCK_MULTIPLE.setZero();
        //MOVE 0 TO  PRE-ALLOCATION-AMOUNT
    PRE_ALLOCATION_AMOUNT.setZero();
        //MOVE 0 TO EXTENSION-AMOUNT
    EXTENSION_AMOUNT.setZero();
        //MOVE 0 TO COMPRESSION-FACTOR
    COMPRESSION_FACTOR.setZero();
        //MOVE 0 TO ENCRYPTED-FLAG
    ENCRYPTED_FLAG.setZero();
        //STRING BASE-FILE(1:BASELEN) DELIMITED BY SIZE
    REC_SESSION.string(new CobolVar[]{BASE_FILE.sub(1, BASELEN.num().intValue()), COMMA, PHYSICAL_INFO, LOGICAL_INFO, SEMICOLON, KEYS_DESCRIPTION}, new CobolVar[]{null, null, null, null, null, null}, new boolean[]{false, false, false, false, false, false}, null);
        //COMMA DELIMITED BY SIZE
        //PHYSICAL-INFO DELIMITED BY SIZE
        //LOGICAL-INFO DELIMITED BY SIZE
        //SEMICOLON DELIMITED BY SIZE
        //KEYS-DESCRIPTION DELIMITED BY SIZE
        //INTO REC-SESSION
        //END-STRING
        //WRITE REC-SESSION
    try {
        // P_END and L_END become commas, and the physical numbers are zeroed. REC_SESSION then
        // gets the base name, a comma, the 25-byte PHYSICAL_INFO, the 26-byte LOGICAL_INFO, a
        // semicolon and KEYS_DESCRIPTION, each at full size. With base "cust.dat" (8 bytes) the
        // part before the keys is 8+1+25+26+1 = 61 bytes, leaving 963 bytes of the 1024-byte
        // record for key text.
        sessionFile.write(false, 1024);
        // SEQ_STATUS takes the write status. A failed write follows the same errors_ok rule as the
        // opens.
        SEQ_STATUS.set(sessionFile.getFileStatus());
    }
    catch(CobolIOException ioe) {
        SEQ_STATUS.set(sessionFile.getFileStatus());
        if(!CobolIOException.isErrorsOk(true))
            throw new CobolIOException(ioe);
    }
        // GET_RECORD_KEY calls this paragraph for each listing line with 'n' in column 2, after
        // blanking the comma that ends the last key field.
        return 0;
    }

//WRITE-SESSION-FILE-EXIT.
    private final int WRITE_SESSION_FILE_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//OPEN-SEQ-FILE.
    private final int OPEN_SEQ_FILE() throws GotoException {
        //MOVE SPACE TO SEQ-NAME
    SEQ_NAME.defaultInitialize();
        //STRING
    SEQ_NAME.string(new CobolVar[]{TEMP_NAME.sub(1, TEMPLEN.num().intValue()), TMP_EXT}, new CobolVar[]{null, null}, new boolean[]{false, false}, null);
        //TEMP-NAME(1:TEMPLEN) DELIMITED BY SIZE
        //TMP-EXT DELIMITED BY SIZE
        //INTO SEQ-NAME
        //END-STRING
        //SET ENVIRONMENT "errors_ok" TO "1".
    Factory.setEnv(ERRORS_OK_ENV.toString(), ONE_TEXT.toString());
        //OPEN INPUT LSEQ
    try {
        // SEQ_NAME is TEMP_NAME(1:TEMPLEN) plus ".tmp", the same file GET_FILE_INFO copied
        // rebuild's output into. Mode 1 opens it for INPUT, with errors_ok set to 1 so a failed
        // open leaves a status instead of ending the run.
        lseqFile.open(SEQ_NAME, 1, 128);
        SEQ_STATUS.set(lseqFile.getFileStatus());
    }
    catch(CobolIOException ioe) {
        SEQ_STATUS.set(lseqFile.getFileStatus());
        if(!CobolIOException.isErrorsOk(true))
            throw new CobolIOException(ioe);
    }
        //IF SEQ-STATUS NOT = '00'
    if(SEQ_STATUS.compareTo(ZERO_STATUS) != 0) {
        //PERFORM 1 TIMES
    for(int i = 0; i < 1; i++) {
        //INSPECT CWD TALLYING CWDLEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE
    CWD.inspect
    (     BLANK,
          LOW_VALUES);

    // When the listing does not open with '00', the body of this one-pass loop retries once.
    // CWDLEN counts CWD up to its first low-value, and SEQ_NAME becomes CWD, the separator and the
    // full FILE_NAME.
    CWD.inspect
    (     new NumericVar[] {CWDLEN},
          new int[] {4},
          new CobolVar[] {null},
          new CobolVar[] {LOW_VALUES},
          new CobolVar[] {null},
          new boolean[] {false});

        //STRING CWD(1:CWDLEN) DELIMITED BY SIZE
    SEQ_NAME.string(new CobolVar[]{CWD.sub(1, CWDLEN.num().intValue()), PATH_TYPE, FILE_NAME.sub(1, NAMELEN.num().intValue())}, new CobolVar[]{null, null, null}, new boolean[]{false, false, false}, null);
        //PATH-TYPE DELIMITED BY SIZE
        //FILE-NAME(1:NAMELEN) DELIMITED BY SIZE
        //INTO SEQ-NAME
        //END-STRING
        //OPEN INPUT LSEQ
    try {
        // Second open attempt, on the path in the working directory. Its status replaces the first
        // one in SEQ_STATUS.
        lseqFile.open(SEQ_NAME, 1, 128);
        SEQ_STATUS.set(lseqFile.getFileStatus());
    }
    catch(CobolIOException ioe) {
        SEQ_STATUS.set(lseqFile.getFileStatus());
        if(!CobolIOException.isErrorsOk(true))
            throw new CobolIOException(ioe);
    }
        //IF SEQ-STATUS NOT = '00'
    if(SEQ_STATUS.compareTo(ZERO_STATUS) != 0) {
        //DISPLAY MSG-ERROR-ON FILE-NAME(1:NAMELEN) COLON-SPACE SEQ-STATUS
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_ERROR_ON).append(FILE_NAME.sub(1, NAMELEN.num().intValue())).append(COLON_SPACE).append(SEQ_STATUS).toString());
        //STOP RUN
    finalize();
    // If the retry also fails, "error on", the file name and SEQ_STATUS are displayed. The run
    // then ends with RETURN_CODE as exit status before errors_ok is reset.
    throw new StopRunException(RETURN_CODE.toint());
        //END-IF
    }
        //END-PERFORM.
    } // END-PERFORM
        //END-IF.
    }
        //SET ENVIRONMENT "errors_ok" TO "0".
    Factory.setEnv(ERRORS_OK_ENV.toString(), ZERO_TEXT.toString());
        // Reached after either open succeeds. errors_ok has been reset to 0.
        return 0;
    }

//OPEN-SEQ-FILE-EXIT.
    private final int OPEN_SEQ_FILE_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//READ-SEQ-FILE.
    private final int READ_SEQ_FILE() throws GotoException {
        //MOVE SPACE TO REC-AREA
    REC_AREA.defaultInitialize();
        //MOVE SPACE TO WK-AREA
    WK_AREA.defaultInitialize();
        //READ LSEQ INTO REC-AREA
    try {
      // REC_AREA and WK_AREA were filled with spaces first. readNext reads the next 80-byte line,
      // and per its READ INTO comment the record also lands in REC_AREA. CHECK_RECORD runs inside
      // the try, so it is skipped when the read ends at end of file or fails.
      lseqFile.readNext(1, REC_AREA);
      SEQ_STATUS.set(lseqFile.getFileStatus());
        //PERFORM CHECK-RECORD THRU CHECK-RECORD-EXIT
    CHECK_RECORD();
    CHECK_RECORD_EXIT();
        //AT END
    } catch(AtEndException aee) {
      // At end, the file's status is stored and then overwritten with '10', so the read loops stop
      // whatever status the file reported.
      SEQ_STATUS.set(lseqFile.getFileStatus());
        //MOVE '10' TO SEQ-STATUS.
    Factory.cp(STATUS_END.getMemory(), SEQ_STATUS.getMemory(), SEQ_STATUS.getOffset(), 2);
    }
    catch(CobolIOException ioe) {
        // Other read failures store the status and are rethrown unless isErrorsOk(true) returns
        // true, in which case the loop continues with that status.
        SEQ_STATUS.set(lseqFile.getFileStatus());
        if(!CobolIOException.isErrorsOk(true))
            throw new CobolIOException(ioe);
    }
        return 0;
    }

//READ-SEQ-FILE-EXIT.
    private final int READ_SEQ_FILE_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//CHECK-RECORD.
    private final int CHECK_RECORD() throws GotoException {
        //MOVE 0 TO STR-POINTER
    STR_POINTER.setZero();
        //INSPECT REC-AREA TALLYING STR-POINTER FOR CHARACTERS BEFORE INITIAL 'Maximum Record Length'
    REC_AREA.inspect
    (     new NumericVar[] {STR_POINTER},
          new int[] {1},
          new CobolVar[] {MAX_RECORD_LENGTH_TAG},
          new CobolVar[] {null},
          new CobolVar[] {null},
          new boolean[] {false});

        //IF STR-POINTER > 0
    if(STR_POINTER.num().compareTo(ZERO.num()) > 0) {
        //PERFORM GET-RECORD-LEN THRU GET-RECORD-LEN-EXIT
    GET_RECORD_LEN();
    // STR_POINTER is zeroed before the tally against the "Maximum Record Length" text, because a
    // tally adds to its counter. A positive result runs GET_RECORD_LEN. The move that follows
    // repeats GET_RECORD_LEN's slice into MAX_REC_SIZE, using the pointer and STRLEN that
    // paragraph left.
    GET_RECORD_LEN_EXIT();
        //MOVE REC-AREA(STR-POINTER:STRLEN) TO MAX-REC-SIZE
    REC_AREA.sub(STR_POINTER.num().intValue(), STRLEN.num().intValue()).moveTo(MAX_REC_SIZE);
        //END-IF
    }
        //MOVE 0 TO STR-POINTER
    STR_POINTER.setZero();
        //INSPECT REC-AREA TALLYING STR-POINTER FOR CHARACTERS BEFORE INITIAL 'Key       Start     Length     Dupl'
    REC_AREA.inspect
    (     new NumericVar[] {STR_POINTER},
          new int[] {1},
          new CobolVar[] {KEY_HEADER},
          new CobolVar[] {null},
          new CobolVar[] {null},
          new boolean[] {false});

        //IF STR-POINTER > 0
    if(STR_POINTER.num().compareTo(ZERO.num()) > 0) {
        //MOVE 1 TO NUM
    NUM.set(1L);
        //MOVE 0 TO NUM-KEYS
    NUM_KEYS.setZero();
        //PERFORM UNTIL SEQ-STATUS = '10'
        while(SEQ_STATUS.compareTo(STATUS_END) != 0) {
        //PERFORM GET-RECORD-KEY THRU GET-RECORD-KEY-EXIT
    GET_RECORD_KEY();
    // After a fresh tally, a positive result for the key header resets NUM to 1 and NUM_KEYS to 0.
    // GET_RECORD_KEY then reads every remaining line of the listing here, so those lines never
    // pass through CHECK_RECORD.
    GET_RECORD_KEY_EXIT();
        //END-PERFORM
        }
        //END-IF
    }
        // Lines that produce no positive tally leave all state unchanged, apart from STR_POINTER.
        return 0;
    }

//CHECK-RECORD-EXIT.
    private final int CHECK_RECORD_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//GET-RECORD-LEN.
    private final int GET_RECORD_LEN() throws GotoException {
        //MOVE 1 TO STR-POINTER
    STR_POINTER.set(1L);
        //UNSTRING REC-LSEQ DELIMITED BY COLON
    REC_LSEQ.unstring(new CobolVar[]{COLON}, new boolean[]{false}, new CobolVar[]{WK_AREA}, new CobolVar[]{null}, new NumericVar[]{null}, STR_POINTER, null);
        //INTO WK-AREA
        //WITH POINTER STR-POINTER
        //INSPECT REC-AREA TALLYING RECLEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE
    REC_AREA.inspect
    (     BLANK,
          LOW_VALUES);

    // STR_POINTER starts at 1, and UNSTRING copies REC_LSEQ up to the first colon into WK_AREA.
    // The pointer then rests just past that colon. RECLEN then gets the count of REC_AREA
    // characters before the first low-value, added to whatever RECLEN already holds.
    REC_AREA.inspect
    (     new NumericVar[] {RECLEN},
          new int[] {4},
          new CobolVar[] {null},
          new CobolVar[] {LOW_VALUES},
          new CobolVar[] {null},
          new boolean[] {false});

        // STRLEN = RECLEN - STR-POINTER; a size error means the length would be negative
    if(STRLEN.set(RECLEN.num().subtract(STR_POINTER.num()), false, true)) {
        //MOVE 0 TO STRLEN
    STRLEN.setZero();
        //DISPLAY MSG-RECLEN-ERROR
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_RECLEN_ERROR).toString());
        //DISPLAY MSG-PROGRAM-ENDING
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_PROGRAM_ENDING).toString());
        //STOP RUN
    finalize();
    // On a size error STRLEN is zeroed and two messages are shown, then the files are finalized
    // and the run ends with RETURN_CODE as exit status.
    throw new StopRunException(RETURN_CODE.toint());
        //ELSE
    } else {
        //ADD 1 TO STRLEN
    STRLEN.addToMe(1L);
        //MOVE REC-AREA(STR-POINTER:STRLEN) TO MAX-REC-SIZE MIN-REC-SIZE
    REC_AREA.sub(STR_POINTER.num().intValue(), STRLEN.num().intValue()).moveTo(MAX_REC_SIZE).moveTo(MIN_REC_SIZE);
        //END-IF
    }
        // Otherwise STRLEN is RECLEN minus the pointer, plus 1. With the colon at 22 the pointer
        // is 23; with RECLEN 26, STRLEN is 3 and then 4, and positions 23 to 26 go into both
        // MAX_REC_SIZE and MIN_REC_SIZE.
        return 0;
    }

//GET-RECORD-LEN-EXIT.
    private final int GET_RECORD_LEN_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//GET-RECORD-KEY.
    private final int GET_RECORD_KEY() throws GotoException {
        //MOVE SPACE TO REC-AREA
    REC_AREA.defaultInitialize();
        //MOVE SPACE TO WK-AREA
    WK_AREA.defaultInitialize();
        //READ LSEQ INTO REC-AREA
    try {
      // Reads one listing line per call into REC_AREA, which was cleared to spaces along with
      // WK_AREA first.
      lseqFile.readNext(1, REC_AREA);
      SEQ_STATUS.set(lseqFile.getFileStatus());
        //IF REC-AREA(2:1) = 'n'
    if(REC_AREA.sub(2, 1).compareTo(FLAG_LOWER_N) == 0) {
        //SUBTRACT 1 FROM NUM
    NUM.subFromMe(1L);
        //MOVE SPACE TO KEYS-DESCRIPTION(NUM:1)
    KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1).setSpace();

        //PERFORM WRITE-SESSION-FILE THRU WRITE-SESSION-FILE-EXIT
    WRITE_SESSION_FILE();
    // For a line with 'n' in column 2, NUM steps back onto the comma that ended the last field,
    // and that comma is blanked before the session record is written. After one single-segment key
    // NUM is 21, so position 20 is blanked.
    WRITE_SESSION_FILE_EXIT();
        //ELSE
    } else {
        //PERFORM CHECK-SPLIT-KEY  THRU CHECK-SPLIT-KEY-EXIT
    CHECK_SPLIT_KEY();
    // Any other line is classified by CHECK_SPLIT_KEY. A split segment is appended there, and only
    // a new key ('R') continues below.
    CHECK_SPLIT_KEY_EXIT();
        //IF KEY-TYPE = 'R'
    if(KEY_TYPE.compareTo(KEY_TYPE_R) == 0) {
        //PERFORM 1 TIMES
    for(int i = 0; i < 1; i++) {
        //MOVE 1 TO NUM-SEGS
    NUM_SEGS.set(1L);
        //ADD 1 TO NUM-KEYS
    NUM_KEYS.addToMe(1L);
        //MOVE NUM TO SEGNUM-POINTER
    NUM.moveTo(SEGNUM_POINTER);
        //MOVE NUM-SEGS TO KEYS-DESCRIPTION(NUM:2)
    NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 2));
        //ADD 2 TO NUM
    NUM.addToMe(2L);
        //MOVE COMMA TO KEYS-DESCRIPTION(NUM:1)
    COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
        //ADD 1 TO NUM
    NUM.addToMe(1L);
        //IF REC-AREA(45:1) = 'Y'
    if(REC_AREA.sub(45, 1).compareTo(FLAG_Y) == 0) {
        //MOVE 1 TO  KEYS-DESCRIPTION(NUM:1)
    ONE.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
        //ADD 1 TO NUM
    NUM.addToMe(1L);
        //MOVE COMMA TO KEYS-DESCRIPTION(NUM:1)
    COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
        //ADD 1 TO NUM
    NUM.addToMe(1L);
        //ELSE
    } else {
        //IF REC-AREA(45:1) = 'N'
    if(REC_AREA.sub(45, 1).compareTo(FLAG_N) == 0) {
        //MOVE 0 TO  KEYS-DESCRIPTION(NUM:1)
    KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1).setZero();
        //ADD 1 TO NUM
    NUM.addToMe(1L);
        //MOVE COMMA TO KEYS-DESCRIPTION(NUM:1)
    COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
        //ADD 1 TO NUM
    NUM.addToMe(1L);
        //END-IF
    }
        //END-IF
    }
        //PERFORM SET-KEY-SIZE  THRU SET-KEY-SIZE-EXIT
    SET_KEY_SIZE();
    // A new key adds 1 to NUM_KEYS and stores NUM in SEGNUM_POINTER. It writes a 2-digit segment
    // count "01", then a duplicates flag from column 45 ('1' for 'Y', '0' for 'N', nothing for
    // other values), each followed by a comma. Starting at NUM 1 this gives "01," and "0,",
    // leaving NUM 6. The size and offset then bring NUM to 21, so a one-segment key takes 20
    // bytes.
    SET_KEY_SIZE_EXIT();
        //PERFORM SET-KEY-OFFSET  THRU SET-KEY-OFFSET-EXIT
    SET_KEY_OFFSET();
    // The offset field comes last for each key or segment, so an 'n' line that steps NUM back by 1
    // always lands on the comma after an offset.
    SET_KEY_OFFSET_EXIT();
        //END-PERFORM
    } // END-PERFORM
        //END-IF
    }
        //END-IF
    }
        //AT END
    } catch(AtEndException aee) {
      // End of file inside the key loop sets '10' the same way READ_SEQ_FILE does. That ends this
      // loop and the outer one in PARSE_FILE_INFO.
      SEQ_STATUS.set(lseqFile.getFileStatus());
        //MOVE '10' TO SEQ-STATUS.
    Factory.cp(STATUS_END.getMemory(), SEQ_STATUS.getMemory(), SEQ_STATUS.getOffset(), 2);
    }
    catch(CobolIOException ioe) {
        // Other read failures store the status and follow the errors_ok rule. The key loop keeps
        // reading unless the exception is rethrown.
        SEQ_STATUS.set(lseqFile.getFileStatus());
        if(!CobolIOException.isErrorsOk(true))
            throw new CobolIOException(ioe);
    }
        // Each call consumes exactly one line whether it is a terminator, a new key or a split
        // segment.
        return 0;
    }

//GET-RECORD-KEY-EXIT.
    private final int GET_RECORD_KEY_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//CHECK-SPLIT-KEY.
    private final int CHECK_SPLIT_KEY() throws GotoException {
        //MOVE 'R' TO KEY-TYPE
    KEY_TYPE_R.moveTo(KEY_TYPE);
        //IF REC-AREA(11:3) = '   ' AND REC-AREA(16:10) > ' '
    if(REC_AREA.sub(11, 3).compareTo(THREE_SPACES) == 0 && REC_AREA.sub(16, 10).compareTo(SPACE) > 0) {
        //MOVE 'S' TO KEY-TYPE
    SPLIT_KEY_TYPE.moveTo(KEY_TYPE);
        //ADD 1 TO NUM-SEGS
    NUM_SEGS.addToMe(1L);
        //MOVE NUM-SEGS TO KEYS-DESCRIPTION(SEGNUM-POINTER:2)
    NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(SEGNUM_POINTER.num().intValue(), 2));
        //END-IF
    }
        //IF KEY-TYPE = 'S'
    if(KEY_TYPE.compareTo(SPLIT_KEY_TYPE) == 0) {
        //PERFORM SET-KEY-SIZE  THRU SET-KEY-SIZE-EXIT
    SET_KEY_SIZE();
    // KEY_TYPE defaults to 'R'. It becomes 'S' when columns 11 to 13 are blank and columns 16 to
    // 25 compare greater than a space. A split adds 1 to NUM_SEGS and rewrites the count at
    // SEGNUM_POINTER, so a key's second segment changes "01" at positions 1-2 to "02". It then
    // appends size and offset, 15 more bytes.
    SET_KEY_SIZE_EXIT();
        //PERFORM SET-KEY-OFFSET  THRU SET-KEY-OFFSET-EXIT
    SET_KEY_OFFSET();
    SET_KEY_OFFSET_EXIT();
        //END-IF
    }
        // GET_RECORD_KEY appends size and offset only for 'R', so each key line adds exactly one
        // size and offset pair.
        return 0;
    }

//CHECK-SPLIT-KEY-EXIT.
    private final int CHECK_SPLIT_KEY_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//SET-KEY-SIZE.
    private final int SET_KEY_SIZE() throws GotoException {
        //MOVE 0 TO WK-KEY-SIZE
    WK_KEY_SIZE.setZero();
        //MOVE REC-AREA(34:3) TO WK-KEY-SIZE
    REC_AREA.sub(34, 3).moveTo(WK_KEY_SIZE);
        //MOVE WK-KEY-SIZE TO KEYS-DESCRIPTION(NUM:3)
    WK_KEY_SIZE.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 3));
        //ADD 3 TO NUM
    NUM.addToMe(3L);
        //MOVE COMMA TO KEYS-DESCRIPTION(NUM:1)
    COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
        //ADD 1 TO NUM
    NUM.addToMe(1L);
        // SET_KEY_SIZE takes columns 34 to 36 of the line through the 3-digit WK_KEY_SIZE and
        // writes them as three characters at NUM. A comma follows, and NUM advances by 4 in total.
        return 0;
    }

//SET-KEY-SIZE-EXIT.
    private final int SET_KEY_SIZE_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//SET-KEY-OFFSET.
    private final int SET_KEY_OFFSET() throws GotoException {
        //MOVE 0 TO WK-KEY-OFFSET
    WK_KEY_OFFSET.setZero();
        //MOVE REC-AREA(16:10) TO WK-KEY-OFFSET
    REC_AREA.sub(16, 10).moveTo(WK_KEY_OFFSET);
        //IF WK-KEY-OFFSET > 0
    if(WK_KEY_OFFSET.num().compareTo(ZERO.num()) > 0) {
        //SUBTRACT 1 FROM WK-KEY-OFFSET
    WK_KEY_OFFSET.subFromMe(1L);
        //END-IF
    }
        //MOVE WK-KEY-OFFSET TO KEYS-DESCRIPTION(NUM:10)
    WK_KEY_OFFSET.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 10));
        //ADD 10 TO NUM
    NUM.addToMe(10L);
        //MOVE COMMA TO KEYS-DESCRIPTION(NUM:1)
    COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
        //ADD 1 TO NUM
    NUM.addToMe(1L);
        // SET_KEY_OFFSET takes columns 16 to 25 through the 10-digit WK_KEY_OFFSET and subtracts 1
        // when the value is positive, so a start of 11 becomes 10 and a start of 0 stays 0. The
        // value is written as ten characters at NUM, a comma follows, and NUM advances by 11.
        return 0;
    }

//SET-KEY-OFFSET-EXIT.
    private final int SET_KEY_OFFSET_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//CLOSE-SEQ-FILE.
    private final int CLOSE_SEQ_FILE() throws GotoException {
        //CLOSE LSEQ
    try {
        // Closes the listing file, and SEQ_STATUS takes the close status. A failure is rethrown
        // unless isErrorsOk(true) returns true.
        lseqFile.close();
        SEQ_STATUS.set(lseqFile.getFileStatus());
    }
    catch(CobolIOException ioe) {
        SEQ_STATUS.set(lseqFile.getFileStatus());
        if(!CobolIOException.isErrorsOk(true))
            throw new CobolIOException(ioe);
    }
        return 0;
    }

//CLOSE-SEQ-FILE-EXIT.
    private final int CLOSE_SEQ_FILE_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }

//CLOSE-SESSION-FILE.
    private final int CLOSE_SESSION_FILE() throws GotoException {
        //CLOSE JISAM-SESSION
    try {
        // Closes the session file with the same status and errors_ok handling as the listing
        // close.
        sessionFile.close();
        SEQ_STATUS.set(sessionFile.getFileStatus());
    }
    catch(CobolIOException ioe) {
        SEQ_STATUS.set(sessionFile.getFileStatus());
        if(!CobolIOException.isErrorsOk(true))
            throw new CobolIOException(ioe);
    }
        return 0;
    }

//CLOSE-SESSION-FILE-EXIT.
    private final int CLOSE_SESSION_FILE_EXIT() throws GotoException {
        // empty paragraph
        return 0;
    }
}
