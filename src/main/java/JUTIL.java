import IT.gallaza.isam.Isam;
import IT.gallaza.isam.JCheck;

import com.veltera.gui.server.ScrFactory;
import com.veltera.io.AtEndException;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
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
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

public class JUTIL implements VelteraClass,VelteraCall,IsInitial {
	String[] gArgs;
	/**
	 * Both sequential files are finalized here. Every STOP RUN path calls this before it throws.
	 */
	public void finalize() {
		((DataStream)SEQ_FILE).finalize();
		((DataStream)LSEQ_FILE).finalize();
	}
	public final static String $comp_flags$[] = new String[]{ "JUTIL", "-jj", "-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/../vendor-samples/src/cobol/copy", "-st" } ;
	public void syncMemory() {
		SYSTEM_INFORMATION.getMemory();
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
		RECORD_COUNT_INFO.getMemory();
		OP_CODE.getMemory();
		INPUT_FILENAME.getMemory();
		TEMP_FILENAME.getMemory();
		SEQ_FILENAME.getMemory();
		HINPUT_FILE.getMemory();
		HOUTPUT_FILE.getMemory();
		INPUT_REC_BUFFER.getMemory();
		OUTPUT_REC_BUFFER.getMemory();
		REC_SIZE.getMemory();
		KEYS_DESCRIPTION.getMemory();
		NUM.getMemory();
		CURR_KEY.getMemory();
		CURR_SEG.getMemory();
		OP.getMemory();
		NAMELEN.getMemory();
		W_NAMELEN.getMemory();
		ERROR_DESC.getMemory();
		ERR.getMemory();
		PGM_RTN.getMemory();
		ESITO.getMemory();
		DAT_NAME.getMemory();
		DAT_SIZE.getMemory();
		IDX_NAME.getMemory();
		IDX_SIZE.getMemory();
		TOT_SIZE.getMemory();
		FILE_INFO.getMemory();
		SEQ_STATUS.getMemory();
		REN_BUFFER1.getMemory();
		REN_BUFFER2.getMemory();
		RESPONSE.getMemory();
		KEYS_DISPLAY.getMemory();
		SEQ_TYPE.getMemory();
		BINARY_TYPE.getMemory();
		_4BYTES.getMemory();
		REC2LEN.getMemory();
		PATH_TYPE.getMemory();
		BASE_FILE.getMemory();
		BASELEN.getMemory();
		VERSION_INFO.getMemory();
		EXT_DAT.getMemory();
		EXT_L.getMemory();
		EXT_IDX.getMemory();
		DUP_FLAG.getMemory();
		NUM_READS.getMemory();
		NUM_WRITES.getMemory();
		NUM_DIFF.getMemory();
		DEL_RECORDS.getMemory();
		return ;
	}
	
	private byte[] RETURN_CODE_MEM;
	private NumericVar RETURN_CODE;
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * The two record areas are 32767 bytes, so a single sequential record can be at most that
	 * long.
	 */
	byte[] SEQ_FILE_MEM = Factory.getMem(32767);
	private PicX SEQ; // 2
	private PicX REC_SEQ; // 3
	byte[] LSEQ_FILE_MEM = Factory.getMem(32767);
	private PicX LSEQ; // 2
	private PicX REC_LSEQ; // 3
	private byte[] SYSTEM_INFORMATION_MEM;
	private PicX SYSTEM_INFORMATION; // 1
	private PicX OPERATING_SYSTEM; // 2
	private byte[] IO_FUNCTION_MEM;
	private NumericVar IO_FUNCTION; // 1
	private byte[] F_ERRNO_MEM;
	private NumericVar F_ERRNO; // 1
	private byte[] F_NO_LOCK_MEM;
	private NumericVar F_NO_LOCK; // 1
	private byte[] F_SYSERR_MEM;
	private PicX F_SYSERR; // 1
	private byte[] F_ERRMSG_MEM;
	private PicX F_ERRMSG; // 1
	private byte[] KEY_NUM_MEM;
	private NumericVar KEY_NUM; // 1
	private byte[] OPEN_MODE_MEM;
	private NumericVar OPEN_MODE; // 1
	private byte[] INFO_MODE_MEM;
	private NumericVar INFO_MODE; // 1
	private byte[] LOGICAL_INFO_MEM;
	private PicX LOGICAL_INFO; // 1
	private NumericVar MAX_REC_SIZE; // 2
	private PicX L_COMMA_1; // 2
	private NumericVar MIN_REC_SIZE; // 2
	private PicX L_COMMA_2; // 2
	private NumericVar NUM_KEYS; // 2
	private PicX L_END; // 2
	private byte[] PHYSICAL_INFO_MEM;
	private PicX PHYSICAL_INFO; // 1
	private PicX P_COMMA_1; // 2
	private PicX P_COMMA_2; // 2
	private PicX P_COMMA_3; // 2
	private PicX P_COMMA_4; // 2
	private PicX P_END; // 2
	private byte[] KEY_INFO_MEM;
	private PicX KEY_INFO; // 1
	private PicX KEY_DATA; // 2
	private NumericVar NUM_SEGS; // 3
	private PicX K_COMMA_1; // 3
	private NumericVar DUPS_ALLOWED; // 3
	private PicX SEG_INFO; // 3
	private PicX K_COMMA_2; // 4
	private NumericVar KEY_SIZE; // 4
	private PicX K_COMMA_3; // 4
	private NumericVar KEY_OFFSET; // 4
	private PicX K_END; // 2
	private byte[] RECORD_COUNT_INFO_MEM;
	private PicX RECORD_COUNT_INFO; // 1
	private NumericVar NUMBER_OF_RECORDS; // 2
	private byte[] OP_CODE_MEM;
	private PicX OP_CODE; // 1
	private Isam ISAM_INSTANCE;
	private java.lang.String[] JCPARMS;
	private byte[] INPUT_FILENAME_MEM;
	private PicX INPUT_FILENAME; // 1
	private byte[] TEMP_FILENAME_MEM;
	private PicX TEMP_FILENAME; // 1
	private byte[] SEQ_FILENAME_MEM;
	private PicX SEQ_FILENAME; // 1
	private byte[] HINPUT_FILE_MEM;
	private NumericVar HINPUT_FILE; // 1
	private byte[] HOUTPUT_FILE_MEM;
	private NumericVar HOUTPUT_FILE; // 1
	private byte[] INPUT_REC_BUFFER_MEM;
	private PicX INPUT_REC_BUFFER; // 1
	private byte[] OUTPUT_REC_BUFFER_MEM;
	private PicX OUTPUT_REC_BUFFER; // 1
	private byte[] REC_SIZE_MEM;
	private NumericVar REC_SIZE; // 1
	private byte[] KEYS_DESCRIPTION_MEM;
	private PicX KEYS_DESCRIPTION; // 1
	private byte[] NUM_MEM;
	private NumericVar NUM; // 1
	private byte[] CURR_KEY_MEM;
	private NumericVar CURR_KEY; // 1
	private byte[] CURR_SEG_MEM;
	private NumericVar CURR_SEG; // 1
	private byte[] OP_MEM;
	private PicX OP; // 1
	private byte[] NAMELEN_MEM;
	private NumericVar NAMELEN; // 1
	private byte[] W_NAMELEN_MEM;
	private NumericVar W_NAMELEN; // 1
	private byte[] ERROR_DESC_MEM;
	private PicX ERROR_DESC; // 1
	private byte[] ERR_MEM;
	private NumericVar ERR; // 1
	private byte[] PGM_RTN_MEM;
	private NumericVar PGM_RTN; // 1
	private byte[] ESITO_MEM;
	private NumericVar ESITO; // 1
	private byte[] DAT_NAME_MEM;
	private PicX DAT_NAME; // 1
	private byte[] DAT_SIZE_MEM;
	private NumericVar DAT_SIZE; // 1
	private byte[] IDX_NAME_MEM;
	private PicX IDX_NAME; // 1
	private byte[] IDX_SIZE_MEM;
	private NumericVar IDX_SIZE; // 1
	private byte[] TOT_SIZE_MEM;
	private NumericVar TOT_SIZE; // 1
	private byte[] FILE_INFO_MEM;
	private PicX FILE_INFO; // 1
	private NumericVar FILE_SIZE; // 2
	private byte[] SEQ_STATUS_MEM;
	private PicX SEQ_STATUS; // 1
	private byte[] REN_BUFFER1_MEM;
	private PicX REN_BUFFER1; // 1
	private byte[] REN_BUFFER2_MEM;
	private PicX REN_BUFFER2; // 1
	private byte[] RESPONSE_MEM;
	private PicX RESPONSE; // 1
	private byte[] KEYS_DISPLAY_MEM;
	private PicX KEYS_DISPLAY; // 1
	private PicNumEdit DISP_KEY; // 2
	private PicX DISP_DUPS; // 2
	private PicX DISP_SEG; // 2
	private PicNumEdit DISP_SZ; // 3
	private PicNumEdit DISP_OFS; // 3
	private byte[] SEQ_TYPE_MEM;
	private PicX SEQ_TYPE; // 1
	private byte[] BINARY_TYPE_MEM;
	private PicX BINARY_TYPE; // 1
	private java.io.FileInputStream JBINARYFILE;
	private byte[] READ_BYTES;
	private byte[] _4BYTES_MEM;
	private PicX _4BYTES; // 1
	private byte[] REC2LEN_MEM;
	private NumericVar REC2LEN; // 1
	private byte[] PATH_TYPE_MEM;
	private PicX PATH_TYPE; // 1
	private byte[] BASE_FILE_MEM;
	private PicX BASE_FILE; // 1
	private byte[] BASELEN_MEM;
	private NumericVar BASELEN; // 1
	private byte[] VERSION_INFO_MEM;
	private PicX VERSION_INFO; // 1
	private PicX VERSION; // 2
	private byte[] EXT_DAT_MEM;
	private PicX EXT_DAT; // 1
	private byte[] EXT_L_MEM;
	private NumericVar EXT_L; // 1
	private byte[] EXT_IDX_MEM;
	private PicX EXT_IDX; // 1
	private byte[] DUP_FLAG_MEM;
	private PicX DUP_FLAG; // 1
	private byte[] NUM_READS_MEM;
	private NumericVar NUM_READS; // 1
	private byte[] NUM_WRITES_MEM;
	private NumericVar NUM_WRITES; // 1
	private byte[] NUM_DIFF_MEM;
	private NumericVar NUM_DIFF; // 1
	private byte[] DEL_RECORDS_MEM;
	private NumericVar DEL_RECORDS; // 1
	CobolFile SEQ_FILE;
	CobolFile LSEQ_FILE;
	
