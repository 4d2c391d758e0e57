/*
 * Migrates indexed files one at a time through I$IO calls, copying each one's layout, alphabet,
 * comment, keys and records into a new file. Each input is opened with file.index set from
 * ismigrate_input_file_index. Its parameters are read, and an output file of the same shape is
 * made and opened under ismigrate_output_file_index. MAIN reads the arguments and settings, lists
 * the input directory and calls MIGRAZIONE-1 for each plain file. MIGRAZIONE-2 chains the open,
 * info, create, copy and close paragraphs, which share state only through instance fields, with
 * ESITO stopping the chain on failure. FINE-MIGRAZIONE reports the totals and sets the return
 * code.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Esql;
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
 * One instance carries the whole state of a run. The paragraphs pass data to each other only
 * through the fields below and RETURN-CODE, never through parameters, and every paragraph that
 * returns normally returns 0.
 */
public class ISMIGRATECMD 
	 implements VelteraClass, VelteraCall, IsInitial {
	
	/**
	 * Command-line arguments given to main. main also stores them in Factory.get().gArgs, which is
	 * where MAIN reads them from.
	 */
	String[] gArgs;
	
	/**
	 * Runs the program as a stand-alone run unit and ends the JVM with its stop code. The loop
	 * repeats only when a NewRunUnitException names a different program and arguments. A normal
	 * return takes the code from the CobolVar result, STOP RUN takes it from the exception, and
	 * any other exception is shown through ErrorBox and ends with 255.
	 */
	public static void main(String args[]) { 
		 ScreenUtility.setGuiFactory();
		VelteraCall velteraObj = new ISMIGRATECMD();
		Factory factory = Factory.get();
		((ISMIGRATECMD)velteraObj ).gArgs = args;
		factory.gArgs = args;
		Logger logger = LoggerFactory.get(2);
		Object[] argv = null;
		int stopCode = 0;
		while(true) {
			try {
				// The current program is pushed onto the active-call stack on every pass, and only
				// the new-run-unit path pops it before switching to e.call.
				Factory.activeCallsPush(velteraObj, args);
				if (logger != null) logger.info("ENTER PROGRAM 'ISMIGRATECMD' {");
				// argv is null on the first pass, so call() links neither linkage item on that
				// pass.
				stopCode =((CobolVar) velteraObj.call(argv)).toint();
				break;
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				velteraObj = e.call;
				argv = e.argv;
			} catch (StopRunException e) {
				stopCode = e.getExitCode();
				break;
			} catch (Exception e) {
				ErrorBox.show(e);
				stopCode = 255;
				break;
			} finally {
				// Runs after every pass, including passes ended by a new run unit, so the exit
				// line can be logged more than once in a single run.
				if (logger != null) logger.info("EXIT PROGRAM 'ISMIGRATECMD' }");
			}
		}
		// Factory.stopRun gets the stop code before System.exit ends the JVM with that same value.
		Factory.stopRun(stopCode);
		System.exit(stopCode);
	}

	/**
	 * Version numbers returned as constants. call() passes this object to Version.checkVersion
	 * before any paragraph runs.
	 */
	public int velteraVersion() {
		return 705;
	}

	public int velteraRequired() {
		return 696;
	}

	/**
	 * Options recorded for this class and checked in the static block below when the class loads.
	 */
	public static final String[] $comp_flags$ = { "ISMIGRATECMD",
				"-jj",
				"-smat",
				"-sp=/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/../vendor-samples/src/cobol/copy",
			};
	
	static {
		// Factory.checkCompileFlags runs once at class load. A NoSuchMethodError from it is
		// swallowed, so the class still loads on a runtime that lacks that method.
		try {
			Factory.checkCompileFlags(ISMIGRATECMD.$comp_flags$);
		} catch (NoSuchMethodError e) {}
	}
	
	/**
	 * Does what the field initialisers can't. TRANS-FILLER is marked as a redefinition of TRANS,
	 * the GUI environment gets the program name, and the log file is bound to LOG-REC as its
	 * record area. The log file is only opened later, in MAIN, when logging is on.
	 */
	public ISMIGRATECMD() {
		TRANS_FILLER.setAsRedefines();
		ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECMD");
		logFile = Factory.getFileLineSeq8bit("LOG-FILE", LOG_REC, 0, false);
	}
	
	/**
	 * Finalizes the log file's stream when this object is collected. logFile is always assigned in
	 * the constructor, so it is set by the time this runs.
	 */
	public void finalize() {
		((DataStream)logFile).finalize();
	}
	
	/**
	 * Calls getMemory on each top-level data item. Subordinate items such as MAX-REC-SIZE share
	 * their group's memory, so they are reached through the group and not listed here.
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
		LISTDIR_FILE_INFORMATION.getMemory();
		SQLCA.getMemory();
		NUM_PARA.getMemory();
		CMD_LINE.getMemory();
		INPUT_FILES.getMemory();
		INPUT_DIR.getMemory();
		INPUT_PATTERN.getMemory();
		OUTPUT_DIR.getMemory();
		INPUT_FILE_INDEX.getMemory();
		OUTPUT_FILE_INDEX.getMemory();
		EXTENSION.getMemory();
		CHIAMANTE.getMemory();
		PARAM_SIZE.getMemory();
		LOGGING.getMemory();
		LOG_FILENAME.getMemory();
		FILENAME.getMemory();
		INPUT_FULLNAME.getMemory();
		OUTPUT_FULLNAME.getMemory();
		CURR_DIR.getMemory();
		HDIR.getMemory();
		LOG_STATUS.getMemory();
		ESITO.getMemory();
		OPERAZIONE.getMemory();
		ERROR_DESC.getMemory();
		ERROR_MSG.getMemory();
		HINPUT_FILE.getMemory();
		HOUTPUT_FILE.getMemory();
		INPUT_REC_BUFFER.getMemory();
		OUTPUT_REC_BUFFER.getMemory();
		OUTPUT_FILENAME.getMemory();
		ORI_FILENAME.getMemory();
		REC_SIZE.getMemory();
		MORE_BYTES.getMemory();
		NEW_SIZE.getMemory();
		FOUND_ENV.getMemory();
		FERRNO.getMemory();
		LOG_LEN.getMemory();
		NUM.getMemory();
		CURR_KEY.getMemory();
		CURR_SEG.getMemory();
		TRANS.getMemory();
		TRANS_FILLER.getMemory();
		COMMENT.getMemory();
		KEYS_DESCRIPTION.getMemory();
		SKIP_22.getMemory();
		SKIP_DIRS.getMemory();
		NO_TRANS.getMemory();
		NO_MAKE.getMemory();
		NO_OUTDIR.getMemory();
		CONT.getMemory();
		MIGR_OK.getMemory();
		MIGR_FAIL.getMemory();
		FILE_COUNT.getMemory();
		FILE_INDEX_BK.getMemory();
		SOURCE_DRIVER.getMemory();
		SOURCE_URL.getMemory();
		DEST_DRIVER.getMemory();
		DEST_URL.getMemory();
		CUSTOM_CONNECTION.getMemory();
		VERSIONE.getMemory();
		ISMIGRATE_ERROR.getMemory();
		LK_INPUT_FILES.getMemory();
		LK_OUTPUT_DIR.getMemory();
	}
	
	/**
	 * Entry point for both main and a calling program. argv_[0] is linked to LK-INPUT-FILES and
	 * argv_[1] to LK-OUTPUT-DIR, and any further arguments are ignored. It then performs
	 * paragraphs 1 through 18 and returns RETURN-CODE, which the paragraphs set just before each
	 * GobackException.
	 */
	public Object call(Object[] argv_)
	{
		Version.checkVersion(this);
		int argc_ = argv_ == null ? 0: argv_.length;
		// The default case falls through into case 1. So two or more arguments link both items,
		// one argument links only LK-INPUT-FILES, and zero links none.
		switch(argc_) {
		case 0:
			break;
		default:
			LK_OUTPUT_DIR.link((CobolVar)argv_[1]);
		case 1:
			LK_INPUT_FILES.link((CobolVar)argv_[0]);
		}
		ScrFactory.getGUIEnviroment().setProgName("ISMIGRATECMD");
		try {
			try {
				// Starts at MAIN. The run normally ends with a GobackException thrown either by
				// MAIN itself or by FINE-MIGRAZIONE, which follows MAIN by fall-through and ends
				// with a goback on both of its branches.
				perform(1,18);
			}
			catch(GobackException _ge_1) {
				// A goback that carries a return value hands that value back directly. Otherwise
				// control falls through to the return of RETURN-CODE below.
				if (_ge_1.getReturnValue() != null)
				{
					return _ge_1.getReturnValue();
				}
			}
		}
		catch(Throwable t) { throw t; }
		return RETURN_CODE;
	}
	
	// Runs paragraph 'from' and falls through the following ones until paragraph 'to' has run
	public void perform(int from, int to) {
		// running_ is cleared once paragraph 'to' has run. A GotoException restarts the switch at
		// its target paragraph, and an ExitSectionException ends the perform.
		boolean running_ = true;
		while(running_) {
			try {
				do {
					switch(from) {
					// Each case stores the paragraph result in from and then falls into the next
					// case. The continue jumps to the do-while(false) test, which leaves the inner
					// loop, and running_ being false ends the outer one. Example: perform(5,5)
					// runs OPEN-INPUT-FILE alone, while perform(1,18) runs MAIN and then
					// FINE-MIGRAZIONE.
					case 1: from=MAIN(); if (to == 1) { running_=false; continue; }
					case 2: from=FINE_MIGRAZIONE(); if (to == 2) { running_=false; continue; }
					case 3: from=MIGRAZIONE_1(); if (to == 3) { running_=false; continue; }
					case 4: from=MIGRAZIONE_2(); if (to == 4) { running_=false; continue; }
					case 5: from=OPEN_INPUT_FILE(); if (to == 5) { running_=false; continue; }
					case 6: from=GET_FILE_INFO(); if (to == 6) { running_=false; continue; }
					case 7: from=CREATE_OUTPUT_FILE(); if (to == 7) { running_=false; continue; }
					case 8: from=MAIN_CICLE(); if (to == 8) { running_=false; continue; }
					case 9: from=CLOSE_INPUT_FILE(); if (to == 9) { running_=false; continue; }
					case 10: from=CLOSE_OUTPUT_FILE(); if (to == 10) { running_=false; continue; }
					case 11: from=ERRORE_SQL(); if (to == 11) { running_=false; continue; }
					case 12: from=ERRORE_IO(); if (to == 12) { running_=false; continue; }
					case 13: from=SHOW_ERROR(); if (to == 13) { running_=false; continue; }
					case 14: from=SET_FERRNO(); if (to == 14) { running_=false; continue; }
					case 15: from=WRITE_LOG_REC(); if (to == 15) { running_=false; continue; }
					case 16: from=LOG_REC_EMPTY_ROW(); if (to == 16) { running_=false; continue; }
					case 17: from=TRACE_STOP(); if (to == 17) { running_=false; continue; }
					case 18: from=SHOW_USAGE(); if (to == 18) { running_=false; continue; }
					}
					// Reached when from names no paragraph, or when paragraph 18 has run without
					// being the target. The perform then simply ends.
					running_=false;
				} while(false);
			}
			catch(GotoException _ge_1) {
				from = _ge_1.parNum;
			}
			catch(ExitSectionException _ese_1) {
				running_ = false;
			}
		}
	}
	
	// Stops the run unless the LOG declarative was performed on its own
	public void declaratives(int from, int to) throws GotoException {
		boolean running_ = true;
		while(running_) {
			try {
				do {
					switch(from) {
					case 1: from=DECLARATIVE_LOG(); if (to == 1) { running_=false; continue; }
					}
					throw new StopRunException(RETURN_CODE.toint());
				} while(false);
			}
			catch(ExitSectionException _ese_1) {
				running_ = false;
			}
		}
	}
	
	/**
	 * Handles a failed log-file operation. When LOG-STATUS is 35, LOG-FILENAME is opened again
	 * with mode 2 instead of the mode 6 MAIN uses. Any other status prints the error message with
	 * the status and sets LOGGING to "0", so every guarded log write after that is skipped. If the
	 * second open also fails, control returns here through declaratives(1, 1) with the new status.
	 */
	private int DECLARATIVE_LOG() throws GotoException {
		if (LOG_STATUS.compareTo(ISMIGRATECMD.FILE_STATUS_35) == 0) {
			try {
				logFile.open(LOG_FILENAME, 2, 128); LOG_STATUS.set(logFile.getFileStatus());
			}
			catch(CobolIOException _ioe_1) {
				LOG_STATUS.set(logFile.getFileStatus());
				declaratives(1, 1);
			}
		}
		else {
			Factory.displayUponSysOut(false, new StringBuffer().append("").append(MSG_LOG_FILE_ERROR.toString()).append(LOG_STATUS.toString()).toString());
			Factory.cp(ISMIGRATECMD.DIGIT_0.getMemory(), LOGGING.getMemory(), LOGGING.getOffset());
		}
		return 0;
	}
	
	/**
	 * Reads the input files, the output directory, both file.index values and the other settings,
	 * logging each one. It ends through GobackException with -1 for missing arguments, -2 for a
	 * missing file index and -3 for directory problems. Once all checks pass, it lists INPUT-DIR
	 * with INPUT-PATTERN and calls MIGRAZIONE-1 for each entry that is not a directory. It then
	 * returns 0, so perform falls through to FINE-MIGRAZIONE.
	 */
	private int MAIN() throws GotoException {
		try {
			// C$CALLEDBY fills CHIAMANTE. A non-blank value selects the linkage arguments below,
			// and a blank value selects the command line.
			RETURN_CODE.set(Factory.call("C$CALLEDBY", null, new CobolVar[] { CHIAMANTE.byRef() }));
		} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		if (CHIAMANTE.compareTo(ISMIGRATECMD.BLANK) != 0) {
			try {
				// Fewer than two arguments ends the call with -1 before C$PARAMSIZE is asked about
				// either one. A single argument leaves LK-OUTPUT-DIR unlinked, which is why this
				// count is checked first.
				RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { NUM_PARA.byRef() }));
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			if (NUM_PARA.num().compareTo(ISMIGRATECMD.NUM_2.num()) < 0) {
				RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_1); throw GobackException.go;
			}
			// C$PARAMSIZE gives the size of argument 1, and a size below 1 ends the call with -1.
			try {
				((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { ISMIGRATECMD.NUM_1.byVal() })).moveTo(PARAM_SIZE);
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			if (PARAM_SIZE.num().compareTo(ISMIGRATECMD.NUM_1.num()) < 0) {
				RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_1); throw GobackException.go;
			}
			INPUT_FILES.string(new CobolVar[] { LK_INPUT_FILES.sub(1, PARAM_SIZE.num().intValue()) }, new CobolVar[] { ISMIGRATECMD.BLANK }, new boolean[] { true }, null);
			try {
				((CobolVar) Factory.call("C$PARAMSIZE", null, new Object[] { ISMIGRATECMD.NUM_2.byVal() })).moveTo(PARAM_SIZE);
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			if (PARAM_SIZE.num().compareTo(ISMIGRATECMD.NUM_1.num()) < 0) {
				RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_1); throw GobackException.go;
			}
			// Argument 2 is sized and copied the same way into OUTPUT-DIR, also stopping at its
			// first space.
			OUTPUT_DIR.string(new CobolVar[] { LK_OUTPUT_DIR.sub(1, PARAM_SIZE.num().intValue()) }, new CobolVar[] { ISMIGRATECMD.BLANK }, new boolean[] { true }, null);
		}
		else {
			// The command line is split at spaces. The first word becomes INPUT-FILES, the second
			// becomes OUTPUT-DIR, and any further words are dropped, so a path containing a space
			// can't be passed this way.
			Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(CMD_LINE);
			CMD_LINE.unstring(new CobolVar[] { ISMIGRATECMD.BLANK }, new boolean[] { false }, new CobolVar[] { INPUT_FILES, OUTPUT_DIR }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null);
			// Without input files, the usage text and a message are printed and the run returns -1
			// before any log file is opened.
			if (INPUT_FILES.compareTo(ISMIGRATECMD.BLANK) == 0) {
				SHOW_USAGE();
				ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_MISSING_INPUT_FILES.toString()).toString());
				RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_1); throw GobackException.go;
			}
			// A blank output directory is passed to C$CHDIR, the same call MIGRAZIONE-1 uses to
			// obtain CURR-DIR before joining relative paths.
			if (OUTPUT_DIR.compareTo(ISMIGRATECMD.BLANK) == 0) {
				try {
					RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] { OUTPUT_DIR.byRef() }));
				} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			}
		}
		// Logging is off unless veltera.ismigrate_logging is true. Every log write below is
		// guarded by LOGGING being "1".
		if (Config.getProperty("veltera.ismigrate_logging", false) != true) {
			Factory.cp(ISMIGRATECMD.DIGIT_0.getMemory(), LOGGING.getMemory(), LOGGING.getOffset());
		}
		else {
			Factory.cp(ISMIGRATECMD.DIGIT_1.getMemory(), LOGGING.getMemory(), LOGGING.getOffset());
			try {
				// The log file name comes from ismigrate_logfile. When that property is missing,
				// the AcceptException selects ismigrate.log instead.
				LOG_FILENAME.set(Factory.acceptFromEnv(PROP_LOGFILE.toString(), true));
			}
			catch(AcceptException _ae_1) {
				DEFAULT_LOG_NAME.moveTo(LOG_FILENAME);
			}
			try {
				// Mode 6 is the first attempt. A failure goes to DECLARATIVE-LOG, which retries
				// with mode 2 on status 35 and otherwise switches logging off.
				logFile.open(LOG_FILENAME, 6, 128); LOG_STATUS.set(logFile.getFileStatus());
			}
			catch(CobolIOException _ioe_1) {
				LOG_STATUS.set(logFile.getFileStatus());
				declaratives(1, 1);
			}
			LOG_REC.defaultInitialize();
			try {
				// The first log line carries the runtime version from C$VERSION. CONT is tallied
				// over VERSIONE against "20", and the text from position CONT onward goes into the
				// line between "ISMIGRATE " and " STARTED".
				RETURN_CODE.set(Factory.call("C$VERSION", null, new CobolVar[] { VERSIONE.byRef() }));
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			CONT.defaultInitialize();
			VERSIONE.inspect(new NumericVar[] { CONT }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { ISMIGRATECMD.DIGIT_20 }, new CobolVar[] { null }, new boolean[] { false });
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_ISMIGRATE_PREFIX, VERSIONE.sub(CONT.num().intValue()), ISMIGRATECMD.MSG_STARTED }, new CobolVar[] { null, null, null, null, null }, new boolean[] { false, false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// FOUND-ENV is set to 1 and cleared only by the AcceptException that acceptFromEnv raises,
		// when its second argument is true, for a missing property.
		FOUND_ENV.set(1L);
		try {
			INPUT_FILE_INDEX.set(Factory.acceptFromEnv(PROP_INPUT_FILE_INDEX.toString(), true));
		}
		catch(AcceptException _ae_1) {
			FOUND_ENV.setZero();
		}
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_INPUT_FILE_INDEX, INPUT_FILE_INDEX }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// A missing input index prints the usage and a message, closes the log through TRACE-STOP
		// and ends with -2. The value is logged before this test, so the log shows what was read.
		if (FOUND_ENV.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
			SHOW_USAGE();
			Factory.displayUponSysOut(false, new StringBuffer().append("").append(MSG_MISSING_INPUT_INDEX.toString()).toString());
			TRACE_STOP();
			RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_2); throw GobackException.go;
		}
		// The same check for the output index, which also ends with -2 when the property is
		// missing.
		FOUND_ENV.set(1L);
		try {
			OUTPUT_FILE_INDEX.set(Factory.acceptFromEnv(PROP_OUTPUT_FILE_INDEX.toString(), true));
		}
		catch(AcceptException _ae_2) {
			FOUND_ENV.setZero();
		}
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_OUTPUT_FILE_INDEX, OUTPUT_FILE_INDEX }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		if (FOUND_ENV.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
			SHOW_USAGE();
			Factory.displayUponSysOut(false, new StringBuffer().append("").append(MSG_MISSING_OUTPUT_INDEX.toString()).toString());
			TRACE_STOP();
			RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_2); throw GobackException.go;
		}
		EXTENSION.set(Factory.acceptFromEnv(PROP_REMOVE_EXTENSION.toString(), false));
		// A leading dot is dropped. The first byte is blanked, and C$JUSTIFY with "L" shifts the
		// text left, so ".dat" becomes "dat". That is the form later compared with the text after
		// the last dot of a file name.
		if (EXTENSION.compareTo(ISMIGRATECMD.BLANK) != 0 && EXTENSION.sub(1, 1).compareTo(ISMIGRATECMD.DOT) == 0) {
			EXTENSION.sub(1, 1).setSpace();
			try {
				RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[] { EXTENSION.byRef(), ISMIGRATECMD.LETTER_L.byVal() }));
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		}
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_EXTENSION_TO_REMOVE, EXTENSION }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// SKIP-22 becomes "1" when veltera.ismigrate_ignore_write_errors is true. MAIN-CICLE then
		// counts a failed write as skipped and keeps copying instead of ending that file's
		// migration.
		if (Config.getProperty("veltera.ismigrate_ignore_write_errors", false) == true) {
			Factory.cp(ISMIGRATECMD.DIGIT_1.getMemory(), SKIP_22.getMemory(), SKIP_22.getOffset());
		}
		else {
			Factory.cp(ISMIGRATECMD.DIGIT_0.getMemory(), SKIP_22.getMemory(), SKIP_22.getOffset());
		}
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_SKIP_WRITE_ERRORS, SKIP_22 }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		try {
			// ismigrate_additional_bytes is the number of bytes added to every record and to both
			// record sizes of the output file. When the property is missing, the value is 0.
			MORE_BYTES.set(Factory.acceptFromEnv(PROP_ADDITIONAL_BYTES.toString(), true));
		}
		catch(AcceptException _ae_3) {
			MORE_BYTES.setZero();
		}
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_BYTES_TO_ADD, MORE_BYTES }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// The four JDBC values are read without an exception handler. They only take effect when
		// all four are non-blank.
		SOURCE_DRIVER.set(Factory.acceptFromEnv(PROP_INPUT_JDBC_DRIVER.toString(), false));
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_SRC_JDBC_DRIVER, SOURCE_DRIVER }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		SOURCE_URL.set(Factory.acceptFromEnv(PROP_INPUT_JDBC_URL.toString(), false));
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_SRC_JDBC_URL, SOURCE_URL }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		DEST_DRIVER.set(Factory.acceptFromEnv(PROP_OUTPUT_JDBC_DRIVER.toString(), false));
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_DEST_JDBC_DRIVER, DEST_DRIVER }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		DEST_URL.set(Factory.acceptFromEnv(PROP_OUTPUT_JDBC_URL.toString(), false));
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_DEST_JDBC_URL, DEST_URL }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// CUSTOM-CONNECTION becomes 1 only when all four values are non-blank. The input side then
		// connects as SOURCE_CONN and the output side as DEST_CONN, each with its own jdbc.driver
		// and jdbc.url. A single blank value leaves the 0 given by the field's initial value.
		if (SOURCE_DRIVER.compareTo(ISMIGRATECMD.BLANK) != 0 && SOURCE_URL.compareTo(ISMIGRATECMD.BLANK) != 0 && DEST_DRIVER.compareTo(ISMIGRATECMD.BLANK) != 0 && DEST_URL.compareTo(ISMIGRATECMD.BLANK) != 0) {
			CUSTOM_CONNECTION.set(1L);
			if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_DOUBLE_CONNECTION, DEST_URL }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
				WRITE_LOG_REC();
			}
		}
		// SKIP-DIRS "1" selects single-file mode, which is handled just below and ends the run
		// there.
		if (Config.getProperty("veltera.ismigrate_no_directories", false) == true) {
			Factory.cp(ISMIGRATECMD.DIGIT_1.getMemory(), SKIP_DIRS.getMemory(), SKIP_DIRS.getOffset());
		}
		else {
			Factory.cp(ISMIGRATECMD.DIGIT_0.getMemory(), SKIP_DIRS.getMemory(), SKIP_DIRS.getOffset());
		}
		// The original file.index is saved once, before the first OPEN-INPUT-FILE and
		// CREATE-OUTPUT-FILE overwrite it. FINE-MIGRAZIONE puts the saved value back.
		FILE_INDEX_BK.set(Factory.acceptFromEnv(PROP_FILE_INDEX.toString(), false));
		// With veltera.ismigrate_no_directories true, the first argument is a single file and the
		// second is the output file name. They are migrated directly, and the run returns 0 or -3
		// without listing any directory.
		if (SKIP_DIRS.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_NO_DIRECTORIES, SKIP_DIRS }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
				WRITE_LOG_REC();
			}
			// The whole first argument is the input path and the second is the full output name.
			// MIGRAZIONE-1 is bypassed, so no path is joined with CURR-DIR and both names are used
			// as given.
			INPUT_FILES.moveTo(INPUT_FULLNAME);
			OUTPUT_DIR.moveTo(OUTPUT_FULLNAME);
			MIGRAZIONE_2();
			// The ESITO left by MIGRAZIONE-2 decides the return code: 1 gives 0, and anything else
			// gives -3.
			if (ESITO.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
				RETURN_CODE.set(ISMIGRATECMD.NUM_0); throw GobackException.go;
			}
			else {
				RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_3); throw GobackException.go;
			}
		}
		// Backslashes become slashes, so the splitting below only has to search for "/".
		INPUT_FILES.inspect(new int[] { 1 }, new CobolVar[] { ISMIGRATECMD.BACKSLASH_FILL }, new CobolVar[] { ISMIGRATECMD.SLASH }, new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
		// C$LIST-DIRECTORY function 1 tries to open a listing of INPUT-FILES as a directory. An
		// HDIR above 0 means it opened, and function 2 then reads the first name into FILENAME.
		try {
			((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_1.byVal(), INPUT_FILES.byRef() })).moveTo(HDIR);
		} catch(CallOverflowException _coe_2) { throw new WrapperException(_coe_2); }
		if (HDIR.num().compareTo(ISMIGRATECMD.NUM_0.num()) > 0) {
			try {
				RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_2.byVal(), HDIR.byRef(), FILENAME.byRef() }));
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		}
		if (HDIR.num().compareTo(ISMIGRATECMD.NUM_0.num()) <= 0 || FILENAME.compareTo(ISMIGRATECMD.BLANK) == 0) {
			CONT.defaultInitialize();
			Functions.length(INPUT_FILES).moveTo(CONT);
			while (CONT.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0 && INPUT_FILES.sub(CONT.num().intValue(), 1).compareTo(ISMIGRATECMD.SLASH) != 0) {
				CONT.addToMe(-1L);
			}
			if (CONT.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
				ISMIGRATECMD.DOT.moveTo(INPUT_DIR);
				INPUT_FILES.moveTo(INPUT_PATTERN);
			}
			else {
				INPUT_FILES.sub(1, CONT.num().intValue()).moveTo(INPUT_DIR);
				INPUT_FILES.sub(CONT.num().add(ISMIGRATECMD.NUM_1.num()).intValue()).moveTo(INPUT_PATTERN);
			}
			if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_INPUT_DIR, INPUT_DIR }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
				WRITE_LOG_REC();
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_INPUT_PATTERN, INPUT_PATTERN }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
				WRITE_LOG_REC();
			}
		}
		else {
			// A directory that gives a first name is migrated whole. Its trial handle is closed
			// with function 3, INPUT-DIR is the argument itself, and the pattern is "*".
			try {
				RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_3.byVal(), HDIR.byRef() }));
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			INPUT_FILES.moveTo(INPUT_DIR);
			ISMIGRATECMD.ASTERISK.moveTo(INPUT_PATTERN);
		}
		// This listing only proves that the directory and pattern can be opened. A handle below 1
		// ends the run with -3. Otherwise the handle is closed at once, and the listing is opened
		// again just before the migration loop.
		try {
			((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_1.byVal(), INPUT_DIR.byRef(), INPUT_PATTERN.byRef() })).moveTo(HDIR);
		} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		if (HDIR.num().compareTo(ISMIGRATECMD.NUM_1.num()) < 0) {
			Factory.displayUponSysOut(false, new StringBuffer().append("").append(MSG_INPUT_DIR_OPEN_ERROR.toString()).toString());
			if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_INPUT_DIR_OPEN_FAIL }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
				WRITE_LOG_REC();
			}
			TRACE_STOP();
			RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_3); throw GobackException.go;
		}
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_INPUT_DIR_FOUND }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
			WRITE_LOG_REC();
		}
		try {
			RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_3.byVal(), HDIR.byRef() }));
		} catch(CallOverflowException _coe_3) { throw new WrapperException(_coe_3); }
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_OUTPUT_DIR, OUTPUT_DIR }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// With veltera.ismigrate_no_output_directory true, the output directory is neither checked
		// nor created.
		if (Config.getProperty("veltera.ismigrate_no_output_directory", false) == true) {
			Factory.cp(ISMIGRATECMD.DIGIT_1.getMemory(), NO_OUTDIR.getMemory(), NO_OUTDIR.getOffset());
		}
		else {
			Factory.cp(ISMIGRATECMD.DIGIT_0.getMemory(), NO_OUTDIR.getMemory(), NO_OUTDIR.getOffset());
		}
		if (NO_OUTDIR.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_NO_OUTPUT_DIR }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
				WRITE_LOG_REC();
			}
		}
		else {
			// The output directory is checked by listing it with "*", and a handle below 1 is
			// taken as missing. C$MAKEDIR then creates it, and a non-zero RETURN-CODE from that
			// call closes the log and ends the run with -3.
			try {
				((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_1.byVal(), OUTPUT_DIR.byRef(), ISMIGRATECMD.ASTERISK.byVal() })).moveTo(HDIR);
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			if (HDIR.num().compareTo(ISMIGRATECMD.NUM_1.num()) < 0) {
				if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_OUTPUT_DIR_MISSING }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
					WRITE_LOG_REC();
				}
				try {
					RETURN_CODE.set(Factory.call("C$MAKEDIR", null, new CobolVar[] { OUTPUT_DIR.byRef() }));
				} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
				if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0) {
					Factory.displayUponSysOut(false, new StringBuffer().append("").append(MSG_CREATE_OUTPUT_DIR_FAILED.toString()).toString());
					if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
						LOG_REC.defaultInitialize();
						LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_DIR_CREATE_FAILED }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
						WRITE_LOG_REC();
					}
					TRACE_STOP();
					RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_3); throw GobackException.go;
				}
				else {
					if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
						LOG_REC.defaultInitialize();
						LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_DIR_CREATED }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
						WRITE_LOG_REC();
					}
				}
			}
			else {
				if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_OUTPUT_DIR_EXISTS }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
					WRITE_LOG_REC();
				}
				// The listing handle of an existing output directory is closed straight away,
				// since it was opened only for the check.
				try {
					RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_3.byVal(), HDIR.byRef() }));
				} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			}
		}
		// Reopened for the real pass. HDIR stays open through the loop below and is closed by
		// FINE-MIGRAZIONE.
		try {
			((CobolVar) Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_1.byVal(), INPUT_DIR.byRef(), INPUT_PATTERN.byRef() })).moveTo(HDIR);
		} catch(CallOverflowException _coe_4) { throw new WrapperException(_coe_4); }
		// The run totals start at 0. MIGRAZIONE-2 adds one to MIGR-OK or MIGR-FAIL for each file,
		// and FILE-COUNT counts the listed entries.
		MIGR_OK.setZero();
		MIGR_FAIL.setZero();
		FILE_COUNT.setZero();
		// NUM-1 never equals NUM-2, so this loop only ends through the break on a blank file name.
		while(true) {
			if (ISMIGRATECMD.NUM_1.num().compareTo(ISMIGRATECMD.NUM_2.num()) != 0) {
				// FILENAME is cleared before each read, so a blank value after C$LIST-DIRECTORY
				// marks the end of the listing.
				FILENAME.defaultInitialize();
				try {
					RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_2.byVal(), HDIR.byRef(), FILENAME.byRef(), LISTDIR_FILE_INFORMATION.byRef() }));
				} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
				// FILE-COUNT counts every name except "." and "..", directories included. Only
				// entries whose type isn't "D" go to MIGRAZIONE-1.
				if (FILENAME.compareTo(ISMIGRATECMD.BLANK) != 0) {
					if (FILENAME.compareTo(ISMIGRATECMD.DOT) != 0 && FILENAME.compareTo(ISMIGRATECMD.DOTDOT) != 0) {
						FILE_COUNT.addToMe(1L);
					}
					if (LISTDIR_FILE_TYPE.compareTo(ISMIGRATECMD.LETTER_D) != 0) {
						MIGRAZIONE_1();
					}
				}
				else {
					// With a zero count the message goes to the screen and the log. The run still
					// goes on to FINE-MIGRAZIONE, which returns 0 when MIGR-FAIL is 0.
					if (FILE_COUNT.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
						ScrFactory.getGUIEnviroment().display(new StringBuffer().append("").append(MSG_NO_INPUT_FILES_ERR.toString()).toString());
						if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
							LOG_REC.defaultInitialize();
							LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_NO_INPUT_FILES }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
							WRITE_LOG_REC();
						}
					}
					break;
				}
			}
			else break;
		}
		// Returning 0 lets perform fall through into FINE-MIGRAZIONE.
		return 0;
	}
	
	/**
	 * Closes the migration listing, writes the stop line and closes the log, and prints both
	 * totals. It then puts file.index back to the value saved in MAIN and removes EDBI.CONNECT.
	 * Example: 3 files migrated and 1 failed print "00003 Migrations completed" and "00001
	 * Migrations failed" and return -3. Any failure gives -3, and none gives 0.
	 */
	private int FINE_MIGRAZIONE() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { ISMIGRATECMD.NUM_3.byVal(), HDIR.byRef() }));
		} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		TRACE_STOP();
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(MIGR_OK.toString()).append(MSG_MIGRATIONS_DONE.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(MIGR_FAIL.toString()).append(MSG_MIGRATIONS_FAILED.toString()).toString());
		Factory.setEnv(PROP_FILE_INDEX.toString(), FILE_INDEX_BK.toString());
		try {
			RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { EDBI_CONNECT.byVal() }));
		} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		if (MIGR_FAIL.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
			RETURN_CODE.set(ISMIGRATECMD.NUM_0); throw GobackException.go;
		}
		else {
			RETURN_CODE.set(ISMIGRATECMD.NUM_MINUS_3); throw GobackException.go;
		}
	}
	
	/**
	 * Builds the full input and output names for the listed FILENAME, then migrates it through
	 * MIGRAZIONE-2. A directory counts as absolute when its second character is ":" or its first
	 * is "/" or "\". Any other directory is joined after CURR-DIR as C$CHDIR returns it. Example:
	 * INPUT-DIR "C:/in" and FILENAME "a.dat" give "C:/in/a.dat".
	 */
	private int MIGRAZIONE_1() throws GotoException {
		INPUT_FULLNAME.defaultInitialize();
		if (INPUT_DIR.sub(2, 1).compareTo(ISMIGRATECMD.COLON) == 0 || INPUT_DIR.sub(1, 1).compareTo(ISMIGRATECMD.BACKSLASH) == 0 || INPUT_DIR.sub(1, 1).compareTo(ISMIGRATECMD.SLASH) == 0) {
			// STRING stops each part at its first space, so a name containing spaces is cut at the
			// first one.
			INPUT_FULLNAME.string(new CobolVar[] { INPUT_DIR, ISMIGRATECMD.SLASH, FILENAME }, new CobolVar[] { ISMIGRATECMD.BLANK, null, ISMIGRATECMD.BLANK }, new boolean[] { true, false, true }, null);
		}
		else {
			CURR_DIR.defaultInitialize();
			try {
				RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] { CURR_DIR.byRef() }));
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			INPUT_FULLNAME.string(new CobolVar[] { CURR_DIR, ISMIGRATECMD.SLASH, INPUT_DIR, ISMIGRATECMD.SLASH, FILENAME }, new CobolVar[] { ISMIGRATECMD.BLANK, null, ISMIGRATECMD.BLANK, null, ISMIGRATECMD.BLANK }, new boolean[] { true, false, true, false, true }, null);
		}
		OUTPUT_FILENAME.defaultInitialize();
		// Backslashes in OUTPUT-DIR become slashes, and a trailing slash is blanked so the join
		// below adds exactly one separator. Example: "out\" becomes "out/" and then "out".
		OUTPUT_DIR.inspect(new int[] { 1 }, new CobolVar[] { ISMIGRATECMD.BACKSLASH_FILL }, new CobolVar[] { ISMIGRATECMD.SLASH }, new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
		if (OUTPUT_DIR.sub(Functions.length(OUTPUT_DIR).num().intValue(), 1).compareTo(ISMIGRATECMD.SLASH) == 0) {
			OUTPUT_DIR.sub(Functions.length(OUTPUT_DIR).num().intValue(), 1).setSpace();
		}
		OUTPUT_FILENAME.defaultInitialize();
		OUTPUT_FULLNAME.defaultInitialize();
		// Only the part of FILENAME after its last slash becomes the output name. A name without a
		// slash leaves CONT at 0 and is taken whole.
		Functions.length(FILENAME).moveTo(CONT);
		while (CONT.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0 && FILENAME.sub(CONT.num().intValue(), 1).compareTo(ISMIGRATECMD.SLASH) != 0) {
			CONT.addToMe(-1L);
		}
		FILENAME.sub(CONT.num().add(ISMIGRATECMD.NUM_1.num()).intValue()).moveTo(OUTPUT_FILENAME);
		// The same absolute-path test as for the input, with the three checks in a different
		// order.
		if (OUTPUT_DIR.sub(2, 1).compareTo(ISMIGRATECMD.COLON) == 0 || OUTPUT_DIR.sub(1, 1).compareTo(ISMIGRATECMD.SLASH) == 0 || OUTPUT_DIR.sub(1, 1).compareTo(ISMIGRATECMD.BACKSLASH) == 0) {
			OUTPUT_FULLNAME.string(new CobolVar[] { OUTPUT_DIR, ISMIGRATECMD.SLASH, OUTPUT_FILENAME }, new CobolVar[] { ISMIGRATECMD.BLANK, null, ISMIGRATECMD.BLANK }, new boolean[] { true, false, true }, null);
		}
		else {
			CURR_DIR.defaultInitialize();
			try {
				RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] { CURR_DIR.byRef() }));
			} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			OUTPUT_FULLNAME.string(new CobolVar[] { CURR_DIR, ISMIGRATECMD.SLASH, OUTPUT_DIR, ISMIGRATECMD.SLASH, OUTPUT_FILENAME }, new CobolVar[] { ISMIGRATECMD.BLANK, null, ISMIGRATECMD.BLANK, null, ISMIGRATECMD.BLANK }, new boolean[] { true, false, true, false, true }, null);
		}
		MIGRAZIONE_2();
		return 0;
	}
	
	/**
	 * Migrates INPUT-FULLNAME into OUTPUT-FULLNAME. READ-COUNT, WRITE-COUNT and SKIP-COUNT start
	 * at 0 for each file and live in the shared ISMIGRATE_ERROR area. ESITO starts at 1, each step
	 * runs only while it is still 1, and the outcome adds one to MIGR-OK or MIGR-FAIL before the
	 * three counts are printed.
	 */
	private int MIGRAZIONE_2() throws GotoException {
		READ_COUNT.setZero();
		WRITE_COUNT.setZero();
		SKIP_COUNT.setZero();
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC_EMPTY_ROW();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_FILE_TO_MIGRATE, INPUT_FULLNAME }, new CobolVar[] { null, null, null, ISMIGRATECMD.BLANK }, new boolean[] { false, false, false, true }, null);
			WRITE_LOG_REC();
		}
		// ORI-FILENAME holds a copy of the listed name for the progress line printed below.
		FILENAME.moveTo(ORI_FILENAME);
		if (EXTENSION.compareTo(ISMIGRATECMD.BLANK) != 0) {
			if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_EXTENSION_TO_REMOVE, EXTENSION }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
				WRITE_LOG_REC();
			}
			// The input name loses its extension when it matches. CONT moves back to the last dot,
			// and if the text after it equals EXTENSION, everything from the dot on is blanked.
			// Example: "/in/cust.dat" with EXTENSION "dat" has its dot at 9, position 10 onward
			// equals "dat", and I$IO gets "/in/cust".
			Functions.length(INPUT_FULLNAME).moveTo(CONT);
			while (CONT.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0 && INPUT_FULLNAME.sub(CONT.num().intValue(), 1).compareTo(ISMIGRATECMD.DOT) != 0) {
				CONT.addToMe(-1L);
			}
			// A CONT of 0 means the name has no dot, so it is left as it is and the "unchanged"
			// line is logged.
			if (CONT.num().compareTo(ISMIGRATECMD.NUM_0.num()) > 0 && INPUT_FULLNAME.sub(CONT.num().add(ISMIGRATECMD.NUM_1.num()).intValue()).compareTo(EXTENSION) == 0) {
				INPUT_FULLNAME.sub(CONT.num().intValue()).setSpace();
				if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_NEW_FILE_NAME, INPUT_FULLNAME }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
					WRITE_LOG_REC();
				}
			}
			else {
				if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_FILE_NAME_UNCHANGED }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
					WRITE_LOG_REC();
				}
			}
		}
		// Single-file mode prints the full input path. Directory mode prints the listed name
		// followed by FILENAME in brackets.
		if (SKIP_DIRS.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			Factory.displayUponSysOut(false, new StringBuffer().append("").append(ISMIGRATECMD.MSG_MIGRATING.toString()).append(INPUT_FULLNAME.toString()).toString());
		}
		else {
			Factory.displayUponSysOut(false, new StringBuffer().append("").append(ISMIGRATECMD.MSG_MIGRATING.toString()).append(ORI_FILENAME.toString()).append(MSG_OPEN_BRACKET.toString()).append(FILENAME.toString()).append(ISMIGRATECMD.CLOSE_BRACKET.toString()).toString());
		}
		// The steps run in order: open the input, read its info, create the output, copy. The
		// output is closed only when it was created, and the input only when it was opened.
		// CLOSE-OUTPUT-FILE still runs after a failed copy.
		ESITO.set(1L);
		OPEN_INPUT_FILE();
		if (ESITO.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
			GET_FILE_INFO();
			if (ESITO.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
				CREATE_OUTPUT_FILE();
				if (ESITO.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
					MAIN_CICLE();
					CLOSE_OUTPUT_FILE();
				}
			}
			CLOSE_INPUT_FILE();
		}
		// An ESITO cleared by either close also counts the file as failed, even if every record
		// was copied.
		if (ESITO.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
			MIGR_OK.addToMe(1L);
			Factory.displayUponSysOut(false, new StringBuffer().append("").append(ISMIGRATECMD.MSG_MIGRATION_OK.toString()).toString());
		}
		else {
			MIGR_FAIL.addToMe(1L);
		}
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(ISMIGRATECMD.MSG_INFO_PREFIX.toString()).append(READ_COUNT.toString()).append(ISMIGRATECMD.MSG_READ.toString()).append(WRITE_COUNT.toString()).append(ISMIGRATECMD.MSG_WRITTEN.toString()).append(SKIP_COUNT.toString()).append(ISMIGRATECMD.MSG_SKIPPED.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(ISMIGRATECMD.SPACE.toString()).toString());
		// In single-file mode the log is closed here, because MAIN returns right after this
		// without reaching FINE-MIGRAZIONE.
		if (SKIP_DIRS.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			TRACE_STOP();
		}
		return 0;
	}
	
	/**
	 * Opens INPUT-FULLNAME with I$IO function 1 and keeps the returned handle in HINPUT-FILE.
	 * file.index is set from the input value first. With the double connection, jdbc.driver and
	 * jdbc.url are set to the source values and SOURCE_CONN is connected before the open. A zero
	 * return from I$IO counts as failure and clears ESITO.
	 */
	private int OPEN_INPUT_FILE() throws GotoException {
		// OPERAZIONE names the current step, and SHOW-ERROR puts it into every error line.
		MSG_OPENING_INPUT.moveTo(OPERAZIONE);
		Factory.setEnv(PROP_FILE_INDEX.toString(), INPUT_FILE_INDEX.toString());
		if (CUSTOM_CONNECTION.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
			Factory.setEnv(PROP_JDBC_DRIVER.toString(), SOURCE_DRIVER.toString());
			Factory.setEnv(PROP_JDBC_URL.toString(), SOURCE_URL.toString());
			// The last two arguments are the connection name and its length; "SOURCE_CONN" is 11
			// characters long.
			RETURN_CODE.set(Esql.CONNECT(new CobolVar[] { SQLCA, ISMIGRATECMD.EMPTY.byVal(), ISMIGRATECMD.NUM_0.byVal(), ISMIGRATECMD.EMPTY.byVal(), ISMIGRATECMD.NUM_0.byVal(), ISMIGRATECMD.EMPTY.byVal(), ISMIGRATECMD.NUM_0.byVal(), ISMIGRATECMD.CONN_SOURCE.byVal(), ISMIGRATECMD.NUM_11.byVal() }));
			if (SQLCODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0) {
				ERRORE_SQL();
				ESITO.setZero();
				return 0;
			}
			// EDBI.CONNECT is set only after a successful connect. CLOSE-INPUT-FILE and
			// FINE-MIGRAZIONE remove it again with C$UNSET.
			Factory.setEnv(EDBI_CONNECT.toString(), ISMIGRATECMD.MASK_XXXXX.toString());
		}
		// Every item of LOGICAL-INFO is reset before the area goes to I$IO. This puts back the
		// commas and the low-value end byte given as initial values.
		MAX_REC_SIZE.defaultInitialize();
		L_COMMA_1.defaultInitialize();
		MIN_REC_SIZE.defaultInitialize();
		L_COMMA_2.defaultInitialize();
		NUM_KEYS.defaultInitialize();
		L_END.defaultInitialize();
		ISMIGRATECMD.NUM_1.moveTo(IO_FUNCTION);
		// OPEN-MODE is built as 0 + 256 = 256 for the input open.
		OPEN_MODE.set(ISMIGRATECMD.NUM_0.num().add(ISMIGRATECMD.NUM_256.num()), false, false);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), INPUT_FULLNAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef() }));
		} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_OPEN, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// Zero means the open failed. A non-zero value is the file handle used by every later call
		// on this file.
		if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		RETURN_CODE.moveTo(HINPUT_FILE);
		return 0;
	}
	
	/**
	 * Collects what CREATE-OUTPUT-FILE needs, using I$IO function 4 on HINPUT-FILE. INFO-MODE -1
	 * fills LOGICAL-INFO, -2 fills PHYSICAL-INFO, -5 fills the alphabet in TRANS, -3 fills
	 * COMMENT, and 0 up to NUM-KEYS minus 1 fill each key into KEY-INFO. A failure clears ESITO
	 * and returns, except in the key calls, which only report the error.
	 */
	private int GET_FILE_INFO() throws GotoException {
		MSG_RETRIEVING_FILE_INFO.moveTo(OPERAZIONE);
		ISMIGRATECMD.NUM_4.moveTo(IO_FUNCTION);
		ISMIGRATECMD.NUM_MINUS_1.moveTo(INFO_MODE);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), LOGICAL_INFO.byRef() }));
		} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_INFO_LPARAMS, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
			ERRORE_IO();
			ESITO.setZero();
			return 0;
		}
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_MIN_REC_SIZE, MIN_REC_SIZE, ISMIGRATECMD.MSG_MAX_REC_SIZE, MAX_REC_SIZE, ISMIGRATECMD.MSG_NUM_KEYS, NUM_KEYS, ISMIGRATECMD.CLOSE_BRACKET }, new CobolVar[] { null, null, null, null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// Records over 65536 bytes can't fit INPUT-REC-BUFFER or OUTPUT-REC-BUFFER, so such a file
		// fails here. The check uses the input's size, before MORE-BYTES is added in
		// CREATE-OUTPUT-FILE.
		if (MAX_REC_SIZE.num().compareTo(ISMIGRATECMD.NUM_65536.num()) > 0) {
			Factory.displayUponSysOut(false, new StringBuffer().append("").append(ISMIGRATECMD.MSG_RECORD_TOO_LARGE.toString()).toString());
			ESITO.setZero();
			return 0;
		}
		ISMIGRATECMD.NUM_MINUS_2.moveTo(INFO_MODE);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), PHYSICAL_INFO.byRef() }));
		} catch(CallOverflowException _coe_2) { throw new WrapperException(_coe_2); }
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_INFO_PPARAMS, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// F-ERRNO 17, the "unsupported operation" case of ERRORE-IO, isn't treated as failure
		// here. The physical parameters are set to zero and the migration goes on.
		if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
			if (F_ERRNO.compareTo(ISMIGRATECMD.NUM_17) == 0) {
				BLOCK_MULTIPLE.setZero();
				PRE_ALLOCATION_AMOUNT.setZero();
				EXTENSION_AMOUNT.setZero();
				COMPRESSION_FACTOR.setZero();
				ENCRYPTED_FLAG.setZero();
				if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_SET_PHYSICAL }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
					WRITE_LOG_REC();
				}
			}
			else {
				ERRORE_IO();
				ESITO.setZero();
				return 0;
			}
		}
		ISMIGRATECMD.NUM_MINUS_5.moveTo(INFO_MODE);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), TRANS.byRef() }));
		} catch(CallOverflowException _coe_3) { throw new WrapperException(_coe_3); }
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_INFO_ALPHABET, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// For alphabet errno 17 an identity table is built: TRANS-CHAR(n) gets n - 1 for n from 1
		// to 256, so each byte maps to itself. Example: TRANS-CHAR(66) holds 65.
		if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
			if (F_ERRNO.compareTo(ISMIGRATECMD.NUM_17) == 0) {
				ISMIGRATECMD.NUM_1.moveTo(NUM);
				while (NUM.num().compareTo(ISMIGRATECMD.NUM_256.num()) <= 0) {
					TRANS_CHAR.at(NUM.num().intValue()).set(NUM.num().subtract(ISMIGRATECMD.NUM_1.num()), false, false);
					NUM.addToMe(1L);
				}
				if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_SET_ALPHABET }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
					WRITE_LOG_REC();
				}
			}
			else {
				ERRORE_IO();
				ESITO.setZero();
				return 0;
			}
		}
		COMMENT.defaultInitialize();
		ISMIGRATECMD.NUM_MINUS_3.moveTo(INFO_MODE);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), COMMENT.byRef() }));
		} catch(CallOverflowException _coe_5) { throw new WrapperException(_coe_5); }
		// A blank comment is passed through Factory.lvl over its 128 bytes before it goes to the
		// make call.
		if (COMMENT.compareTo(ISMIGRATECMD.BLANK) == 0) {
			Factory.lvl(COMMENT.getMemory(), COMMENT.getOffset(), 128);
		}
		// KEYS-DESCRIPTION is built as text for each key: segment count (2), comma, duplicates
		// flag (1), comma, then for each segment its size (3), comma, offset (10) and comma. NUM
		// is the next free position. Example: one key of one segment fills positions 1 to 20, with
		// NUM moving from 1 to 6 and then to 21.
		KEYS_DESCRIPTION.defaultInitialize();
		NUM.set(1L);
		ISMIGRATECMD.NUM_0.moveTo(CURR_KEY);
		// Keys are numbered from 0, so with NUM-KEYS 0 the loop body never runs and the
		// description stays empty.
		while (CURR_KEY.num().compareTo(NUM_KEYS.num().subtract(ISMIGRATECMD.NUM_1.num())) <= 0) {
			CURR_KEY.moveTo(INFO_MODE);
			try {
				RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INFO_MODE.byRef(), KEY_INFO.byRef() }));
			} catch(CallOverflowException _coe_7) { throw new WrapperException(_coe_7); }
			if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				SET_FERRNO();
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_INFO_KEY, CURR_KEY, MSG_F_ERRNO_CLOSE, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false, false, false }, null);
				WRITE_LOG_REC();
			}
			if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
				ERRORE_IO();
			}
			NUM_SEGS.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 2));
			NUM.addToMe(2L);
			ISMIGRATECMD.COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
			NUM.addToMe(1L);
			DUPS_ALLOWED.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
			NUM.addToMe(1L);
			ISMIGRATECMD.COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
			NUM.addToMe(1L);
			ISMIGRATECMD.NUM_1.moveTo(CURR_SEG);
			// KEY-SIZE and KEY-OFFSET are read with atNC at CURR-SEG, from 1 to NUM-SEGS. KEY-INFO
			// has room for 16 segments.
			while (CURR_SEG.num().compareTo(NUM_SEGS.num()) <= 0) {
				KEY_SIZE.atNC(CURR_SEG.num().intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 3));
				NUM.addToMe(3L);
				ISMIGRATECMD.COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
				NUM.addToMe(1L);
				KEY_OFFSET.atNC(CURR_SEG.num().intValue()).moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 10));
				NUM.addToMe(10L);
				ISMIGRATECMD.COMMA.moveTo(KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1));
				NUM.addToMe(1L);
				CURR_SEG.addToMe(1L);
			}
			CURR_KEY.addToMe(1L);
		}
		// Blanks in the description become low-values. NUM is then tallied against low-values, and
		// the byte at NUM is set to low-values to end the text handed to the make call.
		KEYS_DESCRIPTION.inspect(ISMIGRATECMD.BLANK, ISMIGRATECMD.LOW_VALUES);
		NUM.setZero();
		KEYS_DESCRIPTION.inspect(new NumericVar[] { NUM }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { ISMIGRATECMD.LOW_VALUES }, new CobolVar[] { null }, new boolean[] { false });
		KEYS_DESCRIPTION.sub(NUM.num().intValue(), 1).setLowValues();
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_KEY_STRUCTURE, KEYS_DESCRIPTION }, new CobolVar[] { null, null, null, ISMIGRATECMD.LOW_VALUES }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		return 0;
	}
	
	/**
	 * Makes (unless veltera.ismigrate_no_make is true) and then opens the output file. The output
	 * file gets the input file's parameters, with MORE-BYTES added to both record sizes. The open
	 * handle is kept in HOUTPUT-FILE. When the open fails, ESITO is cleared and the handle is left
	 * unset.
	 */
	private int CREATE_OUTPUT_FILE() throws GotoException {
		MSG_CREATING_OUTPUT_MAKE.moveTo(OPERAZIONE);
		// Outside single-file mode, the output name loses a matching extension the same way the
		// input name did in MIGRAZIONE-2.
		if (SKIP_DIRS.compareTo(ISMIGRATECMD.NUM_1) != 0) {
			Functions.length(OUTPUT_FULLNAME).moveTo(CONT);
			while (CONT.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0 && OUTPUT_FULLNAME.sub(CONT.num().intValue(), 1).compareTo(ISMIGRATECMD.DOT) != 0) {
				CONT.addToMe(-1L);
			}
			if (CONT.num().compareTo(ISMIGRATECMD.NUM_0.num()) > 0 && OUTPUT_FULLNAME.sub(CONT.num().add(ISMIGRATECMD.NUM_1.num()).intValue()).compareTo(EXTENSION) == 0) {
				OUTPUT_FULLNAME.sub(CONT.num().intValue()).setSpace();
			}
		}
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_OUTPUT_FILENAME, OUTPUT_FULLNAME }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// file.index switches to the output value before the make and open below.
		Factory.setEnv(PROP_FILE_INDEX.toString(), OUTPUT_FILE_INDEX.toString());
		ISMIGRATECMD.NUM_3.moveTo(IO_FUNCTION);
		// MORE-BYTES is added to both sizes in LOGICAL-INFO before the make. Example: sizes 80 and
		// 120 with 8 extra bytes become 88 and 128, matching the NEW-SIZE of each write in
		// MAIN-CICLE.
		MIN_REC_SIZE.addToMe(MORE_BYTES.tolong());
		MAX_REC_SIZE.addToMe(MORE_BYTES.tolong());
		if (CUSTOM_CONNECTION.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
			Factory.setEnv(PROP_JDBC_DRIVER.toString(), DEST_DRIVER.toString());
			Factory.setEnv(PROP_JDBC_URL.toString(), DEST_URL.toString());
			// "DEST_CONN" is 9 characters, the length passed with the name.
			RETURN_CODE.set(Esql.CONNECT(new CobolVar[] { SQLCA, ISMIGRATECMD.EMPTY.byVal(), ISMIGRATECMD.NUM_0.byVal(), ISMIGRATECMD.EMPTY.byVal(), ISMIGRATECMD.NUM_0.byVal(), ISMIGRATECMD.EMPTY.byVal(), ISMIGRATECMD.NUM_0.byVal(), ISMIGRATECMD.CONN_DEST.byVal(), ISMIGRATECMD.NUM_9.byVal() }));
			if (SQLCODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0) {
				ERRORE_SQL();
				ESITO.setZero();
				return 0;
			}
			Factory.setEnv(EDBI_CONNECT.toString(), ISMIGRATECMD.MASK_XXXXX.toString());
		}
		if (Config.getProperty("veltera.ismigrate_no_make", false) == true) {
			Factory.cp(ISMIGRATECMD.DIGIT_1.getMemory(), NO_MAKE.getMemory(), NO_MAKE.getOffset());
		}
		else {
			Factory.cp(ISMIGRATECMD.DIGIT_0.getMemory(), NO_MAKE.getMemory(), NO_MAKE.getOffset());
		}
		// The make call is skipped when veltera.ismigrate_no_make is true, and the output is then
		// opened without being made first. With veltera.ismigrate_no_alphabet true, the make gets
		// no TRANS argument.
		if (NO_MAKE.compareTo(ISMIGRATECMD.DIGIT_0) == 0) {
			if (Config.getProperty("veltera.ismigrate_no_alphabet", false) == true) {
				Factory.cp(ISMIGRATECMD.DIGIT_1.getMemory(), NO_TRANS.getMemory(), NO_TRANS.getOffset());
			}
			else {
				Factory.cp(ISMIGRATECMD.DIGIT_0.getMemory(), NO_TRANS.getMemory(), NO_TRANS.getOffset());
			}
			if (NO_TRANS.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				try {
					RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), OUTPUT_FULLNAME.byRef(), COMMENT.byRef(), PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef() }));
				} catch(CallOverflowException _coe_3) { throw new WrapperException(_coe_3); }
			}
			else {
				try {
					RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), OUTPUT_FULLNAME.byRef(), COMMENT.byRef(), PHYSICAL_INFO.byRef(), LOGICAL_INFO.byRef(), KEYS_DESCRIPTION.byRef(), TRANS.byRef() }));
				} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
			}
			// Zero from the make counts as failure, and the make result is logged only after a
			// success.
			if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
				ERRORE_IO();
				ESITO.setZero();
				return 0;
			}
			if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				SET_FERRNO();
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_MAKE, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
				WRITE_LOG_REC();
			}
		}
		MSG_CREATING_OUTPUT_OPEN.moveTo(OPERAZIONE);
		ISMIGRATECMD.NUM_1.moveTo(IO_FUNCTION);
		// OPEN-MODE is 1 + 1536 + 34304 = 35841 for the output open.
		OPEN_MODE.set(ISMIGRATECMD.NUM_1.num().add(ISMIGRATECMD.NUM_1536.num()).add(ISMIGRATECMD.NUM_34304.num()), false, false);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), OUTPUT_FULLNAME.byRef(), OPEN_MODE.byRef(), LOGICAL_INFO.byRef() }));
		} catch(CallOverflowException _coe_2) { throw new WrapperException(_coe_2); }
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_OPEN, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		// On success the handle is stored, and the output's logical parameters are read back into
		// LOGICAL-INFO with function 4 and INFO-MODE -1.
		if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
			ERRORE_IO();
			ESITO.setZero();
		}
		else {
			RETURN_CODE.moveTo(HOUTPUT_FILE);
			ISMIGRATECMD.NUM_4.moveTo(IO_FUNCTION);
			ISMIGRATECMD.NUM_MINUS_1.moveTo(INFO_MODE);
			try {
				RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef(), INFO_MODE.byRef(), LOGICAL_INFO.byRef() }));
			} catch(CallOverflowException _coe_4) { throw new WrapperException(_coe_4); }
		}
		return 0;
	}
	
	/**
	 * Copies records from HINPUT-FILE to HOUTPUT-FILE until a read returns 0. F-NO-LOCK is set to
	 * 1 first through its shared area. Each read uses I$IO function 6, whose non-zero return is
	 * the record length. Each write uses function 9 with that length plus MORE-BYTES. With the
	 * double connection, the source and destination connections are made current in turn before
	 * each read and each write.
	 */
	private int MAIN_CICLE() throws GotoException {
		F_NO_LOCK.set(1L);
		KEY_NUM.setZero();
		while(true) {
			// NUM-1 never equals NUM-2, so the loop ends only through a break or a return.
			if (ISMIGRATECMD.NUM_1.num().compareTo(ISMIGRATECMD.NUM_2.num()) != 0) {
				MSG_READING_INPUT.moveTo(OPERAZIONE);
				if (CUSTOM_CONNECTION.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
					RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[] { SQLCA, ISMIGRATECMD.CONN_SOURCE.byVal(), ISMIGRATECMD.NUM_11.byVal() }));
					if (SQLCODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0) {
						ERRORE_SQL();
						ESITO.setZero();
						return 0;
					}
				}
				// Both buffers are cleared for every record, so bytes past REC-SIZE in the output
				// come from the cleared buffer rather than from the previous record.
				INPUT_REC_BUFFER.defaultInitialize();
				OUTPUT_REC_BUFFER.defaultInitialize();
				ISMIGRATECMD.NUM_6.moveTo(IO_FUNCTION);
				try {
					RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef(), INPUT_REC_BUFFER.byRef() }));
				} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
				if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
					SET_FERRNO();
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_READ, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
					WRITE_LOG_REC();
				}
				// A zero read with F-ERRNO 8, the "record not found" case of ERRORE-IO, ends the
				// file normally and leaves ESITO unchanged. Any other errno reports the error and
				// marks the file failed.
				if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) == 0) {
					if (F_ERRNO.compareTo(ISMIGRATECMD.NUM_8) == 0) {
						break;
					}
					else {
						ERRORE_IO();
						ESITO.setZero();
						break;
					}
				}
				READ_COUNT.addToMe(1L);
				RETURN_CODE.moveTo(REC_SIZE);
				// Example: REC-SIZE 120 and MORE-BYTES 8 give NEW-SIZE 128, and the first 120
				// bytes of the output record come from the input record.
				NEW_SIZE.set(REC_SIZE.num().add(MORE_BYTES.num()), false, false);
				if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_BYTES_READ, REC_SIZE, ISMIGRATECMD.MSG_BYTES_TO_WRITE, NEW_SIZE }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
					WRITE_LOG_REC();
				}
				ISMIGRATECMD.MSG_WRITING_OUTPUT.moveTo(OPERAZIONE);
				INPUT_REC_BUFFER.sub(1, REC_SIZE.num().intValue()).moveTo(OUTPUT_REC_BUFFER);
				ISMIGRATECMD.NUM_9.moveTo(IO_FUNCTION);
				if (CUSTOM_CONNECTION.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
					RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[] { SQLCA, ISMIGRATECMD.CONN_DEST.byVal(), ISMIGRATECMD.NUM_9.byVal() }));
					if (SQLCODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0) {
						ERRORE_SQL();
						ESITO.setZero();
						return 0;
					}
				}
				try {
					RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef(), OUTPUT_REC_BUFFER.byRef(), NEW_SIZE.byRef() }));
				} catch(CallOverflowException _coe_2) { throw new WrapperException(_coe_2); }
				if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
					SET_FERRNO();
					LOG_REC.defaultInitialize();
					LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_WRITE, ISMIGRATECMD.MSG_FERRNO, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false, false }, null);
					WRITE_LOG_REC();
				}
				// A non-zero write return counts as written. A zero return with SKIP-22 "1" counts
				// the record as skipped and the loop goes on. Without that switch the error is
				// shown and the loop stops with ESITO 0.
				if (RETURN_CODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0) {
					WRITE_COUNT.addToMe(1L);
				}
				else {
					if (SKIP_22.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
						SKIP_COUNT.addToMe(1L);
						if (LOGGING.compareTo(ISMIGRATECMD.NUM_1) == 0) {
							LOG_REC.defaultInitialize();
							LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_SKIPPING_RECORD }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
							WRITE_LOG_REC();
						}
					}
					else {
						ERRORE_IO();
						ESITO.setZero();
						break;
					}
				}
			}
			else break;
		}
		return 0;
	}
	
	/**
	 * Closes HINPUT-FILE with function 2, and the close result itself is only logged. With the
	 * double connection it then disconnects SOURCE_CONN and removes EDBI.CONNECT. A failed
	 * disconnect clears ESITO and skips the C$UNSET.
	 */
	private int CLOSE_INPUT_FILE() throws GotoException {
		ISMIGRATECMD.NUM_2.moveTo(IO_FUNCTION);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HINPUT_FILE.byRef() }));
		} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_CLOSE, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		if (CUSTOM_CONNECTION.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
			RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ISMIGRATECMD.NUM_0, CONN_SOURCE.byVal(), ISMIGRATECMD.NUM_11.byVal() }));
			if (SQLCODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0) {
				ERRORE_SQL();
				ESITO.setZero();
				return 0;
			}
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { EDBI_CONNECT.byVal() }));
			} catch(CallOverflowException _coe_2) { throw new WrapperException(_coe_2); }
		}
		return 0;
	}
	
	/**
	 * Closes HOUTPUT-FILE the same way. With the double connection it then disconnects DEST_CONN
	 * and removes EDBI.CONNECT.
	 */
	private int CLOSE_OUTPUT_FILE() throws GotoException {
		ISMIGRATECMD.NUM_2.moveTo(IO_FUNCTION);
		try {
			RETURN_CODE.set(Factory.call("I$IO", null, new CobolVar[] { IO_FUNCTION.byRef(), HOUTPUT_FILE.byRef() }));
		} catch(CallOverflowException _coe_1) { throw new WrapperException(_coe_1); }
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			SET_FERRNO();
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_IO_CLOSE, FERRNO, ISMIGRATECMD.MSG_F_SYSERR, F_SYSERR }, new CobolVar[] { null, null, null, null, null, null }, new boolean[] { false, false, false, false, false, false }, null);
			WRITE_LOG_REC();
		}
		if (CUSTOM_CONNECTION.num().compareTo(ISMIGRATECMD.NUM_1.num()) == 0) {
			RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] { SQLCA, ISMIGRATECMD.NUM_0, CONN_DEST.byVal(), ISMIGRATECMD.NUM_9.byVal() }));
			if (SQLCODE.num().compareTo(ISMIGRATECMD.NUM_0.num()) != 0) {
				ERRORE_SQL();
				ESITO.setZero();
				return 0;
			}
			try {
				RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { EDBI_CONNECT.byVal() }));
			} catch(CallOverflowException _coe_2) { throw new WrapperException(_coe_2); }
		}
		return 0;
	}
	
	/**
	 * Reports a failed connect, set-connection or disconnect. SHOW-ERROR prints the step in
	 * OPERAZIONE with "jdbc connection error". Then SQLERRMC from the SQLCA, cut at a space, goes
	 * to the screen and the log. SHOW-ERROR's extra line depends on the F-ERRNO left by the last
	 * I$IO call, not on the SQL error.
	 */
	private int ERRORE_SQL() throws GotoException {
		ISMIGRATECMD.ERR_JDBC_CONNECTION.moveTo(ERROR_DESC);
		SHOW_ERROR();
		ERROR_MSG.defaultInitialize();
		ERROR_MSG.string(new CobolVar[] { ISMIGRATECMD.MSG_EXTEND_INFO, SQLERRMC }, new CobolVar[] { null, ISMIGRATECMD.BLANK }, new boolean[] { false, true }, null);
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(ERROR_MSG.toString()).toString());
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ERROR_MSG }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
			WRITE_LOG_REC();
		}
		return 0;
	}
	
	/**
	 * Turns F-ERRNO into ERROR-DESC and then calls SHOW-ERROR. Values 1 to 20 each have their own
	 * text, tested in the nested order below. Any other value, 0 included, gives "unknown error".
	 */
	private int ERRORE_IO() throws GotoException {
		if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_1) == 0 ? 1 : 0)) {
			ISMIGRATECMD.ERR_SYSTEM_INTERFACE.moveTo(ERROR_DESC);
		}
		else {
			if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_2) == 0 ? 1 : 0)) {
				ISMIGRATECMD.ERR_WRONG_DATA.moveTo(ERROR_DESC);
			}
			else {
				if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_3) == 0 ? 1 : 0)) {
					ISMIGRATECMD.ERR_TOO_MANY_FILES.moveTo(ERROR_DESC);
				}
				else {
					if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_4) == 0 ? 1 : 0)) {
						ISMIGRATECMD.ERR_MODE_CLASH.moveTo(ERROR_DESC);
					}
					else {
						if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_5) == 0 ? 1 : 0)) {
							ISMIGRATECMD.ERR_RECORD_LOCKED.moveTo(ERROR_DESC);
						}
						else {
							if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_6) == 0 ? 1 : 0)) {
								ISMIGRATECMD.ERR_FILE_BROKEN.moveTo(ERROR_DESC);
							}
							else {
								if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_7) == 0 ? 1 : 0)) {
									ISMIGRATECMD.ERR_DUPLICATED.moveTo(ERROR_DESC);
								}
								else {
									if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_8) == 0 ? 1 : 0)) {
										ISMIGRATECMD.ERR_RECORD_NOT_FOUND.moveTo(ERROR_DESC);
									}
									else {
										if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_9) == 0 ? 1 : 0)) {
											ISMIGRATECMD.ERR_UNDEFINED_RECORD.moveTo(ERROR_DESC);
										}
										else {
											if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_10) == 0 ? 1 : 0)) {
												ISMIGRATECMD.ERR_DISK_FULL.moveTo(ERROR_DESC);
											}
											else {
												if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_11) == 0 ? 1 : 0)) {
													ISMIGRATECMD.ERR_FILE_LOCKED.moveTo(ERROR_DESC);
												}
												else {
													if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_12) == 0 ? 1 : 0)) {
														ISMIGRATECMD.ERR_RECORD_SIZE_CHANGED.moveTo(ERROR_DESC);
													}
													else {
														if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_13) == 0 ? 1 : 0)) {
															ISMIGRATECMD.ERR_RECORD_MISMATCH.moveTo(ERROR_DESC);
														}
														else {
															if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_14) == 0 ? 1 : 0)) {
																ISMIGRATECMD.ERR_NO_MEMORY.moveTo(ERROR_DESC);
															}
															else {
																if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_15) == 0 ? 1 : 0)) {
																	ISMIGRATECMD.ERR_FILE_NOT_FOUND.moveTo(ERROR_DESC);
																}
																else {
																	if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_16) == 0 ? 1 : 0)) {
																		ISMIGRATECMD.ERR_NO_PERMISSION.moveTo(ERROR_DESC);
																	}
																	else {
																		if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_17) == 0 ? 1 : 0)) {
																			ISMIGRATECMD.ERR_UNSUPPORTED.moveTo(ERROR_DESC);
																		}
																		else {
																			if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_18) == 0 ? 1 : 0)) {
																				ISMIGRATECMD.ERR_NO_MORE_LOCKS.moveTo(ERROR_DESC);
																			}
																			else {
																				if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_19) == 0 ? 1 : 0)) {
																					ISMIGRATECMD.ERR_INTERFACE_9D.moveTo(ERROR_DESC);
																				}
																				else {
																					if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_20) == 0 ? 1 : 0)) {
																						ISMIGRATECMD.ERR_LICENSE_EXPIRED.moveTo(ERROR_DESC);
																					}
																					else {
																						ISMIGRATECMD.ERR_UNKNOWN.moveTo(ERROR_DESC);
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		SHOW_ERROR();
		return 0;
	}
	
	/**
	 * Builds "(!) Error " + OPERAZIONE + ": " + ERROR-DESC, copies it into ERR-1 of the shared
	 * ISMIGRATE_ERROR area, prints it and logs it. Example: OPERAZIONE "opening input file" with
	 * F-ERRNO 15 prints "(!) Error opening input file: file not found or unrecognized".
	 */
	private int SHOW_ERROR() throws GotoException {
		ERROR_MSG.defaultInitialize();
		ERROR_MSG.string(new CobolVar[] { ISMIGRATECMD.MSG_ERROR_PREFIX, OPERAZIONE, ISMIGRATECMD.COLON_SPACE, ERROR_DESC }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
		ERROR_MSG.moveTo(ERR_1);
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(ERROR_MSG.toString()).toString());
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ERROR_MSG }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
			WRITE_LOG_REC();
		}
		// For F-ERRNO 19 or 2 a second line is added. It joins F-SYSERR and F-ERRMSG, each cut at
		// its first space, with ">", and is kept in ERR-2.
		if (F_ERRNO.compareTo(ISMIGRATECMD.NUM_19) == 0 || F_ERRNO.compareTo(ISMIGRATECMD.NUM_2) == 0) {
			ERROR_MSG.defaultInitialize();
			ERROR_MSG.string(new CobolVar[] { ISMIGRATECMD.MSG_EXTEND_INFO, F_SYSERR, ISMIGRATECMD.GREATER_THAN, F_ERRMSG }, new CobolVar[] { null, ISMIGRATECMD.BLANK, null, ISMIGRATECMD.BLANK }, new boolean[] { false, true, false, true }, null);
			ERROR_MSG.moveTo(ERR_2);
			Factory.displayUponSysOut(false, new StringBuffer().append("").append(ERROR_MSG.toString()).toString());
			if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
				LOG_REC.defaultInitialize();
				LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ERROR_MSG }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
				WRITE_LOG_REC();
			}
		}
		return 0;
	}
	
	// Converts F-ERRNO into its text form for the log
	private int SET_FERRNO() throws GotoException {
		// Values below 1 give "0", and 1 to 21, 100 and 101 give their digits. Any other value
		// leaves FERRNO as the previous call set it. Each case copies into the 3 bytes of FERRNO.
		if (F_ERRNO.num().compareTo(ISMIGRATECMD.NUM_1.num()) < 0) {
			Factory.cp(ISMIGRATECMD.DIGIT_0.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
		}
		else {
			if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_1) == 0 ? 1 : 0)) {
				Factory.cp(ISMIGRATECMD.DIGIT_1.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
			}
			else {
				if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_2) == 0 ? 1 : 0)) {
					Factory.cp(ISMIGRATECMD.DIGIT_2.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
				}
				else {
					if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_3) == 0 ? 1 : 0)) {
						Factory.cp(ISMIGRATECMD.DIGIT_3.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
					}
					else {
						if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_4) == 0 ? 1 : 0)) {
							Factory.cp(ISMIGRATECMD.DIGIT_4.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
						}
						else {
							if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_5) == 0 ? 1 : 0)) {
								Factory.cp(ISMIGRATECMD.DIGIT_5.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
							}
							else {
								if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_6) == 0 ? 1 : 0)) {
									Factory.cp(ISMIGRATECMD.DIGIT_6.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
								}
								else {
									if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_7) == 0 ? 1 : 0)) {
										Factory.cp(ISMIGRATECMD.DIGIT_7.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
									}
									else {
										if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_8) == 0 ? 1 : 0)) {
											Factory.cp(ISMIGRATECMD.DIGIT_8.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
										}
										else {
											if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_9) == 0 ? 1 : 0)) {
												Factory.cp(ISMIGRATECMD.DIGIT_9.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
											}
											else {
												if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_10) == 0 ? 1 : 0)) {
													Factory.cp(ISMIGRATECMD.DIGIT_10.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
												}
												else {
													if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_11) == 0 ? 1 : 0)) {
														Factory.cp(ISMIGRATECMD.DIGIT_11.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
													}
													else {
														if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_12) == 0 ? 1 : 0)) {
															Factory.cp(ISMIGRATECMD.DIGIT_12.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
														}
														else {
															if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_13) == 0 ? 1 : 0)) {
																Factory.cp(ISMIGRATECMD.DIGIT_13.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
															}
															else {
																if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_14) == 0 ? 1 : 0)) {
																	Factory.cp(ISMIGRATECMD.DIGIT_14.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																}
																else {
																	if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_15) == 0 ? 1 : 0)) {
																		Factory.cp(ISMIGRATECMD.DIGIT_15.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																	}
																	else {
																		if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_16) == 0 ? 1 : 0)) {
																			Factory.cp(ISMIGRATECMD.DIGIT_16.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																		}
																		else {
																			if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_17) == 0 ? 1 : 0)) {
																				Factory.cp(ISMIGRATECMD.DIGIT_17.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																			}
																			else {
																				if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_18) == 0 ? 1 : 0)) {
																					Factory.cp(ISMIGRATECMD.DIGIT_18.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																				}
																				else {
																					if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_19) == 0 ? 1 : 0)) {
																						Factory.cp(ISMIGRATECMD.DIGIT_19.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																					}
																					else {
																						if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_20) == 0 ? 1 : 0)) {
																							Factory.cp(ISMIGRATECMD.DIGIT_20.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																						}
																						else {
																							if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_21) == 0 ? 1 : 0)) {
																								Factory.cp(ISMIGRATECMD.DIGIT_21.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																							}
																							else {
																								if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_100) == 0 ? 1 : 0)) {
																									Factory.cp(ISMIGRATECMD.DIGIT_100.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																								}
																								else {
																									if (1 == (F_ERRNO.compareTo(ISMIGRATECMD.NUM_101) == 0 ? 1 : 0)) {
																										Factory.cp(ISMIGRATECMD.DIGIT_101.getMemory(), FERRNO.getMemory(), FERRNO.getOffset(), 3);
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// A blank F-SYSERR gets "0", so the log line shows a value for the system error.
		if (F_SYSERR.compareTo(ISMIGRATECMD.BLANK) == 0) {
			Factory.cp(ISMIGRATECMD.DIGIT_0.getMemory(), F_SYSERR.getMemory(), F_SYSERR.getOffset(), 16);
		}
		return 0;
	}
	
	/**
	 * Writes LOG-REC with the length LOG-LEN tallied over it against blanks, then clears LOG-REC
	 * for the next line. Every caller builds LOG-REC and tests LOGGING before calling this. A
	 * write failure goes to DECLARATIVE-LOG.
	 */
	private int WRITE_LOG_REC() throws GotoException {
		LOG_LEN.defaultInitialize();
		LOG_REC.inspect(new NumericVar[] { LOG_LEN }, new int[] { 4 }, new CobolVar[] { null }, new CobolVar[] { ISMIGRATECMD.BLANK }, new CobolVar[] { null }, new boolean[] { true });
		try {
			logFile.write(false, LOG_LEN.toint());
			LOG_STATUS.set(logFile.getFileStatus());
		}
		catch(CobolIOException _ioe_1) {
			LOG_STATUS.set(logFile.getFileStatus());
			declaratives(1, 1);
		}
		LOG_REC.defaultInitialize();
		return 0;
	}
	
	/**
	 * Writes a blank separator line: LOG-REC is filled with spaces and written with length 0.
	 * MIGRAZIONE-2 writes one before each file's entries, and TRACE-STOP writes one after the stop
	 * line.
	 */
	private int LOG_REC_EMPTY_ROW() throws GotoException {
		ISMIGRATECMD.BLANK.moveTo(LOG_REC);
		try {
			logFile.write(false, ISMIGRATECMD.NUM_0.toint());
			LOG_STATUS.set(logFile.getFileStatus());
		}
		catch(CobolIOException _ioe_1) {
			LOG_STATUS.set(logFile.getFileStatus());
			declaratives(1, 1);
		}
		return 0;
	}
	
	/**
	 * Ends the log when logging is on: stop line, blank line, then close. With logging off it does
	 * nothing, so every exit path can call it without testing LOGGING itself.
	 */
	private int TRACE_STOP() throws GotoException {
		if (LOGGING.compareTo(ISMIGRATECMD.DIGIT_1) == 0) {
			LOG_REC.defaultInitialize();
			LOG_REC.string(new CobolVar[] { Functions.currentDate(), ISMIGRATECMD.SPACE, ISMIGRATECMD.MSG_STOPPED }, new CobolVar[] { null, null, null }, new boolean[] { false, false, false }, null);
			WRITE_LOG_REC();
			LOG_REC_EMPTY_ROW();
			try {
				logFile.close(); LOG_STATUS.set(logFile.getFileStatus());
			}
			catch(CobolIOException _ioe_1) {
				LOG_STATUS.set(logFile.getFileStatus());
				declaratives(1, 1);
			}
		}
		return 0;
	}
	
	/**
	 * Prints the usage text line by line. The lines are fixed-width literals naming the properties
	 * that MAIN and CREATE-OUTPUT-FILE read.
	 */
	private int SHOW_USAGE() throws GotoException {
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_HEADER.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_SYNTAX.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(BLANK_LINE_43.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_OTHER_PARAMS.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_INPUT_FILE_INDEX.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_OUTPUT_FILE_INDEX.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_REMOVE_EXTENSION.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_IGNORE_WRITE_ERRORS.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_LOGGING.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_LOGFILE.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_ADDITIONAL_BYTES.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_NO_DIRECTORIES.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_INPUT_JDBC_DRIVER.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_INPUT_JDBC_URL.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_INPUT_CONN_DATA.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_OUTPUT_JDBC_DRIVER.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_OUTPUT_JDBC_URL.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_OUTPUT_CONN_DATA.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(USAGE_SEE_DOCS.toString()).toString());
		Factory.displayUponSysOut(false, new StringBuffer().append("").append(BLANK_LINE_44.toString()).toString());
		return 0;
	}
	
	/**
	 * RETURN-CODE holds both the result of each runtime call and the program's return value. So
	 * every GobackException is preceded by a set of RETURN-CODE, and call() returns whatever it
	 * holds then.
	 */
	private byte[] RETURN_CODE_MEM = Factory.getMem(8);
	private NumericVar RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ISMIGRATECMD.NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
	private byte[] TRANSACTION_STATUS_MEM = Factory.getMem(2);
	private PicX TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	private java.lang.Throwable EXCEPTION_OBJECT;
	private byte[] ESQL_CURS_HNDL_MEM = Factory.getMem(4);
	private NumericVar ESQL_CURS_HNDL = Factory.getVarObject(ESQL_CURS_HNDL_MEM, 0, 4, false, ISMIGRATECMD.NUM_0, null, null, "ESQL-CURS-HNDL", false, 0, 0, false, false, false);
	private byte[] ESQL_BIND_IND_MEM = Factory.getMem(8);
	private NumericVar ESQL_BIND_IND = Factory.getVarBinary(ESQL_BIND_IND_MEM, 0, 8, false, ISMIGRATECMD.NUM_0, null, null, "ESQL-BIND-IND", false, 18, 0, true, false, false);
	private byte[] ESQL_BIND_TYPE_MEM = Factory.getMem(8);
	private NumericVar ESQL_BIND_TYPE = Factory.getVarBinary(ESQL_BIND_TYPE_MEM, 0, 8, false, ISMIGRATECMD.NUM_0, null, null, "ESQL-BIND-TYPE", false, 18, 0, true, false, false);
	
	/**
	 * LOG-REC overlays the whole 1024-byte LOG-FILE area and is the record the log file writes.
	 */
	byte[] LOG_FILE_MEM = Factory.getMem(1024);
	private PicX LOG_FILE = Factory.getVarAlphanum(LOG_FILE_MEM, 0, 1024, false, null, null, null, "LOG-FILE", false, false);
	private PicX LOG_REC = Factory.getVarAlphanum(LOG_FILE, 0, 1024, false, null, null, null, "LOG-REC", false, false);
	private byte[] IO_FUNCTION_MEM = Factory.getMem(1);
	/**
	 * IO-FUNCTION selects the I$IO operation. This program uses 1 to open, 2 to close, 3 to make,
	 * 4 for information, 6 to read and 9 to write.
	 */
	private NumericVar IO_FUNCTION = Factory.getVarCompX(IO_FUNCTION_MEM, 0, 1, false, null, null, null, "IO-FUNCTION", false, 3, 0, false, false, false);
	/**
	 * F-ERRNO, F-NO-LOCK, F-SYSERR and F-ERRMSG live in named shared memory. F-ERRNO is never
	 * passed to I$IO, yet it is read after each call, so its value arrives through this area.
	 */
	private byte[] F_ERRNO_MEM = Factory.getSharedMem("F_ERRNO", 2);
	private NumericVar F_ERRNO = Factory.getVarCompN(F_ERRNO_MEM, 0, 2, true, null, null, null, "F-ERRNO", false, 0, 0, true, false, false);
	private byte[] F_NO_LOCK_MEM = Factory.getSharedMem("F_NO_LOCK", 2);
	private NumericVar F_NO_LOCK = Factory.getVarCompN(F_NO_LOCK_MEM, 0, 2, true, null, null, null, "F-NO-LOCK", false, 0, 0, true, false, false);
	private byte[] F_SYSERR_MEM = Factory.getSharedMem("F_SYSERR", 16);
	private PicX F_SYSERR = Factory.getVarAlphanum(F_SYSERR_MEM, 0, 16, true, null, null, null, "F-SYSERR", false, false);
	private byte[] F_ERRMSG_MEM = Factory.getSharedMem("F_ERRMSG", 256);
	private PicX F_ERRMSG = Factory.getVarAlphanum(F_ERRMSG_MEM, 0, 256, true, null, null, null, "F-ERRMSG", false, false);
	private byte[] KEY_NUM_MEM = Factory.getMem(2);
	private NumericVar KEY_NUM = Factory.getVarCompN(KEY_NUM_MEM, 0, 2, false, null, null, null, "KEY-NUM", false, 0, 0, true, false, false);
	/**
	 * OPEN-MODE and INFO-MODE are passed as the third argument of the open and info calls.
	 */
	private byte[] OPEN_MODE_MEM = Factory.getMem(2);
	private NumericVar OPEN_MODE = Factory.getVarCompN(OPEN_MODE_MEM, 0, 2, false, null, null, null, "OPEN-MODE", false, 0, 0, true, false, false);
	private byte[] INFO_MODE_MEM = Factory.getMem(2);
	private NumericVar INFO_MODE = Factory.getVarCompN(INFO_MODE_MEM, 0, 2, false, null, null, null, "INFO-MODE", false, 0, 0, true, false, false);
	/**
	 * LOGICAL-INFO is a 26-byte text record: MAX-REC-SIZE (10 digits), comma, MIN-REC-SIZE (10),
	 * comma, NUM-KEYS (3) and a low-value end byte, so 10 + 1 + 10 + 1 + 3 + 1 = 26.
	 */
	private byte[] LOGICAL_INFO_MEM = Factory.getMem(26);
	private PicX LOGICAL_INFO = Factory.getVarAlphanum(LOGICAL_INFO_MEM, 0, 26, false, null, null, null, "LOGICAL-INFO", false, false);
	private NumericVar MAX_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 0, 10, false, null, null, null, "MAX-REC-SIZE", false, 10, 0, false, false, false);
	private PicX L_COMMA_1 = Factory.getVarAlphanum(LOGICAL_INFO, 10, 1, false, ISMIGRATECMD.COMMA, null, null, "L-COMMA-1", false, false);
	private NumericVar MIN_REC_SIZE = Factory.getVarDisplayAcu(LOGICAL_INFO, 11, 10, false, null, null, null, "MIN-REC-SIZE", false, 10, 0, false, false, false);
	private PicX L_COMMA_2 = Factory.getVarAlphanum(LOGICAL_INFO, 21, 1, false, ISMIGRATECMD.COMMA, null, null, "L-COMMA-2", false, false);
	private NumericVar NUM_KEYS = Factory.getVarDisplayAcu(LOGICAL_INFO, 22, 3, false, null, null, null, "NUM-KEYS", false, 3, 0, false, false, false);
	private PicX L_END = Factory.getVarAlphanum(LOGICAL_INFO, 25, 1, false, ISMIGRATECMD.LOW_VALUES, null, null, "L-END", false, false);
	/**
	 * PHYSICAL-INFO has the same form over 25 bytes: 2 + 1 + 7 + 1 + 7 + 1 + 3 + 1 + 1 + 1 = 25.
	 */
	private byte[] PHYSICAL_INFO_MEM = Factory.getMem(25);
	private PicX PHYSICAL_INFO = Factory.getVarAlphanum(PHYSICAL_INFO_MEM, 0, 25, false, null, null, null, "PHYSICAL-INFO", false, false);
	private NumericVar BLOCK_MULTIPLE = Factory.getVarDisplayAcu(PHYSICAL_INFO, 0, 2, false, null, null, null, "BLOCK-MULTIPLE", false, 2, 0, false, false, false);
	private PicX P_COMMA_1 = Factory.getVarAlphanum(PHYSICAL_INFO, 2, 1, false, ISMIGRATECMD.COMMA, null, null, "P-COMMA-1", false, false);
	private NumericVar PRE_ALLOCATION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 3, 7, false, null, null, null, "PRE-ALLOCATION-AMOUNT", false, 7, 0, false, false, false);
	private PicX P_COMMA_2 = Factory.getVarAlphanum(PHYSICAL_INFO, 10, 1, false, ISMIGRATECMD.COMMA, null, null, "P-COMMA-2", false, false);
	private NumericVar EXTENSION_AMOUNT = Factory.getVarDisplayAcu(PHYSICAL_INFO, 11, 7, false, null, null, null, "EXTENSION-AMOUNT", false, 7, 0, false, false, false);
	private PicX P_COMMA_3 = Factory.getVarAlphanum(PHYSICAL_INFO, 18, 1, false, ISMIGRATECMD.COMMA, null, null, "P-COMMA-3", false, false);
	private NumericVar COMPRESSION_FACTOR = Factory.getVarDisplayAcu(PHYSICAL_INFO, 19, 3, false, null, null, null, "COMPRESSION-FACTOR", false, 3, 0, false, false, false);
	private PicX P_COMMA_4 = Factory.getVarAlphanum(PHYSICAL_INFO, 22, 1, false, ISMIGRATECMD.COMMA, null, null, "P-COMMA-4", false, false);
	private NumericVar ENCRYPTED_FLAG = Factory.getVarDisplayAcu(PHYSICAL_INFO, 23, 1, false, null, null, null, "ENCRYPTED-FLAG", false, 1, 0, false, false, false);
	private PicX P_END = Factory.getVarAlphanum(PHYSICAL_INFO, 24, 1, false, ISMIGRATECMD.LOW_VALUES, null, null, "P-END", false, false);
	/**
	 * KEY-INFO holds one key: NUM-SEGS, comma, DUPS-ALLOWED, then 16 SEG-INFO entries of 15 bytes
	 * (comma, size of 3, comma, offset of 10). That makes 4 + 16 * 15 = 244 bytes of KEY-DATA,
	 * with the end byte at offset 244.
	 */
	private byte[] KEY_INFO_MEM = Factory.getMem(245);
	private PicX KEY_INFO = Factory.getVarAlphanum(KEY_INFO_MEM, 0, 245, false, null, null, null, "KEY-INFO", false, false);
	private PicX KEY_DATA = Factory.getVarAlphanum(KEY_INFO, 0, 244, false, null, null, null, "KEY-DATA", false, false);
	private NumericVar NUM_SEGS = Factory.getVarDisplayAcu(KEY_DATA, 0, 2, false, null, null, null, "NUM-SEGS", false, 2, 0, false, false, false);
	private PicX K_COMMA_1 = Factory.getVarAlphanum(KEY_DATA, 2, 1, false, ISMIGRATECMD.COMMA, null, null, "K-COMMA-1", false, false);
	private NumericVar DUPS_ALLOWED = Factory.getVarDisplayAcu(KEY_DATA, 3, 1, false, null, null, null, "DUPS-ALLOWED", false, 1, 0, false, false, false);
	private PicX SEG_INFO = Factory.getVarAlphanum(KEY_DATA, 4, 15, false, null, new int[] {15}, new int[] {16}, "SEG-INFO", false, false);
	private PicX K_COMMA_2 = Factory.getVarAlphanum(SEG_INFO, 4, 1, false, ISMIGRATECMD.COMMA, new int[] {15}, new int[] {16}, "K-COMMA-2", false, false);
	private NumericVar KEY_SIZE = Factory.getVarDisplayAcu(SEG_INFO, 5, 3, false, null, new int[] {15}, new int[] {16}, "KEY-SIZE", false, 3, 0, false, false, false);
	private PicX K_COMMA_3 = Factory.getVarAlphanum(SEG_INFO, 8, 1, false, ISMIGRATECMD.COMMA, new int[] {15}, new int[] {16}, "K-COMMA-3", false, false);
	private NumericVar KEY_OFFSET = Factory.getVarDisplayAcu(SEG_INFO, 9, 10, false, null, new int[] {15}, new int[] {16}, "KEY-OFFSET", false, 10, 0, false, false, false);
	private PicX K_END = Factory.getVarAlphanum(KEY_INFO, 244, 1, false, ISMIGRATECMD.LOW_VALUES, null, null, "K-END", false, false);
	/**
	 * Filled by each listing read. Its first byte is the entry type, and an entry of type "D"
	 * isn't migrated by the loop in MAIN.
	 */
	private byte[] LISTDIR_FILE_INFORMATION_MEM = Factory.getMem(33);
	private PicX LISTDIR_FILE_INFORMATION = Factory.getVarAlphanum(LISTDIR_FILE_INFORMATION_MEM, 0, 33, false, null, null, null, "LISTDIR-FILE-INFORMATION", false, false);
	private PicX LISTDIR_FILE_TYPE = Factory.getVarAlphanum(LISTDIR_FILE_INFORMATION, 0, 1, false, null, null, null, "LISTDIR-FILE-TYPE", false, false);
	/**
	 * SQLCA receives the result of each Esql call. SQLCODE at offset 12 is treated as failure when
	 * non-zero, and SQLERRMC at offset 18 holds the text ERRORE-SQL prints.
	 */
	private byte[] SQLCA_MEM = Factory.getMem(320);
	private PicX SQLCA = Factory.getVarAlphanum(SQLCA_MEM, 0, 320, false, null, null, null, "SQLCA", false, false);
	private NumericVar SQLCODE = Factory.getVarNativeBinary(SQLCA, 12, 4, false, null, null, null, "SQLCODE", false, 9, 0, true, false, false, false);
	private PicX SQLERRMC = Factory.getVarAlphanum(SQLCA, 18, 254, false, null, null, null, "SQLERRMC", false, false);
	private NumericVar SQLEXT = Factory.getVarPackedAcu(SQLCA, 317, 3, false, ISMIGRATECMD.NUM_1, null, null, "SQLEXT", false, 5, 0, true, false, false);
	private byte[] NUM_PARA_MEM = Factory.getMem(5);
	private NumericVar NUM_PARA = Factory.getVarDisplayAcu(NUM_PARA_MEM, 0, 5, false, null, null, null, "NUM-PARA", false, 5, 0, false, false, false);
	private byte[] CMD_LINE_MEM = Factory.getMem(0);
	private PicX CMD_LINE = Factory.getVarXAnyLength(CMD_LINE_MEM, 0, 0, false, null, null, null, "CMD-LINE", false, false);
	private byte[] INPUT_FILES_MEM = Factory.getMem(0);
	private PicX INPUT_FILES = Factory.getVarXAnyLength(INPUT_FILES_MEM, 0, 0, false, null, null, null, "INPUT-FILES", false, false);
	private byte[] INPUT_DIR_MEM = Factory.getMem(0);
	private PicX INPUT_DIR = Factory.getVarXAnyLength(INPUT_DIR_MEM, 0, 0, false, null, null, null, "INPUT-DIR", false, false);
	private byte[] INPUT_PATTERN_MEM = Factory.getMem(0);
	private PicX INPUT_PATTERN = Factory.getVarXAnyLength(INPUT_PATTERN_MEM, 0, 0, false, null, null, null, "INPUT-PATTERN", false, false);
	private byte[] OUTPUT_DIR_MEM = Factory.getMem(0);
	private PicX OUTPUT_DIR = Factory.getVarXAnyLength(OUTPUT_DIR_MEM, 0, 0, false, null, null, null, "OUTPUT-DIR", false, false);
	private byte[] INPUT_FILE_INDEX_MEM = Factory.getMem(0);
	private PicX INPUT_FILE_INDEX = Factory.getVarXAnyLength(INPUT_FILE_INDEX_MEM, 0, 0, false, null, null, null, "INPUT-FILE-INDEX", false, false);
	private byte[] OUTPUT_FILE_INDEX_MEM = Factory.getMem(0);
	private PicX OUTPUT_FILE_INDEX = Factory.getVarXAnyLength(OUTPUT_FILE_INDEX_MEM, 0, 0, false, null, null, null, "OUTPUT-FILE-INDEX", false, false);
	private byte[] EXTENSION_MEM = Factory.getMem(0);
	private PicX EXTENSION = Factory.getVarXAnyLength(EXTENSION_MEM, 0, 0, false, null, null, null, "EXTENSION", false, false);
	/**
	 * CHIAMANTE receives the caller name from C$CALLEDBY. Blank selects the command line, and
	 * non-blank selects the linkage arguments.
	 */
	private byte[] CHIAMANTE_MEM = Factory.getMem(12);
	private PicX CHIAMANTE = Factory.getVarAlphanum(CHIAMANTE_MEM, 0, 12, false, null, null, null, "CHIAMANTE", false, false);
	private byte[] PARAM_SIZE_MEM = Factory.getMem(5);
	private NumericVar PARAM_SIZE = Factory.getVarDisplayAcu(PARAM_SIZE_MEM, 0, 5, false, null, null, null, "PARAM-SIZE", false, 5, 0, false, false, false);
	/**
	 * LOGGING is "1" while log lines are written and "0" otherwise. MAIN sets it from
	 * veltera.ismigrate_logging, and DECLARATIVE-LOG can turn it off.
	 */
	private byte[] LOGGING_MEM = Factory.getMem(1);
	private PicX LOGGING = Factory.getVarAlphanum(LOGGING_MEM, 0, 1, false, null, null, null, "LOGGING", false, false);
	private byte[] LOG_FILENAME_MEM = Factory.getMem(0);
	private PicX LOG_FILENAME = Factory.getVarXAnyLength(LOG_FILENAME_MEM, 0, 0, false, null, null, null, "LOG-FILENAME", false, false);
	private byte[] FILENAME_MEM = Factory.getMem(0);
	private PicX FILENAME = Factory.getVarXAnyLength(FILENAME_MEM, 0, 0, false, null, null, null, "FILENAME", false, false);
	private byte[] INPUT_FULLNAME_MEM = Factory.getMem(0);
	private PicX INPUT_FULLNAME = Factory.getVarXAnyLength(INPUT_FULLNAME_MEM, 0, 0, false, null, null, null, "INPUT-FULLNAME", false, false);
	private byte[] OUTPUT_FULLNAME_MEM = Factory.getMem(0);
	private PicX OUTPUT_FULLNAME = Factory.getVarXAnyLength(OUTPUT_FULLNAME_MEM, 0, 0, false, null, null, null, "OUTPUT-FULLNAME", false, false);
	private byte[] CURR_DIR_MEM = Factory.getMem(0);
	private PicX CURR_DIR = Factory.getVarXAnyLength(CURR_DIR_MEM, 0, 0, false, null, null, null, "CURR-DIR", false, false);
	/**
	 * HDIR holds a listing handle from C$LIST-DIRECTORY, and values below 1 are treated as a
	 * listing that couldn't be opened.
	 */
	private byte[] HDIR_MEM = Factory.getMem(4);
	private NumericVar HDIR = Factory.getVarObject(HDIR_MEM, 0, 4, false, null, null, null, "HDIR", false, 0, 0, false, false, false);
	private byte[] LOG_STATUS_MEM = Factory.getMem(2);
	private PicX LOG_STATUS = Factory.getVarAlphanum(LOG_STATUS_MEM, 0, 2, false, null, null, null, "LOG-STATUS", false, false);
	/**
	 * ESITO is 1 while the current file's migration is going well and 0 once any step has failed.
	 */
	private byte[] ESITO_MEM = Factory.getMem(1);
	private NumericVar ESITO = Factory.getVarDisplayAcu(ESITO_MEM, 0, 1, false, null, null, null, "ESITO", false, 1, 0, false, false, false);
	private byte[] OPERAZIONE_MEM = Factory.getMem(0);
	private PicX OPERAZIONE = Factory.getVarXAnyLength(OPERAZIONE_MEM, 0, 0, false, null, null, null, "OPERAZIONE", false, false);
	private byte[] ERROR_DESC_MEM = Factory.getMem(0);
	private PicX ERROR_DESC = Factory.getVarXAnyLength(ERROR_DESC_MEM, 0, 0, false, null, null, null, "ERROR-DESC", false, false);
	private byte[] ERROR_MSG_MEM = Factory.getMem(0);
	private PicX ERROR_MSG = Factory.getVarXAnyLength(ERROR_MSG_MEM, 0, 0, false, null, null, null, "ERROR-MSG", false, false);
	/**
	 * I$IO handles of the open input and output file, each set from the non-zero result of its
	 * open.
	 */
	private byte[] HINPUT_FILE_MEM = Factory.getMem(4);
	private NumericVar HINPUT_FILE = Factory.getVarObject(HINPUT_FILE_MEM, 0, 4, false, null, null, null, "HINPUT-FILE", false, 0, 0, false, false, false);
	private byte[] HOUTPUT_FILE_MEM = Factory.getMem(4);
	private NumericVar HOUTPUT_FILE = Factory.getVarObject(HOUTPUT_FILE_MEM, 0, 4, false, null, null, null, "HOUTPUT-FILE", false, 0, 0, false, false, false);
	/**
	 * 65536-byte record buffers. GET-FILE-INFO rejects any file whose maximum record size is
	 * larger.
	 */
	private byte[] INPUT_REC_BUFFER_MEM = Factory.getMem(65536);
	private PicX INPUT_REC_BUFFER = Factory.getVarAlphanum(INPUT_REC_BUFFER_MEM, 0, 65536, false, null, null, null, "INPUT-REC-BUFFER", false, false);
	private byte[] OUTPUT_REC_BUFFER_MEM = Factory.getMem(65536);
	private PicX OUTPUT_REC_BUFFER = Factory.getVarAlphanum(OUTPUT_REC_BUFFER_MEM, 0, 65536, false, null, null, null, "OUTPUT-REC-BUFFER", false, false);
	private byte[] OUTPUT_FILENAME_MEM = Factory.getMem(0);
	private PicX OUTPUT_FILENAME = Factory.getVarXAnyLength(OUTPUT_FILENAME_MEM, 0, 0, false, null, null, null, "OUTPUT-FILENAME", false, false);
	private byte[] ORI_FILENAME_MEM = Factory.getMem(0);
	private PicX ORI_FILENAME = Factory.getVarXAnyLength(ORI_FILENAME_MEM, 0, 0, false, null, null, null, "ORI-FILENAME", false, false);
	private byte[] REC_SIZE_MEM = Factory.getMem(9);
	private NumericVar REC_SIZE = Factory.getVarDisplayAcu(REC_SIZE_MEM, 0, 9, false, null, null, null, "REC-SIZE", false, 9, 0, false, false, false);
	/**
	 * MORE-BYTES, 9 digits, is added to every record length and to both record sizes of the output
	 * file.
	 */
	private byte[] MORE_BYTES_MEM = Factory.getMem(9);
	private NumericVar MORE_BYTES = Factory.getVarDisplayAcu(MORE_BYTES_MEM, 0, 9, false, null, null, null, "MORE-BYTES", false, 9, 0, false, false, false);
	private byte[] NEW_SIZE_MEM = Factory.getMem(9);
	private NumericVar NEW_SIZE = Factory.getVarDisplayAcu(NEW_SIZE_MEM, 0, 9, false, null, null, null, "NEW-SIZE", false, 9, 0, false, false, false);
	private byte[] FOUND_ENV_MEM = Factory.getMem(1);
	private NumericVar FOUND_ENV = Factory.getVarDisplayAcu(FOUND_ENV_MEM, 0, 1, false, null, null, null, "FOUND-ENV", false, 1, 0, false, false, false);
	/**
	 * FERRNO is the 3-character text of F-ERRNO that SET-FERRNO writes for log lines.
	 */
	private byte[] FERRNO_MEM = Factory.getMem(3);
	private PicX FERRNO = Factory.getVarAlphanum(FERRNO_MEM, 0, 3, false, null, null, null, "FERRNO", false, false);
	private byte[] LOG_LEN_MEM = Factory.getMem(5);
	private NumericVar LOG_LEN = Factory.getVarDisplayAcu(LOG_LEN_MEM, 0, 5, false, null, null, null, "LOG-LEN", false, 5, 0, false, false, false);
	private byte[] NUM_MEM = Factory.getMem(5);
	private NumericVar NUM = Factory.getVarDisplayAcu(NUM_MEM, 0, 5, false, null, null, null, "NUM", false, 5, 0, false, false, false);
	private byte[] CURR_KEY_MEM = Factory.getMem(2);
	private NumericVar CURR_KEY = Factory.getVarDisplayAcu(CURR_KEY_MEM, 0, 2, false, null, null, null, "CURR-KEY", false, 2, 0, false, false, false);
	private byte[] CURR_SEG_MEM = Factory.getMem(5);
	private NumericVar CURR_SEG = Factory.getVarDisplayAcu(CURR_SEG_MEM, 0, 5, false, null, null, null, "CURR-SEG", false, 5, 0, false, false, false);
	/**
	 * TRANS is the 256-byte alphabet passed to the make call. TRANS-FILLER redefines it, so
	 * TRANS-CHAR can address it byte by byte.
	 */
	private byte[] TRANS_MEM = Factory.getMem(256);
	private PicX TRANS = Factory.getVarAlphanum(TRANS_MEM, 0, 256, false, null, null, null, "TRANS", false, false);
	private PicX TRANS_FILLER = Factory.getVarAlphanum(TRANS, 0, 256, false, null, null, null, null, false, false);
	private NumericVar TRANS_CHAR = Factory.getVarCompX(TRANS_FILLER, 0, 1, false, null, new int[] {1}, new int[] {256}, "TRANS-CHAR", false, 3, 0, false, false, false);
	private byte[] COMMENT_MEM = Factory.getMem(128);
	private PicX COMMENT = Factory.getVarAlphanum(COMMENT_MEM, 0, 128, false, null, null, null, "COMMENT", false, false);
	/**
	 * KEYS-DESCRIPTION, 4096 bytes, is the key text built by GET-FILE-INFO and passed to the make
	 * call.
	 */
	private byte[] KEYS_DESCRIPTION_MEM = Factory.getMem(4096);
	private PicX KEYS_DESCRIPTION = Factory.getVarAlphanum(KEYS_DESCRIPTION_MEM, 0, 4096, false, null, null, null, "KEYS-DESCRIPTION", false, false);
	/**
	 * SKIP-22, SKIP-DIRS, NO-TRANS, NO-MAKE and NO-OUTDIR are "1"/"0" switches, each copied from a
	 * boolean property.
	 */
	private byte[] SKIP_22_MEM = Factory.getMem(1);
	private PicX SKIP_22 = Factory.getVarAlphanum(SKIP_22_MEM, 0, 1, false, null, null, null, "SKIP-22", false, false);
	private byte[] SKIP_DIRS_MEM = Factory.getMem(1);
	private PicX SKIP_DIRS = Factory.getVarAlphanum(SKIP_DIRS_MEM, 0, 1, false, null, null, null, "SKIP-DIRS", false, false);
	private byte[] NO_TRANS_MEM = Factory.getMem(1);
	private PicX NO_TRANS = Factory.getVarAlphanum(NO_TRANS_MEM, 0, 1, false, null, null, null, "NO-TRANS", false, false);
	private byte[] NO_MAKE_MEM = Factory.getMem(1);
	private PicX NO_MAKE = Factory.getVarAlphanum(NO_MAKE_MEM, 0, 1, false, null, null, null, "NO-MAKE", false, false);
	private byte[] NO_OUTDIR_MEM = Factory.getMem(1);
	private PicX NO_OUTDIR = Factory.getVarAlphanum(NO_OUTDIR_MEM, 0, 1, false, null, null, null, "NO-OUTDIR", false, false);
	/**
	 * CONT is the shared scan position used by each backward search for "/" or "." and by the
	 * version tally. Every user sets it before reading it.
	 */
	private byte[] CONT_MEM = Factory.getMem(5);
	private NumericVar CONT = Factory.getVarDisplayAcu(CONT_MEM, 0, 5, false, null, null, null, "CONT", false, 5, 0, false, false, false);
	private byte[] MIGR_OK_MEM = Factory.getMem(5);
	private NumericVar MIGR_OK = Factory.getVarDisplayAcu(MIGR_OK_MEM, 0, 5, false, null, null, null, "MIGR-OK", false, 5, 0, false, false, false);
	private byte[] MIGR_FAIL_MEM = Factory.getMem(5);
	private NumericVar MIGR_FAIL = Factory.getVarDisplayAcu(MIGR_FAIL_MEM, 0, 5, false, null, null, null, "MIGR-FAIL", false, 5, 0, false, false, false);
	private byte[] FILE_COUNT_MEM = Factory.getMem(5);
	private NumericVar FILE_COUNT = Factory.getVarDisplayAcu(FILE_COUNT_MEM, 0, 5, false, null, null, null, "FILE-COUNT", false, 5, 0, false, false, false);
	/**
	 * FILE-INDEX-BK keeps the file.index value from before the run, so FINE-MIGRAZIONE can restore
	 * it.
	 */
	private byte[] FILE_INDEX_BK_MEM = Factory.getMem(0);
	private PicX FILE_INDEX_BK = Factory.getVarXAnyLength(FILE_INDEX_BK_MEM, 0, 0, false, null, null, null, "FILE-INDEX-BK", false, false);
	private byte[] SOURCE_DRIVER_MEM = Factory.getMem(0);
	private PicX SOURCE_DRIVER = Factory.getVarXAnyLength(SOURCE_DRIVER_MEM, 0, 0, false, null, null, null, "SOURCE-DRIVER", false, false);
	private byte[] SOURCE_URL_MEM = Factory.getMem(0);
	private PicX SOURCE_URL = Factory.getVarXAnyLength(SOURCE_URL_MEM, 0, 0, false, null, null, null, "SOURCE-URL", false, false);
	private byte[] DEST_DRIVER_MEM = Factory.getMem(0);
	private PicX DEST_DRIVER = Factory.getVarXAnyLength(DEST_DRIVER_MEM, 0, 0, false, null, null, null, "DEST-DRIVER", false, false);
	private byte[] DEST_URL_MEM = Factory.getMem(0);
	private PicX DEST_URL = Factory.getVarXAnyLength(DEST_URL_MEM, 0, 0, false, null, null, null, "DEST-URL", false, false);
	/**
	 * Starts at 0 through its initial value and becomes 1 only when MAIN finds all four JDBC
	 * settings.
	 */
	private byte[] CUSTOM_CONNECTION_MEM = Factory.getMem(1);
	private NumericVar CUSTOM_CONNECTION = Factory.getVarDisplayAcu(CUSTOM_CONNECTION_MEM, 0, 1, false, ISMIGRATECMD.NUM_0, null, null, "CUSTOM-CONNECTION", false, 1, 0, false, false, false);
	private byte[] VERSIONE_MEM = Factory.getMem(0);
	private PicX VERSIONE = Factory.getVarXAnyLength(VERSIONE_MEM, 0, 0, false, null, null, null, "VERSIONE", false, false);
	/**
	 * ISMIGRATE_ERROR is a named shared area of 411 bytes: three 9-digit counters (27 bytes),
	 * ERR-1 of 128 and ERR-2 of 256, so 27 + 128 + 256 = 411. MIGRAZIONE-2 and SHOW-ERROR write
	 * into it.
	 */
	private byte[] ISMIGRATE_ERROR_MEM = Factory.getSharedMem("ISMIGRATE_ERROR", 411);
	private PicX ISMIGRATE_ERROR = Factory.getVarAlphanum(ISMIGRATE_ERROR_MEM, 0, 411, true, null, null, null, "ISMIGRATE-ERROR", false, false);
	private NumericVar READ_COUNT = Factory.getVarDisplayAcu(ISMIGRATE_ERROR, 0, 9, false, null, null, null, "READ-COUNT", false, 9, 0, false, false, false);
	private NumericVar WRITE_COUNT = Factory.getVarDisplayAcu(ISMIGRATE_ERROR, 9, 9, false, null, null, null, "WRITE-COUNT", false, 9, 0, false, false, false);
	private NumericVar SKIP_COUNT = Factory.getVarDisplayAcu(ISMIGRATE_ERROR, 18, 9, false, null, null, null, "SKIP-COUNT", false, 9, 0, false, false, false);
	private PicX ERR_1 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 27, 128, false, null, null, null, "ERR-1", false, false);
	private PicX ERR_2 = Factory.getVarAlphanum(ISMIGRATE_ERROR, 155, 256, false, null, null, null, "ERR-2", false, false);
	/**
	 * Linkage items of 1024 bytes each. They have no memory until call() links them to the
	 * caller's arguments.
	 */
	public byte[] LK_INPUT_FILES$0 = null;
	public PicX LK_INPUT_FILES = Factory.getVarAlphanum(LK_INPUT_FILES$0, 0, 1024, false, null, null, null, "LK-INPUT-FILES", false, false);
	public byte[] LK_OUTPUT_DIR$0 = null;
	public PicX LK_OUTPUT_DIR = Factory.getVarAlphanum(LK_OUTPUT_DIR$0, 0, 1024, false, null, null, null, "LK-OUTPUT-DIR", false, false);
	/**
	 * The line-sequential log file created in the constructor. MAIN opens it only when logging is
	 * on.
	 */
	CobolFile logFile;
	
	static final PicX USAGE_INPUT_FILE_INDEX = Factory.getStrLiteral(" veltera.ismigrate_input_file_index        ");
	/**
	 * Largest record size accepted by GET-FILE-INFO, equal to the size of the two record buffers.
	 */
	static final NumericVar NUM_65536 = Factory.getNumLiteral(65536L, 5, 0, false);
	static final PicX PROP_ADDITIONAL_BYTES = Factory.getStrLiteral("ismigrate_additional_bytes");
	static final PicX MSG_CREATING_OUTPUT_MAKE = Factory.getStrLiteral("creating output file [Make]");
	static final PicX SPACE = Factory.getStrLiteral(new byte[] { 32 });
	static final PicX MSG_ISMIGRATE_PREFIX = Factory.getStrLiteral("ISMIGRATE ");
	static final PicX MSG_IO_INFO_KEY = Factory.getStrLiteral("I$IO [info, key ");
	static final PicX FILE_STATUS_35 = Factory.getStrLiteral("35");
	static final PicX MSG_WRITTEN = Factory.getStrLiteral(" written, ");
	static final PicX MSG_IO_CLOSE = Factory.getStrLiteral("I$IO [close]: f-errno=");
	static final PicX MSG_STARTED = Factory.getStrLiteral(" STARTED");
	static final PicX COMMA = Factory.getStrLiteral(",");
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final PicX DIGIT_15 = Factory.getStrLiteral("15");
	static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
	static final PicX ERR_WRONG_DATA = Factory.getStrLiteral("wrong data for i$io");
	static final PicX MSG_OUTPUT_DIR_MISSING = Factory.getStrLiteral("Output directory does not exist");
	static final PicX ERR_FILE_LOCKED = Factory.getStrLiteral("file locked");
	static final PicX DIGIT_8 = Factory.getStrLiteral("8");
	static final PicX MSG_INPUT_DIR_OPEN_FAIL = Factory.getStrLiteral("Cannot open input directory");
	static final PicX CLOSE_BRACKET = Factory.getStrLiteral("]");
	static final PicX MSG_BYTES_TO_ADD = Factory.getStrLiteral("Bytes to add to the output record: ");
	static final PicX MSG_RECORD_TOO_LARGE = Factory.getStrLiteral("(!) record too large (over 64k)");
	static final PicX ERR_RECORD_NOT_FOUND = Factory.getStrLiteral("record not found");
	static final PicX ERR_NO_MORE_LOCKS = Factory.getStrLiteral("no more locks available");
	static final PicX PROP_OUTPUT_FILE_INDEX = Factory.getStrLiteral("ismigrate_output_file_index");
	static final PicX LETTER_D = Factory.getStrLiteral("D");
	static final PicX MSG_BYTES_READ = Factory.getStrLiteral("bytes read: ");
	static final PicX ERR_UNKNOWN = Factory.getStrLiteral("unknown error");
	static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);
	static final PicX MSG_MIGRATION_OK = Factory.getStrLiteral("(i) migration OK");
	static final PicX MSG_DEST_JDBC_DRIVER = Factory.getStrLiteral("Destination jdbc driver: ");
	static final PicX DIGIT_14 = Factory.getStrLiteral("14");
	static final PicX MSG_IO_INFO_PPARAMS = Factory.getStrLiteral("I$IO [info, p-params]: f-errno=");
	static final PicX MSG_INPUT_FILE_INDEX = Factory.getStrLiteral("Input file.index: ");
	static final PicX DOTDOT = Factory.getStrLiteral("..");
	static final PicX BLANK_LINE_44 = Factory.getStrLiteral("                                            ");
	/**
	 * Value stored in EDBI.CONNECT after each successful connect.
	 */
	static final PicX MASK_XXXXX = Factory.getStrLiteral("XXXXX");
	static final PicX USAGE_NO_DIRECTORIES = Factory.getStrLiteral(" veltera.ismigrate_no_directories          ");
	static final PicX USAGE_IGNORE_WRITE_ERRORS = Factory.getStrLiteral(" veltera.ismigrate_ignore_write_errors     ");
	static final PicX DIGIT_7 = Factory.getStrLiteral("7");
	static final PicX MSG_IO_WRITE = Factory.getStrLiteral("I$IO [write] ");
	static final PicX USAGE_INPUT_JDBC_URL = Factory.getStrLiteral(" veltera.ismigrate_input_jdbc_url          ");
	static final PicX BACKSLASH = Factory.getStrLiteral("\\");
	static final PicX COLON_SPACE = Factory.getStrLiteral(": ");
	static final PicX EMPTY = Factory.getStrLiteral("");
	static final PicX MSG_SKIPPED = Factory.getStrLiteral(" skipped");
	static final PicX ERR_MODE_CLASH = Factory.getStrLiteral("mode clash");
	static final PicX ERR_SYSTEM_INTERFACE = Factory.getStrLiteral("system or interface error");
	static final LiteralAll LOW_VALUES = Factory.getAllLiteral(new byte[] { 0 });
	static final PicX MSG_READING_INPUT = Factory.getStrLiteral("reading input file");
	static final PicX MSG_MISSING_INPUT_FILES = Factory.getStrLiteral("(!) Missing parameter: input-file(s)");
	static final PicX USAGE_REMOVE_EXTENSION = Factory.getStrLiteral(" veltera.ismigrate_remove_extension        ");
	static final PicX ASTERISK = Factory.getStrLiteral("*");
	static final PicX DIGIT_13 = Factory.getStrLiteral("13");
	static final PicX MSG_OUTPUT_FILENAME = Factory.getStrLiteral("Output filename= ");
	static final NumericVar NUM_MINUS_5 = Factory.getNumLiteral(-5L, 1, 0, false);
	static final NumericVar NUM_MINUS_3 = Factory.getNumLiteral(-3L, 1, 0, false);
	static final NumericVar NUM_MINUS_2 = Factory.getNumLiteral(-2L, 1, 0, false);
	static final PicX DIGIT_6 = Factory.getStrLiteral("6");
	static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1L, 1, 0, false);
	static final PicX USAGE_OUTPUT_JDBC_DRIVER = Factory.getStrLiteral(" veltera.ismigrate_output_jdbc_driver      ");
	static final PicX MSG_SRC_JDBC_DRIVER = Factory.getStrLiteral("Source jdbc driver: ");
	static final PicX MSG_DIR_CREATE_FAILED = Factory.getStrLiteral("Directory creation failed");
	static final PicX MSG_NEW_FILE_NAME = Factory.getStrLiteral("New file name for I$IO: ");
	static final PicX DIGIT_12 = Factory.getStrLiteral("12");
	static final LiteralAll BACKSLASH_FILL = Factory.getAllLiteral("\\");
	static final PicX ERR_RECORD_SIZE_CHANGED = Factory.getStrLiteral("record size changed");
	/**
	 * SOURCE_CONN and DEST_CONN name the two connections, and their lengths, 11 and 9, are passed
	 * along with them.
	 */
	static final PicX CONN_SOURCE = Factory.getStrLiteral("SOURCE_CONN");
	static final PicX PROP_INPUT_JDBC_URL = Factory.getStrLiteral("ismigrate_input_jdbc_url");
	static final PicX MSG_STOPPED = Factory.getStrLiteral("ISMIGRATE STOPPED");
	static final PicX DIGIT_5 = Factory.getStrLiteral("5");
	static final PicX USAGE_OUTPUT_CONN_DATA = Factory.getStrLiteral(" veltera.ismigrate_output_connection_data  ");
	static final PicX ERR_UNDEFINED_RECORD = Factory.getStrLiteral("undefined record");
	static final PicX MSG_IO_INFO_LPARAMS = Factory.getStrLiteral("I$IO [info, l-params]: f-errno=");
	static final PicX PROP_OUTPUT_JDBC_URL = Factory.getStrLiteral("ismigrate_output_jdbc_url");
	static final PicX MSG_MIGRATING = Factory.getStrLiteral("(i) Migrating ");
	static final PicX PROP_JDBC_DRIVER = Factory.getStrLiteral("jdbc.driver");
	static final PicX EDBI_CONNECT = Factory.getStrLiteral("EDBI.CONNECT");
	static final PicX MSG_NUM_KEYS = Factory.getStrLiteral("], number of keys [");
	static final PicX MSG_DIR_CREATED = Factory.getStrLiteral("Directory creation successful");
	static final PicX DIGIT_11 = Factory.getStrLiteral("11");
	static final NumericVar NUM_1536 = Factory.getNumLiteral(1536L, 4, 0, false);
	static final PicX MSG_OPENING_INPUT = Factory.getStrLiteral("opening input file");
	static final PicX ERR_FILE_NOT_FOUND = Factory.getStrLiteral("file not found or unrecognized");
	static final PicX MSG_CREATE_OUTPUT_DIR_FAILED = Factory.getStrLiteral("(!) failed to create output directory");
	static final PicX USAGE_SYNTAX = Factory.getStrLiteral(" java ISMIGRATE input-file(s) [output-dir] ");
	static final PicX DIGIT_4 = Factory.getStrLiteral("4");
	static final PicX USAGE_ADDITIONAL_BYTES = Factory.getStrLiteral(" veltera.ismigrate_additional_bytes        ");
	static final PicX MSG_CREATING_OUTPUT_OPEN = Factory.getStrLiteral("creating output file [Open]");
	static final PicX USAGE_LOGFILE = Factory.getStrLiteral(" veltera.ismigrate_logfile                 ");
	static final PicX MSG_FERRNO = Factory.getStrLiteral("f-errno=");
	static final PicX MSG_READ = Factory.getStrLiteral(" read, ");
	static final PicX MSG_OUTPUT_DIR_EXISTS = Factory.getStrLiteral("Output directory exists");
	static final PicX MSG_SRC_JDBC_URL = Factory.getStrLiteral("Source jdbc url: ");
	static final PicX DIGIT_10 = Factory.getStrLiteral("10");
	static final PicX MSG_MISSING_OUTPUT_INDEX = Factory.getStrLiteral("(!) Missing parameter: output_file_index");
	static final PicX LETTER_L = Factory.getStrLiteral("L");
	static final PicX DEFAULT_LOG_NAME = Factory.getStrLiteral("ismigrate.log");
	static final PicX BLANK = Factory.getStrLiteral(" ");
	static final PicX MSG_F_SYSERR = Factory.getStrLiteral(" f-syserr=");
	static final PicX ERR_RECORD_LOCKED = Factory.getStrLiteral("record locked");
	static final PicX USAGE_OUTPUT_FILE_INDEX = Factory.getStrLiteral(" veltera.ismigrate_output_file_index       ");
	static final PicX DIGIT_3 = Factory.getStrLiteral("3");
	static final PicX MSG_FILE_NAME_UNCHANGED = Factory.getStrLiteral("File name unchanged ");
	static final PicX MSG_MIN_REC_SIZE = Factory.getStrLiteral("min rec size [");
	static final PicX MSG_INPUT_DIR_OPEN_ERROR = Factory.getStrLiteral("(!) error opening input directory");
	static final PicX MSG_MAX_REC_SIZE = Factory.getStrLiteral("], max rec size [");
	static final PicX USAGE_LOGGING = Factory.getStrLiteral(" veltera.ismigrate_logging                 ");
	static final PicX MSG_EXTEND_INFO = Factory.getStrLiteral("Extend Information: ");
	static final PicX USAGE_SEE_DOCS = Factory.getStrLiteral(" See documentation for details             ");
	static final PicX MSG_SET_ALPHABET = Factory.getStrLiteral("Setting default alphabet");
	static final PicX USAGE_INPUT_CONN_DATA = Factory.getStrLiteral(" veltera.ismigrate_input_connection_data   ");
	static final PicX MSG_EXTENSION_TO_REMOVE = Factory.getStrLiteral("Extension to remove: ");
	static final PicX MSG_SKIP_WRITE_ERRORS = Factory.getStrLiteral("Skip write errors: ");
	static final PicX MSG_MISSING_INPUT_INDEX = Factory.getStrLiteral("(!) Missing parameter: input_file_index");
	static final PicX MSG_WRITING_OUTPUT = Factory.getStrLiteral("writing output file");
	static final PicX DIGIT_101 = Factory.getStrLiteral("101");
	static final PicX DIGIT_2 = Factory.getStrLiteral("2");
	static final PicX GREATER_THAN = Factory.getStrLiteral(">");
	static final PicX ERR_JDBC_CONNECTION = Factory.getStrLiteral("jdbc connection error");
	static final PicX USAGE_HEADER = Factory.getStrLiteral(" Usage:                                    ");
	static final PicX PROP_INPUT_JDBC_DRIVER = Factory.getStrLiteral("ismigrate_input_jdbc_driver");
	static final PicX MSG_NO_DIRECTORIES = Factory.getStrLiteral("Don't handle directories: ");
	static final PicX DIGIT_100 = Factory.getStrLiteral("100");
	static final PicX ERR_RECORD_MISMATCH = Factory.getStrLiteral("record mismatch");
	static final PicX MSG_OPEN_BRACKET = Factory.getStrLiteral(" [");
	static final PicX MSG_DOUBLE_CONNECTION = Factory.getStrLiteral("Double connection feature activated ");
	static final PicX DIGIT_1 = Factory.getStrLiteral("1");
	static final PicX MSG_KEY_STRUCTURE = Factory.getStrLiteral("Key structure: ");
	static final PicX MSG_INPUT_DIR_FOUND = Factory.getStrLiteral("Input directory found");
	static final PicX ERR_UNSUPPORTED = Factory.getStrLiteral("unsupported operation");
	static final PicX MSG_MIGRATIONS_FAILED = Factory.getStrLiteral(" Migrations failed");
	static final PicX ERR_NO_MEMORY = Factory.getStrLiteral("no more memory");
	static final PicX MSG_IO_READ = Factory.getStrLiteral("I$IO [read]: f-errno=");
	static final PicX MSG_SKIPPING_RECORD = Factory.getStrLiteral("Skipping record");
	static final PicX ERR_INTERFACE_9D = Factory.getStrLiteral("interface error (9D)");
	static final PicX BLANK_LINE_43 = Factory.getStrLiteral("                                           ");
	static final PicX MSG_RETRIEVING_FILE_INFO = Factory.getStrLiteral("retrieving file information");
	static final PicX MSG_INFO_PREFIX = Factory.getStrLiteral("(i) ");
	static final PicX DIGIT_0 = Factory.getStrLiteral("0");
	static final PicX DIGIT_19 = Factory.getStrLiteral("19");
	static final PicX ERR_DUPLICATED = Factory.getStrLiteral("duplicated record");
	static final PicX MSG_OUTPUT_FILE_INDEX = Factory.getStrLiteral("Output file.index: ");
	static final PicX ERR_LICENSE_EXPIRED = Factory.getStrLiteral("license expired");
	static final PicX MSG_IO_OPEN = Factory.getStrLiteral("I$IO [open]: f-errno=");
	static final PicX MSG_IO_MAKE = Factory.getStrLiteral("I$IO [make]: f-errno=");
	static final PicX MSG_NO_INPUT_FILES_ERR = Factory.getStrLiteral("(!) no input files found");
	static final PicX SLASH = Factory.getStrLiteral("/");
	static final PicX DIGIT_18 = Factory.getStrLiteral("18");
	static final PicX MSG_NO_INPUT_FILES = Factory.getStrLiteral("No input files found");
	static final PicX USAGE_INPUT_JDBC_DRIVER = Factory.getStrLiteral(" veltera.ismigrate_input_jdbc_driver       ");
	static final PicX MSG_ERROR_PREFIX = Factory.getStrLiteral("(!) Error ");
	static final PicX MSG_IO_INFO_ALPHABET = Factory.getStrLiteral("I$IO [info, alphabet]: f-errno=");
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final PicX PROP_JDBC_URL = Factory.getStrLiteral("jdbc.url");
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final PicX MSG_MIGRATIONS_DONE = Factory.getStrLiteral(" Migrations completed");
	static final PicX PROP_FILE_INDEX = Factory.getStrLiteral("file.index");
	static final PicX PROP_LOGFILE = Factory.getStrLiteral("ismigrate_logfile");
	static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX MSG_NO_OUTPUT_DIR = Factory.getStrLiteral("No output directory");
	static final PicX DIGIT_21 = Factory.getStrLiteral("21");
	static final NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
	static final PicX ERR_FILE_BROKEN = Factory.getStrLiteral("file broken");
	static final PicX ERR_TOO_MANY_FILES = Factory.getStrLiteral("too many files opened");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX MSG_FILE_TO_MIGRATE = Factory.getStrLiteral("File to migrate: ");
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final PicX DOT = Factory.getStrLiteral(".");
	static final PicX DIGIT_17 = Factory.getStrLiteral("17");
	static final PicX MSG_INPUT_DIR = Factory.getStrLiteral("Input directory: ");
	static final NumericVar NUM_19 = Factory.getNumLiteral(19L, 2, 0, false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
	static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
	static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
	static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
	static final PicX USAGE_OTHER_PARAMS = Factory.getStrLiteral(" Other parameters are set as properties:   ");
	static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
	static final NumericVar NUM_13 = Factory.getNumLiteral(13L, 2, 0, false);
	static final PicX CONN_DEST = Factory.getStrLiteral("DEST_CONN");
	static final NumericVar NUM_34304 = Factory.getNumLiteral(34304L, 5, 0, false);
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	static final PicX ERR_NO_PERMISSION = Factory.getStrLiteral("no permission");
	static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
	static final PicX COLON = Factory.getStrLiteral(":");
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final PicX PROP_OUTPUT_JDBC_DRIVER = Factory.getStrLiteral("ismigrate_output_jdbc_driver");
	static final PicX MSG_DEST_JDBC_URL = Factory.getStrLiteral("Destination jdbc url: ");
	static final PicX PROP_REMOVE_EXTENSION = Factory.getStrLiteral("ismigrate_remove_extension");
	static final PicX USAGE_OUTPUT_JDBC_URL = Factory.getStrLiteral(" veltera.ismigrate_output_jdbc_url         ");
	static final PicX MSG_F_ERRNO_CLOSE = Factory.getStrLiteral("]: f-errno=");
	static final PicX DIGIT_20 = Factory.getStrLiteral("20");
	static final PicX MSG_INPUT_PATTERN = Factory.getStrLiteral("Input pattern: ");
	static final PicX ERR_DISK_FULL = Factory.getStrLiteral("disk full");
	static final PicX MSG_LOG_FILE_ERROR = Factory.getStrLiteral("(!) error on log-file: ");
	static final PicX DIGIT_16 = Factory.getStrLiteral("16");
	static final PicX MSG_BYTES_TO_WRITE = Factory.getStrLiteral(", bytes to write: ");
	static final PicX MSG_SET_PHYSICAL = Factory.getStrLiteral("Setting default physical params");
	static final PicX MSG_OUTPUT_DIR = Factory.getStrLiteral("Output directory: ");
	static final PicX DIGIT_9 = Factory.getStrLiteral("9");
	static final PicX PROP_INPUT_FILE_INDEX = Factory.getStrLiteral("ismigrate_input_file_index");
}