	static {
		try{Factory.checkCompileFlags($comp_flags$);} catch (NoSuchMethodError ex) {}
	}
	static final PicX MSG_UNLOAD_TO = Factory.getStrLiteral("Unloading data to ");
	static final PicX MSG_SHRINKING = Factory.getStrLiteral("Shrinking file...");
	static final PicX USAGE_LINE_LOADTEXT = Factory.getStrLiteral("      -loadtext   filename line_sequential_file [A|U]");
	static final PicX OPT_G = Factory.getStrLiteral("-g");
	static final PicX USAGE_LOAD_CMD = Factory.getStrLiteral("jutil -load filename binary_sequential_file [A|U]");
	static final PicX COMMA = Factory.getStrLiteral(",");
	static final PicX LABEL_VERSION = Factory.getStrLiteral("version:               ");
	static final PicX USAGE_LINE_REBUILD = Factory.getStrLiteral("      -rebuild    filename [A]");
	static final PicX OPT_S = Factory.getStrLiteral("-s");
	static final PicX ERR_FILE_LOCKED = Factory.getStrLiteral("file locked");
	static final PicX ERR_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found");
	static final PicX ERR_NO_MORE_LOCKS = Factory.getStrLiteral("no more locks available");
	static final PicX USAGE_UNLOADTEXT_CMD = Factory.getStrLiteral("jutil -unloadtext filename line_sequential_file");
	static final PicX ERR_UNKNOWN = Factory.getStrLiteral("unknown error");
	static final PicX MSG_ERROR_PREFIX = Factory.getStrLiteral("(!) ");
	static final PicX USAGE_UNLOAD_CMD = Factory.getStrLiteral("jutil -unload filename binary_sequential_file");
	static final PicX TEXT_LT = Factory.getStrLiteral(" <");
	static final PicX OPT_R = Factory.getStrLiteral("-r");
	static final PicX ELLIPSIS = Factory.getStrLiteral("...");
	static final PicX BACKSLASH = Factory.getStrLiteral("\\");
	static final PicX LABEL_RECORD_SIZE = Factory.getStrLiteral("record size:           ");
	static final PicX COLON_SPACE = Factory.getStrLiteral(": ");
	static final PicX EMPTY = Factory.getStrLiteral("");
	static final PicX ERR_MODE_CLASH = Factory.getStrLiteral("mode clash");
	static final LiteralAll LOW_VALUES = Factory.getAllLiteral(new byte[]{(byte) 0});
	static final PicX MODE_CHECK = Factory.getStrLiteral("C");
	static final PicX USAGE_CHECK_CMD = Factory.getStrLiteral("jutil -check filename");
	static final PicX OPT_LOAD = Factory.getStrLiteral("-load ");
	static final PicX ERR_NOT_JISAM_FILE = Factory.getStrLiteral("file not found or not a valid jisam archive");
	static final NumericVar NUM_MINUS_FOUR = Factory.getNumLiteral(-4L,1,0,false);
	static final NumericVar NUM_MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);
	static final PicX MSG_RECORDS_SKIPPED = Factory.getStrLiteral(" records skipped.");
	static final PicX USAGE_LINE_GEN = Factory.getStrLiteral("      -gen        [filelist] [directory]");
	static final PicX OPT_CH = Factory.getStrLiteral("-ch");
	static final PicX MODE_BINARY = Factory.getStrLiteral("B");
	static final PicX LABEL_NEW_RECORDS = Factory.getStrLiteral("New number of records:     ");
	static final PicX FLAG_NO = Factory.getStrLiteral("N");
	static final PicX ERR_RECORD_SIZE_CHANGED = Factory.getStrLiteral("record size changed");
	static final PicX MSG_ERROR_ON = Factory.getStrLiteral("error on ");
	static final PicX USAGE_LINE_UNLOAD = Factory.getStrLiteral("      -unload     filename binary_sequential_file");
	static final PicX LABEL_TOTAL_SIZE = Factory.getStrLiteral("total file size:       ");
	static final PicX HEADER_KEYS = Factory.getStrLiteral("Key  Dups    Seg-1     Seg-2     Seg-3     Seg-4     Seg-5     Seg-6");
	static final PicX ENV_DATA_SUFFIX = Factory.getStrLiteral("file.index.data_suffix");
	static final PicX CMD_PREFIX = Factory.getStrLiteral("jutil ");
	static final PicX PROMPT_REPLACE = Factory.getStrLiteral("Replace original file? (y/n) ");
	static final PicX ERR_UNDEFINED_RECORD = Factory.getStrLiteral("undefined record");
	static final PicX MODE_ADD = Factory.getStrLiteral("A");
	static final PicX OS_WINDOWS_8 = Factory.getStrLiteral("Windows 8");
	static final PicX OPT_C = Factory.getStrLiteral("-c");
	static final NumericVar NUM_1536 = Factory.getNumLiteral(1536L,4,0,false);
	static final PicX ENV_FILE_PREFIX_UNDERSCORE = Factory.getStrLiteral("file_prefix");
	static final PicX OPT_LOADT = Factory.getStrLiteral("-loadt");
	static final PicX FLAG_YES = Factory.getStrLiteral("Y");
	static final PicX USAGE_LINE_LOADR2 = Factory.getStrLiteral("      -loadr2     filename binary_sequential_file [A|U]");
	static final PicX USAGE_LINE_SHRINK = Factory.getStrLiteral("      -shrink     filename");
	static final PicX OS_WINDOWS_7 = Factory.getStrLiteral("Windows 7");
	static final PicX LABEL_INITIAL_RECORDS = Factory.getStrLiteral("Initial number of records: ");
	static final PicX USAGE_INFO_LINE = Factory.getStrLiteral("jutil -info       filename");
	static final PicX LABEL_RECORD_SIZE_RANGE = Factory.getStrLiteral("record size (min/max): ");
	static final PicX MODE_LINE = Factory.getStrLiteral("L");
	static final PicX SPACE = Factory.getStrLiteral(" ");
	static final PicX ERR_RECORD_LOCKED = Factory.getStrLiteral("record locked");
	static final PicX USAGE_INFO_CMD = Factory.getStrLiteral("jutil -info filename");
	static final PicX HEADER_SIZES = Factory.getStrLiteral("            (sz/of)   (sz/of)   (sz/of)   (sz/of)   (sz/of)   (sz/of)");
	static final PicX USAGE_GEN_CMD = Factory.getStrLiteral("jutil -gen [filelist] [directory]");
	static final PicX USAGE_LINE_UNLOADTEXT = Factory.getStrLiteral("      -unloadtext filename line_sequential_file");
	static final PicX VERSION_TEXT = Factory.getStrLiteral("version 2012 R2");
	static final PicX MSG_RECORDS_UPDATED = Factory.getStrLiteral(" records updated.");
	static final PicX MSG_LOADING_RECORDS = Factory.getStrLiteral("loading records...");
	static final PicX OS_WINDOWS_UPPER = Factory.getStrLiteral("WINDOWS");
	static final PicX OPT_LOADR = Factory.getStrLiteral("-loadr");
	static final PicX MSG_LOADING_FROM = Factory.getStrLiteral("Loading data from ");
	static final PicX USAGE_LOADTEXT_CMD = Factory.getStrLiteral("jutil -loadtext filename line_sequential_file [A|U]");
	static final PicX ENV_JISAM = Factory.getStrLiteral("jisam");
	static final PicX OPT_Y = Factory.getStrLiteral("-y");
	static final PicX TEXT_GT = Factory.getStrLiteral(">");
	static final PicX MSG_RECORDS_UNLOADED = Factory.getStrLiteral(" records unloaded");
	static final PicX LABEL_DELETE_COUNT = Factory.getStrLiteral("Deleted records to remove: ");
	static final PicX OS_WINDOWS_98 = Factory.getStrLiteral("Windows 98");
	static final PicX USAGE_LOADR2_CMD = Factory.getStrLiteral("jutil -loadr2 filename binary_sequential_file [A|U]");
	static final PicX ERR_RECORD_MISMATCH = Factory.getStrLiteral("record mismatch");
	static final PicX DEFAULT_DAT_EXT = Factory.getStrLiteral(".dat");
	static final PicX OPT_L = Factory.getStrLiteral("-l");
	static final PicX STR_ONE = Factory.getStrLiteral("1");
	static final PicX ENV_FILE_PREFIX = Factory.getStrLiteral("file.prefix");
	static final PicX ERR_UNSUPPORTED = Factory.getStrLiteral("unsupported operation");
	static final PicX ERR_NO_MEMORY = Factory.getStrLiteral("no more memory");
	static final PicX ERR_INTERFACE_9D = Factory.getStrLiteral("interface error (9D)");
	static final PicX OPT_CO = Factory.getStrLiteral("-co");
	static final PicX ERR_IO_PARAM = Factory.getStrLiteral("i$io parameter error");
	static final PicX STR_ZERO = Factory.getStrLiteral("0");
	static final PicX MODE_UPDATE = Factory.getStrLiteral("U");
	static final PicX OS_WINDOWS_SE = Factory.getStrLiteral("Windows Se");
	static final PicX LABEL_FILE_SIZE = Factory.getStrLiteral("file size:             ");
	static final PicX USAGE_LINE_CONVERT = Factory.getStrLiteral("      -convert    filename directory");
	static final PicX OPT_UNLOAD_SPACE = Factory.getStrLiteral("-unload ");
	static final PicX ERR_DUPLICATE_RECORD = Factory.getStrLiteral("duplicated record");
	static final PicX LABEL_NUM_KEYS = Factory.getStrLiteral("# of keys:             ");
	static final PicX ERR_LICENSE_EXPIRED = Factory.getStrLiteral("license expired");
	static final PicX OS_WINDOWS_ME = Factory.getStrLiteral("Windows Me");
	static final PicX SLASH = Factory.getStrLiteral("/");
	static final PicX ERR_SYSTEM = Factory.getStrLiteral("system error");
	static final PicX ENV_INDEX_SUFFIX = Factory.getStrLiteral("file.index.index_suffix");
	static final PicX OS_WINDOWS_20 = Factory.getStrLiteral("Windows 20");
	static final NumericVar NUM_TWENTY = Factory.getNumLiteral(20L,2,0,false);
	static final PicX USAGE_HEADER = Factory.getStrLiteral("Usage is:");
	static final PicX ENV_FILE_INDEX = Factory.getStrLiteral("file.index");
	static final PicX ENV_ERRORS_OK = Factory.getStrLiteral("errors_ok");
	static final PicX OS_WINDOWS_95 = Factory.getStrLiteral("Windows 95");
	static final NumericVar NUM_NINE = Factory.getNumLiteral(9L,1,0,false);
	static final PicX USAGE_LINE_CHECK = Factory.getStrLiteral("      -check      filename");
	static final NumericVar NUM_EIGHT = Factory.getNumLiteral(8L,1,0,false);
	static final NumericVar NUM_SEVEN = Factory.getNumLiteral(7L,1,0,false);
	static final PicX DEFAULT_IDX_EXT = Factory.getStrLiteral(".idx");
	static final PicX USAGE_CONVERT_CMD = Factory.getStrLiteral("jutil -convert filename directory");
	static final NumericVar NUM_SIX = Factory.getNumLiteral(6L,1,0,false);
	static final PicX ERR_FILE_BROKEN = Factory.getStrLiteral("file broken");
	static final PicX ERR_TOO_MANY_FILES = Factory.getStrLiteral("too many files opened");
	static final NumericVar NUM_FIVE = Factory.getNumLiteral(5L,1,0,false);
	static final NumericVar NUM_FOUR = Factory.getNumLiteral(4L,1,0,false);
	static final NumericVar NUM_THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar NUM_TWO = Factory.getNumLiteral(2L,1,0,false);
	static final PicX OPT_I = Factory.getStrLiteral("-i");
	static final NumericVar NUM_ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar NUM_ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final PicX OS_WINDOWS_VISTA = Factory.getStrLiteral("Windows Vi");
	static final PicX USAGE_LINE_LOAD = Factory.getStrLiteral("      -load       filename binary_sequential_file [A|U]");
	static final PicX OS_WINDOWS_XP = Factory.getStrLiteral("Windows XP");
	static final PicX MODE_SHRINK = Factory.getStrLiteral("S");
	static final PicX MSG_INVALID_TARGET_DIR = Factory.getStrLiteral("target directory is invalid");
	static final NumericVar NUM_NINETEEN = Factory.getNumLiteral(19L,2,0,false);
	static final NumericVar NUM_EIGHTEEN = Factory.getNumLiteral(18L,2,0,false);
	static final NumericVar NUM_SEVENTEEN = Factory.getNumLiteral(17L,2,0,false);
	static final NumericVar NUM_SIXTEEN = Factory.getNumLiteral(16L,2,0,false);
	static final NumericVar NUM_FIFTEEN = Factory.getNumLiteral(15L,2,0,false);
	static final NumericVar NUM_FOURTEEN = Factory.getNumLiteral(14L,2,0,false);
	static final PicX OPT_U = Factory.getStrLiteral("-u");
	static final NumericVar NUM_THIRTEEN = Factory.getNumLiteral(13L,2,0,false);
	static final NumericVar NUM_TWELVE = Factory.getNumLiteral(12L,2,0,false);
	static final PicX USAGE_REBUILD_CMD = Factory.getStrLiteral("jutil -rebuild filename [A]");
	static final NumericVar NUM_ELEVEN = Factory.getNumLiteral(11L,2,0,false);
	static final PicX ERR_NO_PERMISSION = Factory.getStrLiteral("no permission");
	static final PicX LABEL_DELETED_RECORDS = Factory.getStrLiteral("# of deleted records:  ");
	static final NumericVar NUM_TEN = Factory.getNumLiteral(10L,2,0,false);
	static final PicX LABEL_NUM_RECORDS = Factory.getStrLiteral("# of records:          ");
	static final PicX OPT_UNLOADT = Factory.getStrLiteral("-unloadt");
	static final PicX ERR_DISK_FULL = Factory.getStrLiteral("disk full");
	static final PicX USAGE_SHRINK_CMD = Factory.getStrLiteral("jutil -shrink filename");
	static final PicX MODE_REC_LENGTH = Factory.getStrLiteral("R");
	static final PicX MSG_NEW_RECORDS_ADDED = Factory.getStrLiteral(" new records added.");
	static final PicX TEXT_ARCHIVE = Factory.getStrLiteral(" [j-isam archive]");
	static final NumericVar NUM_ZERO_TWO_DIGITS = Factory.getNumLiteral(0L,2,0,false);
	
	
	// constructor
	public JUTIL(){
		SEQ = Factory.getVarAlphanum(SEQ_FILE_MEM,0,32767,false,null,null,null,"SEQ",false,false); // 2
		REC_SEQ = Factory.getVarAlphanum(SEQ,0,32767,false,null,null,null,"REC-SEQ",false,false); // 3
		LSEQ = Factory.getVarAlphanum(LSEQ_FILE_MEM,0,32767,false,null,null,null,"LSEQ",false,false); // 2
		REC_LSEQ = Factory.getVarAlphanum(LSEQ,0,32767,false,null,null,null,"REC-LSEQ",false,false); // 3
		SYSTEM_INFORMATION_MEM = Factory.getMem(66); // 1
		SYSTEM_INFORMATION = Factory.getVarAlphanum(SYSTEM_INFORMATION_MEM,0,66,false,null,null,null,"SYSTEM-INFORMATION",false,false); // 1
		OPERATING_SYSTEM = Factory.getVarAlphanum(SYSTEM_INFORMATION,0,10,false,null,null,null,"OPERATING-SYSTEM",false,false); // 2
		IO_FUNCTION_MEM = Factory.getMem(1); // 1
		IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION_MEM,0,1,false,null,null,null,"IO-FUNCTION",false,3,0,false,false,false); // 1
		// The error fields are shared memory, so I$IO fills them and this program reads them after
		// each failed call.
		F_ERRNO_MEM = Factory.getSharedMem("F_ERRNO",2); // 1
		F_ERRNO = Factory.getVarCompN(F_ERRNO_MEM,0,2,true,null,null,null,"F-ERRNO",false,0,0,true,false,false); // 1
		F_NO_LOCK_MEM = Factory.getSharedMem("F_NO_LOCK",2); // 1
		F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK_MEM,0,2,true,null,null,null,"F-NO-LOCK",false,0,0,true,false,false); // 1
		F_SYSERR_MEM = Factory.getSharedMem("F_SYSERR",16); // 1
		F_SYSERR = Factory.getVarAlphanum(F_SYSERR_MEM,0,16,true,null,null,null,"F-SYSERR",false,false); // 1
		F_ERRMSG_MEM = Factory.getSharedMem("F_ERRMSG",256); // 1
		F_ERRMSG = Factory.getVarAlphanum(F_ERRMSG_MEM,0,256,true,null,null,null,"F-ERRMSG",false,false); // 1
		KEY_NUM_MEM = Factory.getMem(2); // 1
		KEY_NUM = Factory.getVarCompN(KEY_NUM_MEM,0,2,false,null,null,null,"KEY-NUM",false,0,0,true,false,false); // 1
		OPEN_MODE_MEM = Factory.getMem(2); // 1
		OPEN_MODE = Factory.getVarCompN(OPEN_MODE_MEM,0,2,false,null,null,null,"OPEN-MODE",false,0,0,true,false,false); // 1
		INFO_MODE_MEM = Factory.getMem(2); // 1
		INFO_MODE = Factory.getVarCompN(INFO_MODE_MEM,0,2,false,null,null,null,"INFO-MODE",false,0,0,true,false,false); // 1
		LOGICAL_INFO_MEM = Factory.getMem(26); // 1
		LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM,0,26,false,null,null,null,"LOGICAL-INFO",false,false); // 1
		MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO,0,10,false,null,null,null,"MAX-REC-SIZE",false,10,0,false,false,false); // 2
		L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO,10,1,false,COMMA,null,null,"L-COMMA-1",false,false); // 2
		MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO,11,10,false,null,null,null,"MIN-REC-SIZE",false,10,0,false,false,false); // 2
		L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO,21,1,false,COMMA,null,null,"L-COMMA-2",false,false); // 2
		NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO,22,3,false,null,null,null,"NUM-KEYS",false,3,0,false,false,false); // 2
		L_END = Factory.getVarAlphanum(LOGICAL_INFO,25,1,false,LOW_VALUES,null,null,"L-END",false,false); // 2
		PHYSICAL_INFO_MEM = Factory.getMem(25); // 1
		PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM,0,25,false,null,null,null,"PHYSICAL-INFO",false,false); // 1
		P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO,2,1,false,COMMA,null,null,"P-COMMA-1",false,false); // 2
		P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO,10,1,false,COMMA,null,null,"P-COMMA-2",false,false); // 2
		P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO,18,1,false,COMMA,null,null,"P-COMMA-3",false,false); // 2
		P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO,22,1,false,COMMA,null,null,"P-COMMA-4",false,false); // 2
		P_END = Factory.getVarAlphanum(PHYSICAL_INFO,24,1,false,LOW_VALUES,null,null,"P-END",false,false); // 2
		KEY_INFO_MEM = Factory.getMem(245); // 1
		KEY_INFO = Factory.getVarAlphanum(KEY_INFO_MEM,0,245,false,null,null,null,"KEY-INFO",false,false); // 1
		KEY_DATA = Factory.getVarAlphanum(KEY_INFO,0,244,false,null,null,null,"KEY-DATA",false,false); // 2
		NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA,0,2,false,null,null,null,"NUM-SEGS",false,2,0,false,false,false); // 3
		K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA,2,1,false,COMMA,null,null,"K-COMMA-1",false,false); // 3
		DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_DATA,3,1,false,null,null,null,"DUPS-ALLOWED",false,1,0,false,false,false); // 3
		// Each key segment takes 15 bytes of KEY-DATA: 4 unused, then ",size,offset". With 16
		// occurrences, 4 + 16 × 15 = 244 bytes, which KEY-END then closes with a low-value.
		SEG_INFO = Factory.getVarAlphanum(KEY_DATA,4,15,false,null,new int[]{15},new int[]{16},"SEG-INFO",false,false); // 3	
		K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO,4,1,false,COMMA,new int[]{15},new int[]{16},"K-COMMA-2",false,false); // 4
		KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO,5,3,false,null,new int[]{15},new int[]{16},"KEY-SIZE",false,3,0,false,false,false); // 4
		K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO,8,1,false,COMMA,new int[]{15},new int[]{16},"K-COMMA-3",false,false); // 4
		KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO,9,10,false,null,new int[]{15},new int[]{16},"KEY-OFFSET",false,10,0,false,false,false); // 4
		K_END = Factory.getVarAlphanum(KEY_INFO,244,1,false,LOW_VALUES,null,null,"K-END",false,false); // 2
		RECORD_COUNT_INFO_MEM = Factory.getMem(11); // 1
		RECORD_COUNT_INFO = Factory.getVarAlphanum(RECORD_COUNT_INFO_MEM,0,11,false,null,null,null,"RECORD-COUNT-INFO",false,false); // 1
		NUMBER_OF_RECORDS = Factory.getVarDisplayAcu(RECORD_COUNT_INFO,0,10,false,null,null,null,"NUMBER-OF-RECORDS",false,10,0,false,false,false); // 2
		OP_CODE_MEM = Factory.getMem(12); // 1
		OP_CODE = Factory.getVarAlphanum(OP_CODE_MEM,0,12,false,null,null,null,"OP-CODE",false,false); // 1
		INPUT_FILENAME_MEM = Factory.getMem(256); // 1
		INPUT_FILENAME = Factory.getVarAlphanum(INPUT_FILENAME_MEM,0,256,false,null,null,null,"INPUT-FILENAME",false,false); // 1
		TEMP_FILENAME_MEM = Factory.getMem(256); // 1
		TEMP_FILENAME = Factory.getVarAlphanum(TEMP_FILENAME_MEM,0,256,false,null,null,null,"TEMP-FILENAME",false,false); // 1
		SEQ_FILENAME_MEM = Factory.getMem(256); // 1
		SEQ_FILENAME = Factory.getVarAlphanum(SEQ_FILENAME_MEM,0,256,false,null,null,null,"SEQ-FILENAME",false,false); // 1
		HINPUT_FILE_MEM = Factory.getMem(4); // 1
		HINPUT_FILE = Factory.getVarObject(HINPUT_FILE_MEM,0,4,false,null,null,null,"HINPUT-FILE",false,0,0,false,false,false); // 1
		HOUTPUT_FILE_MEM = Factory.getMem(4); // 1
		HOUTPUT_FILE = Factory.getVarObject(HOUTPUT_FILE_MEM,0,4,false,null,null,null,"HOUTPUT-FILE",false,0,0,false,false,false); // 1
		INPUT_REC_BUFFER_MEM = Factory.getMem(32768); // 1
		INPUT_REC_BUFFER = Factory.getVarAlphanum(INPUT_REC_BUFFER_MEM,0,32768,false,null,null,null,"INPUT-REC-BUFFER",false,false); // 1
		OUTPUT_REC_BUFFER_MEM = Factory.getMem(32768); // 1
		OUTPUT_REC_BUFFER = Factory.getVarAlphanum(OUTPUT_REC_BUFFER_MEM,0,32768,false,null,null,null,"OUTPUT-REC-BUFFER",false,false); // 1
		REC_SIZE_MEM = Factory.getMem(5); // 1
		REC_SIZE = Factory.getVarDisplayAcu(REC_SIZE_MEM,0,5,false,null,null,null,"REC-SIZE",false,5,0,false,false,false); // 1
		KEYS_DESCRIPTION_MEM = Factory.getMem(1024); // 1
		KEYS_DESCRIPTION = Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM,0,1024,false,null,null,null,"KEYS-DESCRIPTION",false,false); // 1
		NUM_MEM = Factory.getMem(5); // 1
		NUM = Factory.getVarDisplayAcu(NUM_MEM,0,5,false,null,null,null,"NUM",false,5,0,false,false,false); // 1
		CURR_KEY_MEM = Factory.getMem(2); // 1
		CURR_KEY = Factory.getVarDisplayAcu(CURR_KEY_MEM,0,2,false,null,null,null,"CURR-KEY",false,2,0,false,false,false); // 1
		CURR_SEG_MEM = Factory.getMem(5); // 1
		CURR_SEG = Factory.getVarDisplayAcu(CURR_SEG_MEM,0,5,false,null,null,null,"CURR-SEG",false,5,0,false,false,false); // 1
		OP_MEM = Factory.getMem(1); // 1
		OP = Factory.getVarAlphanum(OP_MEM,0,1,false,null,null,null,"OP",false,false); // 1
		NAMELEN_MEM = Factory.getMem(3); // 1
		NAMELEN = Factory.getVarDisplayAcu(NAMELEN_MEM,0,3,false,null,null,null,"NAMELEN",false,3,0,false,false,false); // 1
		W_NAMELEN_MEM = Factory.getMem(3); // 1
		W_NAMELEN = Factory.getVarDisplayAcu(W_NAMELEN_MEM,0,3,false,null,null,null,"W-NAMELEN",false,3,0,false,false,false); // 1
		ERROR_DESC_MEM = Factory.getMem(64); // 1
		ERROR_DESC = Factory.getVarAlphanum(ERROR_DESC_MEM,0,64,false,null,null,null,"ERROR-DESC",false,false); // 1
		ERR_MEM = Factory.getMem(4); // 1
		ERR = Factory.getVarBinary(ERR_MEM,0,4,false,null,null,null,"ERR",false,9,0,false,false,false,false); // 1
		PGM_RTN_MEM = Factory.getMem(3); // 1
		PGM_RTN = Factory.getVarDisplayAcu(PGM_RTN_MEM,0,3,false,null,null,null,"PGM-RTN",false,3,0,true,false,false); // 1
		ESITO_MEM = Factory.getMem(1); // 1
		ESITO = Factory.getVarDisplayAcu(ESITO_MEM,0,1,false,null,null,null,"ESITO",false,1,0,false,false,false); // 1
		DAT_NAME_MEM = Factory.getMem(256); // 1
		DAT_NAME = Factory.getVarAlphanum(DAT_NAME_MEM,0,256,false,null,null,null,"DAT-NAME",false,false); // 1
		DAT_SIZE_MEM = Factory.getMem(8); // 1
		DAT_SIZE = Factory.getVarDisplayAcu(DAT_SIZE_MEM,0,8,false,null,null,null,"DAT-SIZE",false,8,0,false,false,false); // 1
		IDX_NAME_MEM = Factory.getMem(256); // 1
		IDX_NAME = Factory.getVarAlphanum(IDX_NAME_MEM,0,256,false,null,null,null,"IDX-NAME",false,false); // 1
		IDX_SIZE_MEM = Factory.getMem(8); // 1
		IDX_SIZE = Factory.getVarDisplayAcu(IDX_SIZE_MEM,0,8,false,null,null,null,"IDX-SIZE",false,8,0,false,false,false); // 1
		TOT_SIZE_MEM = Factory.getMem(9); // 1
		TOT_SIZE = Factory.getVarDisplayAcu(TOT_SIZE_MEM,0,9,false,null,null,null,"TOT-SIZE",false,9,0,false,false,false); // 1
		FILE_INFO_MEM = Factory.getMem(16); // 1
		FILE_INFO = Factory.getVarAlphanum(FILE_INFO_MEM,0,16,false,null,null,null,"FILE-INFO",false,false); // 1
		FILE_SIZE = Factory.getVarCompX(FILE_INFO,0,8,false,null,null,null,"FILE-SIZE",false,20,0,false,false,false); // 2
		SEQ_STATUS_MEM = Factory.getMem(2); // 1
		SEQ_STATUS = Factory.getVarAlphanum(SEQ_STATUS_MEM,0,2,false,null,null,null,"SEQ-STATUS",false,false); // 1
		REN_BUFFER1_MEM = Factory.getMem(256); // 1
		REN_BUFFER1 = Factory.getVarAlphanum(REN_BUFFER1_MEM,0,256,false,null,null,null,"REN-BUFFER1",false,false); // 1
		REN_BUFFER2_MEM = Factory.getMem(256); // 1
		REN_BUFFER2 = Factory.getVarAlphanum(REN_BUFFER2_MEM,0,256,false,null,null,null,"REN-BUFFER2",false,false); // 1
		RESPONSE_MEM = Factory.getMem(1); // 1
		RESPONSE = Factory.getVarAlphanum(RESPONSE_MEM,0,1,false,null,null,null,"RESPONSE",false,false); // 1
		KEYS_DISPLAY_MEM = Factory.getMem(1152); // 1
		// 1152 bytes = 16 rows of 72 characters. Each row holds the key number, the dups flag and
		// six 10-character segment columns.
		KEYS_DISPLAY = Factory.getVarAlphanum(KEYS_DISPLAY_MEM,0,72,false,null,new int[]{72},new int[]{16},"KEYS-DISPLAY",false,false); // 1
		DISP_KEY = Factory.getVarNumEdit(KEYS_DISPLAY,0,3,false,null,new int[]{72},new int[]{16},"DISP-KEY",false,"ZZ9",false,'$'); // 2
		Factory.getVarAlphanum(KEYS_DISPLAY,3,4,false,SPACE,new int[]{72},new int[]{16},null,false,false); // 2
		DISP_DUPS = Factory.getVarAlphanum(KEYS_DISPLAY,7,1,false,null,new int[]{72},new int[]{16},"DISP-DUPS",false,false); // 2
		Factory.getVarAlphanum(KEYS_DISPLAY,8,4,false,SPACE,new int[]{72},new int[]{16},null,false,false); // 2
		DISP_SEG = Factory.getVarAlphanum(KEYS_DISPLAY,12,10,false,null,new int[]{72,10},new int[]{16,6},"DISP-SEG",false,false); // 2
		DISP_SZ = Factory.getVarNumEdit(DISP_SEG,12,3,false,null,new int[]{72,10},new int[]{16,6},"DISP-SZ",false,"Z(2)9",false,'$'); // 3
		Factory.getVarAlphanum(DISP_SEG,15,1,false,SLASH,new int[]{72,10},new int[]{16,6},null,false,false); // 3
		DISP_OFS = Factory.getVarNumEdit(DISP_SEG,16,6,false,null,new int[]{72,10},new int[]{16,6},"DISP-OFS",false,"Z(5)9",false,'$'); // 3
		SEQ_TYPE_MEM = Factory.getMem(1); // 1
		SEQ_TYPE = Factory.getVarAlphanum(SEQ_TYPE_MEM,0,1,false,null,null,null,"SEQ-TYPE",false,false); // 1
		BINARY_TYPE_MEM = Factory.getMem(1); // 1
		BINARY_TYPE = Factory.getVarAlphanum(BINARY_TYPE_MEM,0,1,false,null,null,null,"BINARY-TYPE",false,false); // 1
		_4BYTES_MEM = Factory.getMem(4); // 1
		_4BYTES = Factory.getVarAlphanum(_4BYTES_MEM,0,4,false,null,null,null,"4BYTES",false,false); // 1
		REC2LEN_MEM = Factory.getMem(4); // 1
		// REC2LEN is native binary so the raw 4-byte prefix can be moved into it unchanged.
		REC2LEN = Factory.getVarNativeBinary(REC2LEN_MEM,0,4,false,null,null,null,"REC2LEN",false,9,0,false,false,false,false); // 1
		PATH_TYPE_MEM = Factory.getMem(1); // 1
		PATH_TYPE = Factory.getVarAlphanum(PATH_TYPE_MEM,0,1,false,null,null,null,"PATH-TYPE",false,false); // 1
		BASE_FILE_MEM = Factory.getMem(256); // 1
		BASE_FILE = Factory.getVarAlphanum(BASE_FILE_MEM,0,256,false,null,null,null,"BASE-FILE",false,false); // 1
		BASELEN_MEM = Factory.getMem(5); // 1
		BASELEN = Factory.getVarDisplayAcu(BASELEN_MEM,0,5,false,null,null,null,"BASELEN",false,5,0,false,false,false); // 1
		VERSION_INFO_MEM = Factory.getMem(70); // 1
		VERSION_INFO = Factory.getVarAlphanum(VERSION_INFO_MEM,0,70,false,null,null,null,"VERSION-INFO",false,false); // 1
		Factory.getVarAlphanum(VERSION_INFO,0,6,false,CMD_PREFIX,null,null,null,false,false); // 2
		VERSION = Factory.getVarAlphanum(VERSION_INFO,6,64,false,VERSION_TEXT,null,null,"VERSION",false,false); // 2
		EXT_DAT_MEM = Factory.getMem(0); // 1
		EXT_DAT = Factory.getVarXAnyLength(EXT_DAT_MEM,0,0,false,null,null,null,"EXT-DAT",false,false); // 1
		EXT_L_MEM = Factory.getMem(3); // 1
		EXT_L = Factory.getVarDisplayAcu(EXT_L_MEM,0,3,false,null,null,null,"EXT-L",false,3,0,false,false,false); // 1
		EXT_IDX_MEM = Factory.getMem(0); // 1
		EXT_IDX = Factory.getVarXAnyLength(EXT_IDX_MEM,0,0,false,null,null,null,"EXT-IDX",false,false); // 1
		DUP_FLAG_MEM = Factory.getMem(1); // 1
		DUP_FLAG = Factory.getVarAlphanum(DUP_FLAG_MEM,0,1,false,null,null,null,"DUP-FLAG",false,false); // 1
		NUM_READS_MEM = Factory.getMem(9); // 1
		// The counters start at zero once per run. Each operation runs once per run, so they are
		// never reset.
		NUM_READS = Factory.getVarDisplayAcu(NUM_READS_MEM,0,9,false,NUM_ZERO,null,null,"NUM-READS",false,9,0,false,false,false); // 1
		NUM_WRITES_MEM = Factory.getMem(9); // 1
		NUM_WRITES = Factory.getVarDisplayAcu(NUM_WRITES_MEM,0,9,false,NUM_ZERO,null,null,"NUM-WRITES",false,9,0,false,false,false); // 1
		NUM_DIFF_MEM = Factory.getMem(9); // 1
		NUM_DIFF = Factory.getVarDisplayAcu(NUM_DIFF_MEM,0,9,false,NUM_ZERO,null,null,"NUM-DIFF",false,9,0,false,false,false); // 1
		DEL_RECORDS_MEM = Factory.getMem(9); // 1
		DEL_RECORDS = Factory.getVarDisplayAcu(DEL_RECORDS_MEM,0,9,false,null,null,null,"DEL-RECORDS",false,9,0,false,false,false); // 1
		ScrFactory.getGUIEnviroment().setProgName("JUTIL");
		SEQ_FILE = Factory.getFileSequential("SEQ",REC_SEQ,0,false); // 1
		LSEQ_FILE = Factory.getFileLineSeq8bit("LSEQ",REC_LSEQ,0,false); // 1
		RETURN_CODE_MEM = Factory.getMem(8);
		// RETURN-CODE is 8 bytes signed and receives every CALL result. Many checks read it right
		// after the call, so no statement may come between them.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,NUM_ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false); // 1
		TRANSACTION_STATUS_MEM = Factory.getMem(2); // 1
		TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false); // 1
	}
	
	
	
	public static void main(java.lang.String[] gArgs){
		CobolVar retVal;int exitCode = 0;
		Object[] argv=gArgs;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		
		VelteraCall program=new JUTIL();
		com.veltera.rts.Factory f = com.veltera.rts.Factory.get();
		
		((JUTIL)program).gArgs=gArgs; f.gArgs=gArgs;
		
		Logger logger = LoggerFactory.get(2);
		while(true) {
			try{
				Factory.activeCallsPush(program,gArgs);
				if (logger != null) {
					logger.info("ENTER PROGRAM 'JUTIL' {");
				}
				// A NewRunUnitException, as raised by CHAIN, switches the loop to the new program
				// and its arguments and runs again. Any other ending reaches stopRun and
				// System.exit, so the loop does not repeat.
				retVal = (CobolVar) program.call(argv);
				exitCode = retVal.toint();
			} catch (NewRunUnitException nru) {
		   		Factory.activeCallsPop();
				program = nru.call;
				argv = nru.argv;
				continue;
			} catch (StopRunException sr) {
				exitCode = sr.getExitCode();
			} catch (Exception e){
				// Unexpected exceptions show an error box and end with exit code 255.
				ErrorBox.show(e);
				exitCode=255;
			} finally {
				if (logger != null) {
					logger.info("EXIT PROGRAM 'JUTIL' }");
				}
			}
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		}
	}
	@Override
	public int velteraVersion() {
		return 705;
	}
	@Override
	public int velteraRequired() {
		return 696;
	}
	
	// PROCEDURE DIVISION USING OP-CODE, INPUT-FILENAME, SEQ-FILENAME, DUP-FLAG
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Arguments are stored from last to first. A shorter argv leaves the later fields with
		// their previous or initial contents.
		if (argv != null) {
			if (argv.length > 3) {
				if (argv[3] instanceof CobolVar) {
					DUP_FLAG.set((CobolVar) argv[3]);
				} else {
					DUP_FLAG.set(argv[3]);
				}
			}
			if (argv.length > 2) {
				if (argv[2] instanceof CobolVar) {
					SEQ_FILENAME.set((CobolVar) argv[2]);
				} else {
					SEQ_FILENAME.set(argv[2]);
				}
			}
			if (argv.length > 1) {
				if (argv[1] instanceof CobolVar) {
					INPUT_FILENAME.set((CobolVar) argv[1]);
				} else {
					INPUT_FILENAME.set(argv[1]);
				}
			}
			if (argv.length > 0) {
				if (argv[0] instanceof CobolVar) {
					OP_CODE.set((CobolVar) argv[0]);
				} else {
					OP_CODE.set(argv[0]);
				}
			}
		}
		ScrFactory.getGUIEnviroment().setProgName("JUTIL");
		try {
			perform(1, 37);
		} catch (GobackException gbEx) {
			if (gbEx.getReturnValue() != null) {
				return gbEx.getReturnValue();
			}
		}
		return RETURN_CODE;
	}
	
	// PERFORM section "from" THRU section "thru"; a GO TO restarts at the target section
	public void perform(int from, int thru) {
		boolean running = true;
		while (running) {
			try {
				// Section numbers follow the order in performSection. Renumbering breaks any GO TO
				// target that uses them.
				for (int section = from; section >= 1 && section <= 37; section++) {
					performSection(section);
					if (section == thru) {
						break;
					}
				}
				running = false;
			} catch (GotoException gEx) {
				from = gEx.parNum;
			} catch (ExitSectionException esEx) {
				running = false;
			}
		}
	}
	
	private void performSection(int section) throws GotoException {
		switch (section) {
			case 1: MAIN(); break;
			case 2: GET_BASEFILE_NAME(); break;
			case 3: SHOW_INFO(); break;
			case 4: CHECK_FILE(); break;
			case 5: SHRINK(); break;
			case 6: LOAD_FROM_BINARY(); break;
			case 7: LOAD_FROM_LINESEQ(); break;
			case 8: UNLOAD_TO_SEQUENTIAL(); break;
			case 9: CHECK_SEQ_FILE(); break;
			case 10: OPEN_INPUT_FILE(); break;
			case 11: GET_NUMBER_OF_RECORDS(); break;
			case 12: GET_LOGICAL_INFO(); break;
			case 13: GET_KEY_DESCRIPTION(); break;
			case 14: INPUT_FILE_EXTENSION(); break;
			case 15: CREATE_TEMP_FILE(); break;
			case 16: CLOSE_INPUT_FILE(); break;
			case 17: CLOSE_TEMP_FILE(); break;
			case 18: IO_NEXT_CICLE(); break;
			case 19: ERRORE_IO(); break;
			case 20: GET_FILE_SIZE(); break;
			case 21: SHOW_KEYS_STRUCTURE(); break;
			case 22: REBUILD(); break;
			case 23: GET_IMG(); break;
			case 24: MAKE_IMG(); break;
			case 25: PRINT_VERSION(); break;
			case 26: SHOW_USAGE_FULL(); break;
			case 27: SHOW_USAGE_INFO(); break;
			case 28: SHOW_USAGE_LOAD(); break;
			case 29: SHOW_USAGE_UNLOAD(); break;
			case 30: SHOW_USAGE_LOADTEXT(); break;
			case 31: SHOW_USAGE_UNLOADTEXT(); break;
			case 32: SHOW_USAGE_LOADR2(); break;
			case 33: SHOW_USAGE_SHRINK(); break;
			case 34: SHOW_USAGE_CHECK(); break;
			case 35: SHOW_USAGE_REBUILD(); break;
			case 36: SHOW_USAGE_GEN(); break;
			case 37: SHOW_USAGE_CONVERT(); break;
			default: break;
		}
	}

// MAIN SECTION.
private final int MAIN() throws GotoException {
  // SET ENVIRONMENT "file.index" TO "jisam"
  Factory.setEnv(ENV_FILE_INDEX.toString(),ENV_JISAM.toString());
  // CALL "C$UNSET" USING "file_prefix"
  {
    try {
      RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[] {ENV_FILE_PREFIX_UNDERSCORE.byVal()}));
    } catch (CallOverflowException cEx) {
      throw new WrapperException(cEx);
    }
  }
  // CALL "C$UNSET" USING "file.prefix"
  {
    try {
      RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[] {ENV_FILE_PREFIX.byVal()}));
    } catch (CallOverflowException cEx) {
      throw new WrapperException(cEx);
    }
  }
  // ACCEPT EXT-DAT FROM ENVIRONMENT "file.index.data_suffix"
  try {
    // When the suffix variable is unset, the accept fails and ".dat" or ".idx" is used. EXT-L
    // follows the actual length of the suffix.
    EXT_DAT.set(Factory.acceptFromEnv(ENV_DATA_SUFFIX.toString(),true));
  } catch (AcceptException aEx) {
    DEFAULT_DAT_EXT.moveTo(EXT_DAT);
  }
  // ACCEPT EXT-IDX FROM ENVIRONMENT "file.index.index_suffix"
  try {
    EXT_IDX.set(Factory.acceptFromEnv(ENV_INDEX_SUFFIX.toString(),true));
  } catch (AcceptException aEx) {
    DEFAULT_IDX_EXT.moveTo(EXT_IDX);
  }
  // MOVE FUNCTION LENGTH (EXT-DAT) TO EXT-L
  EXT_L.set(EXT_DAT.getLength(),0,false,false);
  // DISPLAY VERSION-INFO
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(VERSION_INFO).toString());
  // DISPLAY EMPTY
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(EMPTY).toString());
  // EVALUATE FUNCTION LOWER-CASE (OP-CODE (1:2))
  if (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(OPT_I) == 0) {
    // -info
    if (INPUT_FILENAME.compareTo(SPACE) == 0) {
      SHOW_USAGE_INFO();
      finalize();
      throw new StopRunException(RETURN_CODE.toint());
    }
    SHOW_INFO();
  }
  else if (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(OPT_L) == 0) {
    // -load, -loadtext, -loadr2
    // CALL "C$TOUPPER" USING DUP-FLAG, 1
    {
      // DUP-FLAG is upper-cased first so "a" and "u" are accepted like "A" and "U".
      try {
        RETURN_CODE.set(Factory.call("C$TOUPPER",null,new Object[] {DUP_FLAG.byRef(),NUM_ONE.byVal()}));
      } catch (CallOverflowException cEx) {
        throw new WrapperException(cEx);
      }
    }
    // IF DUP-FLAG NOT = MODE-ADD AND NOT = MODE-UPDATE THEN
    if (DUP_FLAG.compareTo(MODE_ADD) != 0 && DUP_FLAG.compareTo(MODE_UPDATE) != 0) {
      // an invalid flag shows the usage, a missing one defaults to MODE-ADD
      if (DUP_FLAG.compareTo(SPACE) != 0) {
        // OP-CODE (1:6) is compared with "-load " including its trailing space, so "-load" is told
        // apart from "-loadtext" and "-loadr2". The other two match on the first 6 characters, so
        // "-loadt…" and "-loadr…" also match.
        if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_LOAD) == 0) {
          SHOW_USAGE_LOAD();
        }
        else if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_LOADT) == 0) {
          SHOW_USAGE_LOADTEXT();
        }
        else if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_LOADR) == 0) {
          SHOW_USAGE_LOADR2();
        }
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
      }
      // MOVE MODE-ADD TO DUP-FLAG
      Factory.cp(MODE_ADD.getMemory(),DUP_FLAG.getMemory(),DUP_FLAG.getOffset());
    }
    // END-IF
    if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_LOAD) == 0) {
      if (INPUT_FILENAME.compareTo(SPACE) == 0 || SEQ_FILENAME.compareTo(SPACE) == 0) {
        SHOW_USAGE_LOAD();
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
      }
      MODE_BINARY.moveTo(SEQ_TYPE);
      FLAG_NO.moveTo(BINARY_TYPE);
      LOAD_FROM_BINARY();
    }
    else if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_LOADT) == 0) {
      if (INPUT_FILENAME.compareTo(SPACE) == 0 || SEQ_FILENAME.compareTo(SPACE) == 0) {
        SHOW_USAGE_LOADTEXT();
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
      }
      MODE_LINE.moveTo(SEQ_TYPE);
      LOAD_FROM_LINESEQ();
    }
    else if (Functions.lowerCase(OP_CODE.sub(1,6)).compareTo(OPT_LOADR) == 0) {
      if (INPUT_FILENAME.compareTo(SPACE) == 0 || SEQ_FILENAME.compareTo(SPACE) == 0) {
        SHOW_USAGE_LOADR2();
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
      }
      MODE_BINARY.moveTo(SEQ_TYPE);
      MODE_REC_LENGTH.moveTo(BINARY_TYPE);
      LOAD_FROM_BINARY();
    }
    else {
      SHOW_USAGE_FULL();
    }
  }
  else if (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(OPT_U) == 0) {
    // -unload, -unloadtext
    if (Functions.lowerCase(OP_CODE.sub(1,8)).compareTo(OPT_UNLOAD_SPACE) == 0) {
      if (INPUT_FILENAME.compareTo(SPACE) == 0 || SEQ_FILENAME.compareTo(SPACE) == 0) {
        SHOW_USAGE_UNLOAD();
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
      }
      MODE_BINARY.moveTo(SEQ_TYPE);
      UNLOAD_TO_SEQUENTIAL();
    }
    else if (Functions.lowerCase(OP_CODE.sub(1,8)).compareTo(OPT_UNLOADT) == 0) {
      if (INPUT_FILENAME.compareTo(SPACE) == 0 || SEQ_FILENAME.compareTo(SPACE) == 0) {
        SHOW_USAGE_UNLOADTEXT();
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
      }
      MODE_LINE.moveTo(SEQ_TYPE);
      UNLOAD_TO_SEQUENTIAL();
    }
    else {
      SHOW_USAGE_FULL();
    }
  }
  else if (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(OPT_S) == 0) {
    // -shrink
    if (INPUT_FILENAME.compareTo(SPACE) == 0) {
      SHOW_USAGE_SHRINK();
      finalize();
      throw new StopRunException(RETURN_CODE.toint());
    }
    SHRINK();
  }
  else if (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(OPT_R) == 0) {
    // -rebuild
    if (INPUT_FILENAME.compareTo(SPACE) == 0) {
      SHOW_USAGE_REBUILD();
      finalize();
      throw new StopRunException(RETURN_CODE.toint());
    }
    REBUILD();
  }
  else if (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(OPT_C) == 0) {
    // Three characters are compared because "-c" alone cannot tell "-check" from "-convert".
    if (Functions.lowerCase(OP_CODE.sub(1,3)).compareTo(OPT_CH) == 0) {
      // -check
      if (INPUT_FILENAME.compareTo(SPACE) == 0) {
        SHOW_USAGE_CHECK();
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
      }
      CHECK_FILE();
    }
    else if (Functions.lowerCase(OP_CODE.sub(1,3)).compareTo(OPT_CO) == 0) {
      // -convert
      if (INPUT_FILENAME.compareTo(SPACE) == 0 || SEQ_FILENAME.compareTo(SPACE) == 0) {
        SHOW_USAGE_CONVERT();
        finalize();
        throw new StopRunException(RETURN_CODE.toint());
      }
      // CALL "C$CHDIR" USING SEQ-FILENAME, ERR
      {
        try {
          RETURN_CODE.set(Factory.call("C$CHDIR",null,new CobolVar[] {SEQ_FILENAME.byRef(),ERR.byRef()}));
        } catch (CallOverflowException cEx) {
          throw new WrapperException(cEx);
        }
      }
      // A positive ERR from C$CHDIR means the directory change failed and nothing is converted.
      if (ERR.num().compareTo(NUM_ZERO.num()) > 0) {
        ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_INVALID_TARGET_DIR).toString());
      }
      else {
        // INITIALIZE PGM-RTN
        PGM_RTN.defaultInitialize();
        // CALL "MFTOIS" USING INPUT-FILENAME, SEQ-FILENAME, PGM-RTN
        {
          try {
            RETURN_CODE.set(Factory.call("MFTOIS",null,new CobolVar[] {INPUT_FILENAME.byRef(),SEQ_FILENAME.byRef(),PGM_RTN.byRef()}));
          } catch (CallOverflowException cEx) {
            throw new WrapperException(cEx);
          }
        }
        // A zero PGM-RTN means the conversion worked. The converted binary file is then loaded
        // into a new ISAM file whose name is derived from SEQ-FILENAME by GET-BASEFILE-NAME.
        if (PGM_RTN.num().compareTo(NUM_ZERO.num()) == 0) {
          ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_LOADING_RECORDS).toString());
          GET_BASEFILE_NAME();
          MODE_BINARY.moveTo(SEQ_TYPE);
          FLAG_NO.moveTo(BINARY_TYPE);
          LOAD_FROM_BINARY();
        }
      }
    }
    else {
      SHOW_USAGE_FULL();
    }
  }
  else if (Functions.lowerCase(OP_CODE.sub(1,2)).compareTo(OPT_G) == 0) {
    // -gen: CHAIN "JISAMGEN" USING INPUT-FILENAME, SEQ-FILENAME
    try {
      // CHAIN replaces this program with JISAMGEN. A CallOverflowException is ignored and the run
      // then stops normally below.
      Factory.chainProgram("JISAMGEN",new CobolVar[] {INPUT_FILENAME.byRef(),SEQ_FILENAME.byRef()});
    } catch (CallOverflowException cEx) {
    }
  }
  else {
    SHOW_USAGE_FULL();
  }
  // END-EVALUATE
  // STOP RUN
  finalize();
  throw new StopRunException(RETURN_CODE.toint());
}

// GET-BASEFILE-NAME SECTION.
private final int GET_BASEFILE_NAME() throws GotoException {
	Factory.acceptFromSystemInfo().moveTo(SYSTEM_INFORMATION);
  // OPERATING-SYSTEM holds only 10 characters, so the literals are cut to 10, for example "Windows
  // Vi". Any other value selects "/".
  if (OPERATING_SYSTEM.compareTo(OS_WINDOWS_95) == 0
  || OPERATING_SYSTEM.compareTo(OS_WINDOWS_98) == 0
  || OPERATING_SYSTEM.compareTo(OS_WINDOWS_ME) == 0
  || OPERATING_SYSTEM.compareTo(OS_WINDOWS_20) == 0
  || OPERATING_SYSTEM.compareTo(OS_WINDOWS_XP) == 0
  || OPERATING_SYSTEM.compareTo(OS_WINDOWS_VISTA) == 0
  || OPERATING_SYSTEM.compareTo(OS_WINDOWS_UPPER) == 0
  || OPERATING_SYSTEM.compareTo(OS_WINDOWS_7) == 0
  || OPERATING_SYSTEM.compareTo(OS_WINDOWS_SE) == 0
  || OPERATING_SYSTEM.compareTo(OS_WINDOWS_8) == 0) {
    Factory.cp(BACKSLASH.getMemory(),PATH_TYPE.getMemory(),PATH_TYPE.getOffset());
  }
  else {
    Factory.cp(SLASH.getMemory(),PATH_TYPE.getMemory(),PATH_TYPE.getOffset());
  }
  // GET-BASEFILE-NAME-000.
  SEQ_FILENAME.inspect(SPACE,LOW_VALUES);
  SEQ_FILENAME.inspect(
    new NumericVar[] {BASELEN},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {LOW_VALUES},
    new CobolVar[] {null},
    new boolean[] {false});
  // INPUT-FILENAME is cleared because STRING writes only the bytes it produces.
  INPUT_FILENAME.defaultInitialize();
  BASE_FILE.defaultInitialize();
  Factory.cp(
    SEQ_FILENAME.getMemory(),SEQ_FILENAME.getOffset(),
    BASE_FILE.getMemory(),BASE_FILE.getOffset(),256);
  // BASELEN first counts every character before the first low-value in SEQ-FILENAME, which holds
  // the trailing spaces replaced just above. Subtracting 4 drops a four-character suffix from the
  // end, so "/tmp/out.seq" (12 characters) keeps "/tmp/out" (8 characters) and the data extension
  // is then appended to it. A name shorter than 4 characters makes the length zero or negative
  // before the substring below is taken.
  BASELEN.subFromMe(4L);
  // STRING BASE-FILE (1:BASELEN) EXT-DAT DELIMITED BY SIZE
  //   INTO INPUT-FILENAME
  INPUT_FILENAME.string(
    new CobolVar[] {BASE_FILE.sub(1,BASELEN.num().intValue()),EXT_DAT},
    new CobolVar[] {null,null},
    new boolean[] {false,false},
    null);
  // GET-BASEFILE-NAME-END.
  //   EXIT .
  return 0;
}

// SHOW-INFO SECTION.
private final int SHOW_INFO() throws GotoException {
  // MOVE 1 TO ESITO
  ESITO.set(1L);
  // PERFORM OPEN-INPUT-FILE THRU OPEN-INPUT-FILE-END
  OPEN_INPUT_FILE();
  // IF ESITO = 1 THEN
  if (ESITO.num().compareTo(NUM_ONE.num()) == 0) {
    // PERFORM GET-NUMBER-OF-RECORDS THRU GET-NUMBER-OF-RECORDS-END
    GET_NUMBER_OF_RECORDS();
    // PERFORM GET-LOGICAL-INFO THRU GET-LOGICAL-INFO-END
    GET_LOGICAL_INFO();
    // PERFORM GET-KEY-DESCRIPTION THRU GET-KEY-DESCRIPTION-END
    GET_KEY_DESCRIPTION();
    // IF ESITO = 1 THEN
    if (ESITO.num().compareTo(NUM_ONE.num()) == 0) {
      // PERFORM GET-FILE-SIZE THRU GET-FILE-SIZE-END
      GET_FILE_SIZE();
      // DISPLAY INPUT-FILENAME (1:NAMELEN - 4) TEXT-ARCHIVE
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(INPUT_FILENAME.sub(1,NAMELEN.num().subtract(NUM_FOUR.num()).intValue())).append(TEXT_ARCHIVE).toString());
      // DISPLAY LABEL-VERSION WITH NO ADVANCING
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_VERSION).toString(), false);
      // PERFORM PRINT-VERSION THRU PRINT-VERSION-END
      PRINT_VERSION();
      // DISPLAY LABEL-NUM-RECORDS NUMBER-OF-RECORDS
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_NUM_RECORDS).append(NUMBER_OF_RECORDS).toString());
      
      // DISPLAY LABEL-DELETED-RECORDS DEL-RECORDS
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_DELETED_RECORDS).append(DEL_RECORDS).toString());
      // DISPLAY LABEL-NUM-KEYS NUM-KEYS
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_NUM_KEYS).append(NUM_KEYS).toString());
      // IF MIN-REC-SIZE = MAX-REC-SIZE THEN
      if (MIN_REC_SIZE.num().compareTo(MAX_REC_SIZE.num()) == 0) {
        // DISPLAY LABEL-RECORD-SIZE MAX-REC-SIZE
        ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_RECORD_SIZE).append(MAX_REC_SIZE).toString());
      }
      // ELSE
      else {
        // DISPLAY LABEL-RECORD-SIZE-RANGE MIN-REC-SIZE "/" MAX-REC-SIZE
        ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_RECORD_SIZE_RANGE).append(MIN_REC_SIZE).append(SLASH).append(MAX_REC_SIZE).toString());
      }
      // END-IF
      // DISPLAY LABEL-FILE-SIZE DAT-SIZE " <" DAT-NAME (1:NAMELEN) ">"
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_FILE_SIZE).append(DAT_SIZE).append(TEXT_LT).append(DAT_NAME.sub(1,NAMELEN.num().intValue())).append(TEXT_GT).toString());
      // DISPLAY LABEL-FILE-SIZE IDX-SIZE " <" IDX-NAME (1:NAMELEN) ">"
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_FILE_SIZE).append(IDX_SIZE).append(TEXT_LT).append(IDX_NAME.sub(1,NAMELEN.num().intValue())).append(TEXT_GT).toString());
      // DISPLAY LABEL-TOTAL-SIZE TOT-SIZE
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_TOTAL_SIZE).append(TOT_SIZE).toString());
      // DISPLAY EMPTY
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(EMPTY).toString());
      // PERFORM SHOW-KEYS-STRUCTURE THRU SHOW-KEYS-STRUCTURE-END
      SHOW_KEYS_STRUCTURE();
    }
    // END-IF
    // PERFORM CLOSE-INPUT-FILE THRU CLOSE-INPUT-FILE-END
    CLOSE_INPUT_FILE();
  }
  // END-IF
  // SHOW-INFO-END.
  //   EXIT .
  return 0;
}

// CHECK-FILE SECTION.
private final int CHECK_FILE() throws GotoException {
  // CHECK-FILE-000.
  // INSPECT INPUT-FILENAME
  //   REPLACING ALL SPACE BY LOW-VALUE
  INPUT_FILENAME.inspect(SPACE,LOW_VALUES);
  // PERFORM INPUT-FILE-EXTENSION THRU INPUT-FILE-EXTENSION-END
  INPUT_FILE_EXTENSION();
  // run JCheck -c on INPUT-FILENAME (1:NAMELEN)
  JCPARMS = new String[2];
  // JCheck gets the base name, since INPUT-FILE-EXTENSION has already removed the data suffix and
  // NAMELEN ends just before it.
  JCPARMS[0] = OPT_C.toString();
  JCPARMS[1] = INPUT_FILENAME.sub(1,NAMELEN.num().intValue()).toString();
  JCheck.main(JCPARMS);
  // CHECK-FILE-END.	
  // EXIT .
  return 0;
}

// SHRINK SECTION.
private final int SHRINK() throws GotoException {
  // SHRINK-000.
  // MOVE 1 TO ESITO
  ESITO.set(1L);
  // PERFORM OPEN-INPUT-FILE THRU OPEN-INPUT-FILE-END
  OPEN_INPUT_FILE();
  // IF ESITO = 1 THEN
  if (ESITO.num().compareTo(NUM_ONE.num()) == 0) {
    // DISPLAY MSG-SHRINKING
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_SHRINKING).toString());
    // PERFORM GET-LOGICAL-INFO THRU GET-LOGICAL-INFO-END
    GET_LOGICAL_INFO();
    // PERFORM GET-NUMBER-OF-RECORDS THRU GET-NUMBER-OF-RECORDS-END
    GET_NUMBER_OF_RECORDS();
    // The deleted-record count is added before the copy, so NUMBER-OF-RECORDS here covers live and
    // deleted records. For example, 100 live and 20 deleted records give 120. After the copy,
    // NUM-DIFF = 120 - NUM-READS, which is the number of records that were not carried over.
    NUMBER_OF_RECORDS.addToMe(DEL_RECORDS.tolong());
    // PERFORM GET-KEY-DESCRIPTION THRU GET-KEY-DESCRIPTION-END
    GET_KEY_DESCRIPTION();
    // IF ESITO = 1 THEN
    if (ESITO.num().compareTo(NUM_ONE.num()) == 0) {
      // PERFORM CREATE-TEMP-FILE THRU CREATE-TEMP-FILE-END
      CREATE_TEMP_FILE();
      // IF ESITO = 1 THEN
      if (ESITO.num().compareTo(NUM_ONE.num()) == 0) {
        // MOVE MODE-SHRINK TO OP
        MODE_SHRINK.moveTo(OP);
        // PERFORM IO-NEXT-CICLE THRU IO-NEXT-CICLE-END
        IO_NEXT_CICLE();
      }
      // END-IF
      // PERFORM CLOSE-TEMP-FILE THRU CLOSE-TEMP-FILE-END
      CLOSE_TEMP_FILE();
      // PERFORM CLOSE-INPUT-FILE THRU CLOSE-INPUT-FILE-END
      CLOSE_INPUT_FILE();
    }
    // END-IF
  }
  // END-IF
  // COMPUTE NUM-DIFF = NUMBER-OF-RECORDS - NUM-READS
  NUM_DIFF.set(NUMBER_OF_RECORDS.num().subtract(NUM_READS.num()),false,false);
  // These figures are shown even when the open or copy failed. NUM-READS is then zero, and all
  // records are counted as deleted.
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_INITIAL_RECORDS).append(NUMBER_OF_RECORDS).toString());
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_DELETE_COUNT).append(NUM_DIFF).toString());
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(LABEL_NEW_RECORDS).append(NUM_READS).toString());
  // DISPLAY EMPTY
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(EMPTY).toString());
  // DISPLAY PROMPT-REPLACE WITH NO ADVANCING
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(PROMPT_REPLACE).toString(), false);
  // ACCEPT RESPONSE
  ScrFactory.getGUIEnviroment().accept((CobolVar)null, (CobolVar)null, (CobolVar)null, null, null, RESPONSE);
  // IF FUNCTION UPPER-CASE (RESPONSE) NOT = FLAG-YES
  if (Functions.upperCase(RESPONSE).compareTo(FLAG_YES) != 0
      || ESITO.num().compareTo(NUM_ONE.num()) != 0) {
    // MOVE NUM-13 TO IO-FUNCTION
    NUM_THIRTEEN.moveTo(IO_FUNCTION);
    // CALL "I$IO" USING IO-FUNCTION, TEMP-FILENAME
    {
      try {
        RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),TEMP_FILENAME.byRef()}));
      } catch (CallOverflowException cEx) {
        throw new WrapperException(cEx);
      }
    }
    // ELSE
  }
  else {
    // MOVE NUM-13 TO IO-FUNCTION
    NUM_THIRTEEN.moveTo(IO_FUNCTION);
    // CALL "I$IO" USING IO-FUNCTION, INPUT-FILENAME
    {
      try {
        RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),INPUT_FILENAME.byRef()}));
      } catch (CallOverflowException cEx) {
        throw new WrapperException(cEx);
      }
    }
    // INITIALIZE REN-BUFFER1
    REN_BUFFER1.defaultInitialize();
    // INITIALIZE REN-BUFFER2
    REN_BUFFER2.defaultInitialize();
    // STRING TEMP-FILENAME DELIMITED BY LOW-VALUE EXT-DAT DELIMITED BY SIZE
    //   INTO REN-BUFFER1
    REN_BUFFER1.string(
      new CobolVar[] {TEMP_FILENAME,EXT_DAT},
      new CobolVar[] {LOW_VALUES,null},
      new boolean[] {false,false},
      null);
    // STRING INPUT-FILENAME DELIMITED BY LOW-VALUE EXT-DAT DELIMITED BY SIZE
    //   INTO REN-BUFFER2
    REN_BUFFER2.string(
      new CobolVar[] {INPUT_FILENAME,EXT_DAT},
      new CobolVar[] {LOW_VALUES,null},
      new boolean[] {false,false},
      null);
    // CALL "RENAME"
    // USING REN-BUFFER1,
    // REN-BUFFER2
    {
      try {
        RETURN_CODE.set(Factory.call("RENAME",null,new CobolVar[] {REN_BUFFER1.byRef(),REN_BUFFER2.byRef()}));
      } catch (CallOverflowException cEx) {
        throw new WrapperException(cEx);
      }
    }
    // INITIALIZE REN-BUFFER1
    REN_BUFFER1.defaultInitialize();
    // INITIALIZE REN-BUFFER2
    REN_BUFFER2.defaultInitialize();
    // STRING TEMP-FILENAME DELIMITED BY LOW-VALUE EXT-IDX DELIMITED BY SIZE
    //   INTO REN-BUFFER1
    REN_BUFFER1.string(
      new CobolVar[] {TEMP_FILENAME,EXT_IDX},
      new CobolVar[] {LOW_VALUES,null},
      new boolean[] {false,false},
      null);
    // STRING INPUT-FILENAME DELIMITED BY LOW-VALUE EXT-IDX DELIMITED BY SIZE
    //   INTO REN-BUFFER2
    REN_BUFFER2.string(
      new CobolVar[] {INPUT_FILENAME,EXT_IDX},
      new CobolVar[] {LOW_VALUES,null},
      new boolean[] {false,false},
      null);
    // CALL "RENAME"
    // USING REN-BUFFER1,
    // REN-BUFFER2
    {
      try {
        RETURN_CODE.set(Factory.call("RENAME",null,new CobolVar[] {REN_BUFFER1.byRef(),REN_BUFFER2.byRef()}));
      } catch (CallOverflowException cEx) {
        throw new WrapperException(cEx);
      }
    }
  }
  // END-IF
  // SHRINK-END.
  // EXIT .
  return 0;
}

// LOAD-FROM-BINARY SECTION.
private final int LOAD_FROM_BINARY() throws GotoException {
  // LOAD-FROM-BINARY-000.
  // INITIALIZE NAMELEN
  NAMELEN.defaultInitialize();
  // INSPECT SEQ-FILENAME
  //   TALLYING NAMELEN FOR CHARACTERS BEFORE INITIAL " "
  SEQ_FILENAME.inspect(
    new NumericVar[] {NAMELEN},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {SPACE},
    new CobolVar[] {null},
    new boolean[] {true});
  // DISPLAY MSG-LOADING-FROM SEQ-FILENAME (1 : NAMELEN) ELLIPSIS
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_LOADING_FROM).append(SEQ_FILENAME.sub(1,NAMELEN.num().intValue())).append(ELLIPSIS).toString());
  // PERFORM CHECK-SEQ-FILE THRU CHECK-SEQ-FILE-END
  CHECK_SEQ_FILE();
  // MOVE MODE-LINE  TO OP
  MODE_LINE.moveTo(OP);
  // PERFORM OPEN-INPUT-FILE THRU OPEN-INPUT-FILE-END
  OPEN_INPUT_FILE();
  // IF BINARY-TYPE = FLAG-NO THEN
  if (BINARY_TYPE.compareTo(FLAG_NO) == 0) {
    // PERFORM GET-LOGICAL-INFO THRU GET-LOGICAL-INFO-END
    GET_LOGICAL_INFO();
    // MOVE MAX-REC-SIZE TO REC-SIZE
    MAX_REC_SIZE.moveTo(REC_SIZE);
  }
  // END-IF
  // open the binary sequential file as a byte stream
  try {
    JBINARYFILE = new java.io.FileInputStream(SEQ_FILENAME.toString().trim());
    // read one record per pass
    do {
      // NUM-ONE never equals NUM-TWO, so this test never leaves the loop. The loop ends only at
      // end of file, on an I/O error, or through the exception handler below.
      if (NUM_ONE.num().compareTo(NUM_TWO.num()) == 0) break;
      // In the length-prefixed mode, each record is preceded by a 4-byte length that overrides
      // REC-SIZE for that record. In the other binary mode, REC-SIZE stays fixed at the file's
      // maximum record size.
      if (BINARY_TYPE.compareTo(MODE_REC_LENGTH) == 0) {
        // 4-byte record length prefix
        READ_BYTES = new byte[4];
        // read returns -1 only at end of stream. A short read of 1 to 3 bytes is not detected
        // here, so the length is taken from whatever bytes were filled.
        if (new CobolNum(JBINARYFILE.read(READ_BYTES),0).compareTo(NUM_MINUS_ONE.num()) == 0) { // end of file
          break;
        }
        _4BYTES.set(READ_BYTES);
        // The four raw bytes are copied as-is into the native binary field REC2LEN, so the length
        // is read in the platform's native byte order.
        _4BYTES.sub(1,4).moveTo(REC2LEN.sub(1,4));
        REC2LEN.moveTo(REC_SIZE);
      }
      // A new buffer is allocated for each record, sized to REC-SIZE. A length of zero yields an
      // empty array, and read on an empty array returns 0 rather than -1, so no end of file is
      // seen for that record.
      READ_BYTES = new byte[REC_SIZE.toint()];
      if (new CobolNum(JBINARYFILE.read(READ_BYTES),0).compareTo(NUM_MINUS_ONE.num()) == 0) { // end of file
        break;
      }
      // The read counter goes up before the write, so records skipped or rejected on write are
      // still counted. This is why NUM-DIFF = NUM-READS - NUM-WRITES can report them.
      NUM_READS.addToMe(1L);
      // MOVE READ-BYTES TO REC-SEQ
      REC_SEQ.set(READ_BYTES);
      // MOVE NUM-9 TO IO-FUNCTION
      NUM_NINE.moveTo(IO_FUNCTION);
      // CALL "I$IO"
      // USING IO-FUNCTION,
      // HINPUT-FILE,
      // REC-SEQ,
      // REC-SIZE
      {
        try {
          RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_SEQ.byRef(),REC_SIZE.byRef()}));
        } catch (CallOverflowException cEx) {
          throw new WrapperException(cEx);
        }
      }
      // IF RETURN-CODE = NUM-ZERO THEN
      if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
        // IF F-ERRNO  NOT = NUM-7 THEN
        if (F_ERRNO.compareTo(NUM_SEVEN) != 0) {
          // PERFORM ERRORE-IO THRU ERRORE-IO-END
          ERRORE_IO();
          break;
          // ELSE
        }
        else {
          // IF DUP-FLAG  NOT = MODE-ADD THEN
          if (DUP_FLAG.compareTo(MODE_ADD) != 0) {
            // IF DUP-FLAG  NOT = MODE-UPDATE THEN
            if (DUP_FLAG.compareTo(MODE_UPDATE) != 0) {
              // PERFORM ERRORE-IO THRU ERRORE-IO-END
              ERRORE_IO();
              break;
              // ELSE
            }
            else {
              // MOVE NUM-10 TO IO-FUNCTION
              NUM_TEN.moveTo(IO_FUNCTION);
              // CALL "I$IO"
              // USING IO-FUNCTION,
              // HINPUT-FILE,
              // REC-SEQ,
              // REC-SIZE
              {
                try {
                  RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_SEQ.byRef(),REC_SIZE.byRef()}));
                } catch (CallOverflowException cEx) {
                  throw new WrapperException(cEx);
                }
              }
              // IF RETURN-CODE = NUM-ZERO THEN
              if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
                // PERFORM ERRORE-IO THRU ERRORE-IO-END
                ERRORE_IO();
                break;
              }
              // END-IF
            }
            // END-IF
          }
          // END-IF
        }
        // END-IF
      }
      else {
          NUM_WRITES.addToMe(1L);
      }
      // END-IF
      if (BINARY_TYPE.compareTo(MODE_REC_LENGTH) == 0) {
        // In the length-prefixed mode, an extra 4 bytes are skipped after every record. This keeps
        // the stream aligned only if each record in the input is followed by a 4-byte trailer.
        JBINARYFILE.skip(4L);
      }
      // END-PERFORM
    } while (true);
  } catch (Exception ex) {
    Factory.displayUponSysOut(false,new StringBuffer().append("").append(ex.getMessage()).toString());
    finalize();
		throw new StopRunException(RETURN_CODE.toint());

  }

  // The ISAM handle is closed only after the input stream loop ends normally. The stream itself is
  // left to the runtime.
  CLOSE_INPUT_FILE();
  // COMPUTE NUM-DIFF = NUM-READS - NUM-WRITES
  NUM_DIFF.set(NUM_READS.num().subtract(NUM_WRITES.num()),false,false);
  // DISPLAY NUM-WRITES MSG-NEW-RECORDS-ADDED
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_WRITES).append(MSG_NEW_RECORDS_ADDED).toString());
  // IF DUP-FLAG = MODE-ADD THEN
  if (DUP_FLAG.compareTo(MODE_ADD) == 0) {
    // DISPLAY NUM-DIFF MSG-RECORDS-SKIPPED
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append(MSG_RECORDS_SKIPPED).toString());
    // ELSE
  }
  else {
    // IF DUP-FLAG = MODE-UPDATE THEN
    if (DUP_FLAG.compareTo(MODE_UPDATE) == 0) {
      // DISPLAY NUM-DIFF MSG-RECORDS-UPDATED
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append(MSG_RECORDS_UPDATED).toString());
    }
    // END-IF
  }
  // END-IF
  // LOAD-FROM-BINARY-END.
  // EXIT .
  return 0;
}

// LOAD-FROM-LINESEQ SECTION.
private final int LOAD_FROM_LINESEQ() throws GotoException {
  // LOAD-FROM-LINESEQ-000.
  // INITIALIZE NAMELEN
  NAMELEN.defaultInitialize();
  // INSPECT SEQ-FILENAME
  //   TALLYING NAMELEN FOR CHARACTERS BEFORE INITIAL " "
  SEQ_FILENAME.inspect(
    new NumericVar[] {NAMELEN},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {SPACE},
    new CobolVar[] {null},
    new boolean[] {true});
  // DISPLAY MSG-LOADING-FROM SEQ-FILENAME (1 : NAMELEN) ELLIPSIS
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_LOADING_FROM).append(SEQ_FILENAME.sub(1,NAMELEN.num().intValue())).append(ELLIPSIS).toString());
  // MOVE MODE-LINE  TO OP
  MODE_LINE.moveTo(OP);
  // PERFORM CHECK-SEQ-FILE THRU CHECK-SEQ-FILE-END
  CHECK_SEQ_FILE();
  // MOVE 1 TO ESITO
  ESITO.set(1L);
  // PERFORM OPEN-INPUT-FILE THRU OPEN-INPUT-FILE-END
  OPEN_INPUT_FILE();
  // IF ESITO = 1 THEN
  if (ESITO.num().compareTo(NUM_ONE.num()) == 0) {
    // OPEN INPUT LSEQ-FILE
    try {
      LSEQ_FILE.open(SEQ_FILENAME,1,128);
      SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
    }
    catch (CobolIOException ioe) {
      SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
      if (!CobolIOException.isErrorsOk(true)) {
        throw new CobolIOException(ioe);
      }
    }
    // PERFORM UNTIL NUM-1 = NUM-TWO
    while (NUM_ONE.num().compareTo(NUM_TWO.num()) != 0) {
      //  READ LSEQ-FILE NEXT RECORD
      try {
        try {
          // readNext returns the length of the line just read. That length is passed to I$IO as
          // the record size, so text lines shorter than the record are written with their own
          // length.
          REC_SIZE.set(LSEQ_FILE.readNext(1,null));
          SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
				} catch (AtEndException ioe) {
					SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
					break;
				}
      }
      catch (CobolIOException ioe) {
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if (!CobolIOException.isErrorsOk(true)) {
          throw new CobolIOException(ioe);
        }
      }
      // Counted before the write, like in the binary load, so NUM-DIFF covers skipped and updated
      // lines.
      NUM_READS.addToMe(1L);

      // MOVE NUM-9 TO IO-FUNCTION
      NUM_NINE.moveTo(IO_FUNCTION);
      // CALL "I$IO"
      // USING IO-FUNCTION,
      // HINPUT-FILE,
      // REC-LSEQ,
      // REC-SIZE
      {
        try {
          RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_LSEQ.byRef(),REC_SIZE.byRef()}));
        } catch (CallOverflowException cEx) {
          throw new WrapperException(cEx);
        }
      }
      // IF RETURN-CODE = NUM-ZERO THEN
      if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
        // IF F-ERRNO  NOT = NUM-7 THEN
        if (F_ERRNO.compareTo(NUM_SEVEN) != 0) {
          // PERFORM ERRORE-IO THRU ERRORE-IO-END
          ERRORE_IO();
          break;
          // ELSE
        }
        else {
          // IF DUP-FLAG  NOT = MODE-ADD THEN
          if (DUP_FLAG.compareTo(MODE_ADD) != 0) {
            // IF DUP-FLAG  NOT = MODE-UPDATE THEN
            if (DUP_FLAG.compareTo(MODE_UPDATE) != 0) {
              // PERFORM ERRORE-IO THRU ERRORE-IO-END
              ERRORE_IO();
              break;
            }
            else {
              // MOVE NUM-10 TO IO-FUNCTION
              NUM_TEN.moveTo(IO_FUNCTION);
              // CALL "I$IO"
              // USING IO-FUNCTION,
              // HINPUT-FILE,
              // REC-LSEQ,
              // REC-SIZE
              {
                try {
                  RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),REC_LSEQ.byRef(),REC_SIZE.byRef()}));
                } catch (CallOverflowException cEx) {
                  throw new WrapperException(cEx);
                }
              }
              // IF RETURN-CODE = NUM-ZERO THEN
              if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
                // PERFORM ERRORE-IO THRU ERRORE-IO-END
                ERRORE_IO();
                break;
              }
              // END-IF
            }
            // END-IF
          }
          // END-IF
        }
        // END-IF
      } else {
          NUM_WRITES.addToMe(1L);
      }
      // END-IF
      // END-PERFORM
    }
    // CLOSE LSEQ-FILE
    try {
      LSEQ_FILE.close();
      SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
    }
    catch (CobolIOException ioe) {
      SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
      if (!CobolIOException.isErrorsOk(true)) {
        throw new CobolIOException(ioe);
      }
    }
    // PERFORM CLOSE-INPUT-FILE THRU CLOSE-INPUT-FILE-END
    CLOSE_INPUT_FILE();
  }
  // END-IF
  // COMPUTE NUM-DIFF = NUM-READS - NUM-WRITES
  NUM_DIFF.set(NUM_READS.num().subtract(NUM_WRITES.num()),false,false);
  // DISPLAY NUM-WRITES MSG-NEW-RECORDS-ADDED
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_WRITES).append(MSG_NEW_RECORDS_ADDED).toString());
  // IF DUP-FLAG = MODE-ADD THEN
  if (DUP_FLAG.compareTo(MODE_ADD) == 0) {
    // DISPLAY NUM-DIFF MSG-RECORDS-SKIPPED
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append(MSG_RECORDS_SKIPPED).toString());
    // ELSE
  }
  else {
    // IF DUP-FLAG = MODE-UPDATE THEN
    if (DUP_FLAG.compareTo(MODE_UPDATE) == 0) {
      // DISPLAY NUM-DIFF MSG-RECORDS-UPDATED
      ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_DIFF).append(MSG_RECORDS_UPDATED).toString());
    }
    // END-IF
  }
  // END-IF
  // LOAD-FROM-LINESEQ-END.
  // EXIT .
  return 0;
}

// UNLOAD-TO-SEQUENTIAL SECTION.
private final int UNLOAD_TO_SEQUENTIAL() throws GotoException {
  // UNLOAD-TO-SEQUENTIAL-000.
  // INITIALIZE NAMELEN
  NAMELEN.defaultInitialize();
  // INSPECT SEQ-FILENAME
  //   TALLYING NAMELEN FOR CHARACTERS BEFORE INITIAL " "
  SEQ_FILENAME.inspect(
    new NumericVar[] {NAMELEN},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {SPACE},
    new CobolVar[] {null},
    new boolean[] {true});
  // DISPLAY MSG-UNLOAD-TO SEQ-FILENAME (1 : NAMELEN) ELLIPSIS
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_UNLOAD_TO).append(SEQ_FILENAME.sub(1,NAMELEN.num().intValue())).append(ELLIPSIS).toString());
  // MOVE MODE-UPDATE TO OP
  MODE_UPDATE.moveTo(OP);
  // PERFORM CHECK-SEQ-FILE THRU CHECK-SEQ-FILE-END
  CHECK_SEQ_FILE();
  // MOVE 1 TO ESITO
  ESITO.set(1L);
  // PERFORM OPEN-INPUT-FILE THRU OPEN-INPUT-FILE-END
  OPEN_INPUT_FILE();
  // IF ESITO = 1 THEN
  if (ESITO.num().compareTo(NUM_ONE.num()) == 0) {
    // IF SEQ-TYPE = MODE-BINARY THEN
    if (SEQ_TYPE.compareTo(MODE_BINARY) == 0) {
      // OPEN OUTPUT SEQ-FILE
      try {
        // open as empty
        SEQ_FILE.open(SEQ_FILENAME,2,128);
        SEQ_STATUS.set(SEQ_FILE.getFileStatus());
      }
      catch (CobolIOException ioe) {
        SEQ_STATUS.set(SEQ_FILE.getFileStatus());
        if (!CobolIOException.isErrorsOk(true)) {
          throw new CobolIOException(ioe);
        }
      }
      // CLOSE SEQ-FILE
      try {
        SEQ_FILE.close();
        SEQ_STATUS.set(SEQ_FILE.getFileStatus());
      }
      catch (CobolIOException ioe) {
        SEQ_STATUS.set(SEQ_FILE.getFileStatus());
        if (!CobolIOException.isErrorsOk(true)) {
          throw new CobolIOException(ioe);
        }
      }
      // OPEN EXTEND SEQ-FILE
      try {
        SEQ_FILE.open(SEQ_FILENAME,6,128);
        SEQ_STATUS.set(SEQ_FILE.getFileStatus());
      }
      catch (CobolIOException ioe) {
        SEQ_STATUS.set(SEQ_FILE.getFileStatus());
        if (!CobolIOException.isErrorsOk(true)) {
          throw new CobolIOException(ioe);
        }
      }
      // ELSE
    }
    else {
      // OPEN OUTPUT LINE SEQUENTIAL LSEQ-FILE
      try {
        // Text unloads open OUTPUT directly, which truncates any existing file.
        LSEQ_FILE.open(SEQ_FILENAME,2,128);
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
      }
      catch (CobolIOException ioe) {
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if (!CobolIOException.isErrorsOk(true)) {
          throw new CobolIOException(ioe);
        }
      }
    }
    // END-IF
    // PERFORM IO-NEXT-CICLE THRU IO-NEXT-CICLE-END
    IO_NEXT_CICLE();
    // IF SEQ-TYPE = MODE-BINARY THEN
    if (SEQ_TYPE.compareTo(MODE_BINARY) == 0) {
      // CLOSE  SEQ-FILE
      try {
        SEQ_FILE.close();
        SEQ_STATUS.set(SEQ_FILE.getFileStatus());
      }
      catch (CobolIOException ioe) {
        SEQ_STATUS.set(SEQ_FILE.getFileStatus());
        if (!CobolIOException.isErrorsOk(true)) {
          throw new CobolIOException(ioe);
        }
      }
      // ELSE
    }
    else {
      // CLOSE  LSEQ-FILE
      try {
        LSEQ_FILE.close();
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
      }
      catch (CobolIOException ioe) {
        SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
        if (!CobolIOException.isErrorsOk(true)) {
          throw new CobolIOException(ioe);
        }
      }
    }
    // END-IF
    // PERFORM CLOSE-INPUT-FILE THRU CLOSE-INPUT-FILE-END
    CLOSE_INPUT_FILE();
  }
  // END-IF
  // DISPLAY NUM-READS MSG-RECORDS-UNLOADED
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(NUM_READS).append(MSG_RECORDS_UNLOADED).toString());
  // UNLOAD-TO-SEQUENTIAL-END.
  // EXIT .
  return 0;
}

// CHECK-SEQ-FILE SECTION.
private final int CHECK_SEQ_FILE() throws GotoException {
  // CHECK-SEQ-FILE-000.
  // IF OP = MODE-UPDATE THEN
  if (OP.compareTo(MODE_UPDATE) == 0) {
    // CHECK-SEQ-FILE-END
    // EXIT
    return 0;
  }
  // END-IF
  // SET ENVIRONMENT "errors_ok" TO "1"
  Factory.setEnv(ENV_ERRORS_OK.toString(),STR_ONE.toString());
  // OPEN INPUT SEQ-FILE
  try {
    SEQ_FILE.open(SEQ_FILENAME,1,128);
    SEQ_STATUS.set(SEQ_FILE.getFileStatus());
  }
  catch (CobolIOException ioe) {
    SEQ_STATUS.set(SEQ_FILE.getFileStatus());
    if (!CobolIOException.isErrorsOk(true)) {
      throw new CobolIOException(ioe);
    }
  }
  // IF SEQ-STATUS NOT = NUM-ZERO-TWO-DIGITS THEN
  if (SEQ_STATUS.compareTo(NUM_ZERO_TWO_DIGITS) != 0) {
    // INSPECT SEQ-FILENAME REPLACING ALL SPACE BY LOW-VALUE
    SEQ_FILENAME.inspect(SPACE,LOW_VALUES);
    // INITIALIZE NAMELEN
    NAMELEN.defaultInitialize();
    // INSPECT SEQ-FILENAME
    //   TALLYING NAMELEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE
    SEQ_FILENAME.inspect(
      new NumericVar[] {NAMELEN},
      new int[] {4},
      new CobolVar[] {null},
      new CobolVar[] {LOW_VALUES},
      new CobolVar[] {null},
      new boolean[] {false});
    // DISPLAY MSG-ERROR-ON SEQ-FILENAME (1 : NAMELEN) COLON-SPACE SEQ-STATUS
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_ERROR_ON).append(SEQ_FILENAME.sub(1,NAMELEN.num().intValue())).append(COLON_SPACE).append(SEQ_STATUS).toString());
    // STOP RUN
		finalize();
		throw new StopRunException(RETURN_CODE.toint());
	}
  // END-IF
  // CLOSE SEQ-FILE
  try {
    SEQ_FILE.close();
    SEQ_STATUS.set(SEQ_FILE.getFileStatus());
  }
  catch (CobolIOException ioe) {
    SEQ_STATUS.set(SEQ_FILE.getFileStatus());
    if (!CobolIOException.isErrorsOk(true)) {
      throw new CobolIOException(ioe);
    }
  }
  // SET ENVIRONMENT "errors_ok" TO "0"
  Factory.setEnv(ENV_ERRORS_OK.toString(),STR_ZERO.toString());
  // CHECK-SEQ-FILE-END.
  // EXIT .
  return 0;
}

// OPEN-INPUT-FILE SECTION.
private final int OPEN_INPUT_FILE() throws GotoException {
  // OPEN-INPUT-FILE-000.
  // INSPECT INPUT-FILENAME
  //   REPLACING ALL SPACE BY LOW-VALUE
  INPUT_FILENAME.inspect(SPACE,LOW_VALUES);
  // PERFORM INPUT-FILE-EXTENSION THRU INPUT-FILE-EXTENSION-END
  INPUT_FILE_EXTENSION();
  // MOVE NUM-ONE TO IO-FUNCTION
  NUM_ONE.moveTo(IO_FUNCTION);
  // IF OP = MODE-LINE THEN
  if (OP.compareTo(MODE_LINE) == 0) {
    // COMPUTE OPEN-MODE = NUM-TWO + NUM-1536
    OPEN_MODE.set(NUM_TWO.num().add(NUM_1536.num()),false,false);
    // ELSE
  }
  else {
    // INITIALIZE OPEN-MODE
    OPEN_MODE.setZero();
  }
  // END-IF
  // CALL "I$IO"
  // USING IO-FUNCTION,
  // INPUT-FILENAME,
  // OPEN-MODE,
  // LOGICAL-INFO
  {
    try {
      RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),INPUT_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
    } catch (CallOverflowException cEx) {
      throw new WrapperException(cEx);
    }
  }
  // IF RETURN-CODE = NUM-ZERO THEN
  if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
    // PERFORM ERRORE-IO THRU ERRORE-IO-END
    ERRORE_IO();
    // INITIALIZE ESITO
    ESITO.setZero();
  }
  else {
    // MOVE RETURN-CODE TO HINPUT-FILE
    RETURN_CODE.moveTo(HINPUT_FILE);
  }
  // END-IF
  // OPEN-INPUT-FILE-END.
  // EXIT .
  return 0;
}

// GET-NUMBER-OF-RECORDS SECTION.
private final int GET_NUMBER_OF_RECORDS() throws GotoException {
  // GET-NUMBER-OF-RECORDS-000.
  // MOVE NUM-4 TO IO-FUNCTION
  NUM_FOUR.moveTo(IO_FUNCTION);
  // MOVE NUM-MINUS-4 TO INFO-MODE
  NUM_MINUS_FOUR.moveTo(INFO_MODE);
  // CALL "I$IO"
  // USING IO-FUNCTION,
  // HINPUT-FILE,
  // INFO-MODE,
  // NUMBER-OF-RECORDS
  {
    try {
      RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),NUMBER_OF_RECORDS.byRef()}));
    } catch (CallOverflowException cEx) {
      throw new WrapperException(cEx);
    }
  }
  // IF RETURN-CODE = NUM-ZERO THEN
  if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
    // PERFORM ERRORE-IO THRU ERRORE-IO-END
    ERRORE_IO();
    // INITIALIZE ESITO
    ESITO.setZero();
    // On failure, the deleted-record lookup is skipped and DEL-RECORDS keeps its earlier value.
    return 0;
  }
  // END-IF
	{	
		// get deleted records
		try {
			// The extensions are set on Isam before the file is opened so it finds the same .dat
			// and .idx pair that I$IO used. They are trimmed because EXT-DAT and EXT-IDX come from
			// the environment and may carry padding.
			Isam.setFileNameExtension(EXT_DAT.toString().trim(),EXT_IDX.toString().trim());
			// INPUT-FILENAME up to NAMELEN is the base name without extension, as cut by
			// INPUT-FILE-EXTENSION.
			ISAM_INSTANCE = new Isam(INPUT_FILENAME.sub(1,NAMELEN.num().intValue()).toString().trim(),1024,false);
			DEL_RECORDS.set(ISAM_INSTANCE.getDeletedRecords());
			// The handle is closed and cleared right away so only the I$IO handle stays open on
			// the file.
			ISAM_INSTANCE.close();
			ISAM_INSTANCE = null;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
  // GET-NUMBER-OF-RECORDS-END.
  // EXIT .
  return 0;
}

// GET-LOGICAL-INFO SECTION.
private final int GET_LOGICAL_INFO() throws GotoException {
  // GET-LOGICAL-INFO-000.
  // MOVE NUM-4 TO IO-FUNCTION
  NUM_FOUR.moveTo(IO_FUNCTION);
  // MOVE NUM-MINUS-1 TO INFO-MODE
  NUM_MINUS_ONE.moveTo(INFO_MODE);
  // CALL "I$IO"
  // USING IO-FUNCTION,
  // HINPUT-FILE,
  // INFO-MODE,
  // LOGICAL-INFO
  {
    try {
      RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),LOGICAL_INFO.byRef()}));
    } catch (CallOverflowException cEx) {
      throw new WrapperException(cEx);
    }
  }
  // IF RETURN-CODE = NUM-ZERO THEN
  if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
    // PERFORM ERRORE-IO THRU ERRORE-IO-END
    ERRORE_IO();
    // INITIALIZE ESITO
    ESITO.setZero();
  }
  // END-IF
  // GET-LOGICAL-INFO-END.
  // EXIT .
  return 0;
}

// GET-KEY-DESCRIPTION SECTION.
private final int GET_KEY_DESCRIPTION() throws GotoException {
  // GET-KEY-DESCRIPTION-000.
  // MOVE NUM-4 TO IO-FUNCTION
  NUM_FOUR.moveTo(IO_FUNCTION);
  // MOVE 1 TO NUM
  NUM.set(1L);
  // INITIALIZE CURR-KEY
  NUM_ZERO.moveTo(CURR_KEY);
  // PERFORM UNTIL CURR-KEY > NUM-KEYS - 1
  while (CURR_KEY.num().compareTo(NUM_KEYS.num().subtract(NUM_ONE.num())) <= 0) {
    // IF CURR-KEY < DISP-KEY-LINES THEN
    if (CURR_KEY.num().compareTo(NUM_SIXTEEN.num()) < 0) {
      // MOVE CURR-KEY TO DISP-KEY AT (CURR-KEY + 1)
      CURR_KEY.moveTo(DISP_KEY.atEdit((CURR_KEY.num().add(NUM_ONE.num())).intValue()));
    }
    // END-IF
    // MOVE  CURR-KEY TO INFO-MODE
    CURR_KEY.moveTo(INFO_MODE);
    // CALL "I$IO"
    // USING IO-FUNCTION,
    // HINPUT-FILE ,
    // INFO-MODE,
    // KEY-INFO
    {
      try {
        RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INFO_MODE.byRef(),KEY_INFO.byRef()}));
      } catch (CallOverflowException cEx) {
        throw new WrapperException(cEx);
      }
    }
    // IF RETURN-CODE = NUM-ZERO THEN
    if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
      // PERFORM ERRORE-IO THRU ERRORE-IO-END
      ERRORE_IO();
    }
    // END-IF
    // MOVE NUM-SEGS TO KEYS-DESCRIPTION (NUM : 2)
    NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),2));
    // ADD 2 TO NUM
    NUM.addToMe(2L);
    // MOVE COMMA TO KEYS-DESCRIPTION (NUM : 1)
    COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
    // ADD 1  TO NUM
    NUM.addToMe(1L);
    // MOVE DUPS-ALLOWED TO KEYS-DESCRIPTION (NUM : 1)
    DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
    // IF CURR-KEY < DISP-KEY-LINES THEN
    if (CURR_KEY.num().compareTo(NUM_SIXTEEN.num()) < 0) {
      // IF DUPS-ALLOWED = NUM-ZERO THEN
      if (DUPS_ALLOWED.num().compareTo(NUM_ZERO.num()) == 0) {
        // MOVE FLAG-NO TO DISP-DUPS AT (CURR-KEY + 1)
        Factory.cp(FLAG_NO.getMemory(),DISP_DUPS.atNC((CURR_KEY.num().add(NUM_ONE.num())).intValue()));
        // ELSE
      }
      else {
        // MOVE FLAG-YES TO DISP-DUPS AT (CURR-KEY + 1)
        Factory.cp(FLAG_YES.getMemory(),DISP_DUPS.atNC((CURR_KEY.num().add(NUM_ONE.num())).intValue()));
      }
      // END-IF
    }
    // END-IF
    // ADD 1 TO NUM
    NUM.addToMe(1L);
    // MOVE COMMA TO KEYS-DESCRIPTION (NUM : 1)
    COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
    // ADD 1 TO NUM
    NUM.addToMe(1L);
    // MOVE NUM-1 TO CURR-SEG
    NUM_ONE.moveTo(CURR_SEG);
    // PERFORM UNTIL CURR-SEG > NUM-SEGS
    while (CURR_SEG.num().compareTo(NUM_SEGS.num()) <= 0) {
      // MOVE KEY-SIZE (CURR-SEG) TO KEYS-DESCRIPTION (NUM : 3)
      KEY_SIZE.atNC(CURR_SEG.num().intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),3));
      // IF CURR-SEG < DISP-SEG-LIMIT
      //    AND CURR-KEY  < DISP-KEY-LINES THEN
      if (   CURR_SEG.num().compareTo(NUM_SEVEN.num()) < 0
          && CURR_KEY.num().compareTo(NUM_SIXTEEN.num()) < 0) {
        // MOVE KEY-SIZE (CURR-SEG)
        // TO DISP-SZ AT (CURR-KEY + 1 , CURR-SEG)
        KEY_SIZE.atNC(CURR_SEG.num().intValue()).
        moveTo(DISP_SZ.atEdit(new int[] {(CURR_KEY.num().add(NUM_ONE.num())).intValue(),(CURR_SEG.num()).intValue()}));
      }
      // END-IF
      // ADD 3 TO NUM
      NUM.addToMe(3L);
      // MOVE COMMA TO KEYS-DESCRIPTION (NUM : 1)
      COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
      // ADD 1 TO NUM
      NUM.addToMe(1L);
      // MOVE KEY-OFFSET (CURR-SEG) TO KEYS-DESCRIPTION (NUM : 10)
      KEY_OFFSET.atNC(CURR_SEG.num().intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),10));
      // IF CURR-SEG < DISP-SEG-LIMIT
      //    AND CURR-KEY  < DISP-KEY-LINES THEN
      if (   CURR_SEG.num().compareTo( NUM_SEVEN.num()) < 0
          && CURR_KEY.num().compareTo( NUM_SIXTEEN.num()) < 0) {
        // MOVE KEY-OFFSET (CURR-SEG)
        // TO DISP-OFS AT (CURR-KEY + 1 , CURR-SEG)
        KEY_OFFSET.atNC(CURR_SEG.num().intValue()).
        moveTo(DISP_OFS.atEdit(new int[] {(CURR_KEY.num().add(NUM_ONE.num())).intValue(),(CURR_SEG.num()).intValue()}));
        // CALL "C$JUSTIFY"
        // USING DISP-OFS AT (CURR-KEY + 1 , CURR-SEG),
        // MODE-LINE
        {
          try {
            // The offset is realigned with C$JUSTIFY in mode "L" after the edited move, so it
            // prints flush after the "/" separator.
            RETURN_CODE.set(Factory.call("C$JUSTIFY",null,new Object[] {DISP_OFS.atEdit(new int[] {(CURR_KEY.num().add(NUM_ONE.num())).intValue(),(CURR_SEG.num()).intValue()}).byRef(),MODE_LINE.byVal()}));
          } catch (CallOverflowException cEx) {
            throw new WrapperException(cEx);
          }
        }
      }
      // END-IF
      // ADD 10 TO NUM
      NUM.addToMe(10L);
      // MOVE COMMA TO KEYS-DESCRIPTION (NUM : 1)
      COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(),1));
      // ADD 1 TO NUM
      NUM.addToMe(1L);
      // ADD 1 TO CURR-SEG
      CURR_SEG.addToMe(1L);
      // END-PERFORM
    }
    // ADD 1 TO CURR-KEY
    CURR_KEY.addToMe(1L);
    // END-PERFORM
  }
  // INSPECT KEYS-DESCRIPTION REPLACING ALL SPACE BY LOW-VALUE
  KEYS_DESCRIPTION.inspect(SPACE,LOW_VALUES);
  // INITIALIZE NUM
  NUM.setZero();
  // INSPECT KEYS-DESCRIPTION
  //   TALLYING NUM FOR CHARACTERS BEFORE LOW-VALUES
  KEYS_DESCRIPTION.inspect(
    new NumericVar[] {NUM},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {LOW_VALUES},
    new CobolVar[] {null},
    new boolean[] {false});
  // MOVE LOW-VALUE TO KEYS-DESCRIPTION (NUM : 1)
  KEYS_DESCRIPTION.sub(NUM.num().intValue(),1).setLowValues();
  // GET-KEY-DESCRIPTION-END.
  // EXIT .
  return 0;
}

// INPUT-FILE-EXTENSION SECTION.
private final int INPUT_FILE_EXTENSION() throws GotoException {
  // IF EXT-L = 0 THEN
  if (EXT_L.num().compareTo(NUM_ZERO.num()) == 0) {
    // INPUT-FILE-EXTENSION-END
    // EXIT
    return 0;
  }
  // END-IF
  // INITIALIZE NAMELEN
  NAMELEN.defaultInitialize();
  // INSPECT INPUT-FILENAME
  //   TALLYING NAMELEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE
  INPUT_FILENAME.inspect(
    new NumericVar[] {NAMELEN},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {LOW_VALUES},
    new CobolVar[] {null},
    new boolean[] {false});
  //   MOVE NAMELEN TO W-NAMELEN
  NAMELEN.moveTo(W_NAMELEN);
  // search backwards for the data extension
  do {
    // SUBTRACT NUM-ONE FROM NAMELEN
    NAMELEN.subFromMe(1L);
    // IF NAMELEN = NUM-ZERO THEN
    if (NAMELEN.num().compareTo(NUM_ZERO.num()) == 0) {
      //   MOVE W-NAMELEN TO NAMELEN
      W_NAMELEN.moveTo(NAMELEN);
      // INPUT-FILE-EXTENSION-END
      // EXIT
      return 0;
    }
    // END-IF
  // UNTIL INPUT-FILENAME (NAMELEN : EXT-L) = EXT-DAT
  } while (INPUT_FILENAME.sub(NAMELEN.num().intValue(),EXT_L.num().intValue()).compareTo(EXT_DAT) != 0);
  // MOVE LOW-VALUES TO INPUT-FILENAME (NAMELEN:)
  INPUT_FILENAME.sub(NAMELEN.num().intValue()).setLowValues();
  // SUBTRACT 1 FROM NAMELEN
  NAMELEN.subFromMe(1L);
	// INPUT-FILE-EXTENSION-END.
  // EXIT .
  return 0;
}

// CREATE-TEMP-FILE SECTION.
private final int CREATE_TEMP_FILE() throws GotoException {
  // main block for immediate exiting
  // CREATE-TEMP-FILE-000.
  do {
    // ACCEPT TEMP-FILENAME FROM TIME
    Factory.acceptFromTime().moveTo(TEMP_FILENAME);
    // INSPECT TEMP-FILENAME
    //  REPLACING ALL SPACE BY LOW-VALUE
    TEMP_FILENAME.inspect(SPACE,LOW_VALUES);
    // MOVE NUM-3 TO IO-FUNCTION
    NUM_THREE.moveTo(IO_FUNCTION);
    // CALL "I$IO"
    // USING IO-FUNCTION,
    // TEMP-FILENAME,
    // NUM-ZERO,
    // PHYSICAL-INFO,
    // LOGICAL-INFO,
    // KEYS-DESCRIPTION,
    // NUM-ZERO
    {
      try {
        // Function 3 creates the new file using the physical info, logical info and key
        // description just read from the input. This is why SHRINK runs GET-LOGICAL-INFO and
        // GET-KEY-DESCRIPTION first.
        RETURN_CODE.set(Factory.call("I$IO",null,new Object[] {IO_FUNCTION.byRef(),TEMP_FILENAME.byRef(),NUM_ZERO.byVal(),PHYSICAL_INFO.byRef(),LOGICAL_INFO.byRef(),KEYS_DESCRIPTION.byRef(),NUM_ZERO.byVal()}));
      } catch (CallOverflowException cEx) {
        throw new WrapperException(cEx);
      }
    }
    // IF RETURN-CODE = NUM-ZERO THEN
    if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
      // PERFORM ERRORE-IO THRU ERRORE-IO-END
      ERRORE_IO();
      // INITIALIZE ESITO
      ESITO.setZero();
      break;
    }
    // END-IF
    // MOVE NUM-1 TO IO-FUNCTION
    NUM_ONE.moveTo(IO_FUNCTION);
    // COMPUTE OPEN-MODE = NUM-1 + NUM-1536
    OPEN_MODE.set(NUM_ONE.num().add(NUM_1536.num()),false,false);
    // CALL "I$IO"
    // USING IO-FUNCTION,
    // TEMP-FILENAME,
    // OPEN-MODE,
    // LOGICAL-INFO
    {
      try {
        RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),TEMP_FILENAME.byRef(),OPEN_MODE.byRef(),LOGICAL_INFO.byRef()}));
      } catch (CallOverflowException cEx) {
        throw new WrapperException(cEx);
      }
    }
    // IF RETURN-CODE = NUM-ZERO THEN
    if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
      // PERFORM ERRORE-IO THRU ERRORE-IO-END
      ERRORE_IO();
      // INITIALIZE ESITO
      ESITO.setZero();
      break;
    }
    // END-IF
    // MOVE RETURN-CODE TO HOUTPUT-FILE
    RETURN_CODE.moveTo(HOUTPUT_FILE);
    // The do/while serves only to allow an early break. This final break makes the block run once.
    break;
  } while (true);
  // CREATE-TEMP-FILE-END.
  // EXIT .
  return 0;
}

// CLOSE-INPUT-FILE SECTION.
private final int CLOSE_INPUT_FILE() throws GotoException {
  // CLOSE-INPUT-FILE-000.
  // MOVE NUM-2 TO IO-FUNCTION
  NUM_TWO.moveTo(IO_FUNCTION);
  // CALL "I$IO"
  // USING IO-FUNCTION,
  // HINPUT-FILE
  {
    try {
      RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HINPUT_FILE.byRef()}));
    } catch (CallOverflowException cEx) {
      throw new WrapperException(cEx);
    }
  }
  // CLOSE-INPUT-FILE-END.
  // EXIT .
  return 0;
}

// CLOSE-TEMP-FILE SECTION.
private final int CLOSE_TEMP_FILE() throws GotoException {
  // CLOSE-TEMP-FILE-000.
  // MOVE NUM-2 TO IO-FUNCTION
  NUM_TWO.moveTo(IO_FUNCTION);
  // CALL "I$IO"
  // USING IO-FUNCTION,
  // HOUTPUT-FILE
  {
    try {
      RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HOUTPUT_FILE.byRef()}));
    } catch (CallOverflowException cEx) {
      throw new WrapperException(cEx);
    }
  }
  // CLOSE-TEMP-FILE-END.
  // EXIT .
  return 0;
}

// IO-NEXT-CICLE SECTION.
private final int IO_NEXT_CICLE() throws GotoException {
  // MOVE 1 TO F-NO-LOCK
  F_NO_LOCK.set(1L);
  // INITIALIZE KEY-NUM
  KEY_NUM.setZero();
  // PERFORM UNTIL NUM-1 = NUM-TWO
  while (NUM_ONE.num().compareTo(NUM_TWO.num()) != 0) {
    //   INITIALIZE INPUT-REC-BUFFER
    INPUT_REC_BUFFER.defaultInitialize();
    //   INITIALIZE OUTPUT-REC-BUFFER
    OUTPUT_REC_BUFFER.defaultInitialize();
    //   MOVE NUM-6 TO IO-FUNCTION
    NUM_SIX.moveTo(IO_FUNCTION);
    //   CALL "I$IO"
    //   USING IO-FUNCTION,
    //  HINPUT-FILE,
    //  INPUT-REC-BUFFER,
    //  KEY-NUM
    {
      try {
        RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HINPUT_FILE.byRef(),INPUT_REC_BUFFER.byRef(),KEY_NUM.byRef()}));
      } catch (CallOverflowException cEx) {
        throw new WrapperException(cEx);
      }
    }
    //   IF RETURN-CODE = NUM-ZERO THEN
    if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
      // IF F-ERRNO  NOT = NUM-8 THEN
      if (F_ERRNO.compareTo(NUM_EIGHT) != 0) {
        //   PERFORM ERRORE-IO THRU ERRORE-IO-END
        ERRORE_IO();
        ESITO.setZero();
      }
      // END-IF
      break;
    }
    // END-IF
    //   MOVE RETURN-CODE TO REC-SIZE
    RETURN_CODE.moveTo(REC_SIZE);
    //   ADD NUM-1 TO NUM-READS
    NUM_READS.addToMe(1L);
    // IF OP = MODE-SHRINK THEN
    if (1 == (OP.compareTo(MODE_SHRINK) == 0?1:0)) {
      // MOVE INPUT-REC-BUFFER (1:REC-SIZE)
      // TO OUTPUT-REC-BUFFER (1:REC-SIZE)
      INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(OUTPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()));
      // MOVE NUM-9 TO IO-FUNCTION
      NUM_NINE.moveTo(IO_FUNCTION);
      // CALL "I$IO"
      // USING IO-FUNCTION,
      // HOUTPUT-FILE,
      // OUTPUT-REC-BUFFER,
      // REC-SIZE
      {
        try {
          RETURN_CODE.set(Factory.call("I$IO",null,new CobolVar[] {IO_FUNCTION.byRef(),HOUTPUT_FILE.byRef(),OUTPUT_REC_BUFFER.byRef(),REC_SIZE.byRef()}));
        } catch (CallOverflowException cEx) {
          throw new WrapperException(cEx);
        }
      }
      // IF RETURN-CODE = NUM-ZERO THEN
      if (RETURN_CODE.num().compareTo(NUM_ZERO.num()) == 0) {
        // PERFORM ERRORE-IO THRU ERRORE-IO-END
        ERRORE_IO();
        ESITO.setZero();
        break;
      }
      // END-IF
      // ELSE
    }
    else {
      // IF OP = MODE-UPDATE THEN
      if (1 == (OP.compareTo(MODE_UPDATE) == 0?1:0)) {
        // IF SEQ-TYPE = MODE-BINARY THEN
        if (SEQ_TYPE.compareTo(MODE_BINARY) == 0) {
          
          // MOVE INPUT-REC-BUFFER (1:REC-SIZE) TO REC-SEQ
          INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(REC_SEQ);
          // WRITE REC-SEQ
          try {
            
            SEQ_FILE.write(false,REC_SIZE.toint());
            SEQ_STATUS.set(SEQ_FILE.getFileStatus());
          }
          catch (CobolIOException ioe) {
            SEQ_STATUS.set(SEQ_FILE.getFileStatus());
            if (!CobolIOException.isErrorsOk(true)) {
              throw new CobolIOException(ioe);
            }
          }
          // ELSE
        }
        else {
          // MOVE INPUT-REC-BUFFER (1:REC-SIZE) TO REC-LSEQ
          INPUT_REC_BUFFER.sub(1,REC_SIZE.num().intValue()).moveTo(REC_LSEQ);
          // WRITE REC-LSEQ
          try {
            LSEQ_FILE.write(false,REC_SIZE.toint());
            SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
          }
          catch (CobolIOException ioe) {
            SEQ_STATUS.set(LSEQ_FILE.getFileStatus());
            if (!CobolIOException.isErrorsOk(true)) {
              throw new CobolIOException(ioe);
            }
          }
        }
        // END-IF
        // ELSE
      }
      else {
        // IF OP = MODE-CHECK THEN
        if (1 == (OP.compareTo(MODE_CHECK) == 0?1:0)) {
        }
        // END-IF
      }
      // END-IF
    }
    // END-IF
    // END-PERFORM
  }
  // IO-NEXT-CICLE-END.
  // EXIT .
  return 0;
}

// ERRORE-IO SECTION.
private final int ERRORE_IO() throws GotoException {
  // ERRORE-IO-000.
  // DISPLAY MSG-ERROR-PREFIX WITH NO ADVANCING
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_ERROR_PREFIX).toString(), false);
  // INITIALIZE ERROR-DESC
  ERROR_DESC.defaultInitialize();
  // INITIALIZE NAMELEN
  NAMELEN.defaultInitialize();
  // IF F-ERRNO = NUM-1 THEN
  if (1 == (F_ERRNO.compareTo(NUM_ONE) == 0?1:0)) {
    // MOVE ERR-SYSTEM TO ERROR-DESC
    Factory.cp(ERR_SYSTEM.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_TWO) == 0?1:0)) {
    // IF F-ERRNO = NUM-2 THEN
    // MOVE ERR-IO-PARAM TO ERROR-DESC
    Factory.cp(ERR_IO_PARAM.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_THREE) == 0?1:0)) {
    // IF F-ERRNO = NUM-3 THEN
    // MOVE ERR-TOO-MANY-FILES TO ERROR-DESC
    Factory.cp(ERR_TOO_MANY_FILES.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_FOUR) == 0?1:0)) {
    // IF F-ERRNO = NUM-4 THEN
    // MOVE ERR-MODE-CLASH TO ERROR-DESC
    Factory.cp(ERR_MODE_CLASH.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_FIVE) == 0?1:0)) {
    // IF F-ERRNO = NUM-5 THEN
    // MOVE ERR-RECORD-LOCKED TO ERROR-DESC
    Factory.cp(ERR_RECORD_LOCKED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_SIX) == 0?1:0)) {
    // IF F-ERRNO = NUM-6 THEN
    // MOVE ERR-FILE-BROKEN TO ERROR-DESC
    Factory.cp(ERR_FILE_BROKEN.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_SEVEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-7 THEN
    // MOVE ERR-DUPLICATE-RECORD TO ERROR-DESC
    Factory.cp(ERR_DUPLICATE_RECORD.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_EIGHT) == 0?1:0)) {
    // IF F-ERRNO = NUM-8 THEN
    // MOVE ERR-RECORD-NOT-FOUND TO ERROR-DESC
    Factory.cp(ERR_RECORD_NOT_FOUND.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_NINE) == 0?1:0)) {
    // IF F-ERRNO = NUM-9 THEN
    // MOVE ERR-UNDEFINED-RECORD TO ERROR-DESC
    Factory.cp(ERR_UNDEFINED_RECORD.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_TEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-10 THEN
    // MOVE ERR-DISK-FULL TO ERROR-DESC
    Factory.cp(ERR_DISK_FULL.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_ELEVEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-11 THEN
    // MOVE ERR-FILE-LOCKED TO ERROR-DESC
    Factory.cp(ERR_FILE_LOCKED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_TWELVE) == 0?1:0)) {
    // IF F-ERRNO = NUM-12 THEN
    // MOVE ERR-RECORD-SIZE-CHANGED TO ERROR-DESC
    Factory.cp(ERR_RECORD_SIZE_CHANGED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_THIRTEEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-13 THEN
    // MOVE ERR-RECORD-MISMATCH TO ERROR-DESC
    Factory.cp(ERR_RECORD_MISMATCH.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_FOURTEEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-14 THEN
    // MOVE ERR-NO-MEMORY TO ERROR-DESC
    Factory.cp(ERR_NO_MEMORY.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_FIFTEEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-15 THEN
    // MOVE ERR-NOT-JISAM-FILE TO ERROR-DESC
    Factory.cp(ERR_NOT_JISAM_FILE.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_SIXTEEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-16 THEN
    // MOVE ERR-NO-PERMISSION TO ERROR-DESC
    Factory.cp(ERR_NO_PERMISSION.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_SEVENTEEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-17 THEN
    // MOVE ERR-UNSUPPORTED TO ERROR-DESC
    Factory.cp(ERR_UNSUPPORTED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_EIGHTEEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-18 THEN
    // MOVE ERR-NO-MORE-LOCKS TO ERROR-DESC
    Factory.cp(ERR_NO_MORE_LOCKS.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_NINETEEN) == 0?1:0)) {
    // IF F-ERRNO = NUM-19 THEN
    // MOVE ERR-INTERFACE-9D TO ERROR-DESC
    Factory.cp(ERR_INTERFACE_9D.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  } else if (1 == (F_ERRNO.compareTo(NUM_TWENTY) == 0?1:0)) {
    // IF F-ERRNO = NUM-20 THEN
    // MOVE ERR-LICENSE-EXPIRED TO ERROR-DESC
    Factory.cp(ERR_LICENSE_EXPIRED.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
    // ELSE
  }
  else {
    // MOVE ERR-UNKNOWN TO ERROR-DESC
    Factory.cp(ERR_UNKNOWN.getMemory(),ERROR_DESC.getMemory(),ERROR_DESC.getOffset(),64);
  }
  // END-IF
  // INSPECT ERROR-DESC REPLACING ALL SPACE BY LOW-VALUE
  ERROR_DESC.inspect(SPACE,LOW_VALUES);
  // INSPECT ERROR-DESC TALLYING NAMELEN
  // FOR CHARACTERS BEFORE INITIAL LOW-VALUE
  ERROR_DESC.inspect(
    new NumericVar[] {NAMELEN},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {LOW_VALUES},
    new CobolVar[] {null},
    new boolean[] {false});
  // DISPLAY ERROR-DESC (1 : NAMELEN)
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(ERROR_DESC.sub(1,NAMELEN.num().intValue())).toString());
  // INITIALIZE NAMELEN
  NAMELEN.defaultInitialize();
  // INSPECT F-SYSERR REPLACING ALL SPACE BY LOW-VALUE
  F_SYSERR.inspect(SPACE,LOW_VALUES);
  // INSPECT F-SYSERR TALLYING NAMELEN
  // FOR CHARACTERS BEFORE INITIAL LOW-VALUE
  F_SYSERR.inspect(
    new NumericVar[] {NAMELEN},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {LOW_VALUES},
    new CobolVar[] {null},
    new boolean[] {false});
  // IF NAMELEN > NUM-ZERO THEN
  if (NAMELEN.num().compareTo(NUM_ZERO.num()) > 0) {
    // DISPLAY F-SYSERR (1 : NAMELEN)
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(F_SYSERR.sub(1,NAMELEN.num().intValue())).toString());
  }
  // END-IF
  // INITIALIZE NAMELEN
  NAMELEN.defaultInitialize();
  // INSPECT F-ERRMSG REPLACING ALL SPACE BY LOW-VALUE
  F_ERRMSG.inspect(SPACE,LOW_VALUES);
  // INSPECT F-ERRMSG TALLYING NAMELEN
  // FOR CHARACTERS BEFORE INITIAL LOW-VALUE
  F_ERRMSG.inspect(
    new NumericVar[] {NAMELEN},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {LOW_VALUES},
    new CobolVar[] {null},
    new boolean[] {false});
  // IF NAMELEN > NUM-ZERO THEN
  if (NAMELEN.num().compareTo(NUM_ZERO.num()) > 0) {
    // DISPLAY F-ERRMSG (1 : NAMELEN)
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(F_ERRMSG.sub(1,NAMELEN.num().intValue())).toString());
  }
  // END-IF
  // ERRORE-IO-END.
  // EXIT .
  return 0;
}

// GET-FILE-SIZE SECTION.
private final int GET_FILE_SIZE() throws GotoException {
  // GET-FILE-SIZE-000.
  //   STRING INPUT-FILENAME DELIMITED BY LOW-VALUE
  //     EXT-DAT LOW-VALUES DELIMITED BY SIZE
  //     INTO DAT-NAME
  DAT_NAME.string(
    new CobolVar[] {INPUT_FILENAME,EXT_DAT,LOW_VALUES},
    new CobolVar[] {LOW_VALUES,null,null},
    new boolean[] {false,false,false},
    null);
  // CALL "C$FILEINFO"
  // USING DAT-NAME,
  // FILE-INFO
  {
    try {
      RETURN_CODE.set(Factory.call("C$FILEINFO",null,new CobolVar[] {DAT_NAME.byRef(),FILE_INFO.byRef()}));
    } catch (CallOverflowException cEx) {
      throw new WrapperException(cEx);
    }
  }
  // MOVE FILE-SIZE TO DAT-SIZE
  FILE_SIZE.moveTo(DAT_SIZE);
  //   STRING INPUT-FILENAME DELIMITED BY LOW-VALUE
  //     EXT-IDX LOW-VALUES DELIMITED BY SIZE
  //     INTO IDX-NAME
  IDX_NAME.string(
    new CobolVar[] {INPUT_FILENAME,EXT_IDX,LOW_VALUES},
    new CobolVar[] {LOW_VALUES,null,null},
    new boolean[] {false,false,false},
    null);
  // CALL "C$FILEINFO"
  // USING IDX-NAME,
  // FILE-INFO
  {
    try {
      RETURN_CODE.set(Factory.call("C$FILEINFO",null,new CobolVar[] {IDX_NAME.byRef(),FILE_INFO.byRef()}));
    } catch (CallOverflowException cEx) {
      throw new WrapperException(cEx);
    }
  }
  // MOVE FILE-SIZE TO IDX-SIZE
  FILE_SIZE.moveTo(IDX_SIZE);
  // COMPUTE TOT-SIZE = DAT-SIZE + IDX-SIZE
  TOT_SIZE.set(DAT_SIZE.num().add(IDX_SIZE.num()),false,false);
  // INITIALIZE NAMELEN
  NAMELEN.defaultInitialize();
  // INSPECT DAT-NAME
  //   TALLYING NAMELEN FOR CHARACTERS BEFORE INITIAL LOW-VALUE
  DAT_NAME.inspect(
    new NumericVar[] {NAMELEN},
    new int[] {4},
    new CobolVar[] {null},
    new CobolVar[] {LOW_VALUES},
    new CobolVar[] {null},
    new boolean[] {false});
  // GET-FILE-SIZE-END.
  // EXIT .
  return 0;
}

// SHOW-KEYS-STRUCTURE SECTION.
private final int SHOW_KEYS_STRUCTURE() throws GotoException {
  // SHOW-KEYS-STRUCTURE-000.
  // DISPLAY HEADER-KEYS
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(HEADER_KEYS).toString());
  // DISPLAY HEADER-SIZES
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(HEADER_SIZES).toString());
  // MOVE 1 TO CURR-KEY
  NUM_ONE.moveTo(CURR_KEY);
  // PERFORM UNTIL CURR-KEY > NUM-KEYS
  while (CURR_KEY.num().compareTo(NUM_KEYS.num()) <= 0) {
    // DISPLAY KEYS-DISPLAY (CURR-KEY)
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(KEYS_DISPLAY.at(CURR_KEY.num().intValue())).toString());
    // ADD 1 TO CURR-KEY
    CURR_KEY.addToMe(1L);
    // END-PERFORM
  }
  // SHOW-KEYS-STRUCTURE-END.
  // EXIT .
  return 0;
}

// REBUILD SECTION.
private final int REBUILD() throws GotoException {
  // REBUILD-000.
  // INSPECT INPUT-FILENAME REPLACING ALL SPACE BY LOW-VALUE
  INPUT_FILENAME.inspect(SPACE,LOW_VALUES);
  // PERFORM INPUT-FILE-EXTENSION THRU INPUT-FILE-EXTENSION-END
  INPUT_FILE_EXTENSION();
  // run JCheck -r [-y] on INPUT-FILENAME (1:NAMELEN)
  JCPARMS = new String[3];
  JCPARMS[0] = OPT_R.toString();
  // A second argument "A" in any case adds "-y" ahead of the file name. Otherwise the third slot
  // stays null and JCheck receives a null as its last argument.
  if (Functions.upperCase(SEQ_FILENAME).compareTo(MODE_ADD)==0) {
    JCPARMS[1] = OPT_Y.toString();
    JCPARMS[2] = INPUT_FILENAME.sub(1,NAMELEN.num().intValue()).toString();
  } else {
    JCPARMS[1] = INPUT_FILENAME.sub(1,NAMELEN.num().intValue()).toString();
  }
  
  JCheck.main(JCPARMS);
  // REBUILD-END.
  // EXIT .
  return 0;
}

// GET-IMG SECTION.
private final int GET_IMG() throws GotoException {
  // GET-IMG-000.
  // GET-IMG-END.	
  // EXIT .
  return 0;
}

// MAKE-IMG SECTION.
private final int MAKE_IMG() throws GotoException {
  // MAKE-IMG-000.
  // MAKE-IMG-END.	
  // EXIT .
  return 0;
}

// PRINT-VERSION SECTION.
private final int PRINT_VERSION() throws GotoException {
  // open the index file and read its header
  try {

    // IDX-NAME is set by GET-FILE-SIZE, which SHOW-INFO runs first. A missing index file stops the
    // run after showing the message.
    JBINARYFILE  = new java.io.FileInputStream(IDX_NAME.toString().trim());
    READ_BYTES = new byte[8];
    // the eighth header byte holds the version
    if (new CobolNum(JBINARYFILE.read(READ_BYTES),0).compareTo(NUM_EIGHT.num()) == 0) {
  	ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(READ_BYTES[7]).toString());  
    }
  } catch (Exception ex) {
    ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(ex.getMessage()).toString());
    finalize();
    throw new StopRunException(RETURN_CODE.toint());
  }
  // PRINT-VERSION-END.
  // EXIT .        
  return 0;
}

// SHOW-USAGE-FULL SECTION.
private final int SHOW_USAGE_FULL() throws GotoException {
  // SHOW-USAGE-FULL-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-INFO-LINE
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_INFO_LINE).toString());
  
  // DISPLAY USAGE-LINE-LOAD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_LOAD).toString());
  
  // DISPLAY USAGE-LINE-UNLOAD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_UNLOAD).toString());
  // DISPLAY USAGE-LINE-LOADTEXT
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_LOADTEXT).toString());
  // DISPLAY USAGE-LINE-UNLOADTEXT
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_UNLOADTEXT).toString());
  // DISPLAY USAGE-LINE-LOADR2
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_LOADR2).toString());
  // DISPLAY USAGE-LINE-SHRINK
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_SHRINK).toString());
  // DISPLAY USAGE-LINE-CHECK
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_CHECK).toString());
  // DISPLAY USAGE-LINE-REBUILD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_REBUILD).toString());
  // DISPLAY USAGE-LINE-GEN
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_GEN).toString());
  // DISPLAY USAGE-LINE-CONVERT
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LINE_CONVERT).toString());
  // SHOW-USAGE-FULL-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-INFO SECTION.
private final int SHOW_USAGE_INFO() throws GotoException {
  // SHOW-USAGE-INFO-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-INFO-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_INFO_CMD).toString());
  // SHOW-USAGE-INFO-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-LOAD SECTION.
private final int SHOW_USAGE_LOAD() throws GotoException {
  // SHOW-USAGE-LOAD-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-LOAD-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LOAD_CMD).toString());
  // SHOW-USAGE-LOAD-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-UNLOAD SECTION.
private final int SHOW_USAGE_UNLOAD() throws GotoException {
  // SHOW-USAGE-UNLOAD-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-UNLOAD-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_UNLOAD_CMD).toString());
  // SHOW-USAGE-UNLOAD-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-LOADTEXT SECTION.
private final int SHOW_USAGE_LOADTEXT() throws GotoException {
  // SHOW-USAGE-LOADTEXT-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-LOADTEXT-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LOADTEXT_CMD).toString());
  // SHOW-USAGE-LOADTEXT-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-UNLOADTEXT SECTION.
private final int SHOW_USAGE_UNLOADTEXT() throws GotoException {
  // SHOW-USAGE-UNLOADTEXT-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-UNLOADTEXT-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_UNLOADTEXT_CMD).toString());
  // SHOW-USAGE-UNLOADTEXT-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-LOADR2 SECTION.
private final int SHOW_USAGE_LOADR2() throws GotoException {
  // SHOW-USAGE-LOADR2-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-LOADR2-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_LOADR2_CMD).toString());
  // SHOW-USAGE-LOADR2-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-SHRINK SECTION.
private final int SHOW_USAGE_SHRINK() throws GotoException {
  // SHOW-USAGE-SHRINK-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-SHRINK-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_SHRINK_CMD).toString());
  // SHOW-USAGE-SHRINK-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-CHECK SECTION.
private final int SHOW_USAGE_CHECK() throws GotoException {
  // SHOW-USAGE-CHECK-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-CHECK-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_CHECK_CMD).toString());
  // SHOW-USAGE-CHECK-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-REBUILD SECTION.
private final int SHOW_USAGE_REBUILD() throws GotoException {
  // SHOW-USAGE-REBUILD-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-REBUILD-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_REBUILD_CMD).toString());
  // SHOW-USAGE-REBUILD-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-GEN SECTION.
private final int SHOW_USAGE_GEN() throws GotoException {
  // SHOW-USAGE-GEN-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-GEN-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_GEN_CMD).toString());
  // SHOW-USAGE-GEN-END.
  // EXIT .
  return 0;
}

// SHOW-USAGE-CONVERT SECTION.
private final int SHOW_USAGE_CONVERT() throws GotoException {
  // SHOW-USAGE-CONVERT-000.
  // DISPLAY USAGE-HEADER
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_HEADER).toString());
  // DISPLAY USAGE-CONVERT-CMD
  ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(USAGE_CONVERT_CMD).toString());
  // SHOW-USAGE-CONVERT-END.
  // EXIT .
  return 0;
}

}
