import com.veltera.as.AppServerImpl;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * A COBOL program run either on its own through main or as a callee. Each data item is a byte
 * buffer with typed views over it, so views on the same buffer share the same bytes.
 *
 * Application Server control panel program. Its captions and messages cover client, file and
 * locked-record lists, terminating a client, running the garbage collector and shutting the server
 * down.
 *
 * Program behind a panel with three grids: connected users, the files and locks of one process,
 * and the distinct locked file names. It fills them from the A$LIST-USERS and a$list_locks listing
 * calls.
 *
 * Screen program whose fields are COBOL working storage. Each handler returns 0 and passes its
 * results through these shared fields, not through Java return values.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

	/**
		<p>Executes the main of the program as autonomous process.</p>
	*/
	public static void main(String[] cobolArgs) {		
		// Exit code passed to Factory.stopRun and System.exit; it stays 0 only if the program's
		// return value is 0.
		int toReturn = 0;
		// Null on the first pass; a NewRunUnitException replaces it with the argument array of the
		// next program to run.
		Object argv[] = null;
		// The GUI factory is chosen before the program object is built, because the constructor
		// already declares screen controls through ScrFactory.
		ScreenUtility.setGuiFactory();
		VelteraCall prg = new ASA$GPANEL();
		Factory factory = Factory.get();
		((ASA$GPANEL)prg).gArgs = cobolArgs;
		factory.gArgs = cobolArgs;
		// Level 2 logger; when it is null the ENTER and EXIT lines are simply not written.
		Logger logger = LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException hands over another program; every other
		// outcome reaches the break below after a single pass.
		for (;;) {
			try {
				// Pushed before each run; the only pop in this method is in the
				// NewRunUnitException handler, which runs before the next program is pushed.
				Factory.activeCallsPush(prg,cobolArgs);
				if (logger != null) logger.info("ENTER PROGRAM 'ASA$GPANEL' {");
				// call returns a CobolVar (RETURN_CODE or the GOBACK value), and its integer form
				// becomes the exit code.
				toReturn = ((CobolVar)prg.call(argv)).toint();
			} catch (NewRunUnitException nrue) {				
				Factory.activeCallsPop();
				// The new run unit replaces both the program object and its arguments, then the
				// loop runs it from the top.
				prg = nrue.call;
				argv = nrue.argv;
				continue;
			} catch (StopRunException sre) {				
				// A STOP RUN carries its own exit code, which replaces the one from call.
				toReturn = sre.getExitCode();
			} catch (Exception ex) {
				// Any other exception is shown in an error box and turns into exit code 255.
				ErrorBox.show(ex);
				toReturn = 255;
			} finally {
				// Written in finally, so the exit line appears for normal returns, STOP RUN and
				// errors alike.
				if (logger != null) logger.info("EXIT PROGRAM 'ASA$GPANEL' }");
			}
			// Reached by every path except the NewRunUnitException one, which uses continue.
			break;
		}
		// The runtime's stop-run handling runs first, then the JVM exits with the same code.
		Factory.stopRun(toReturn);
		System.exit(toReturn);
	}

    /**
     * The program's argument strings, set by main or filled once by call from the string forms of
     * its arguments.
     */
    String[] gArgs;

	/**
	 * Paired with velteraRequired. This class reports 705 and asks for at least 696.
	 */
	public int velteraVersion() {
		return 705;
	}
	
	public int velteraRequired() {
		return 696;
	}

	/**
	 * Compile flags handed to Factory.checkCompileFlags when the class loads; the first entry is
	 * the program name.
	 */
	public static final String[] $comp_flags$ = new String[] {
	"ASA$GPANEL",    
	"-jj",
	"-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/../veryant-samples/src/cobol/copy" 
    };

    // Runs before the literal initializers below; older runtimes lack the check.
    static {
        try {
            // Runtimes without this method throw NoSuchMethodError, which the empty catch ignores
            // so the class still loads.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
        }
    }

	/**
	 * Instance field initializers have already run when this body starts, so WIN_TITLE and the
	 * other buffers declared with the fields exist here. Each view below must be created after the
	 * buffer or group it overlays.
	 */
	public ASA$GPANEL() {
		// WIN-TITLE is "Application Server - " followed by W-VERSION, which C$VERSION fills in MAIN.
		Factory.getVarAlphanum(WIN_TITLE, 0, 21, false, STR_APPLICATION_SERVER_DASH, null, null, null, false, false);
		// Offset 21 is the length of "Application Server - " (11 + 1 + 6 + 1 + 1 + 1 characters),
		// so W_VERSION takes the remaining 50 of WIN_TITLE's 71 bytes.
		W_VERSION = Factory.getVarAlphanum(WIN_TITLE, 21, 50, false, null, null, null, "W-VERSION", false, false);
		N$0 = Factory.getMem(5);
		// Five-digit counter reused by every loader for the "Count:" entry fields; each loader
		// sets it just before binding it to its field.
		N = Factory.getVarDisplayAcu(N$0, 0, 5, false, null, null, null, "N", false, 5, 0, false, false, false);
		// Long enough for the two texts around the left-justified thread id of GD-PID-DISP.
		LB_KILL_TITLE$0 = Factory.getMem(128);
		LB_KILL_TITLE = Factory.getVarAlphanum(LB_KILL_TITLE$0, 0, 128, false, null, null, null, "LB-KILL-TITLE", false, false);
		CK_VALUE$0 = Factory.getMem(1);
		// Bound to check box CK1; starting at 0 matches PB_SHUT being declared disabled.
		CK_VALUE = Factory.getVarDisplayAcu(CK_VALUE$0, 0, 1, false, NUM_0, null, null, "CK-VALUE", false, 1, 0, false, false, false);
		// A$LIST-USERS and A$GET_USER fill these by reference; the thread id comes back as text.
		UID$0 = Factory.getMem(0);
		// These any-length items start with zero-length buffers; the called routines fill them by
		// reference.
		UID = Factory.getVarXAnyLength(UID$0, 0, 0, false, null, null, null, "UID", false, false);
		UNAME$0 = Factory.getMem(0);
		UNAME = Factory.getVarXAnyLength(UNAME$0, 0, 0, false, null, null, null, "UNAME", false, false);
		UADDR$0 = Factory.getMem(0);
		UADDR = Factory.getVarXAnyLength(UADDR$0, 0, 0, false, null, null, null, "UADDR", false, false);
		UCOMP$0 = Factory.getMem(0);
		UCOMP = Factory.getVarXAnyLength(UCOMP$0, 0, 0, false, null, null, null, "UCOMP", false, false);
		PID$0 = Factory.getMem(0);
		PID = Factory.getVarXAnyLength(PID$0, 0, 0, false, null, null, null, "PID", false, false);
		PROG$0 = Factory.getMem(0);
		PROG = Factory.getVarXAnyLength(PROG$0, 0, 0, false, null, null, null, "PROG", false, false);
		PID_CHECK$0 = Factory.getMem(10);
		// Numeric copy of the selected client's thread id. SELEZIONA_GD_USERS sets it from the
		// grid, it is compared with SELF_PID to lock out killing this panel's own row, and
		// LOAD_GD_FILES uses it as the TID filter.
		PID_CHECK = Factory.getVarDisplayAcu(PID_CHECK$0, 0, 10, false, null, null, null, "PID-CHECK", false, 10, 0, false, false, false);
		SELF_PID$0 = Factory.getMem(10);
		// This panel's own thread id, read once in MAIN from A$GETTHREAD.
		SELF_PID = Factory.getVarDisplayAcu(SELF_PID$0, 0, 10, false, null, null, null, "SELF-PID", false, 10, 0, false, false, false);
		SELF_UID$0 = Factory.getMem(0);
		SELF_UID = Factory.getVarXAnyLength(SELF_UID$0, 0, 0, false, null, null, null, "SELF-UID", false, false);
		SELF_UNAME$0 = Factory.getMem(0);
		SELF_UNAME = Factory.getVarXAnyLength(SELF_UNAME$0, 0, 0, false, null, null, null, "SELF-UNAME", false, false);
		SELF_UADDR$0 = Factory.getMem(0);
		SELF_UADDR = Factory.getVarXAnyLength(SELF_UADDR$0, 0, 0, false, null, null, null, "SELF-UADDR", false, false);
		SELF_UCOMP$0 = Factory.getMem(0);
		SELF_UCOMP = Factory.getVarXAnyLength(SELF_UCOMP$0, 0, 0, false, null, null, null, "SELF-UCOMP", false, false);
		// One row of GD-USERS: thread id, "[uid] name", host address, host name, program, user information.
		GD_REC$0 = Factory.getMem(250);
		GD_REC = Factory.getVarAlphanum(GD_REC$0, 0, 250, false, null, null, null, "GD-REC", false, false);
		// Edited with Z(9)9, so leading zeros become spaces: thread id 42 is stored as eight
		// spaces followed by "42".
		GD_PID = Factory.getVarNumEdit(GD_REC, 0, 10, false, null, null, null, "GD-PID", false, "Z(9)9", false, '$');
		// The six columns sit at offsets 0, 10, 50, 90, 130 and 170; their lengths 10 + 40 * 4 +
		// 80 add up to the 250 bytes of GD_REC.
		GD_USER = Factory.getVarAlphanum(GD_REC, 10, 40, false, null, null, null, "GD-USER", false, false);
		GD_UADDR = Factory.getVarAlphanum(GD_REC, 50, 40, false, null, null, null, "GD-UADDR", false, false);
		GD_UCOMP = Factory.getVarAlphanum(GD_REC, 90, 40, false, null, null, null, "GD-UCOMP", false, false);
		GD_PROG = Factory.getVarAlphanum(GD_REC, 130, 40, false, null, null, null, "GD-PROG", false, false);
		GD_USRINF = Factory.getVarAlphanum(GD_REC, 170, 80, false, null, null, null, "GD-USRINF", false, false);
		THE_REASON$0 = Factory.getMem(1);
		// One byte filled with the ENTRY-REASON of GD_USERS and compared with BYTE_1 in
		// GD_USERS_EVT.
		THE_REASON = Factory.getVarAlphanum(THE_REASON$0, 0, 1, false, null, null, null, "THE-REASON", false, false);
		CLOSE_WIN$0 = Factory.getMem(1);
		// Set to 1 only by EVENTI_WIN; MAIN's ACCEPT loop stops once it is 1.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN$0, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		GD_PID_DISP$0 = Factory.getMem(10);
		// Alphanumeric copy of the edited GD_PID, left-justified by C$JUSTIFY in KILL_CLIENT
		// before it is strung into LB_KILL_TITLE.
		GD_PID_DISP = Factory.getVarAlphanum(GD_PID_DISP$0, 0, 10, false, null, null, null, "GD-PID-DISP", false, false);
		TAB_C_PAGE$0 = Factory.getMem(1);
		// Bound to TAB_C; 1 is the client page, which is why it starts at 1, and any other value
		// means the file page.
		TAB_C_PAGE = Factory.getVarDisplayAcu(TAB_C_PAGE$0, 0, 1, false, NUM_1, null, null, "TAB-C-PAGE", false, 1, 0, false, false, false);
		W_LOCKMANAGER$0 = Factory.getMem(0);
		// Holds the file.lock_manager setting read in MAIN; it decides whether the file views
		// exist at all.
		W_LOCKMANAGER = Factory.getVarXAnyLength(W_LOCKMANAGER$0, 0, 0, false, null, null, null, "W-LOCKMANAGER", false, false);
		VIS_GD_FILES$0 = Factory.getMem(1);
		// These visibility flags have no initial value; MAIN sets all of them before the screen is
		// first displayed.
		VIS_GD_FILES = Factory.getVarDisplayAcu(VIS_GD_FILES$0, 0, 1, false, null, null, null, "VIS-GD-FILES", false, 1, 0, false, false, false);
		VIS_PAGE_1$0 = Factory.getMem(1);
		VIS_PAGE_1 = Factory.getVarDisplayAcu(VIS_PAGE_1$0, 0, 1, false, null, null, null, "VIS-PAGE-1", false, 1, 0, false, false, false);
		VIS_PAGE_1_FILES$0 = Factory.getMem(1);
		VIS_PAGE_1_FILES = Factory.getVarDisplayAcu(VIS_PAGE_1_FILES$0, 0, 1, false, null, null, null, "VIS-PAGE-1-FILES", false, 1, 0, false, false, false);
		VIS_PAGE_2$0 = Factory.getMem(1);
		VIS_PAGE_2 = Factory.getVarDisplayAcu(VIS_PAGE_2$0, 0, 1, false, null, null, null, "VIS-PAGE-2", false, 1, 0, false, false, false);
		WIN_LINES$0 = Factory.getMem(3);
		// One-decimal line counts for the window and the tab control, set in MAIN from one of two
		// scaled literal pairs depending on the lock manager.
		WIN_LINES = Factory.getVarDisplayAcu(WIN_LINES$0, 0, 3, false, null, null, null, "WIN-LINES", false, 3, 1, false, false, false);
		TC_LINES$0 = Factory.getMem(3);
		TC_LINES = Factory.getVarDisplayAcu(TC_LINES$0, 0, 3, false, null, null, null, "TC-LINES", false, 3, 1, false, false, false);
		// One row of GD-FILES; the key holds KEY-LEN bytes, or twice as many hex digits.
		GD_FILES_REC$0 = Factory.getMem(797);
		// 256 + 11 + 18 + 512 = 797 bytes for file name, open mode, lock mode and key value.
		GD_FILES_REC = Factory.getVarAlphanum(GD_FILES_REC$0, 0, 797, false, null, null, null, "GD-FILES-REC", false, false);
		GD_FILE_NAME = Factory.getVarAlphanum(GD_FILES_REC, 0, 256, false, null, null, null, "GD-FILE-NAME", false, false);
		GD_OPEN_MODE = Factory.getVarAlphanum(GD_FILES_REC, 256, 11, false, null, null, null, "GD-OPEN-MODE", false, false);
		GD_LOCK_MODE = Factory.getVarAlphanum(GD_FILES_REC, 267, 18, false, null, null, null, "GD-LOCK-MODE", false, false);
		// 512 bytes is twice the 256-byte KEY_VALUE, so a full-length key still fits when shown as
		// hex.
		GD_KEY_VALUE = Factory.getVarAlphanum(GD_FILES_REC, 285, 512, false, null, null, null, "GD-KEY-VALUE", false, false);
		W_RIGA_FILES$0 = Factory.getMem(5);
		// Receives LAST-ROW of GD_FILES, then 2 when the grid has data rows.
		W_RIGA_FILES = Factory.getVarDisplayAcu(W_RIGA_FILES$0, 0, 5, false, null, null, null, "W-RIGA-FILES", false, 5, 0, false, false, false);
		W_RIGA_LOCK_FILES$0 = Factory.getMem(5);
		// Row of GD_LOCK_FILES whose file's locks GD_LOCK_REC shows. Row 1 is the heading row, and
		// LOAD_GD_LOCK_REC treats it as no file selected.
		W_RIGA_LOCK_FILES = Factory.getVarDisplayAcu(W_RIGA_LOCK_FILES$0, 0, 5, false, null, null, null, "W-RIGA-LOCK-FILES", false, 5, 0, false, false, false);
		W_RIGA_LOCK_REC$0 = Factory.getMem(5);
		// Receives LAST-ROW of GD_LOCK_REC, then 2 when the grid has data rows.
		W_RIGA_LOCK_REC = Factory.getVarDisplayAcu(W_RIGA_LOCK_REC$0, 0, 5, false, null, null, null, "W-RIGA-LOCK-REC", false, 5, 0, false, false, false);
		// 1 = ASCII, 2 = Hex: the menu starts with "&ASCII" checked.
		VAR_RADIO_VIEW$0 = Factory.getMem(1);
		VAR_RADIO_VIEW = Factory.getVarDisplayAcu(VAR_RADIO_VIEW$0, 0, 1, false, NUM_1, null, null, "VAR-RADIO-VIEW", false, 1, 0, false, false, false);
		PREV_RADIO_VIEW$0 = Factory.getMem(1);
		// Last applied view; CHANGE_VIEW works only when VAR_RADIO_VIEW differs from it and then
		// copies the new value here.
		PREV_RADIO_VIEW = Factory.getVarDisplayAcu(PREV_RADIO_VIEW$0, 0, 1, false, NUM_1, null, null, "PREV-RADIO-VIEW", false, 1, 0, false, false, false);
		// The names already listed by LOAD_GD_LOCK_FILES: LIST-FILE-ITEM OCCURS DYNAMIC CAPACITY CAP-LIST.
		LIST_FILE_TABLE$0 = Factory.getMem(256);
		LIST_FILE_TABLE = Factory.getVarAlphanum(LIST_FILE_TABLE$0, 0, 256, false, null, null, null, "LIST-FILE-TABLE", false, false);
		CAP_LIST$0 = Factory.getMem(4);
		// Capacity counter of the dynamic file-name table, a 4-byte binary holding up to 9 digits;
		// the search loop in LOAD_GD_LOCK_FILES runs from 1 to this value.
		CAP_LIST = Factory.getVarInt(CAP_LIST$0, 0, 4, false, null, null, null, "CAP-LIST", false, 9, 0, false, false, false);
		LIST_FILE_ITEM = Factory.getVarAlphanum(LIST_FILE_TABLE, 0, 256, false, null, new int[] { 0 }, new int[] { 0 }, "LIST-FILE-ITEM", false, false);
		LIST_FILENAME = Factory.getVarAlphanum(LIST_FILE_ITEM, 0, 256, false, null, new int[] { 0 }, new int[] { 0 }, "LIST-FILENAME", false, false);
		// Marks the name field as living inside the dynamic table, so indexed access follows the
		// table's storage.
		LIST_FILENAME.setInDynamic();
		// Ties the table's occurrences to CAP_LIST, so the table's size and CAP_LIST move
		// together.
		LIST_FILE_ITEM.setDynamic(CAP_LIST, 0, false);
		IND$0 = Factory.getMem(5);
		// Index of the linear search over LIST_FILENAME.
		IND = Factory.getVarDisplayAcu(IND$0, 0, 5, false, null, null, null, "IND", false, 5, 0, false, false, false);
		GD_LOCK_FILES_REC$0 = Factory.getMem(256);
		// One-column row of GD_LOCK_FILES; it is also the buffer LOAD_GD_LOCK_REC reads the
		// selected row back into.
		GD_LOCK_FILES_REC = Factory.getVarAlphanum(GD_LOCK_FILES_REC$0, 0, 256, false, null, null, null, "GD-LOCK-FILES-REC", false, false);
		GD_FLOCK_FILENAME = Factory.getVarAlphanum(GD_LOCK_FILES_REC, 0, 256, false, null, null, null, "GD-FLOCK-FILENAME", false, false);
		GD_RLOCK_REC$0 = Factory.getMem(591);
		GD_RLOCK_REC = Factory.getVarAlphanum(GD_RLOCK_REC$0, 0, 591, false, null, null, null, "GD-RLOCK-REC", false, false);
		// 10 + 40 + 11 + 18 + 512 = 591 bytes: thread id, user, open mode, lock mode and key
		// value.
		GD_RLOCK_TID = Factory.getVarNumEdit(GD_RLOCK_REC, 0, 10, false, null, null, null, "GD-RLOCK-TID", false, "Z(9)9", false, '$');
		GD_RLOCK_USER = Factory.getVarAlphanum(GD_RLOCK_REC, 10, 40, false, null, null, null, "GD-RLOCK-USER", false, false);
		GD_RLOCK_OPEN_MODE = Factory.getVarAlphanum(GD_RLOCK_REC, 50, 11, false, null, null, null, "GD-RLOCK-OPEN-MODE", false, false);
		GD_RLOCK_LOCK_MODE = Factory.getVarAlphanum(GD_RLOCK_REC, 61, 18, false, null, null, null, "GD-RLOCK-LOCK-MODE", false, false);
		GD_RLOCK_KEY_VALUE = Factory.getVarAlphanum(GD_RLOCK_REC, 79, 512, false, null, null, null, "GD-RLOCK-KEY-VALUE", false, false);
		FLAG_CHANGE_VIEW$0 = Factory.getMem(1);
		// Set by CHANGE_VIEW; the tab-change branch of MAIN clears it after reloading the newly
		// shown page in the new view.
		FLAG_CHANGE_VIEW = Factory.getVarDisplayAcu(FLAG_CHANGE_VIEW$0, 0, 1, false, NUM_0, null, null, "FLAG-CHANGE-VIEW", false, 1, 0, false, false, false);
		FLAG_END_ACCEPT$0 = Factory.getMem(1);
		// Set by GD_USERS_EVT; MAIN clears it and opens KILL_CLIENT when the ACCEPT ends with
		// status NUM_96.
		FLAG_END_ACCEPT = Factory.getVarDisplayAcu(FLAG_END_ACCEPT$0, 0, 1, false, NUM_0, null, null, "FLAG-END-ACCEPT", false, 1, 0, false, false, false);
		// a$list_locks: FILE-NAME and TID filter the listing (blank / zero: any) and come back with each entry.
		FILE_NAME$0 = Factory.getMem(256);
		FILE_NAME = Factory.getVarAlphanum(FILE_NAME$0, 0, 256, false, null, null, null, "FILE-NAME", false, false);
		TID$0 = Factory.getMem(10);
		TID = Factory.getVarDisplayAcu(TID$0, 0, 10, false, null, null, null, "TID", false, 10, 0, false, false, false);
		OPEN_MODE$0 = Factory.getMem(2);
		// Numeric open-mode code; codes 1, 2, 3, 6 and 8 are turned into text, and any other code
		// leaves the column blank.
		OPEN_MODE = Factory.getVarDisplayAcu(OPEN_MODE$0, 0, 2, false, null, null, null, "OPEN-MODE", false, 2, 0, false, false, false);
		LOCK_MODE$0 = Factory.getMem(5);
		// Lock-mode code; the loaders subtract the values 2048, 1024, 512, 256 and 128 when
		// present, then map 0 to 7 to text.
		LOCK_MODE = Factory.getVarDisplayAcu(LOCK_MODE$0, 0, 5, false, null, null, null, "LOCK-MODE", false, 5, 0, false, false, false);
		KEY_VALUE$0 = Factory.getMem(256);
		KEY_VALUE = Factory.getVarAlphanum(KEY_VALUE$0, 0, 256, false, null, null, null, "KEY-VALUE", false, false);
		KEY_LEN$0 = Factory.getMem(5);
		// Number of meaningful bytes in KEY_VALUE; it sets how many characters of the key column
		// are written.
		KEY_LEN = Factory.getVarDisplayAcu(KEY_LEN$0, 0, 5, false, null, null, null, "KEY-LEN", false, 5, 0, false, false, false);
		H_LOCKS$0 = Factory.getMem(4);
		// Listing handle returned by a$list_locks opcode 1 and passed back on every fetch and on
		// the release.
		H_LOCKS = Factory.getVarObject(H_LOCKS$0, 0, 4, false, null, null, null, "H-LOCKS", false, 0, 0, false, false, false);
		KEY_LEN_MUL2$0 = Factory.getMem(5);
		// Key length doubled for the hex column: a 6-byte key gives 12 hex characters.
		KEY_LEN_MUL2 = Factory.getVarDisplayAcu(KEY_LEN_MUL2$0, 0, 5, false, null, null, null, "KEY-LEN-MUL2", false, 5, 0, false, false, false);
		H_LIST$0 = Factory.getMem(4);
		// Handle of a temporary list box created in MAIN only to read the system selection colors,
		// then destroyed.
		H_LIST = Factory.getVarObject(H_LIST$0, 0, 4, false, null, null, null, "H-LIST", false, 0, 0, false, false, false);
		SEL_BG_COLOR$0 = Factory.getMem(9);
		// Filled in MAIN from the temporary list box; the grids declared below use these as row
		// cursor colors, and MAIN reads them before the first display of MASC.
		SEL_BG_COLOR = Factory.getVarDisplayAcu(SEL_BG_COLOR$0, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
		SEL_FG_COLOR$0 = Factory.getMem(9);
		SEL_FG_COLOR = Factory.getVarDisplayAcu(SEL_FG_COLOR$0, 0, 9, false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);
		// Records the program name in the GUI environment; call() sets it again on each entry.
		ScrFactory.getGUIEnviroment().setProgName("ASA$GPANEL");
		// The tool bar: each button raises the exception value of the menu item with the same action.
		TOOL$0 = Factory.getMem(0);
		// TOOL is displayed inside the tool bar window H_TOOL in MAIN, not on the main window.
		TOOL = ScrFactory.getControl("TOOL", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// The exception values 103, 104, 102 and 101 set here are the CRT_STATUS values MAIN
		// dispatches to POWER_OFF, GC, KILL_CLIENT and the reload branch.
		PB_STOP = ScrFactory.getGUIPushButton("PB_STOP", TOOL).setAtLine(NUM_12_SCALE1.num().floatValue()).setAtColumn(NUM_15_SCALE1.num().floatValue()).setTitle((CobolVar)STR_SHUTDOWN_APPSERVER).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_103).endDeclaration();
		PB_GARBAGE = ScrFactory.getGUIPushButton("PB_GARBAGE", TOOL).setAtLine(NUM_12_SCALE1.num().floatValue()).setAtColumn(NUM_5.num().floatValue()).setTitle((CobolVar)STR_PERFORM_GC).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_104).endDeclaration();
		// Separator bars between button groups.
		BAR = ScrFactory.getGUIBar("BAR", TOOL).setAtLine(BAR_LINE.num().floatValue()).setAtColumn(NUM_9.num().floatValue()).setPrompt(true).endDeclaration();
		// KILL_ENABLED and KILL_DISABLED switch this button together with menu item 102.
		PB_KILL = ScrFactory.getGUIPushButton("PB_KILL", TOOL).setAtLine(NUM_12_SCALE1.num().floatValue()).setAtColumn(NUM_10.num().floatValue()).setTitle((CobolVar)STR_TERMINATE_SELECTED_CLIENT).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_102).endDeclaration();
		PB_REFRESH = ScrFactory.getGUIPushButton("PB_REFRESH", TOOL).setAtLine(NUM_12_SCALE1.num().floatValue()).setAtColumn(NUM_13.num().floatValue()).setTitle((CobolVar)STR_RELOAD_CLIENT_LIST).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_101).endDeclaration();
		// Shown only with a lock manager (VIS-GD-FILES); Reload Files list starts disabled, as page 1 shows first.
		ADDITIONAL_FILES$0 = Factory.getMem(0);
		// The whole group follows VIS_GD_FILES, so these controls show only when a recognised lock
		// manager is set.
		ADDITIONAL_FILES = ScrFactory.getControl("ADDITIONAL_FILES", TOOL, null).setProp("VISIBLE", VIS_GD_FILES).endDeclaration();
		// Raises 202, which MAIN answers by reloading the files grid on page 1 or the lock records
		// on page 2.
		PB_REFRESH_REC = ScrFactory.getGUIPushButton("PB_REFRESH_REC", ADDITIONAL_FILES).setAtLine(NUM_12_SCALE1.num().floatValue()).setAtColumn(NUM_16.num().floatValue()).setTitle((CobolVar)STR_RELOAD_RECORDS_LIST).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_202).endDeclaration();
		// Raises 203, which reloads the locked-files list; MAIN's tab handling enables it on page
		// 2 and disables it on page 1.
		PB_REFRESH_FILES = ScrFactory.getGUIPushButton("PB_REFRESH_FILES", ADDITIONAL_FILES).setAtLine(NUM_12_SCALE1.num().floatValue()).setAtColumn(NUM_19.num().floatValue()).setTitle((CobolVar)STR_RELOAD_FILES_LIST).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", (CobolVar)NUM_203).endDeclaration();
		BAR$1 = ScrFactory.getGUIBar("BAR$1", ADDITIONAL_FILES).setAtLine(BAR_LINE.num().floatValue()).setAtColumn(NUM_25.num().floatValue()).setPrompt(true).endDeclaration();
		// RB1 and RB2 share VAR-RADIO-VIEW: 1 ASCII, 2 Hex; a click raises 201.
		RBVIEW$0 = Factory.getMem(0);
		RBVIEW = ScrFactory.getControl("RBVIEW", ADDITIONAL_FILES, null).endDeclaration();
		// Clicking either radio button raises 201; MAIN then reads VAR_RADIO_VIEW back from RB1
		// and calls CHANGE_VIEW.
		RB1 = ScrFactory.getGUIRadioButton("RB1", RBVIEW).setAtLine(NUM_12_SCALE1.num().floatValue()).setAtColumn(NUM_28.num().floatValue()).setTitle((CobolVar)STR_ASCII_VIEW).setPrompt(true).setUsing(VAR_RADIO_VIEW, "NO_TABLE").setProp("GROUP-VALUE", (CobolVar)NUM_1).setProp("EXCEPTION-VALUE", (CobolVar)NUM_201).endDeclaration();
		RB2 = ScrFactory.getGUIRadioButton("RB2", RBVIEW).setAtLine(NUM_12_SCALE1.num().floatValue()).setAtColumn(NUM_38.num().floatValue()).setTitle((CobolVar)STR_HEX_VIEW).setPrompt(true).setUsing(VAR_RADIO_VIEW, "NO_TABLE").setProp("GROUP-VALUE", (CobolVar)NUM_2).setProp("EXCEPTION-VALUE", (CobolVar)NUM_201).endDeclaration();
		// The main screen: the tab control and its two pages, whose groups show by VIS-PAGE-1, VIS-PAGE-1-FILES
		// and VIS-PAGE-2; a tab change ends the ACCEPT as an event (CMD-TABCHANGED).
		MASC$0 = Factory.getMem(0);
		// Main screen; MAIN displays it once and again after each tab change so the new VISIBLE
		// values take effect.
		MASC = ScrFactory.getControl("MASC", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// TAB_C_PAGE follows the selected tab, and the height comes from TC_LINES set in MAIN.
		TAB_C = ScrFactory.getGUITabControl("TAB_C", MASC).setSizesInCell(true).setSizes(NUM_111.num().floatValue()).setAtLine(NUM_1.num().floatValue()).setAtColumn(NUM_1.num().floatValue()).setPrompt(true).setUsing(TAB_C_PAGE, "NO_TABLE").setProp("LINES", TC_LINES).endDeclaration();
		PAGE1$0 = Factory.getMem(0);
		// Page 1 group shown while VIS_PAGE_1 is 1.
		PAGE1 = ScrFactory.getControl("PAGE1", MASC, null).setProp("VISIBLE", VIS_PAGE_1).endDeclaration();
		LABEL = ScrFactory.getGUILabel("LABEL", PAGE1).setAtLine(NUM_34_SCALE1.num().floatValue()).setAtColumn(NUM_3.num().floatValue()).setTitle((CobolVar)STR_CLIENTS_LIST).setPrompt(true).endDeclaration();
		LABEL$1 = ScrFactory.getGUILabel("LABEL$1", PAGE1).setAtLine(NUM_34_SCALE1.num().floatValue()).setAtColumn(NUM_95.num().floatValue()).setTitle((CobolVar)STR_COUNT).setPrompt(true).endDeclaration();
		// Read-only field that shows N after LOAD_LIST.
		EF_NUM_CLIENTS = ScrFactory.getGUIEntryField("EF_NUM_CLIENTS", PAGE1).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_5.num().floatValue()).setAtLine(NUM_34_SCALE1.num().floatValue()).setAtColumn(NUM_105.num().floatValue()).setPrompt(true).endDeclaration();
		// GD_USERS carries id 100, the value MAIN puts in CONTROL_ID before accepting. Its events
		// run paragraph 7 (GD_USERS_EVT), and its data columns are the record positions of the six
		// GD_REC fields.
		GD_USERS = ScrFactory.getGUIGrid("GD_USERS", PAGE1).setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setSizesInCell(true).setSize(NUM_13.num().floatValue(), NUM_109.num().floatValue()).setAtLine(NUM_5.num().floatValue()).setAtColumn(NUM_3.num().floatValue()).setId(100.0F).setPrompt(true).setEventProc(this, 7, 7, EVENT_STATUS).setProp("HEADING-COLOR", (CobolVar)NUM_257).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_1).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_10).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_25).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_46).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_68).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_89).setProp("DATA-COLUMNS", GD_PID.getRecordPosition()).setProp("DATA-COLUMNS", GD_USER.getRecordPosition()).setProp("DATA-COLUMNS", GD_UADDR.getRecordPosition()).setProp("DATA-COLUMNS", GD_UCOMP.getRecordPosition()).setProp("DATA-COLUMNS", GD_PROG.getRecordPosition()).setProp("DATA-COLUMNS", GD_USRINF.getRecordPosition()).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).endDeclaration();
		FILLER$2$0 = Factory.getMem(0);
		// Holds the selected client's locks; shown only while VIS_PAGE_1_FILES is 1.
		FILLER$2 = ScrFactory.getControl("FILLER$2", MASC, null).setProp("VISIBLE", VIS_PAGE_1_FILES).endDeclaration();
		LABEL$2 = ScrFactory.getGUILabel("LABEL$2", FILLER$2).setAtLine(NUM_189_SCALE1.num().floatValue()).setAtColumn(NUM_3.num().floatValue()).setTitle((CobolVar)STR_CLIENT_LOCKED_RECORDS_LIST).setPrompt(true).endDeclaration();
		LABEL$3 = ScrFactory.getGUILabel("LABEL$3", FILLER$2).setAtLine(NUM_189_SCALE1.num().floatValue()).setAtColumn(NUM_95.num().floatValue()).setTitle((CobolVar)STR_COUNT).setPrompt(true).endDeclaration();
		EF_NUM_FILES = ScrFactory.getGUIEntryField("EF_NUM_FILES", FILLER$2).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_5.num().floatValue()).setAtLine(NUM_189_SCALE1.num().floatValue()).setAtColumn(NUM_105.num().floatValue()).setPrompt(true).endDeclaration();
		// No event paragraph: GD_FILES only displays what LOAD_GD_FILES puts in it.
		GD_FILES = ScrFactory.getGUIGrid("GD_FILES", FILLER$2).setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setSizesInCell(true).setSize(NUM_10.num().floatValue(), NUM_109.num().floatValue()).setAtLine(NUM_205_SCALE1.num().floatValue()).setAtColumn(NUM_3.num().floatValue()).setPrompt(true).setProp("HEADING-COLOR", (CobolVar)NUM_257).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_1).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_38).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_50).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_70).setProp("DATA-COLUMNS", GD_FILE_NAME.getRecordPosition()).setProp("DATA-COLUMNS", GD_OPEN_MODE.getRecordPosition()).setProp("DATA-COLUMNS", GD_LOCK_MODE.getRecordPosition()).setProp("DATA-COLUMNS", GD_KEY_VALUE.getRecordPosition()).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).endDeclaration();
		PAGE2$0 = Factory.getMem(0);
		// Page 2 group shown while VIS_PAGE_2 is 1.
		PAGE2 = ScrFactory.getControl("PAGE2", MASC, null).setProp("VISIBLE", VIS_PAGE_2).endDeclaration();
		LABEL$4 = ScrFactory.getGUILabel("LABEL$4", PAGE2).setAtLine(NUM_34_SCALE1.num().floatValue()).setAtColumn(NUM_3.num().floatValue()).setTitle((CobolVar)STR_FILES_LIST).setPrompt(true).endDeclaration();
		LABEL$5 = ScrFactory.getGUILabel("LABEL$5", PAGE2).setAtLine(NUM_34_SCALE1.num().floatValue()).setAtColumn(NUM_38.num().floatValue()).setTitle((CobolVar)STR_COUNT).setPrompt(true).endDeclaration();
		EF_NUM_LOCK_FILES = ScrFactory.getGUIEntryField("EF_NUM_LOCK_FILES", PAGE2).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_5.num().floatValue()).setAtLine(NUM_34_SCALE1.num().floatValue()).setAtColumn(NUM_48.num().floatValue()).setPrompt(true).endDeclaration();
		// Events on this grid run paragraph 8 (GD_LOCK_FILES_EVT), which reloads GD_LOCK_REC when
		// the selected file changes.
		GD_LOCK_FILES = ScrFactory.getGUIGrid("GD_LOCK_FILES", PAGE2).setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setSizesInCell(true).setSize(NUM_25.num().floatValue(), NUM_55.num().floatValue()).setAtLine(NUM_5.num().floatValue()).setAtColumn(NUM_3.num().floatValue()).setPrompt(true).setEventProc(this, 8, 8, EVENT_STATUS).setProp("HEADING-COLOR", (CobolVar)NUM_257).setProp("DATA-COLUMNS", GD_FLOCK_FILENAME.getRecordPosition()).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).endDeclaration();
		LABEL$6 = ScrFactory.getGUILabel("LABEL$6", PAGE2).setAtLine(NUM_34_SCALE1.num().floatValue()).setAtColumn(NUM_63.num().floatValue()).setTitle((CobolVar)STR_FILE_LOCKED_RECORDS_LIST).setPrompt(true).endDeclaration();
		LABEL$7 = ScrFactory.getGUILabel("LABEL$7", PAGE2).setAtLine(NUM_34_SCALE1.num().floatValue()).setAtColumn(NUM_95.num().floatValue()).setTitle((CobolVar)STR_COUNT).setPrompt(true).endDeclaration();
		EF_NUM_LOCK_REC = ScrFactory.getGUIEntryField("EF_NUM_LOCK_REC", PAGE2).setStyle("READ-ONLY").setSizesInCell(true).setSizes(NUM_5.num().floatValue()).setAtLine(NUM_34_SCALE1.num().floatValue()).setAtColumn(NUM_105.num().floatValue()).setPrompt(true).endDeclaration();
		// Rows are built by LOAD_GD_LOCK_REC from GD_RLOCK_REC, one per lock on the selected file.
		GD_LOCK_REC = ScrFactory.getGUIGrid("GD_LOCK_REC", PAGE2).setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("VSCROLL").setSizesInCell(true).setSize(NUM_25.num().floatValue(), NUM_48.num().floatValue()).setAtLine(NUM_5.num().floatValue()).setAtColumn(NUM_63.num().floatValue()).setPrompt(true).setProp("HEADING-COLOR", (CobolVar)NUM_257).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_1).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_10).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_25).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_38).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_55).setProp("DATA-COLUMNS", GD_RLOCK_TID.getRecordPosition()).setProp("DATA-COLUMNS", GD_RLOCK_USER.getRecordPosition()).setProp("DATA-COLUMNS", GD_RLOCK_OPEN_MODE.getRecordPosition()).setProp("DATA-COLUMNS", GD_RLOCK_LOCK_MODE.getRecordPosition()).setProp("DATA-COLUMNS", GD_RLOCK_KEY_VALUE.getRecordPosition()).setProp("ROW-CURSOR-BACKGROUND-COLOR", SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", SEL_FG_COLOR).endDeclaration();
		// Terminate Client: Standard Kill 401, Forced Kill 402, Cancel 27; the text is built in LB-KILL-TITLE.
		SCREEN_KILL$0 = Factory.getMem(0);
		// Shown in the floating window that KILL_CLIENT opens, and destroyed again before
		// KILL_CLIENT returns.
		SCREEN_KILL = ScrFactory.getControl("SCREEN_KILL", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		// The label takes its text from LB_KILL_TITLE, so KILL_CLIENT fills that field before
		// displaying this screen.
		LABEL$8 = ScrFactory.getGUILabel("LABEL$8", SCREEN_KILL).setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.num().floatValue(), NUM_46.num().floatValue()).setAtLine(NUM_2.num().floatValue()).setAtColumn(NUM_2.num().floatValue()).setTitle((CobolVar)LB_KILL_TITLE).setPrompt(true).endDeclaration();
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", SCREEN_KILL).setSizesInCell(true).setSizes(NUM_13.num().floatValue()).setAtLine(NUM_5.num().floatValue()).setAtColumn(NUM_2.num().floatValue()).setTitle((CobolVar)STR_STANDARD_KILL).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_401).endDeclaration();
		LABEL$9 = ScrFactory.getGUILabel("LABEL$9", SCREEN_KILL).setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.num().floatValue(), NUM_32.num().floatValue()).setAtLine(NUM_5.num().floatValue()).setAtColumn(NUM_15.num().floatValue()).setTitle((CobolVar)STR_STANDARD_KILL_HINT).setPrompt(true).endDeclaration();
		PUSH_BUTTON$1 = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", SCREEN_KILL).setSizesInCell(true).setSizes(NUM_13.num().floatValue()).setAtLine(NUM_9.num().floatValue()).setAtColumn(NUM_2.num().floatValue()).setTitle((CobolVar)STR_FORCED_KILL).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_402).endDeclaration();
		LABEL$10 = ScrFactory.getGUILabel("LABEL$10", SCREEN_KILL).setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.num().floatValue(), NUM_32.num().floatValue()).setAtLine(NUM_9.num().floatValue()).setAtColumn(NUM_15.num().floatValue()).setTitle((CobolVar)STR_FORCED_KILL_HINT).setPrompt(true).endDeclaration();
		PUSH_BUTTON$2 = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", SCREEN_KILL).setSizesInCell(true).setSizes(NUM_13.num().floatValue()).setAtLine(NUM_13.num().floatValue()).setAtColumn(NUM_2.num().floatValue()).setTitle((CobolVar)STR_CANCEL).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_27).endDeclaration();
		LABEL$11 = ScrFactory.getGUILabel("LABEL$11", SCREEN_KILL).setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.num().floatValue(), NUM_32.num().floatValue()).setAtLine(NUM_13.num().floatValue()).setAtColumn(NUM_15.num().floatValue()).setTitle((CobolVar)STR_CANCEL_HINT).setPrompt(true).endDeclaration();
		// Shut down: PB-SHUT (501) stays disabled until CK1 is ticked (CK_SD_EVENT, paragraph 13).
		SCR_SHUTDOWN$0 = Factory.getMem(0);
		// Shown in the floating window that POWER_OFF opens, and destroyed again before POWER_OFF
		// returns.
		SCR_SHUTDOWN = ScrFactory.getControl("SCR_SHUTDOWN", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		LABEL$12 = ScrFactory.getGUILabel("LABEL$12", SCR_SHUTDOWN).setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.num().floatValue(), NUM_46.num().floatValue()).setAtLine(NUM_2.num().floatValue()).setAtColumn(NUM_2.num().floatValue()).setTitle((CobolVar)STR_SHUTDOWN_WARNING).setPrompt(true).endDeclaration();
		// NOTIFY makes a click raise an event, which runs paragraph 13 and enables or disables
		// PB_SHUT.
		CK1 = ScrFactory.getGUICheckBox("CK1", SCR_SHUTDOWN).setStyle("NOTIFY").setSizesInCell(true).setSizes(NUM_46.num().floatValue()).setAtLine(NUM_6.num().floatValue()).setAtColumn(NUM_2.num().floatValue()).setTitle((CobolVar)STR_SHUTDOWN_CONFIRM).setPrompt(true).setUsing(CK_VALUE, "NO_TABLE").setEventProc(this, 13, 13, EVENT_STATUS).endDeclaration();
		PB_SHUT = ScrFactory.getGUIPushButton("PB_SHUT", SCR_SHUTDOWN).setSizesInCell(true).setSizes(NUM_14.num().floatValue()).setAtLine(NUM_8.num().floatValue()).setAtColumn(NUM_19.num().floatValue()).setTitle((CobolVar)STR_SHUTDOWN).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", (CobolVar)NUM_501).endDeclaration();
		RETURN_CODE$0 = Factory.getMem(8);
		// Signed binary of up to 18 digits; most routine calls store their result here, and call()
		// returns it when the GOBACK carries no value.
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE$0, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS$0 = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS$0, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	 private byte[] RETURN_CODE$0;
	 private NumericVar RETURN_CODE;
	 private byte[] TRANSACTION_STATUS$0;
	 private PicX TRANSACTION_STATUS;
	 private Throwable EXCEPTION_OBJECT;
	 /**
	  * 99 bytes filled by acceptFromTerminalInfo in MAIN; only the byte at offset 34 (FILLER$1) is
	  * tested.
	  */
	 private byte[] TERMINAL_ABILITIES$0 = Factory.getMem(99);
	 private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 99, false, null, null, null,
			 "TERMINAL-ABILITIES", false, false);
	 private PicX FILLER$1 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false,
			 false);
	 private byte[] MENU_HANDLE$0 = Factory.getMem(4);
	 /**
	  * Top-level menu handle created in GEN_MENU, changed by W$MENU calls elsewhere and released
	  * in EXIT_PGM.
	  */
	 private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE",
			 false, 9, 0, true, false, false, false);
	 private byte[] SUB_HANDLE_1$0 = Factory.getMem(4);
	 /**
	  * Reused for each submenu in turn; once a submenu is attached to MENU_HANDLE this field is
	  * overwritten with the next new menu.
	  */
	 private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null,
			 "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
	 private byte[] SMALL_FONT$0 = Factory.getMem(4);
	 /**
	  * Font object looked up by name and used as the control font of every window this program
	  * opens.
	  */
	 private NumericVar SMALL_FONT = Factory.getVarObject(SMALL_FONT$0, 0, 4, false, null, null, null, "SMALL-FONT",
			 false, 0, 0, false, false, false).setId(FontCmp.getFont("SMALL-FONT"));
	 private byte[] EVENT_STATUS$0 = Factory.getMem(25);
	 /**
	  * 25-byte event record filled by the GUI runtime; the handlers read EVENT_TYPE and
	  * EVENT_DATA_2 and answer through EVENT_ACTION.
	  */
	 private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS",
			 false, false);
	 /**
	  * First 4 bytes of EVENT_STATUS.
	  */
	 private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE",
			 false, 10, 0, false, false, false);
	 /**
	  * 8-byte field at offset 16 holding the row number for grid events.
	  */
	 private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2",
			 false, 0, 0, true, false, false);
	 /**
	  * Last byte of EVENT_STATUS; the grid handlers write NUM_4 or NUM_7 here.
	  */
	 private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION",
			 false, 3, 0, false, false, false);
	 private byte[] SCREEN_CONTROL$0 = Factory.getMem(10);
	 /**
	  * 10-byte accept control record: ACCEPT_CONTROL in its first byte, CONTROL_ID in its last
	  * two.
	  */
	 private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null,
			 "SCREEN-CONTROL", false, false);
	 private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null,
			 "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	 private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID",
			 false, 5, 0, false, false, false);
	 private byte[] LM_SCALE$0 = Factory.getMem(4);
	 /**
	  * Layout manager object given to the main window.
	  */
	 private NumericVar LM_SCALE = Factory.getVarObject(LM_SCALE$0, 0, 4, false, null, null, null, "LM-SCALE", false, 0,
			 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
	 /**
	  * Set on the first GC call and reused after that.
	  */
	 private Runtime JRUN;
	 private byte[] CRT_STATUS$0 = Factory.getMem(5);
	 /**
	  * Status of the last ACCEPT; 27 ends the loops, and exception values pick the branch in MAIN.
	  */
	 private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS",
			 false, 5, 0, false, false, false);
	 /**
	  * Main window handle, filled by the display in MAIN and destroyed in EXIT_PGM.
	  */
	 private byte[] H_WIN$0 = Factory.getMem(4);
	 private NumericVar H_WIN = Factory.getVarObject(H_WIN$0, 0, 4, false, null, null, null, "H-WIN", false, 0, 0, false,
			 false, false);
	 private byte[] H_TOOL$0 = Factory.getMem(4);
	 private NumericVar H_TOOL = Factory.getVarObject(H_TOOL$0, 0, 4, false, null, null, null, "H-TOOL", false, 0, 0,
			 false, false, false);
	 /**
	  * Handle shared by the floating windows of KILL_CLIENT and POWER_OFF; each destroys its
	  * window before returning.
	  */
	 private byte[] WIN_KILL$0 = Factory.getMem(4);
	 private NumericVar WIN_KILL = Factory.getVarObject(WIN_KILL$0, 0, 4, false, null, null, null, "WIN-KILL", false, 0,
			 0, false, false, false);
	 private byte[] CLOSE_FLOATING$0 = Factory.getMem(1);
	 /**
	  * Takes the same initial-value argument as FLAG_KILL_AS. FLAG_DELETE takes NUM_1 instead.
	  */
	 private NumericVar CLOSE_FLOATING = Factory.getVarDisplayAcu(CLOSE_FLOATING$0, 0, 1, false, ASA$GPANEL.NUM_0, null,
			 null, "CLOSE-FLOATING", false, 1, 0, false, false, false);
	 private byte[] W_RIGA$0 = Factory.getMem(5);
	 /**
	  * Current row of GD_USERS; GD_USERS_EVT compares new event rows with it, and
	  * SELEZIONA_GD_USERS reads the record at it.
	  */
	 private NumericVar W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 5, false, null, null, null, "W-RIGA", false, 5, 0,
			 false, false, false);
	 private byte[] ULIST$0 = Factory.getMem(4);
	 /**
	  * Handle of the A$LIST-USERS listing, opened and closed within one LOAD_LIST run.
	  */
	 private NumericVar ULIST = Factory.getVarObject(ULIST$0, 0, 4, false, null, null, null, "ULIST", false, 0, 0, false,
			 false, false);
	 /**
	  * Passed as the second argument to both AppServerImpl.stop and AppServerImpl.kill.
	  */
	 private int XCODE;
	 private byte[] BMP_BOTTONI$0 = Factory.getMem(4);
	 /**
	  * Bitmap handle loaded from the icon strip in MAIN before GEN_MENU, which uses it for menu
	  * item images; EXIT_PGM frees it.
	  */
	 private NumericVar BMP_BOTTONI = Factory.getVarBinary(BMP_BOTTONI$0, 0, 4, false, null, null, null, "BMP-BOTTONI",
			 false, 9, 0, true, false, false, false);
	 private byte[] FLAG_DELETE$0 = Factory.getMem(1);
	 /**
	  * Starts at 1, the state in which the kill controls count as enabled; KILL_DISABLED works
	  * only from 1 and KILL_ENABLED only from 0.
	  */
	 private NumericVar FLAG_DELETE = Factory.getVarDisplayAcu(FLAG_DELETE$0, 0, 1, false, ASA$GPANEL.NUM_1, null, null,
			 "FLAG-DELETE", false, 1, 0, false, false, false);
	 private byte[] FLAG_KILL_AS$0 = Factory.getMem(1);
	 /**
	  * KILL stops the server when this is 1 and kills one client otherwise; POWER_OFF is the only
	  * place that sets it to 1.
	  */
	 private NumericVar FLAG_KILL_AS = Factory.getVarDisplayAcu(FLAG_KILL_AS$0, 0, 1, false, ASA$GPANEL.NUM_0, null, null,
			 "FLAG-KILL-AS", false, 1, 0, false, false, false);
	 private byte[] KEYF5$0 = Factory.getMem(0);
	 /**
	  * Saved values of the key.f5, key.f6 and key.delete settings, read in MAIN before they are
	  * changed and written back in EXIT_PGM.
	  */
	 private PicX KEYF5 = Factory.getVarXAnyLength(KEYF5$0, 0, 0, false, null, null, null, "KEYF5", false, false);
	 private byte[] KEYF6$0 = Factory.getMem(0);
	 private PicX KEYF6 = Factory.getVarXAnyLength(KEYF6$0, 0, 0, false, null, null, null, "KEYF6", false, false);
	 private byte[] KEYDEL$0 = Factory.getMem(0);
	 private PicX KEYDEL = Factory.getVarXAnyLength(KEYDEL$0, 0, 0, false, null, null, null, "KEYDEL", false, false);
	 private byte[] WIN_TITLE$0 = Factory.getMem(71);
	 /**
	  * 71 bytes: the fixed title text in the first 21, and W_VERSION in the other 50.
	  */
	 private PicX WIN_TITLE = Factory.getVarAlphanum(WIN_TITLE$0, 0, 71, false, null, null, null, "WIN-TITLE", false,
			 false);
	 private PicX W_VERSION;
	 private byte[] N$0;
	 private NumericVar N;
	 private byte[] LB_KILL_TITLE$0;
	 private PicX LB_KILL_TITLE;
	 private byte[] CK_VALUE$0;
	 private NumericVar CK_VALUE;
	 private byte[] UID$0;
	 private PicX UID;
	 private byte[] UNAME$0;
	 private PicX UNAME;
	 private byte[] UADDR$0;
	 private PicX UADDR;
	 private byte[] UCOMP$0;
	 private PicX UCOMP;
	 private byte[] PID$0;
	 private PicX PID;
	 private byte[] PROG$0;
	 private PicX PROG;
	 private byte[] PID_CHECK$0;
	 private NumericVar PID_CHECK;
	 private byte[] SELF_PID$0;
	 private NumericVar SELF_PID;
	 private byte[] SELF_UID$0;
	 private PicX SELF_UID;
	 private byte[] SELF_UNAME$0;
	 private PicX SELF_UNAME;
	 private byte[] SELF_UADDR$0;
	 private PicX SELF_UADDR;
	 private byte[] SELF_UCOMP$0;
	 private PicX SELF_UCOMP;
	 private byte[] GD_REC$0;
	 private PicX GD_REC;
	 private PicNumEdit GD_PID;
	 private PicX GD_USER;
	 private PicX GD_UADDR;
	 private PicX GD_UCOMP;
	 private PicX GD_PROG;
	 private PicX GD_USRINF;
	 private byte[] THE_REASON$0;
	 private PicX THE_REASON;
	 private byte[] CLOSE_WIN$0;
	 private NumericVar CLOSE_WIN;
	 private byte[] GD_PID_DISP$0;
	 private PicX GD_PID_DISP;
	 private byte[] TAB_C_PAGE$0;
	 private NumericVar TAB_C_PAGE;
	 private byte[] W_LOCKMANAGER$0;
	 private PicX W_LOCKMANAGER;
	 private byte[] VIS_GD_FILES$0;
	 private NumericVar VIS_GD_FILES;
	 private byte[] VIS_PAGE_1$0;
	 private NumericVar VIS_PAGE_1;	
	 private byte[] VIS_PAGE_1_FILES$0;
	 private NumericVar VIS_PAGE_1_FILES;
	 private byte[] VIS_PAGE_2$0;
	 private NumericVar VIS_PAGE_2;
	 private byte[] WIN_LINES$0;
	 private NumericVar WIN_LINES;
	 private byte[] TC_LINES$0;
	 private NumericVar TC_LINES;
	 private byte[] GD_FILES_REC$0;
	 private PicX GD_FILES_REC;
	 private PicX GD_FILE_NAME;
	 private PicX GD_OPEN_MODE;
	 private PicX GD_LOCK_MODE;
	 private PicX GD_KEY_VALUE;
	 private byte[] W_RIGA_FILES$0;
	 private NumericVar W_RIGA_FILES;
	 private byte[] W_RIGA_LOCK_FILES$0;
	 private NumericVar W_RIGA_LOCK_FILES;
	 private byte[] W_RIGA_LOCK_REC$0;
	 private NumericVar W_RIGA_LOCK_REC;
	 private byte[] VAR_RADIO_VIEW$0;
	 private NumericVar VAR_RADIO_VIEW;
	 private byte[] PREV_RADIO_VIEW$0;
	 private NumericVar PREV_RADIO_VIEW;
	 private byte[] LIST_FILE_TABLE$0;
	 private PicX LIST_FILE_TABLE;
	 private byte[] CAP_LIST$0;
	 private NumericVar CAP_LIST;
	 private PicX LIST_FILE_ITEM;
	 private PicX LIST_FILENAME;
	 private byte[] IND$0;
	 private NumericVar IND;
	 private byte[] GD_LOCK_FILES_REC$0;
	 private PicX GD_LOCK_FILES_REC;
	 private PicX GD_FLOCK_FILENAME;
	 private byte[] GD_RLOCK_REC$0;
	 private PicX GD_RLOCK_REC;
	 private PicNumEdit GD_RLOCK_TID;
	 private PicX GD_RLOCK_USER;
	 private PicX GD_RLOCK_OPEN_MODE;
	 private PicX GD_RLOCK_LOCK_MODE;
	 private PicX GD_RLOCK_KEY_VALUE;
	 private byte[] FLAG_CHANGE_VIEW$0;
	 private NumericVar FLAG_CHANGE_VIEW;
	 private byte[] FLAG_END_ACCEPT$0;
	 private NumericVar FLAG_END_ACCEPT;
	 private byte[] FILE_NAME$0;
	 private PicX FILE_NAME;
	 private byte[] TID$0;
	 private NumericVar TID;
	 private byte[] OPEN_MODE$0;
	 private NumericVar OPEN_MODE;
	 private byte[] LOCK_MODE$0;
	 private NumericVar LOCK_MODE;
	 private byte[] KEY_VALUE$0;
	 private PicX KEY_VALUE;
	 private byte[] KEY_LEN$0;
	 private NumericVar KEY_LEN;
	 private byte[] H_LOCKS$0;
	 private NumericVar H_LOCKS;
	 private byte[] KEY_LEN_MUL2$0;
	 private NumericVar KEY_LEN_MUL2;
	 private byte[] H_LIST$0;
	 private NumericVar H_LIST;
	 private byte[] SEL_BG_COLOR$0;
	 private NumericVar SEL_BG_COLOR;
	 private byte[] SEL_FG_COLOR$0;
	 private NumericVar SEL_FG_COLOR;
	 private byte[] TOOL$0;
	 private BaseGUIControl TOOL;
	 private BaseGUIControl PB_STOP;
	 private BaseGUIControl PB_GARBAGE;
	 private BaseGUIControl BAR;
	 private BaseGUIControl PB_KILL;
	 private BaseGUIControl PB_REFRESH;
	 private byte[] ADDITIONAL_FILES$0;
	 private BaseGUIControl ADDITIONAL_FILES;
	 private BaseGUIControl PB_REFRESH_REC;
	 private BaseGUIControl PB_REFRESH_FILES;
	 private BaseGUIControl BAR$1;
	 private byte[] RBVIEW$0;
	 private BaseGUIControl RBVIEW;
	 private BaseGUIControl RB1;
	 private BaseGUIControl RB2;
	 private byte[] MASC$0;
	 private BaseGUIControl MASC;
	 private BaseGUIControl TAB_C;
	 private byte[] PAGE1$0;
	 private BaseGUIControl PAGE1;
	 private BaseGUIControl LABEL;
	 private BaseGUIControl LABEL$1;
	 private BaseGUIControl EF_NUM_CLIENTS;
	 private BaseGUIControl GD_USERS;
	 private byte[] FILLER$2$0;
	 private BaseGUIControl FILLER$2;
	 private BaseGUIControl LABEL$2;
	 private BaseGUIControl LABEL$3;
	 private BaseGUIControl EF_NUM_FILES;
	 private BaseGUIControl GD_FILES;
	 private byte[] PAGE2$0;
	 private BaseGUIControl PAGE2;
	 private BaseGUIControl LABEL$4;
	 private BaseGUIControl LABEL$5;
	 private BaseGUIControl EF_NUM_LOCK_FILES;
	 private BaseGUIControl GD_LOCK_FILES;
	 private BaseGUIControl LABEL$6;
	 private BaseGUIControl LABEL$7;
	 private BaseGUIControl EF_NUM_LOCK_REC;
	 private BaseGUIControl GD_LOCK_REC;
	 private byte[] SCREEN_KILL$0;
	 private BaseGUIControl SCREEN_KILL;
	 private BaseGUIControl LABEL$8;
	 private BaseGUIControl PUSH_BUTTON;
	 private BaseGUIControl LABEL$9;
	 private BaseGUIControl PUSH_BUTTON$1;
	 private BaseGUIControl LABEL$10;
	 private BaseGUIControl PUSH_BUTTON$2;
	 private BaseGUIControl LABEL$11;
	 private byte[] SCR_SHUTDOWN$0;
	 private BaseGUIControl SCR_SHUTDOWN;
	 private BaseGUIControl LABEL$12;
	 private BaseGUIControl CK1;
	 private BaseGUIControl PB_SHUT;

    public void finalize() {

    }

    /**
     * Calls getMemory on one variable per working-storage buffer. Views such as GD_PID or
     * EVENT_TYPE share their parent's buffer, so only the parent is listed.
     */
    public void syncMemory() {
        TERMINAL_ABILITIES.getMemory();
        MENU_HANDLE.getMemory();
        SUB_HANDLE_1.getMemory();
        SMALL_FONT.getMemory();
        EVENT_STATUS.getMemory();
        SCREEN_CONTROL.getMemory();
        LM_SCALE.getMemory();
        CRT_STATUS.getMemory();
        H_WIN.getMemory();
        H_TOOL.getMemory();
        WIN_KILL.getMemory();
        CLOSE_FLOATING.getMemory();
        W_RIGA.getMemory();
        ULIST.getMemory();
        BMP_BOTTONI.getMemory();
        FLAG_DELETE.getMemory();
        FLAG_KILL_AS.getMemory();
        KEYF5.getMemory();
        KEYF6.getMemory();
        KEYDEL.getMemory();
        WIN_TITLE.getMemory();
        N.getMemory();
        LB_KILL_TITLE.getMemory();
        CK_VALUE.getMemory();
        UID.getMemory();
        UNAME.getMemory();
        UADDR.getMemory();
        UCOMP.getMemory();
        PID.getMemory();
        PROG.getMemory();
        PID_CHECK.getMemory();
        SELF_PID.getMemory();
        SELF_UID.getMemory();
        SELF_UNAME.getMemory();
        SELF_UADDR.getMemory();
        SELF_UCOMP.getMemory();
        GD_REC.getMemory();
        THE_REASON.getMemory();
        CLOSE_WIN.getMemory();
        GD_PID_DISP.getMemory();
        TAB_C_PAGE.getMemory();
        W_LOCKMANAGER.getMemory();
        VIS_GD_FILES.getMemory();
        VIS_PAGE_1.getMemory();
        VIS_PAGE_1_FILES.getMemory();
        VIS_PAGE_2.getMemory();
        WIN_LINES.getMemory();
        TC_LINES.getMemory();
        GD_FILES_REC.getMemory();
        W_RIGA_FILES.getMemory();
        W_RIGA_LOCK_FILES.getMemory();
        W_RIGA_LOCK_REC.getMemory();
        VAR_RADIO_VIEW.getMemory();
        PREV_RADIO_VIEW.getMemory();
        LIST_FILE_TABLE.getMemory();
        IND.getMemory();
        GD_LOCK_FILES_REC.getMemory();
        GD_RLOCK_REC.getMemory();
        FLAG_CHANGE_VIEW.getMemory();
        FLAG_END_ACCEPT.getMemory();
        FILE_NAME.getMemory();
        TID.getMemory();
        OPEN_MODE.getMemory();
        LOCK_MODE.getMemory();
        KEY_VALUE.getMemory();
        KEY_LEN.getMemory();
        H_LOCKS.getMemory();
        KEY_LEN_MUL2.getMemory();
        H_LIST.getMemory();
        SEL_BG_COLOR.getMemory();
        SEL_FG_COLOR.getMemory();
    }

    /**
     * Entry used when another program calls this one; main goes through it too.
     */
    public Object call(Object arguments[]) {
        // Checks this runtime against velteraVersion and velteraRequired before anything else
        // runs.
        Version.checkVersion(this);
        // Built only on the first call without command-line arguments; a null entry leaves its
        // slot null.
        if(gArgs == null && arguments != null)
        {
          gArgs = new String[arguments.length];
          for(int i=0;i<arguments.length;i++)
              if(arguments[i]!=null)
                  gArgs[i] = arguments[i].toString();
          Factory.get().gArgs = gArgs;
        }
        ScrFactory.getGUIEnviroment().setProgName("ASA$GPANEL");

        try {
            // Starts at MAIN with 20 as the last paragraph. MAIN leaves only by exception
            // (GobackException from the environment check or EXIT_PGM), so the later cases are not
            // reached from here.
            perform(1, 20);
        } catch (GobackException ge) {
            // A GOBACK without a value returns RETURN_CODE instead.
            CobolVar returnValue = ge.getReturnValue();
            if (returnValue == null)
                return RETURN_CODE;
            else
                return returnValue;
        } catch (RuntimeException ex) {
            // Runtime exceptions, including WrapperException from failed routine calls, go to the
            // caller unchanged.
            throw ex;
        }
        // Reached only if perform returns without a GobackException.
        return RETURN_CODE;
    }

   /**
    * Runs paragraphs by number, from paragraph up to paragraphr. The cases have no breaks, so
    * control falls from one paragraph into the next until the one numbered paragraphr returns; for
    * example perform(13, 13) runs CK_SD_EVENT alone. The event registrations pass pairs such as 7,
    * 7 that match these case numbers.
    */
   @Override public void perform(int paragraph, int paragraphr)
   {
      boolean flag = true;
      while(flag)
      {
         try
         {
            switch (paragraph)
            {
               case 1:
                  paragraph = MAIN();
                  if(paragraphr == 1)
                     return;
               case 2:
                  paragraph = EXIT_PGM();
                  if(paragraphr == 2)
                     return;
               case 3:
                  paragraph = LOAD_LIST();
                  if(paragraphr == 3)
                     return;
               case 4:
                  paragraph = LOAD_GD_FILES();
                  if(paragraphr == 4)
                     return;
               case 5:
                  paragraph = LOAD_GD_LOCK_FILES();
                  if(paragraphr == 5)
                     return;
               case 6:
                  paragraph = LOAD_GD_LOCK_REC();
                  if(paragraphr == 6)
                     return;
               case 7:
                  paragraph = GD_USERS_EVT();
                  if(paragraphr == 7)
                     return;
               case 8:
                  paragraph = GD_LOCK_FILES_EVT();
                  if(paragraphr == 8)
                     return;
               case 9:
                  paragraph = SELEZIONA_GD_USERS();
                  if(paragraphr == 9)
                     return;
               case 10:
                  paragraph = KILL_CLIENT();
                  if(paragraphr == 10)
                     return;
               case 11:
                  paragraph = WIN_KILL_EVENTS();
                  if(paragraphr == 11)
                     return;
               case 12:
                  paragraph = POWER_OFF();
                  if(paragraphr == 12)
                     return;
               case 13:
                  paragraph = CK_SD_EVENT();
                  if(paragraphr == 13)
                     return;
               case 14:
                  paragraph = KILL();
                  if(paragraphr == 14)
                     return;
               case 15:
                  paragraph = GC();
                  if(paragraphr == 15)
                     return;
               case 16:
                  paragraph = CHANGE_VIEW();
                  if(paragraphr == 16)
                     return;
               case 17:
                  paragraph = EVENTI_WIN();
                  if(paragraphr == 17)
                     return;
               case 18:
                  paragraph = KILL_DISABLED();
                  if(paragraphr == 18)
                     return;
               case 19:
                  paragraph = KILL_ENABLED();
                  if(paragraphr == 19)
                     return;
               case 20:
                  paragraph = GEN_MENU();
                  if(paragraphr == 20)
                     return;
            }
            // Reached after paragraph 20 finishes, or when paragraph matches no case; the loop
            // then ends.
            flag = false;
            continue;
         }
         catch(GotoException e)
         {
            // A GotoException restarts the switch at the paragraph it names.
            paragraph = e.parNum;
            continue;
         }
         catch(ExitSectionException e)
         {
            // An EXIT SECTION leaves perform at once.
            return;
         }
      }
   }

   private final int MAIN() throws GotoException
   {
      try
      {
         // Clears the as.stop_thread setting, which KILL_CLIENT sets only around a forced kill,
         // before the panel starts.
         RETURN_CODE.set(Factory.call("C$UNSET",null,new Object[] {STR_AS_STOP_THREAD.byVal()}));
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      // Fills TERMINAL_ABILITIES, whose byte at offset 34 is tested next.
      ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
      // FILLER$1 is the single byte at offset 34 of TERMINAL_ABILITIES. Any value other than STR_Y
      // ends the program with a message before any window exists.
      if(FILLER$1.compareTo(STR_Y) != 0)
      {
         // Plain message box with title "!" and icon NUM_3; the GOBACK after it leaves before any
         // window is opened.
         ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append(STR_NOT_IN_APPSERVER).toString()).setTitle(STR_BANG).setIcon(NUM_3).show(null);
         throw GobackException.go;
      }
      try
      {
         // The current user's id, name, address and host go into the SELF_ fields; SELF_UNAME is
         // the name used in LOAD_LIST's permission message.
         RETURN_CODE.set(Factory.call("A$CURRENT_USER",null,new CobolVar[] {SELF_UID.byRef(),SELF_UNAME.byRef(),SELF_UADDR.byRef(),SELF_UCOMP.byRef()}));
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      // This panel's own thread id goes into SELF_PID, so the panel's own row can later be kept
      // from being killed.
      try
      {
         ((CobolVar)Factory.call("A$GETTHREAD",null,null)).moveTo(SELF_PID);
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      try
      {
         // C$VERSION writes into W_VERSION, which is the tail of WIN_TITLE, so the window title is
         // complete when the window opens below.
         RETURN_CODE.set(Factory.call("C$VERSION",null,new CobolVar[] {W_VERSION.byRef()}));
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      // Loads the menu icon strip with W$BITMAP opcode NUM_3; GEN_MENU, called below, needs
      // BMP_BOTTONI to be set.
      try
      {
         ((CobolVar)Factory.call("W$BITMAP",null,new Object[] {NUM_3.byVal(),STR_ASPANEL_ICONS_GIF.byVal()})).moveTo(BMP_BOTTONI);
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      // Saves the current key settings so EXIT_PGM can restore them; MAIN later overwrites key.f5
      // and key.f6, and the kill paragraphs overwrite key.delete.
      KEYF5.set(Factory.acceptFromEnv(STR_KEY_F5.toString(),false));
      KEYF6.set(Factory.acceptFromEnv(STR_KEY_F6.toString(),false));
      KEYDEL.set(Factory.acceptFromEnv(STR_KEY_DELETE.toString(),false));
      // The lock manager setting decides below whether the file views are built.
      W_LOCKMANAGER.set(Factory.acceptFromEnv(STR_FILE_LOCK_MANAGER.toString(),false));
      // Page 1 starts visible and page 2 hidden, matching TAB_C_PAGE's initial value of 1.
      VIS_PAGE_1.set(1L);
      VIS_PAGE_2.setZero();
      // Only the two named lock manager classes enable the file views; any other value, blank
      // included, hides them and uses the shorter window and tab heights.
      if(W_LOCKMANAGER.compareTo(STR_BASE_LOCK_MANAGER) == 0 || W_LOCKMANAGER.compareTo(STR_INTERNAL_LOCK_MANAGER) == 0)
      {
         VIS_GD_FILES.set(1L);
         VIS_PAGE_1_FILES.set(1L);
         NUM_335_SCALE1.moveTo(WIN_LINES);
         NUM_325_SCALE1.moveTo(TC_LINES);
      }
      else
      {
         VIS_GD_FILES.setZero();
         VIS_PAGE_1_FILES.setZero();
         NUM_182_SCALE1.moveTo(WIN_LINES);
         NUM_173_SCALE1.moveTo(TC_LINES);
      }
      // Created invisible and made visible only after the lists are loaded. Window events run
      // paragraph 17, EVENTI_WIN.
      ScrFactory.getGUIDisplayWindow("INDEPENDENT")
      .setGraphical(true)
      .setLines(WIN_LINES)
      .setSizes(NUM_113.num().floatValue())
      .setTitle(WIN_TITLE)
      .setTitlePosition(2)
      .setVisible(false)
      .setEventProc(this,17,17,EVENT_STATUS)
      .setControlFont(SMALL_FONT)
      .setColor(NUM_65793.num().intValue())
      .setUserGray(true)
      .setUserWhite(true)
      .setWithSystemMenu(true)
      .setResizable(true)
      .setMinSize(NUM_113)
      .setMinLines(WIN_LINES)
      .setLayoutManager(LM_SCALE)
      .setHandle(H_WIN)
      .endDisplay();
      // A temporary list box at column 1000, displayed only so its selection colors can be read;
      // it is destroyed two steps later.
      ScrFactory.getGUIEnviroment()
      .display(
        ScrFactory.getGUIListBox("LIST-BOX",(BaseGUIControl)null)
        .setOperationTime("DISPLAY")
        .setAtColumn(NUM_1000.num().floatValue())
        .setHandle(H_LIST)
      )
      .endDisplay();
      ScrFactory.getGUIEnviroment()
      .inquireControl(H_LIST)
      .getProp("SELECTION-BACKGROUND-COLOR",SEL_BG_COLOR)
      .getProp("SELECTION-FOREGROUND-COLOR",SEL_FG_COLOR)
      .endInquire();
      ScrFactory.getGUIEnviroment()
      .destroy(H_LIST);
      // Moveable 3-line tool bar whose handle H_TOOL receives the TOOL screen.
      ScrFactory.getGUIDisplayToolBar()
      .setCellHeight(NUM_10)
      .setCellWidth(NUM_10)
      .setLines(NUM_3.num().floatValue())
      .setStyle("MOVEABLE")
      .setHandle(H_TOOL)
      .endDisplay();
      ScrFactory.getGUIEnviroment()
      .display(ScrFactory.getGUIEnviroment().getControl(TOOL,H_TOOL),H_TOOL)
      .endDisplay();
      // The grids are first displayed here, after SEL_BG_COLOR and SEL_FG_COLOR have been filled.
      ScrFactory.getGUIEnviroment()
      .display(MASC)
      .endDisplay();
      // Adds the two tabs in order: "Client view" is page 1 and "File view" is page 2.
      ScrFactory.getGUIEnviroment()
      .modifyControl(TAB_C)
      .modifyUsing(TAB_C_PAGE,"NO_TABLE")
      .modifyProp("TAB-TO-ADD",STR_CLIENT_VIEW)
      .modifyProp("TAB-TO-ADD",STR_FILE_VIEW)
      .endModify();
      // GEN_MENU has to run before LOAD_LIST, because LOAD_LIST selects a row and the kill
      // paragraphs then change menu item 102 through MENU_HANDLE.
      GEN_MENU();
      LOAD_LIST();
      // The distinct locked files are loaded only when the file views exist.
      if(VIS_GD_FILES.num().compareTo(NUM_1.num()) == 0)
         LOAD_GD_LOCK_FILES();
      // While the panel is open, F5 raises 101 and F6 raises 202, the same values as the reload
      // buttons.
      Factory.setEnv(STR_KEY_F5.toString(),STR_EXCEPTION_101.toString());
      Factory.setEnv(STR_KEY_F6.toString(),STR_EXCEPTION_202.toString());
      // The window appears only now, with menu and grids already filled.
      ScrFactory.getGUIEnviroment()
      .modifyWindow(H_WIN)
      .modifyVisible(true)
      .endModify();
      // 100 is the id given to GD_USERS in the constructor.
      CONTROL_ID.set(100L);
      // The loop ends when CRT_STATUS equals NUM_27 or when something sets CLOSE_WIN to NUM_1.
      while(CRT_STATUS.num().compareTo(NUM_27.num()) != 0 && CLOSE_WIN.num().compareTo(NUM_1.num()) != 0)
      {
         // ACCEPT_CONTROL is set to 4 before every ACCEPT of the main screen.
         ACCEPT_CONTROL.set(4L);
         CobolRecordAccept cobolrecordaccept = null;
         try
         {
            do
            {
               // Inner loop of one ACCEPT: events whose action is not 2 are answered and their
               // exceptions handled, and the loop goes on until the runtime reports the ACCEPT
               // ended.
               cobolrecordaccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASC,true,null,cobolrecordaccept,false),true,false);
               if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cobolrecordaccept) != 2)
               {
                  ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolrecordaccept);
                  ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolrecordaccept,true);
               }
            }
            while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolrecordaccept,true));
         }
         catch(AcceptException acceptexception) { }
         // 101 reloads whichever page is showing: clients on page 1, locked files on page 2.
         if(CRT_STATUS.num().compareTo(NUM_101.num()) == 0)
         {
            if(TAB_C_PAGE.num().compareTo(NUM_1.num()) == 0)
               LOAD_LIST();
            else
               LOAD_GD_LOCK_FILES();
         }
         else
         if(CRT_STATUS.num().compareTo(NUM_102.num()) == 0)
            KILL_CLIENT();
         else
         if(CRT_STATUS.num().compareTo(NUM_103.num()) == 0)
            POWER_OFF();
         else
         if(CRT_STATUS.num().compareTo(NUM_104.num()) == 0)
            GC();
         else
         if(CRT_STATUS.num().compareTo(NUM_96.num()) == 0)
         {
            // A Del on a GD_USERS row only set FLAG_END_ACCEPT; the kill dialog opens here, after
            // the ACCEPT has ended.
            if(FLAG_END_ACCEPT.num().compareTo(NUM_1.num()) == 0)
            {
               FLAG_END_ACCEPT.setZero();
               KILL_CLIENT();
            }
            // Event type NUM_7 is the one that switches pages here.
            if(EVENT_TYPE.num().compareTo(NUM_7.num()) == 0)
            {
               // Without file views the file tab is refused: the hint is shown and the tab control
               // is put back on page 1.
               if(VIS_GD_FILES.num().compareTo(NUM_0.num()) == 0)
               {
                  ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append(STR_FILE_VIEW_HINT).toString()).show(null);
                  TAB_C_PAGE.set(1L);
                  ScrFactory.getGUIEnviroment()
                  .modifyControl(TAB_C)
                  .modifyUsing(TAB_C_PAGE,"NO_TABLE")
                  .endModify();
               }
               else
               {
                  // Switching to page 1 shows the client groups and restores the kill state for
                  // the row in PID_CHECK.
                  if(TAB_C_PAGE.num().compareTo(NUM_1.num()) == 0)
                  {
                     VIS_PAGE_1.set(1L);
                     VIS_PAGE_2.setZero();
                     if(VIS_GD_FILES.num().compareTo(NUM_1.num()) == 0)
                        VIS_PAGE_1_FILES.set(1L);
                     if(PID_CHECK.num().compareTo(SELF_PID.num()) == 0)
                        KILL_DISABLED();
                     else
                        KILL_ENABLED();
                     try
                     {
                        // The two branches are mirror images: each passes NUM_8 for the items the
                        // other passes NUM_9 for, on the same item ids NUM_101, NUM_202, NUM_203 and
                        // NUM_204. Those ids are the same values dispatched below as CRT_STATUS.
                        RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {NUM_8.byVal(),MENU_HANDLE.byRef(),NUM_101.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {NUM_8.byVal(),MENU_HANDLE.byRef(),NUM_202.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {NUM_9.byVal(),MENU_HANDLE.byRef(),NUM_203.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {NUM_9.byVal(),MENU_HANDLE.byRef(),NUM_204.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     // On page 1 the client reload button is active and the files reload button is
                     // not.
                     ScrFactory.getGUIEnviroment()
                     .modifyControl(PB_REFRESH)
                     .modifyEnabled(true)
                     .endModify();
                     ScrFactory.getGUIEnviroment()
                     .modifyControl(PB_REFRESH_FILES)
                     .modifyEnabled(false)
                     .endModify();
                  }
                  else
                  {
                     // Page 2 has no client selection, so killing is always disabled there.
                     VIS_PAGE_1.setZero();
                     VIS_PAGE_1_FILES.setZero();
                     VIS_PAGE_2.set(1L);
                     KILL_DISABLED();
                     try
                     {
                        RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {NUM_9.byVal(),MENU_HANDLE.byRef(),NUM_101.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {NUM_9.byVal(),MENU_HANDLE.byRef(),NUM_202.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {NUM_8.byVal(),MENU_HANDLE.byRef(),NUM_203.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {NUM_8.byVal(),MENU_HANDLE.byRef(),NUM_204.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     // On page 2 the roles of the two reload buttons are swapped.
                     ScrFactory.getGUIEnviroment()
                     .modifyControl(PB_REFRESH)
                     .modifyEnabled(false)
                     .endModify();
                     ScrFactory.getGUIEnviroment()
                     .modifyControl(PB_REFRESH_FILES)
                     .modifyEnabled(true)
                     .endModify();
                  }
                  // After a view change on one page, the other page still holds data in the old
                  // view; switching tabs reloads the newly shown grid once and clears the flag.
                  // For example, switching to Hex on page 1 and then opening page 2 reloads the
                  // lock records in hex.
                  if(FLAG_CHANGE_VIEW.num().compareTo(NUM_1.num()) == 0)
                  {
                     FLAG_CHANGE_VIEW.setZero();
                     if(TAB_C_PAGE.num().compareTo(NUM_1.num()) == 0)
                        LOAD_GD_FILES();
                     else
                        LOAD_GD_LOCK_REC();
                  }
                  // Redisplays the screen so the new VIS_PAGE values show or hide the groups.
                  ScrFactory.getGUIEnviroment()
                  .display(MASC)
                  .endDisplay();
               }
            }
         }
         else
         if(VIS_GD_FILES.num().compareTo(NUM_1.num()) == 0)
            if(CRT_STATUS.num().compareTo(NUM_201.num()) == 0)
            {
               // Both radio buttons share VAR_RADIO_VIEW, so reading it back from RB1 gives the
               // choice of either button.
               ScrFactory.getGUIEnviroment()
               .inquireControl(RB1)
               .getUsing(VAR_RADIO_VIEW,"NO_TABLE")
               .endInquire();
               CHANGE_VIEW();
            }
            else
            if(CRT_STATUS.num().compareTo(NUM_301.num()) == 0)
            {
               // Menu items 301 and 302 set the view directly instead of reading the radio
               // buttons.
               VAR_RADIO_VIEW.set(1L);
               CHANGE_VIEW();
            }
            else
            if(CRT_STATUS.num().compareTo(NUM_302.num()) == 0)
            {
               VAR_RADIO_VIEW.set(2L);
               CHANGE_VIEW();
            }
            else
            if(CRT_STATUS.num().compareTo(NUM_203.num()) == 0)
               LOAD_GD_LOCK_FILES();
            else
            if(CRT_STATUS.num().compareTo(NUM_202.num()) == 0 || CRT_STATUS.num().compareTo(NUM_204.num()) == 0)
            {
               // 202 and 204 both reload the lock data of the page now showing.
               if(TAB_C_PAGE.num().compareTo(NUM_1.num()) == 0)
                  LOAD_GD_FILES();
               else
                  LOAD_GD_LOCK_REC();
            }
      }
      // The loop ended on status 27 (Esc or the Exit menu item) or on CLOSE_WIN; EXIT_PGM ends the
      // program by throwing.
      EXIT_PGM();
      return 0;
   }

   private final int EXIT_PGM() throws GotoException
   {
      // Puts back the key settings saved in MAIN, undoing the exception mappings this program set.
      Factory.setEnv(STR_KEY_F5.toString(),KEYF5.toString());
      Factory.setEnv(STR_KEY_F6.toString(),KEYF6.toString());
      Factory.setEnv(STR_KEY_DELETE.toString(),KEYDEL.toString());
      // Destroys the main window, along with the controls displayed on it.
      ScrFactory.getGUIEnviroment().destroy(H_WIN);
      try
      {
         // W$BITMAP opcode NUM_2 releases the bitmap that MAIN loaded.
         RETURN_CODE.set(Factory.call("W$BITMAP",null,new Object[] {NUM_2.byVal(),BMP_BOTTONI.byRef()}));
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      try
      {
         // W$MENU opcode NUM_2 releases the menu built by GEN_MENU.
         RETURN_CODE.set(Factory.call("W$MENU",null,new Object[] {NUM_2.byVal(),MENU_HANDLE.byRef()}));
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      // call() catches this GOBACK and returns RETURN_CODE or the value the exception carries.
      throw GobackException.go;
   }

    /**
     * Rebuilds GD_USERS from the A$LIST-USERS listing, updates the count, and selects the first
     * data row, which in turn sets the kill state and the files grid.
     */
    private final int LOAD_LIST() throws GotoException {
        // MASS-UPDATE is set here and reset to NUM_0 at the end, so the rows added in between are
        // applied as one batch. Keep these two steps paired.
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("MASS-UPDATE", this.NUM_1).endModify();
        // Clears all rows, then row 1 gets the six column headings.
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("RESET-GRID", this.NUM_1).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 1})).modifyProp("CELL-DATA", this.STR_TID).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 2})).modifyProp("CELL-DATA", this.STR_USER).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 3})).modifyProp("CELL-DATA", this.STR_HOST_ADDRESS).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 4})).modifyProp("CELL-DATA", this.STR_HOST_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 5})).modifyProp("CELL-DATA", this.STR_LAUNCHED_PROGRAM).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 6})).modifyProp("CELL-DATA", this.STR_USER_INFORMATION).endModify();
        // New records go in from row 2, below the headings.
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("INSERTION-INDEX", this.NUM_2).endModify();
        // Opcode NUM_1 opens the user listing and returns its handle into ULIST.
        try {
            ((CobolVar)Factory.call("A$LIST-USERS", null, new Object[]{this.NUM_1.byVal()})).moveTo(this.ULIST);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A ULIST below NUM_1 means the listing could not start. A message naming SELF_UNAME is
        // shown and the program exits.
        if (this.ULIST.num().compareTo(this.NUM_1.num()) < 0) {
            ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append(this.STR_USER_SPACE).append(this.SELF_UNAME).append(this.STR_NO_PERMISSION).toString()).setTitle(this.STR_BANG).setIcon(this.NUM_3).show(null);
            // EXIT_PGM always throws, so the rest of this method does not run in that case.
            this.EXIT_PGM();
        }
        // Users are fetched one at a time with NUM_2. A row is added for each call that returns
        // something other than NUM_0. The first NUM_0 ends the loop.
        do {
            // NUM_1 and NUM_2 differ, so this test never breaks; the loop ends only by the break
            // further down.
            if (this.NUM_1.num().compareTo(this.NUM_2.num()) == 0) break;
            // Clears the row fields before each fetch so values from the previous user are not
            // carried over.
            this.GD_PID.defaultInitialize();
            this.GD_USER.defaultInitialize();
            this.GD_UADDR.defaultInitialize();
            this.GD_UCOMP.defaultInitialize();
            this.GD_PROG.defaultInitialize();
            this.GD_USRINF.defaultInitialize();
            try {
                // Opcode NUM_2 fills UID, UNAME, UADDR, UCOMP, PID and PROG by reference for the
                // next user.
                this.RETURN_CODE.set(Factory.call("A$LIST-USERS", null, new Object[]{this.NUM_2.byVal(), this.ULIST.byRef(), this.UID.byRef(), this.UNAME.byRef(), this.UADDR.byRef(), this.UCOMP.byRef(), this.PID.byRef(), this.PROG.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if (this.RETURN_CODE.num().compareTo(this.NUM_0.num()) != 0) {
                try {
                    // A$USERINFO writes that thread's user information straight into the GD_USRINF
                    // column.
                    this.RETURN_CODE.set(Factory.call("A$USERINFO", null, new Object[]{this.NUM_2.byVal(), this.GD_USRINF.byRef(), this.PID.byRef()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                // The thread id text goes into the edited column and on into PID_CHECK, which ends
                // up holding the last listed id until a row is selected.
                this.PID.moveTo(this.GD_PID).moveTo(this.PID_CHECK);
                this.GD_USER.defaultInitialize();
                // Builds "[", UID, "] " and UNAME in order, each whole; UID "7" with UNAME "ADMIN"
                // gives "[7] ADMIN".
                this.GD_USER.string(new CobolVar[]{this.STR_OPEN_BRACKET, this.UID, this.STR_CLOSE_BRACKET_SPACE, this.UNAME}, new CobolVar[]{null, null, null, null}, new boolean[]{false, false, false, false}, null);
                this.UADDR.moveTo(this.GD_UADDR);
                this.UCOMP.moveTo(this.GD_UCOMP);
                this.PROG.moveTo(this.GD_PROG);
                // Adds the assembled GD_REC as the next row.
                ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("RECORD-TO-ADD", this.GD_REC).endModify();
                continue;
            }
            break;
        } while (true);
        // Opcode NUM_3 releases the listing opened with NUM_1.
        try {
            // Ends the listing opened with NUM_1, using the same ULIST handle.
            this.RETURN_CODE.set(Factory.call("A$LIST-USERS", null, new Object[]{this.NUM_3.byVal(), this.ULIST.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // Example: four users give LAST-ROW 5 (heading plus four rows), so N is 4.
        ScrFactory.getGUIEnviroment().inquireControl(this.GD_USERS).getProp("LAST-ROW", this.W_RIGA).endInquire();
        // LAST-ROW counts the heading row too. N is LAST-ROW less NUM_1 and is the figure shown in
        // EF_NUM_CLIENTS.
        this.N.set(this.W_RIGA.num().subtract(this.NUM_1.num()), false, false);
        ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_CLIENTS).modifyUsing(this.N, "NO_TABLE").endModify();
        if (this.W_RIGA.num().compareTo(this.NUM_1.num()) > 0) {
            // Row 2 is the first data row. Rows are selected only when LAST-ROW is above NUM_1, so
            // a grid holding only headings is left alone.
            this.W_RIGA.set(2L);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("CURSOR-Y", this.W_RIGA).endModify();
            this.SELEZIONA_GD_USERS();
        }
        // Restores the MASS-UPDATE set at the start of this method.
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("MASS-UPDATE", this.NUM_0).endModify();
        return 0;
    }

    /**
     * Lists the locks held by the thread in PID_CHECK, one row per lock with file name, open mode,
     * lock mode and key, and writes the count and cursor. The key column heading follows
     * VAR_RADIO_VIEW.
     */
    private final int LOAD_GD_FILES() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("MASS-UPDATE", this.NUM_1).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("RESET-GRID", this.NUM_1).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 1})).modifyProp("CELL-DATA", this.STR_FILE_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 2})).modifyProp("CELL-DATA", this.STR_OPEN_MODE).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 3})).modifyProp("CELL-DATA", this.STR_LOCK_MODE).endModify();
        if (this.VAR_RADIO_VIEW.num().compareTo(this.NUM_1.num()) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 4})).modifyProp("CELL-DATA", this.STR_KEY_VALUE_ASCII).endModify();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 4})).modifyProp("CELL-DATA", this.STR_KEY_VALUE_HEX).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("INSERTION-INDEX", this.NUM_2).endModify();
        // All listing parameters are cleared so that only the TID set next filters the listing.
        this.H_LOCKS.defaultInitialize();
        this.FILE_NAME.defaultInitialize();
        this.TID.defaultInitialize();
        this.OPEN_MODE.defaultInitialize();
        this.LOCK_MODE.defaultInitialize();
        this.KEY_VALUE.defaultInitialize();
        this.KEY_LEN.defaultInitialize();
        // Filters the listing to the selected client's thread.
        this.PID_CHECK.moveTo(this.TID);
        try {
            ((CobolVar)Factory.call("a$list_locks", null, new Object[]{this.NUM_1.byVal(), null, this.FILE_NAME.byRef(), this.TID.byRef()})).moveTo(this.H_LOCKS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        do {
            if (this.NUM_1.num().compareTo(this.NUM_2.num()) == 0) break;
            try {
                this.RETURN_CODE.set(Factory.call("a$list_locks", null, new Object[]{this.NUM_2.byVal(), this.H_LOCKS.byRef(), this.FILE_NAME.byRef(), this.TID.byRef(), this.OPEN_MODE.byRef(), this.LOCK_MODE.byRef(), this.KEY_VALUE.byRef(), this.KEY_LEN.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if (this.RETURN_CODE.num().compareTo(this.NUM_0.num()) != 0) {
                // An entry is added unless KEY_LEN is above NUM_0 and GD_OPEN_MODE equals STR_INPUT.
                // Skipped entries go straight to the next fetch.
                if (this.KEY_LEN.num().compareTo(this.NUM_0.num()) <= 0 || this.GD_OPEN_MODE.compareTo(this.STR_INPUT) != 0) {
                    // Clears the row so that codes with no text leave blank columns.
                    this.GD_FILE_NAME.defaultInitialize();
                    this.GD_OPEN_MODE.defaultInitialize();
                    this.GD_LOCK_MODE.defaultInitialize();
                    this.GD_KEY_VALUE.defaultInitialize();
                    this.FILE_NAME.moveTo(this.GD_FILE_NAME);
                    // Copies the open mode text into the 11-byte column; codes other than 1, 2, 3,
                    // 6 and 8 leave it blank.
                    if (this.OPEN_MODE.num().compareTo(this.NUM_1.num()) == 0) {
                        Factory.cp(this.STR_INPUT.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    } else if (this.OPEN_MODE.num().compareTo(this.NUM_2.num()) == 0) {
                        Factory.cp(this.STR_OUTPUT.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    } else if (this.OPEN_MODE.num().compareTo(this.NUM_3.num()) == 0) {
                        Factory.cp(this.STR_I_O.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    } else if (this.OPEN_MODE.num().compareTo(this.NUM_6.num()) == 0) {
                        Factory.cp(this.STR_EXTEND.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    } else if (this.OPEN_MODE.num().compareTo(this.NUM_8.num()) == 0) {
                        Factory.cp(this.STR_TRANSACTION.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    }
                    // Each of the values 2048, 1024, 512, 256 and 128 is subtracted once when the
                    // code is at least that big. Example: 2051 becomes 3, "Allowing readers"; 1153
                    // becomes 1, "Exclusive".
                    if (this.LOCK_MODE.num().compareTo(this.NUM_2048.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(2048L);
                    }
                    if (this.LOCK_MODE.num().compareTo(this.NUM_1024.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(1024L);
                    }
                    if (this.LOCK_MODE.num().compareTo(this.NUM_512.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(512L);
                    }
                    if (this.LOCK_MODE.num().compareTo(this.NUM_256.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(256L);
                    }
                    if (this.LOCK_MODE.num().compareTo(this.NUM_128.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(128L);
                    }
                    // Codes 0 to 7 get text; anything left above 7 leaves the column blank.
                    if (this.LOCK_MODE.num().compareTo(this.NUM_0.num()) == 0) {
                        Factory.cp(this.STR_NONE.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.NUM_1.num()) == 0) {
                        Factory.cp(this.STR_EXCLUSIVE.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.NUM_2.num()) == 0) {
                        Factory.cp(this.STR_ALLOWING_NO_OTHERS.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.NUM_3.num()) == 0) {
                        Factory.cp(this.STR_ALLOWING_READERS.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.NUM_4.num()) == 0) {
                        Factory.cp(this.STR_ALLOWING_WRITERS.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.NUM_5.num()) == 0) {
                        Factory.cp(this.STR_ALLOWING_UPDATERS.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.NUM_6.num()) == 0) {
                        Factory.cp(this.STR_ALLOWING_ALL.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.NUM_7.num()) == 0) {
                        Factory.cp(this.STR_ON_TRANSACTION.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    }
                    if (this.VAR_RADIO_VIEW.num().compareTo(this.NUM_1.num()) == 0) {
                        // Raw view: the key fills the first KEY_LEN characters of the column, so a
                        // 6-byte key takes positions 1 to 6.
                        this.KEY_VALUE.moveTo(this.GD_KEY_VALUE.sub(1, this.KEY_LEN.num().intValue()));
                    } else {
                        // The ascii2hex target span is KEY_LEN times NUM_2 characters, not KEY_LEN.
                        this.KEY_LEN_MUL2.set(this.KEY_LEN.num().multiply(this.NUM_2.num()), false, false);
                        try {
                            // ascii2hex writes the hex form of KEY_VALUE into the doubled span, 12
                            // characters for a 6-byte key.
                            this.RETURN_CODE.set(Factory.call("ascii2hex", null, new CobolVar[]{this.KEY_VALUE.byRef(), this.GD_KEY_VALUE.sub(1, this.KEY_LEN_MUL2.num().intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                    }
                    // Adds the row built in GD_FILES_REC.
                    ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("RECORD-TO-ADD", this.GD_FILES_REC).endModify();
                    continue;
                }
                continue;
            }
            break;
        } while (true);
        try {
            // Releases the listing handle.
            this.RETURN_CODE.set(Factory.call("a$list_locks", null, new Object[]{this.NUM_3.byVal(), this.H_LOCKS.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // Count and cursor work as in LOAD_LIST, but no row-selection paragraph follows here.
        ScrFactory.getGUIEnviroment().inquireControl(this.GD_FILES).getProp("LAST-ROW", this.W_RIGA_FILES).endInquire();
        this.N.set(this.W_RIGA_FILES.num().subtract(this.NUM_1.num()), false, false);
        ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_FILES).modifyUsing(this.N, "NO_TABLE").endModify();
        if (this.W_RIGA_FILES.num().compareTo(this.NUM_1.num()) > 0) {
            this.W_RIGA_FILES.set(2L);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("CURSOR-Y", this.W_RIGA_FILES).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("MASS-UPDATE", this.NUM_0).endModify();
        return 0;
    }

    /**
     * Fills GD_LOCK_FILES with each locked file name once, keeping the names already added in
     * LIST_FILENAME, then shows the count and reloads GD_LOCK_REC for the selected row.
     */
    private final int LOAD_GD_LOCK_FILES() throws GotoException {
        // Resets the dynamic table, so names from the previous load do not count as already
        // listed.
        this.LIST_FILE_ITEM.dynInitialize(null);
        // The grid is reset and its row 1 gets the "File Name" heading; rows are inserted from row
        // 2.
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("MASS-UPDATE", this.NUM_1).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("RESET-GRID", this.NUM_1).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES.at(new int[]{1, 1})).modifyProp("CELL-DATA", this.STR_FILE_NAME).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("INSERTION-INDEX", this.NUM_2).endModify();
        this.H_LOCKS.defaultInitialize();
        this.FILE_NAME.defaultInitialize();
        this.TID.defaultInitialize();
        this.OPEN_MODE.defaultInitialize();
        this.LOCK_MODE.defaultInitialize();
        this.KEY_VALUE.defaultInitialize();
        this.KEY_LEN.defaultInitialize();
        // With FILE_NAME and TID just cleared, the listing is opened without a file or thread
        // filter.
        try {
            ((CobolVar)Factory.call("a$list_locks", null, new Object[]{this.NUM_1.byVal(), null, this.FILE_NAME.byRef(), this.TID.byRef()})).moveTo(this.H_LOCKS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        do {
            if (this.NUM_1.num().compareTo(this.NUM_2.num()) == 0) break;
            try {
                this.RETURN_CODE.set(Factory.call("a$list_locks", null, new Object[]{this.NUM_2.byVal(), this.H_LOCKS.byRef(), this.FILE_NAME.byRef(), this.TID.byRef(), this.OPEN_MODE.byRef(), this.LOCK_MODE.byRef(), this.KEY_VALUE.byRef(), this.KEY_LEN.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            // Unlike the other loops, this one stops as soon as the fetch returns NUM_0.
            if (this.RETURN_CODE.num().compareTo(this.NUM_0.num()) == 0) break;
            // Searches only when the table already holds names; with CAP_LIST at 0 the search is
            // skipped and the name is new.
            if (this.CAP_LIST.num().compareTo(this.NUM_0.num()) > 0) {
                // Linear search of LIST_FILENAME from index NUM_1 to CAP_LIST. Stopping with IND
                // still within CAP_LIST means the name was found.
                this.NUM_1.moveTo(this.IND);
                while (this.IND.num().compareTo(this.CAP_LIST.num()) <= 0 && this.FILE_NAME.compareTo(this.LIST_FILENAME.at(this.IND.num().intValue())) != 0) {
                    this.IND.addToMe(1L);
                }
            }
            // skip files already listed
            if (this.CAP_LIST.num().compareTo(this.NUM_0.num()) != 0 && (this.CAP_LIST.num().compareTo(this.NUM_0.num()) <= 0 || this.IND.num().compareTo(this.CAP_LIST.num()) <= 0) || this.KEY_LEN.num().compareTo(this.NUM_0.num()) > 0 && this.GD_OPEN_MODE.compareTo(this.STR_INPUT) == 0) continue;
            // Execution reaches here when CAP_LIST equals NUM_0 or the search ran past CAP_LIST, and
            // the KEY_LEN and GD_OPEN_MODE test also passes. GD_OPEN_MODE is not set in this
            // method.
            this.GD_FLOCK_FILENAME.defaultInitialize();
            // Adds the file name as a new row.
            this.FILE_NAME.moveTo(this.GD_FLOCK_FILENAME);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("RECORD-TO-ADD", this.GD_LOCK_FILES_REC).endModify();
            // The name is stored at CAP_LIST plus NUM_1, the slot after the last one searched.
            this.FILE_NAME.moveTo(this.LIST_FILENAME.at(this.CAP_LIST.num().add(this.NUM_1.num()).intValue()));
        } while (true);
        try {
            this.RETURN_CODE.set(Factory.call("a$list_locks", null, new Object[]{this.NUM_3.byVal(), this.H_LOCKS.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // Count and cursor as in the other loaders; W_RIGA_LOCK_FILES keeps LAST-ROW when there
        // are no data rows, which is 1 for an empty grid.
        ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES).getProp("LAST-ROW", this.W_RIGA_LOCK_FILES).endInquire();
        this.N.set(this.W_RIGA_LOCK_FILES.num().subtract(this.NUM_1.num()), false, false);
        ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_FILES).modifyUsing(this.N, "NO_TABLE").endModify();
        if (this.W_RIGA_LOCK_FILES.num().compareTo(this.NUM_1.num()) > 0) {
            this.W_RIGA_LOCK_FILES.set(2L);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("CURSOR-Y", this.W_RIGA_LOCK_FILES).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("MASS-UPDATE", this.NUM_0).endModify();
        // Loads the records for the row just chosen: row 2 when files were found, or row 1, which
        // LOAD_GD_LOCK_REC shows as an empty list.
        this.LOAD_GD_LOCK_REC();
        return 0;
    }

	/**
	 * Rebuilds the lock grid for file row W_RIGA_LOCK_FILES. MASS-UPDATE is switched to NUM_1 at
	 * entry and back to NUM_0 on both exits, so any new exit must restore it too.
	 */
	private final int LOAD_GD_LOCK_REC() throws GotoException {
		// Moves the grid's Y to the chosen row, so the RECORD-DATA read next returns that row's
		// file name into GD_FLOCK_FILENAME.
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES)
				.modifyProp("Y", W_RIGA_LOCK_FILES).endModify();
		ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES)
				.getProp("RECORD-DATA", GD_LOCK_FILES_REC).endInquire();
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
				.modifyProp("MASS-UPDATE", NUM_1).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
				.modifyProp("RESET-GRID", NUM_1).endModify();
		ScrFactory
				.getGUIEnviroment()
				.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 1 }))
				.modifyProp("CELL-DATA", ASA$GPANEL.STR_TID).endModify();
		ScrFactory
				.getGUIEnviroment()
				.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 2 }))
				.modifyProp("CELL-DATA", ASA$GPANEL.STR_USER).endModify();
		ScrFactory
				.getGUIEnviroment()
				.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 3 }))
				.modifyProp("CELL-DATA", ASA$GPANEL.STR_OPEN_MODE).endModify();
		ScrFactory
				.getGUIEnviroment()
				.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 4 }))
				.modifyProp("CELL-DATA", ASA$GPANEL.STR_LOCK_MODE).endModify();
		// Must stay in step with the VAR_RADIO_VIEW test at the key column below: STR_KEY_VALUE_ASCII heads raw
		// keys and STR_KEY_VALUE_HEX heads converted keys.
		if (VAR_RADIO_VIEW.num().compareTo(NUM_1.num()) == 0)
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 5 }))
					.modifyProp("CELL-DATA", ASA$GPANEL.STR_KEY_VALUE_ASCII).endModify();
		else
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 5 }))
					.modifyProp("CELL-DATA", ASA$GPANEL.STR_KEY_VALUE_HEX).endModify();
		// Example: an empty GD_LOCK_FILES leaves W_RIGA_LOCK_FILES at 1, so the count shows 0 and
		// the cleared grid keeps only its headings.
		if (W_RIGA_LOCK_FILES.num().compareTo(NUM_1.num()) == 0) {
			N.setZero();
			ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_REC)
					.modifyUsing(N, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
					.modifyProp("MASS-UPDATE", NUM_0).endModify();
			return 0;
		}
		// New records go in from row 2, below the headings.
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
				.modifyProp("INSERTION-INDEX", NUM_2).endModify();
		// TID is cleared, so the listing covers every thread that holds locks on the file.
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		// The selected file's name becomes the listing filter.
		GD_FLOCK_FILENAME.moveTo(FILE_NAME);
		// Opcode NUM_1 opens a listing for FILE_NAME and returns its handle in H_LOCKS. Opcode NUM_2
		// walks it and NUM_3 releases it. The loop leaves only by break, so the release below
		// always runs unless a WrapperException escapes.
		try {
			((CobolVar) Factory.call("a$list_locks", null, new Object[] {
					NUM_1.byVal(), null, FILE_NAME.byRef(), TID.byRef() }))
					.moveTo(H_LOCKS);
		} catch (CallOverflowException co_e) {
			throw new WrapperException(co_e);
		}
		do {
			if (NUM_1.num().compareTo(NUM_2.num()) == 0)
				break;
			try {
				RETURN_CODE.set(Factory.call("a$list_locks", null,
						new Object[] { NUM_2.byVal(), H_LOCKS.byRef(),
								FILE_NAME.byRef(), TID.byRef(),
								OPEN_MODE.byRef(), LOCK_MODE.byRef(),
								KEY_VALUE.byRef(), KEY_LEN.byRef() }));
			} catch (CallOverflowException co_e) {
				throw new WrapperException(co_e);
			}
			// A return code equal to NUM_0 ends the listing.
			if (RETURN_CODE.num().compareTo(NUM_0.num()) == 0)
				break;
			// Entries with a key are skipped when the file's open mode text equals STR_INPUT. STR_INPUT is
			// also the text shown for OPEN_MODE NUM_1.
			if (KEY_LEN.num().compareTo(NUM_0.num()) > 0
					&& GD_OPEN_MODE.compareTo(ASA$GPANEL.STR_INPUT) == 0)
				continue;
			// Clears the row so that codes with no text leave blank columns.
			GD_RLOCK_TID.defaultInitialize();
			GD_RLOCK_USER.defaultInitialize();
			GD_RLOCK_OPEN_MODE.defaultInitialize();
			GD_RLOCK_LOCK_MODE.defaultInitialize();
			GD_RLOCK_KEY_VALUE.defaultInitialize();
			// The lock owner's thread id goes into the edited column; A$GET_USER then looks up
			// that thread's user.
			TID.moveTo(GD_RLOCK_TID);
			try {
				// A$GET_USER fills the user fields for TID by reference; only UNAME is used here.
				RETURN_CODE.set(Factory.call("A$GET_USER", null,
						new CobolVar[] { TID.byRef(), UID.byRef(),
								UNAME.byRef(), UADDR.byRef(), UCOMP.byRef(),
								PROG.byRef() }));
			} catch (CallOverflowException co_e) {
				throw new WrapperException(co_e);
			}
			UNAME.moveTo(GD_RLOCK_USER);
			// Same open mode mapping as in LOAD_GD_FILES, written into the 11-byte column of this
			// grid.
			if (OPEN_MODE.num().compareTo(NUM_1.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_INPUT.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			else if (OPEN_MODE.num().compareTo(NUM_2.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_OUTPUT.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			else if (OPEN_MODE.num().compareTo(NUM_3.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_I_O.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			else if (OPEN_MODE.num().compareTo(NUM_6.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_EXTEND.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			else if (OPEN_MODE.num().compareTo(NUM_8.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_TRANSACTION.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			// strip the flag bits so that only the base lock mode remains
			if (LOCK_MODE.num().compareTo(NUM_2048.num()) >= 0)
				LOCK_MODE.subFromMe(2048L);
			if (LOCK_MODE.num().compareTo(NUM_1024.num()) >= 0)
				LOCK_MODE.subFromMe(1024L);
			if (LOCK_MODE.num().compareTo(NUM_512.num()) >= 0)
				LOCK_MODE.subFromMe(512L);
			if (LOCK_MODE.num().compareTo(NUM_256.num()) >= 0)
				LOCK_MODE.subFromMe(256L);
			if (LOCK_MODE.num().compareTo(NUM_128.num()) >= 0)
				LOCK_MODE.subFromMe(128L);
			// Same lock mode text as in LOAD_GD_FILES; a code left above 7 leaves the column
			// blank.
			if (LOCK_MODE.num().compareTo(NUM_0.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_NONE.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo(NUM_1.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_EXCLUSIVE.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo(NUM_2.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_ALLOWING_NO_OTHERS.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo(NUM_3.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_ALLOWING_READERS.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo(NUM_4.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_ALLOWING_WRITERS.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo(NUM_5.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_ALLOWING_UPDATERS.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo(NUM_6.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_ALLOWING_ALL.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo(NUM_7.num()) == 0)
				Factory.cp(ASA$GPANEL.STR_ON_TRANSACTION.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			// In raw view the key fills the first KEY_LEN characters. Otherwise ascii2hex writes
			// into the first KEY_LEN times NUM_2 characters.
			if (VAR_RADIO_VIEW.num().compareTo(NUM_1.num()) == 0)
				KEY_VALUE.moveTo(GD_RLOCK_KEY_VALUE.sub(1, KEY_LEN.num()
						.intValue()));
			else {
				// Example: KEY_LEN 6 gives KEY_LEN_MUL2 12, the span ascii2hex writes.
				KEY_LEN_MUL2.set(KEY_LEN.num().multiply(NUM_2.num()), false,
						false);
				try {
					RETURN_CODE.set(Factory.call("ascii2hex", null,
							new CobolVar[] {
									KEY_VALUE.byRef(),
									GD_RLOCK_KEY_VALUE.sub(1, KEY_LEN_MUL2
											.num().intValue()).byRef() }));
				} catch (CallOverflowException co_e) {
					throw new WrapperException(co_e);
				}
			}
			// Adds the finished GD_RLOCK_REC as the next row.
			ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
					.modifyProp("RECORD-TO-ADD", GD_RLOCK_REC).endModify();
		} while (true);
		try {
			// Releases the listing handle before the count is taken.
			RETURN_CODE.set(Factory.call("a$list_locks", null,
					new Object[] { NUM_3.byVal(), H_LOCKS.byRef() }));
		} catch (CallOverflowException co_e) {
			throw new WrapperException(co_e);
		}
		ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_REC)
				.getProp("LAST-ROW", W_RIGA_LOCK_REC).endInquire();
		// The displayed count is LAST-ROW minus NUM_1.
		N.set(W_RIGA_LOCK_REC.num().subtract(NUM_1.num()), false, false);
		ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_REC)
				.modifyUsing(N, "NO_TABLE").endModify();
		// The cursor moves to row 2 only when the grid holds more than NUM_1 rows.
		if (W_RIGA_LOCK_REC.num().compareTo(NUM_1.num()) > 0) {
			W_RIGA_LOCK_REC.set(2L);
			ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
					.modifyProp("CURSOR-Y", W_RIGA_LOCK_REC).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
				.modifyProp("MASS-UPDATE", NUM_0).endModify();
		return 0;
	}

	/**
	 * For event types NUM_16395, NUM_16396 and NUM_16404, the row is reloaded only when EVENT_DATA_2 differs
	 * from W_RIGA, so repeated events on the same row do no work.
	 */
	private final int GD_USERS_EVT() throws GotoException {
		// Handles row-change events of GD_USERS and its entry events.
		if (EVENT_TYPE.num().compareTo(NUM_16395.num()) == 0
				|| EVENT_TYPE.num().compareTo(NUM_16396.num()) == 0
				|| EVENT_TYPE.num().compareTo(NUM_16404.num()) == 0) {
			if (EVENT_DATA_2.num().compareTo(W_RIGA.num()) != 0) {
				// Stores the new row before SELEZIONA_GD_USERS, which reads the record at W_RIGA.
				EVENT_DATA_2.moveTo(W_RIGA);
				SELEZIONA_GD_USERS();
			}
		} else if (EVENT_TYPE.num().compareTo(NUM_16392.num()) == 0) {
			// Reads why the grid was entered, as a single byte in THE_REASON.
			ScrFactory.getGUIEnviroment().inquireControl(this.GD_USERS)
					.getProp("ENTRY-REASON", THE_REASON).endInquire();
			// Only this entry reason, while FLAG_DELETE equals NUM_1, ends the accept with action
			// NUM_7. Any other reason gets NUM_4.
			if (THE_REASON.compareTo(ASA$GPANEL.BYTE_1) == 0
					&& FLAG_DELETE.num().compareTo(NUM_1.num()) == 0) {
				// The kill dialog is not opened here: the flag makes MAIN call KILL_CLIENT once
				// the ACCEPT has ended.
				FLAG_END_ACCEPT.set(1L);
				NUM_7.moveTo(EVENT_ACTION);
			} else
				NUM_4.moveTo(EVENT_ACTION);
		}
		return 0;
	}

	/**
	 * Row-change events reload the lock records for the new file row; entry events get action
	 * NUM_4.
	 */
	private final int GD_LOCK_FILES_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_16395.num()) == 0
				|| EVENT_TYPE.num().compareTo(NUM_16396.num()) == 0
				|| EVENT_TYPE.num().compareTo(NUM_16404.num()) == 0) {
			if (EVENT_DATA_2.num().compareTo(W_RIGA_LOCK_FILES.num()) != 0) {
				// W_RIGA_LOCK_FILES has to hold the new row before LOAD_GD_LOCK_REC reads the
				// record at it.
				EVENT_DATA_2.moveTo(W_RIGA_LOCK_FILES);
				LOAD_GD_LOCK_REC();
			}
		} else if (EVENT_TYPE.num().compareTo(NUM_16392.num()) == 0)
			NUM_4.moveTo(EVENT_ACTION);
		return 0;
	}

	/**
	 * Reads the GD_USERS row at W_RIGA into GD_REC, sets PID_CHECK from it, and updates the kill
	 * controls and the files grid to match.
	 */
	private final int SELEZIONA_GD_USERS() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS)
				.modifyProp("Y", W_RIGA).endModify();
		ScrFactory.getGUIEnviroment().inquireControl(this.GD_USERS)
				.getProp("RECORD-DATA", GD_REC).endInquire();
		// Turns the edited text back into a number, so "        42" gives PID_CHECK 42.
		GD_PID.moveTo(PID_CHECK);
		// A row that is this panel's own thread disables killing; any other row enables it.
		if (PID_CHECK.num().compareTo(SELF_PID.num()) == 0)
			KILL_DISABLED();
		else
			KILL_ENABLED();
		// The files grid is reloaded only while VIS_GD_FILES equals NUM_1.
		if (VIS_GD_FILES.num().compareTo(NUM_1.num()) == 0)
			LOAD_GD_FILES();
		return 0;
	}

	/**
	 * Opens a floating dialog naming the selected thread, then accepts until a kill button, Esc or
	 * a window close ends it.
	 */
	private final int KILL_CLIENT() throws GotoException {
		// Cleared so a close from an earlier dialog does not end this one at once.
		CLOSE_FLOATING.setZero();
		// The window's events run paragraph 11, WIN_KILL_EVENTS, which sets CLOSE_FLOATING when
		// the window is closed.
		ScrFactory
				.getGUIDisplayWindow("FLOATING")
				.setGraphical(true)
				.setSize(NUM_19.num().floatValue(), NUM_50.num().floatValue())
				.setTitle(ASA$GPANEL.STR_TERMINATE_CLIENT).setTitlePosition(2)
				.setTitle(ASA$GPANEL.STR_SPACE).setTitlePosition(2)
				.setEventProc(this, 11, 11, EVENT_STATUS)
				.setControlFont(SMALL_FONT).setWithSystemMenu(true)
				.setHandle(WIN_KILL).endDisplay();
		LB_KILL_TITLE.defaultInitialize();
		// Copies the edited thread id from the selected row's record, then C$JUSTIFY with "L"
		// moves it left: "        42" becomes "42        ".
		GD_PID.moveTo(GD_PID_DISP);
		try {
			RETURN_CODE.set(Factory.call("C$JUSTIFY", null,
					new Object[] { GD_PID_DISP.byRef(),
							ASA$GPANEL.STR_L.byVal() }));
		} catch (CallOverflowException co_e) {
			throw new WrapperException(co_e);
		}
		// The id is taken up to its first space, so the text reads "...thread ID [ 42 ]. Please
		// select the desired action." with no padding inside the brackets.
		LB_KILL_TITLE.string(new CobolVar[] { ASA$GPANEL.STR_TERMINATE_PROMPT, GD_PID_DISP,
				ASA$GPANEL.STR_TERMINATE_PROMPT_END,
				}, new CobolVar[] { null, ASA$GPANEL.STR_SPACE, null,
				}, new boolean[] { false, true, false }, null);
		// The label shows LB_KILL_TITLE as just built.
		ScrFactory.getGUIEnviroment().display(this.SCREEN_KILL).endDisplay();
		// The first test is always false; the loop repeats the ACCEPT until a kill button breaks
		// out, or Esc or CLOSE_FLOATING ends it.
		do {
			if (null != null)
				break;
			try {
				CobolRecordAccept accept = null;
				do {
					accept = CobolGUIEnvironment.manageAccept(
							CRT_STATUS,
							SCREEN_CONTROL,
							EVENT_STATUS,
							null,
							ScrFactory.getGUIEnviroment(),
							ScrFactory.getGUIEnviroment().accept(CRT_STATUS,
									SCREEN_CONTROL, EVENT_STATUS, null, null,
									SCREEN_KILL, true, null, accept, false),
							true, false);
					if (ScrFactory.getGUIEnviroment()
							.getEventActionOfEventStatus(EVENT_STATUS, accept) != 2) {
						ScrFactory.getGUIEnviroment().responseAccept(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								accept);
						ScrFactory.getGUIEnviroment().manageAcceptException(
								CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
								accept, true);
					}
				} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(
						CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null,
						accept, true));
			} catch (AcceptException a_e) {
			}
			// Status NUM_401 kills, reloads the list and leaves the loop.
			if (CRT_STATUS.num().compareTo(NUM_401.num()) == 0) {
				// FLAG_KILL_AS is 0 here unless POWER_OFF set it earlier, so KILL kills the
				// process in GD_PID; LOAD_LIST then rebuilds the list without it.
				KILL();
				LOAD_LIST();
				break;
			}
			if (CRT_STATUS.num().compareTo(NUM_402.num()) == 0) {
				// STR_AS_STOP_THREAD is set only around this KILL call and unset right after.
				Factory.setEnv(ASA$GPANEL.STR_AS_STOP_THREAD.toString(),
						ASA$GPANEL.STR_ONE.toString());
				// KILL runs while as.stop_thread is "1"; C$UNSET clears the setting right after.
				KILL();
				try {
					RETURN_CODE.set(Factory.call("C$UNSET",
							null,
							new Object[] { ASA$GPANEL.STR_AS_STOP_THREAD
									.byVal() }));
				} catch (CallOverflowException co_e) {
					throw new WrapperException(co_e);
				}
				LOAD_LIST();
				break;
			}
		} while (CRT_STATUS.num().compareTo(NUM_27.num()) != 0
				&& CLOSE_FLOATING.num().compareTo(NUM_1.num()) != 0);
		// The screen is destroyed before its window.
		ScrFactory.getGUIEnviroment().destroy(this.SCREEN_KILL);
		ScrFactory.getGUIEnviroment().destroy(this.WIN_KILL);
		// Clearing CRT_STATUS keeps an Esc that closed this dialog from also ending MAIN's loop,
		// which stops on status 27.
		CRT_STATUS.setZero();
		CLOSE_FLOATING.setZero();
		return 0;
	}

	/**
	 * Event type NUM_1 on this window sets CLOSE_FLOATING to 1.
	 */
	private final int WIN_KILL_EVENTS() throws GotoException {
		if (EVENT_TYPE.num().compareTo(NUM_1.num()) == 0)
			CLOSE_FLOATING.set(1L);
		return 0;
	}


    /**
     * Opens the shutdown confirmation dialog; only PB_SHUT's 501 goes on to stop the server.
     */
    private final int POWER_OFF() throws GotoException {
        // Cleared so a close from an earlier dialog does not end this one at once.
        this.CLOSE_FLOATING.setZero();
        // Uses the same WIN_KILL handle and event paragraph 11 as KILL_CLIENT, so closing the
        // window sets CLOSE_FLOATING here as well.
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize(NUM_10.num().floatValue(), NUM_50.num().floatValue()).setTitle(STR_SPACE).setTitlePosition(2).setEventProc(this, 11, 11, this.EVENT_STATUS).setControlFont(this.SMALL_FONT).setWithSystemMenu(true).setHandle(this.WIN_KILL).endDisplay();
        ScrFactory.getGUIEnviroment().display(this.SCR_SHUTDOWN).endDisplay();
        do {
            if (null != null) break;
            try {
                CobolRecordAccept acw = null;
                do {
                    acw = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.SCR_SHUTDOWN, true, null, acw, false), true, false);
                    // continue in a do-while goes to the loop test, so events with action 2 skip
                    // the response but still check whether the ACCEPT ended.
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS, acw) == 2) continue;
                    ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acw);
                    ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acw, true);
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acw, true));
            }
            catch (AcceptException exception) {
            }
            // Only status NUM_501 takes the kill path. FLAG_KILL_AS must be set before calling KILL,
            // because KILL reads it to choose between stop and kill.
            if (this.CRT_STATUS.num().compareTo(NUM_501.num()) == 0) {
                this.FLAG_KILL_AS.set(1L);
                this.KILL();
                break;
            }
            // The loop also ends on status NUM_27, or when CLOSE_FLOATING reaches NUM_1 during the
            // accept. Any other status repeats the accept with the same screen.
            if (this.CRT_STATUS.num().compareTo(NUM_27.num()) == 0 || this.CLOSE_FLOATING.num().compareTo(NUM_1.num()) == 0) break;
        } while (true);
        ScrFactory.getGUIEnviroment().destroy(this.SCR_SHUTDOWN);
        ScrFactory.getGUIEnviroment().destroy(this.WIN_KILL);
        // as KILL_CLIENT does: an Esc here must not end MAIN's loop too
        this.CRT_STATUS.setZero();
        this.CLOSE_FLOATING.setZero();
        return 0;
    }

    /**
     * This acts only for event type NUM_4. PB_SHUT is enabled only while CK1 reads NUM_1; every
     * other value disables it.
     */
    private final int CK_SD_EVENT() throws GotoException {
        // Reads the check box's value, so PB_SHUT follows the state CK1 shows after the click.
        if (this.EVENT_TYPE.num().compareTo(NUM_4.num()) == 0) {
            ScrFactory.getGUIEnviroment().inquireControl(this.CK1).getUsing(this.CK_VALUE, "NO_TABLE").endInquire();
            if (this.CK_VALUE.num().compareTo(NUM_1.num()) == 0) {
                ScrFactory.getGUIEnviroment().modifyControl(this.PB_SHUT).modifyEnabled(true).endModify();
            } else {
                ScrFactory.getGUIEnviroment().modifyControl(this.PB_SHUT).modifyEnabled(false).endModify();
            }
        }
        return 0;
    }

    /**
     * FLAG_KILL_AS equal to NUM_1 stops the app server with XCODE. Any other value kills the
     * process in GD_PID and then pauses through C$SLEEP.
     */
    private final int KILL() throws GotoException {
        if (this.FLAG_KILL_AS.num().compareTo(NUM_1.num()) == 0) {
            // With FLAG_KILL_AS at 1 the whole server stops, which is the POWER_OFF path.
            AppServerImpl.stop(this.XCODE);
        } else {
            try {
                // Errors from the kill are caught and ignored, so the pause below runs whether or
                // not the kill worked.
                AppServerImpl.kill(this.GD_PID.toint(), this.XCODE);
            }
            catch (Exception exception) {
            }
            try {
                // C$SLEEP with NUM_2 runs after each client kill, before KILL_CLIENT reloads the
                // list.
                this.RETURN_CODE.set(Factory.call("C$SLEEP", null, NUM_2.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
        }
        return 0;
    }

    private final int GC() throws GotoException {
        // The Runtime object is fetched once and kept in JRUN.
        if (this.JRUN == null) {
            this.JRUN = java.lang.Runtime.getRuntime();
        }
        // Asks the JVM to run the garbage collector; the panel shows nothing afterwards.
        this.JRUN.gc();
        return 0;
    }

    /**
     * Applies a new key view: marks the matching menu item, redraws the radio buttons, and reloads
     * the data of the page now showing.
     */
    private final int CHANGE_VIEW() throws GotoException {
        if (this.VAR_RADIO_VIEW.num().compareTo(this.PREV_RADIO_VIEW.num()) != 0) {
            // The two branches swap which of items NUM_301 and NUM_302 gets action NUM_6 and which gets
            // NUM_7. Those item ids are only added by GEN_MENU when VIS_GD_FILES equals NUM_1.
            if (this.VAR_RADIO_VIEW.num().compareTo(NUM_1.num()) == 0) {
                try {
                    this.RETURN_CODE.set(Factory.call("w$menu", null, NUM_6.byVal(), this.MENU_HANDLE.byRef(), NUM_301.byVal()));
                }
                catch (CallOverflowException copx) {
                    throw new WrapperException(copx);
                }
                try {
                    this.RETURN_CODE.set(Factory.call("w$menu", null, NUM_7.byVal(), this.MENU_HANDLE.byRef(), NUM_302.byVal()));
                }
                catch (CallOverflowException copx) {
                    throw new WrapperException(copx);
                }
            } else {
                try {
                    this.RETURN_CODE.set(Factory.call("w$menu", null, NUM_6.byVal(), this.MENU_HANDLE.byRef(), NUM_302.byVal()));
                }
                catch (CallOverflowException copx) {
                    throw new WrapperException(copx);
                }
                try {
                    this.RETURN_CODE.set(Factory.call("w$menu", null, NUM_7.byVal(), this.MENU_HANDLE.byRef(), NUM_301.byVal()));
                }
                catch (CallOverflowException copx) {
                    throw new WrapperException(copx);
                }
            }
            // Redisplays the radio buttons so they show VAR_RADIO_VIEW even when the change came
            // from the menu.
            ScrFactory.getGUIEnviroment().display(this.RBVIEW).endDisplay();
            // The new value becomes the applied one, so a repeat of the same choice does nothing.
            this.VAR_RADIO_VIEW.moveTo(this.PREV_RADIO_VIEW);
            // Tells MAIN's tab handling to reload the other page in the new view when the user
            // switches to it.
            this.FLAG_CHANGE_VIEW.set(1L);
            // Only the data for the current tab page is reloaded: files for page NUM_1, lock
            // records otherwise.
            if (this.TAB_C_PAGE.num().compareTo(NUM_1.num()) == 0) {
                this.LOAD_GD_FILES();
            } else {
                this.LOAD_GD_LOCK_REC();
            }
        }
        return 0;
    }

    private final int EVENTI_WIN() throws GotoException {
        // Event type NUM_1 on the main window sets CLOSE_WIN, and MAIN's loop stops after the
        // current pass.
        if (this.EVENT_TYPE.num().compareTo(NUM_1.num()) == 0) {
            this.CLOSE_WIN.set(1L);
        }
        return 0;
    }

    /**
     * This runs only when FLAG_DELETE equals NUM_1. Menu item NUM_102, the STR_KEY_DELETE environment setting
     * and PB_KILL change together. FLAG_DELETE is changed last so a repeat call does nothing.
     */
    private final int KILL_DISABLED() throws GotoException {
        if (this.FLAG_DELETE.num().compareTo(NUM_1.num()) == 0) {
            try {
                // Applies W$MENU opcode NUM_9 to menu item 102, the Terminate entry.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_9.byVal(), this.MENU_HANDLE.byRef(), NUM_102.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            // Maps the Delete key to exception 0, so Del no longer raises 102.
            Factory.setEnv(STR_KEY_DELETE.toString(), STR_EXCEPTION_0.toString());
            ScrFactory.getGUIEnviroment().modifyControl(this.PB_KILL).modifyEnabled(false).endModify();
            this.FLAG_DELETE.setZero();
        }
        return 0;
    }

    /**
     * This mirrors KILL_DISABLED and acts only when FLAG_DELETE equals NUM_0. Keep the two in step
     * when adding anything tied to the kill state.
     */
    private final int KILL_ENABLED() throws GotoException {
        if (this.FLAG_DELETE.num().compareTo(NUM_0.num()) == 0) {
            try {
                // Applies W$MENU opcode NUM_8 to menu item 102, the counterpart of KILL_DISABLED's
                // NUM_9.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_8.byVal(), this.MENU_HANDLE.byRef(), NUM_102.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            // Maps the Delete key to 102, the value MAIN answers with KILL_CLIENT.
            Factory.setEnv(STR_KEY_DELETE.toString(), STR_EXCEPTION_102.toString());
            ScrFactory.getGUIEnviroment().modifyControl(this.PB_KILL).modifyEnabled(true).endModify();
            this.FLAG_DELETE.set(1L);
        }
        return 0;
    }

    /**
     * A W$MENU call with only NUM_1 returns a new menu handle. The first one becomes the top-level
     * MENU_HANDLE.
     */
    private final int GEN_MENU() throws GotoException {
        // Builds the menu bar Panel (Exit 27), Server (Shutdown 103, Garbage Collector 104) and
        // Clients (Terminate 102, Refresh 101), plus Files and Key View when the file views exist.
        // Each item id is the CRT_STATUS value MAIN dispatches.
        try {
            ((CobolVar)Factory.call("W$MENU", null, NUM_1.byVal())).moveTo(this.MENU_HANDLE);
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            ((CobolVar)Factory.call("W$MENU", null, NUM_1.byVal())).moveTo(this.SUB_HANDLE_1);
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // Opcode NUM_3 adds an entry to MENU_HANDLE whose last argument is the submenu handle,
            // so "&Panel" opens the menu just created.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.MENU_HANDLE.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_PANEL.byVal(), NUM_0.byVal(), this.SUB_HANDLE_1.byRef()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // The Exit item raises 27, the status that ends MAIN's loop, just like Esc.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_EXIT.byVal(), NUM_27.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            ((CobolVar)Factory.call("W$MENU", null, NUM_1.byVal())).moveTo(this.SUB_HANDLE_1);
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.MENU_HANDLE.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_SERVER.byVal(), NUM_0.byVal(), this.SUB_HANDLE_1.byRef()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // The Shutdown item raises 103, the same value as PB_STOP.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_SHUTDOWN.byVal(), NUM_103.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // Action NUM_28 sets a bitmap from BMP_BOTTONI on the item just added. The fifth
            // argument picks the image, so each item here uses a different one.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_28.byVal(), this.SUB_HANDLE_1.byRef(), NUM_103.byVal(), this.BMP_BOTTONI.byRef(), NUM_1.byVal(), NUM_16.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // The Garbage Collector item raises 104, the same value as PB_GARBAGE.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_GC.byVal(), NUM_104.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // Bitmap 2 of BMP_BOTTONI for item 104.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_28.byVal(), this.SUB_HANDLE_1.byRef(), NUM_104.byVal(), this.BMP_BOTTONI.byRef(), NUM_2.byVal(), NUM_16.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            ((CobolVar)Factory.call("W$MENU", null, NUM_1.byVal())).moveTo(this.SUB_HANDLE_1);
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.MENU_HANDLE.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_CLIENTS.byVal(), NUM_0.byVal(), this.SUB_HANDLE_1.byRef()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // Item NUM_102 is the entry that KILL_ENABLED and KILL_DISABLED change, so its id must
            // match theirs.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_TERMINATE.byVal(), NUM_102.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // Bitmap 3 of BMP_BOTTONI for item 102.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_28.byVal(), this.SUB_HANDLE_1.byRef(), NUM_102.byVal(), this.BMP_BOTTONI.byRef(), NUM_3.byVal(), NUM_16.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // Refresh Clients raises 101, the value F5 is mapped to in MAIN.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_REFRESH_CLIENTS.byVal(), NUM_101.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // Bitmap 5 of BMP_BOTTONI for item 101.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_28.byVal(), this.SUB_HANDLE_1.byRef(), NUM_101.byVal(), this.BMP_BOTTONI.byRef(), NUM_5.byVal(), NUM_16.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        // The extra submenus, including items NUM_301 and NUM_302 used by CHANGE_VIEW, exist only when
        // VIS_GD_FILES equals NUM_1.
        if (this.VIS_GD_FILES.num().compareTo(NUM_1.num()) == 0) {
            try {
                // Refresh Records raises 202, the value F6 is mapped to in MAIN.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_REFRESH_RECORDS.byVal(), NUM_202.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                // Bitmap 6 of BMP_BOTTONI for item 202; item 204 below uses the same image.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_28.byVal(), this.SUB_HANDLE_1.byRef(), NUM_202.byVal(), this.BMP_BOTTONI.byRef(), NUM_6.byVal(), NUM_16.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                ((CobolVar)Factory.call("W$MENU", null, NUM_1.byVal())).moveTo(this.SUB_HANDLE_1);
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                // Attaches the Files submenu, whose items are 203 and 204.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.MENU_HANDLE.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_FILES.byVal(), NUM_0.byVal(), this.SUB_HANDLE_1.byRef()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                // Item 203 raises the same value as PB_REFRESH_FILES, which reloads the
                // locked-files list.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_16.byVal(), STR_MENU_REFRESH_FILES.byVal(), NUM_203.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                // Bitmap 4 of BMP_BOTTONI for item 203.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_28.byVal(), this.SUB_HANDLE_1.byRef(), NUM_203.byVal(), this.BMP_BOTTONI.byRef(), NUM_4.byVal(), NUM_16.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                // Label STR_MENU_REFRESH_RECORDS is reused here for item NUM_204. It is also the label of item NUM_202.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_16.byVal(), STR_MENU_REFRESH_RECORDS.byVal(), NUM_204.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_28.byVal(), this.SUB_HANDLE_1.byRef(), NUM_204.byVal(), this.BMP_BOTTONI.byRef(), NUM_6.byVal(), NUM_16.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                ((CobolVar)Factory.call("W$MENU", null, NUM_1.byVal())).moveTo(this.SUB_HANDLE_1);
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                // Attaches the Key View submenu, whose ASCII and Hex items are 301 and 302.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.MENU_HANDLE.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_KEY_VIEW.byVal(), NUM_0.byVal(), this.SUB_HANDLE_1.byRef()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                // Item 301 sets VAR_RADIO_VIEW to 1 in MAIN; its fourth argument is NUM_1 where
                // the Hex item has NUM_0.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_1.byVal(), STR_MENU_ASCII.byVal(), NUM_301.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                // Item 302 sets VAR_RADIO_VIEW to 2 in MAIN.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_3.byVal(), this.SUB_HANDLE_1.byRef(), NUM_0.byVal(), NUM_0.byVal(), STR_MENU_HEX.byVal(), NUM_302.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
        }
        try {
            // Action NUM_10 runs once, after all items are in place, and only on the top-level
            // handle.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, NUM_10.byVal(), this.MENU_HANDLE.byRef()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        return 0;
    }

    /**
     * Heading of the user column in GD_USERS and GD_LOCK_REC.
     */
    static final com.veltera.types.PicX STR_USER = Factory
            .getStrLiteral("User");

    /**
     * Exception value of PB_SHUT; POWER_OFF kills only on this status.
     */
    static final com.veltera.types.NumericVar NUM_501 = Factory
            .getNumLiteral(501L, 3, 0, false);

    /**
     * Text of the shutdown dialog's top label.
     */
    static final com.veltera.types.PicX STR_SHUTDOWN_WARNING = Factory
            .getStrLiteral("Shutting down the Application Server will cause all connected clients to be terminated, including this panel. Are you sure you want to proceed?");

    static final com.veltera.types.PicX STR_RELOAD_CLIENT_LIST = Factory
            .getStrLiteral("Reload Client list");

    static final com.veltera.types.NumericVar NUM_109 = Factory
            .getNumLiteral(109L, 3, 0, false);

    /**
     * Menu item id for the Hex key view.
     */
    static final com.veltera.types.NumericVar NUM_302 = Factory
            .getNumLiteral(302L, 3, 0, false);

    /**
     * Menu item id for the ASCII key view.
     */
    static final com.veltera.types.NumericVar NUM_301 = Factory
            .getNumLiteral(301L, 3, 0, false);

    static final com.veltera.types.NumericVar NUM_105 = Factory
            .getNumLiteral(105L, 3, 0, false);

    static final com.veltera.types.PicX STR_TERMINATE_CLIENT = Factory
            .getStrLiteral("Terminate Client ...");

    /**
     * Status raised by PB_GARBAGE and the Garbage Collector menu item.
     */
    static final com.veltera.types.NumericVar NUM_104 = Factory
            .getNumLiteral(104L, 3, 0, false);

    static final com.veltera.types.PicX STR_PERFORM_GC = Factory
            .getStrLiteral("Perform Garbage Collector");

    /**
     * Status raised by PB_STOP and the Shutdown menu item.
     */
    static final com.veltera.types.NumericVar NUM_103 = Factory
            .getNumLiteral(103L, 3, 0, false);

    /**
     * Status raised by PB_KILL, the Terminate menu item and, while killing is enabled, the Delete
     * key.
     */
    static final com.veltera.types.NumericVar NUM_102 = Factory
            .getNumLiteral(102L, 3, 0, false);

    /**
     * Status raised by PB_REFRESH, the Refresh Clients menu item and F5.
     */
    static final com.veltera.types.NumericVar NUM_101 = Factory
            .getNumLiteral(101L, 3, 0, false);

    /**
     * Largest of the values the lock-mode loops subtract before mapping the code to text.
     */
    static final com.veltera.types.NumericVar NUM_2048 = Factory
            .getNumLiteral(2048L, 4, 0, false);

    /**
     * key.delete value set by KILL_DISABLED.
     */
    static final com.veltera.types.PicX STR_EXCEPTION_0 = Factory
            .getStrLiteral("exception=0");

    static final com.veltera.types.PicX STR_MENU_ASCII = Factory
            .getStrLiteral("&ASCII");

    static final com.veltera.types.PicX STR_FILES_LIST = Factory
            .getStrLiteral("Files list:");

    static final com.veltera.types.PicX STR_EXCLUSIVE = Factory
            .getStrLiteral("Exclusive");

    static final com.veltera.types.PicX STR_ALLOWING_NO_OTHERS = Factory
            .getStrLiteral("Allowing no others");

    static final com.veltera.types.PicX STR_STANDARD_KILL = Factory
            .getStrLiteral("Standard Kill");

    static final com.veltera.types.PicX STR_RELOAD_RECORDS_LIST = Factory
            .getStrLiteral("Reload Records list");

    static final com.veltera.types.PicX STR_HEX_VIEW = Factory
            .getStrLiteral("Hex view");

    /**
     * Heading color given to all four grids.
     */
    static final com.veltera.types.NumericVar NUM_257 = Factory
            .getNumLiteral(257L, 3, 0, false);

    static final com.veltera.types.NumericVar NUM_256 = Factory
            .getNumLiteral(256L, 3, 0, false);

    static final com.veltera.types.PicX STR_MENU_KEY_VIEW = Factory
            .getStrLiteral("&Key View");

    static final com.veltera.types.PicX STR_LOCK_MODE = Factory
            .getStrLiteral("Lock Mode");

    static final com.veltera.types.PicX STR_MENU_TERMINATE = Factory
            .getStrLiteral("&Terminate Selected [Del]");

    static final com.veltera.types.PicX STR_OUTPUT = Factory
            .getStrLiteral("Output");

    static final com.veltera.types.PicX STR_ALLOWING_WRITERS = Factory
            .getStrLiteral("Allowing writers");

    /**
     * Event types NUM_16395, NUM_16396 and NUM_16404 are the ones the grid handlers treat as a
     * change of row.
     */
    static final com.veltera.types.NumericVar NUM_16395 = Factory
            .getNumLiteral(16395L, 5, 0, false);

    static final com.veltera.types.NumericVar NUM_16396 = Factory
            .getNumLiteral(16396L, 5, 0, false);

    static final com.veltera.types.NumericVar NUM_1000 = Factory
            .getNumLiteral(1000L, 4, 0, false);

    static final com.veltera.types.NumericVar NUM_35_SCALE1 = Factory
            .getNumLiteral(35L, 1, 1, false);

    static final com.veltera.types.NumericVar NUM_34_SCALE1 = Factory
            .getNumLiteral(34L, 1, 1, false);

    /**
     * Event type on which the grid handlers set EVENT_ACTION.
     */
    static final com.veltera.types.NumericVar NUM_16392 = Factory
            .getNumLiteral(16392L, 5, 0, false);

    static final com.veltera.types.PicX STR_MENU_REFRESH_RECORDS = Factory
            .getStrLiteral("Refresh &Records List [F6]");

    static final com.veltera.types.NumericVar NUM_15_SCALE1 = Factory
            .getNumLiteral(15L, 1, 1, false);

    static final com.veltera.types.PicX STR_MENU_REFRESH_CLIENTS = Factory
            .getStrLiteral("Refresh &Clients List [F5]");

    static final com.veltera.types.NumericVar NUM_12_SCALE1 = Factory
            .getNumLiteral(12L, 1, 1, false);

    static final com.veltera.types.PicX STR_SHUTDOWN = Factory
            .getStrLiteral("Shutdown");

    static final com.veltera.types.PicX STR_MENU_PANEL = Factory
            .getStrLiteral("&Panel");

    static final com.veltera.types.NumericVar NUM_335_SCALE1 = Factory
            .getNumLiteral(335L, 2, 1, false);

    /**
     * Text for open mode code 1; the loaders also compare GD_OPEN_MODE with it when deciding to
     * skip keyed entries.
     */
    static final com.veltera.types.PicX STR_INPUT = Factory
            .getStrLiteral("Input");

    static final com.veltera.types.NumericVar NUM_MINUS_1 = Factory
            .getNumLiteral(-1L, 1, 0, false);

    static final com.veltera.types.PicX STR_OPEN_BRACKET = Factory
            .getStrLiteral("[");

    static final com.veltera.types.NumericVar NUM_189_SCALE1 = Factory
            .getNumLiteral(189L, 2, 1, false);

    /**
     * Status on which MAIN handles events such as tab changes and the Del request from
     * GD_USERS_EVT.
     */
    static final com.veltera.types.NumericVar NUM_96 = Factory
            .getNumLiteral(96L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_95 = Factory
            .getNumLiteral(95L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_182_SCALE1 = Factory
            .getNumLiteral(182L, 2, 1, false);

    static final com.veltera.types.PicX STR_MENU_SHUTDOWN = Factory
            .getStrLiteral("&Shutdown");

    /**
     * Environment names of the F6 and F5 key settings, saved in MAIN and restored in EXIT_PGM.
     */
    static final com.veltera.types.PicX STR_KEY_F6 = Factory
            .getStrLiteral("key.f6");

    static final com.veltera.types.PicX STR_ALLOWING_ALL = Factory
            .getStrLiteral("Allowing all");

    static final com.veltera.types.NumericVar NUM_89 = Factory
            .getNumLiteral(89L, 2, 0, false);

    static final com.veltera.types.PicX STR_OPEN_MODE = Factory
            .getStrLiteral("Open Mode");

    static final com.veltera.types.PicX STR_CLOSE_BRACKET_SPACE = Factory
            .getStrLiteral("] ");

    static final com.veltera.types.PicX STR_ALLOWING_READERS = Factory
            .getStrLiteral("Allowing readers");

    static final com.veltera.types.PicX STR_COUNT = Factory
            .getStrLiteral("Count:");

    static final com.veltera.types.PicX STR_KEY_F5 = Factory
            .getStrLiteral("key.f5");

    static final com.veltera.types.PicX STR_MENU_FILES = Factory
            .getStrLiteral("&Files");

    static final com.veltera.types.PicX STR_MENU_REFRESH_FILES = Factory
            .getStrLiteral("Refresh &Files List [F5]");

    static final com.veltera.types.PicX STR_TERMINATE_PROMPT_END = Factory
            .getStrLiteral(" ]. Please select the desired action.");

    static final com.veltera.types.PicX STR_MENU_SERVER = Factory
            .getStrLiteral("&Server");

    static final com.veltera.types.NumericVar NUM_16404 = Factory
            .getNumLiteral(16404L, 5, 0, false);

    /**
     * Line given to both separator bars in the tool bar screen.
     */
    static final com.veltera.types.NumericVar BAR_LINE = Factory
            .getNumLiteral(1L, 1, 0, false);

    /**
     * One of the two lock manager class names that turn on the file views.
     */
    static final com.veltera.types.PicX STR_BASE_LOCK_MANAGER = Factory
            .getStrLiteral("com.veltera.as.locking.BaseLockManager");

    /**
     * Value that byte 34 of TERMINAL_ABILITIES must hold for MAIN to go on.
     */
    static final com.veltera.types.PicX STR_Y = Factory
            .getStrLiteral("Y");

    static final com.veltera.types.PicX STR_TRANSACTION = Factory
            .getStrLiteral("Transaction");

    static final com.veltera.types.PicX STR_HOST_NAME = Factory
            .getStrLiteral("Host name");

    static final com.veltera.types.PicX STR_MENU_CLIENTS = Factory
            .getStrLiteral("&Clients");

    static final com.veltera.types.NumericVar NUM_70 = Factory
            .getNumLiteral(70L, 2, 0, false);

    static final com.veltera.types.PicX STR_MENU_EXIT = Factory
            .getStrLiteral("E&xit");

    /**
     * Argument that makes C$JUSTIFY left-justify GD_PID_DISP.
     */
    static final com.veltera.types.PicX STR_L = Factory
            .getStrLiteral("L");

    static final com.veltera.types.PicX STR_MENU_HEX = Factory
            .getStrLiteral("&Hex");

    static final com.veltera.types.PicX STR_SPACE = Factory
            .getStrLiteral(" ");

    /**
     * Environment name read into W_LOCKMANAGER; the hint shown when the file tab is refused names
     * it too.
     */
    static final com.veltera.types.PicX STR_FILE_LOCK_MANAGER = Factory
            .getStrLiteral("file.lock_manager");

    static final com.veltera.types.PicX STR_KEY_VALUE_ASCII = Factory
            .getStrLiteral("Locked Record Key Value (ASCII)");

    /**
     * First 21 bytes of WIN_TITLE, set in the constructor.
     */
    static final com.veltera.types.PicX STR_APPLICATION_SERVER_DASH = Factory
            .getStrLiteral("Application Server - ");

    static final com.veltera.types.NumericVar NUM_68 = Factory
            .getNumLiteral(68L, 2, 0, false);

    static final com.veltera.types.PicX STR_CLIENTS_LIST = Factory
            .getStrLiteral("Clients list:");

    static final com.veltera.types.PicX STR_FORCED_KILL = Factory
            .getStrLiteral("Forced Kill");

    static final com.veltera.types.NumericVar NUM_63 = Factory
            .getNumLiteral(63L, 2, 0, false);

    static final com.veltera.types.PicX STR_LAUNCHED_PROGRAM = Factory
            .getStrLiteral("Launched program");

    static final com.veltera.types.PicX STR_SHUTDOWN_APPSERVER = Factory
            .getStrLiteral("Shutdown the AppServer");

    static final com.veltera.types.PicX STR_TERMINATE_PROMPT = Factory
            .getStrLiteral("You're about to terminate the connection identified by the thread ID [ ");

    /**
     * Color value given to the main window.
     */
    static final com.veltera.types.NumericVar NUM_65793 = Factory
            .getNumLiteral(65793L, 5, 0, false);

    /**
     * Exception value of the Forced Kill button; KILL_CLIENT sets as.stop_thread around its kill.
     */
    static final com.veltera.types.NumericVar NUM_402 = Factory
            .getNumLiteral(402L, 3, 0, false);

    /**
     * Exception value of the Standard Kill button.
     */
    static final com.veltera.types.NumericVar NUM_401 = Factory
            .getNumLiteral(401L, 3, 0, false);

    static final com.veltera.types.PicX STR_ASCII_VIEW = Factory
            .getStrLiteral("ASCII view");

    /**
     * Single byte compared with the grid's ENTRY-REASON in GD_USERS_EVT.
     */
    static final com.veltera.types.PicX BYTE_1 = Factory
            .getStrLiteral(new byte[] { (byte) 1 });

    static final com.veltera.types.NumericVar NUM_204 = Factory
            .getNumLiteral(204L, 3, 0, false);

    /**
     * Status raised by PB_REFRESH_FILES and the Refresh Files menu item.
     */
    static final com.veltera.types.NumericVar NUM_203 = Factory
            .getNumLiteral(203L, 3, 0, false);

    /**
     * Status raised by PB_REFRESH_REC, the Refresh Records menu item and F6.
     */
    static final com.veltera.types.NumericVar NUM_202 = Factory
            .getNumLiteral(202L, 3, 0, false);

    /**
     * Status raised by either radio button.
     */
    static final com.veltera.types.NumericVar NUM_201 = Factory
            .getNumLiteral(201L, 3, 0, false);

    static final com.veltera.types.PicX STR_KEY_VALUE_HEX = Factory
            .getStrLiteral("Locked Record Key Value (Hex)");

    static final com.veltera.types.NumericVar NUM_205_SCALE1 = Factory
            .getNumLiteral(205L, 2, 1, false);

    static final com.veltera.types.PicX STR_FILE_NAME = Factory
            .getStrLiteral("File Name");

    static final com.veltera.types.PicX STR_SHUTDOWN_CONFIRM = Factory
            .getStrLiteral("I am aware of the effects and wish to proceed.");

    static final com.veltera.types.NumericVar NUM_55 = Factory
            .getNumLiteral(55L, 2, 0, false);

    static final com.veltera.types.PicX STR_NONE = Factory
            .getStrLiteral("None");

    static final com.veltera.types.PicX STR_MENU_GC = Factory
            .getStrLiteral("&Garbage Collector");

    static final com.veltera.types.NumericVar NUM_50 = Factory
            .getNumLiteral(50L, 2, 0, false);

    static final com.veltera.types.PicX STR_EXTEND = Factory
            .getStrLiteral("Extend");

    static final com.veltera.types.PicX STR_FILE_VIEW = Factory
            .getStrLiteral("File view");

    /**
     * Value given to as.stop_thread during a forced kill.
     */
    static final com.veltera.types.PicX STR_ONE = Factory
            .getStrLiteral("1");

    /**
     * The other lock manager class name that turns on the file views.
     */
    static final com.veltera.types.PicX STR_INTERNAL_LOCK_MANAGER = Factory
            .getStrLiteral("com.veltera.as.locking.InternalLockManager");

    static final com.veltera.types.NumericVar NUM_48 = Factory
            .getNumLiteral(48L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_46 = Factory
            .getNumLiteral(46L, 2, 0, false);

    static final com.veltera.types.PicX STR_FORCED_KILL_HINT = Factory
            .getStrLiteral("Suggested only if the standard kill fails, it closes the client connection in a forced and uncontrolled way.");

    static final com.veltera.types.PicX STR_CLIENT_VIEW = Factory
            .getStrLiteral("Client view");

    static final com.veltera.types.PicX STR_FILE_VIEW_HINT = Factory
            .getStrLiteral("To see File view, set file.lock_manager according to velteRa documentation!");

    static final com.veltera.types.PicX STR_NO_PERMISSION = Factory
            .getStrLiteral(" doesn't have permission to use this panel");

    /**
     * Environment name cleared in MAIN at start-up and set only around a forced kill.
     */
    static final com.veltera.types.PicX STR_AS_STOP_THREAD = Factory
            .getStrLiteral("as.stop_thread");

    /**
     * key.delete value set by KILL_ENABLED, so Del raises 102.
     */
    static final com.veltera.types.PicX STR_EXCEPTION_102 = Factory
            .getStrLiteral("exception=102");

    static final com.veltera.types.PicX STR_ALLOWING_UPDATERS = Factory
            .getStrLiteral("Allowing updaters");

    static final com.veltera.types.PicX STR_RELOAD_FILES_LIST = Factory
            .getStrLiteral("Reload Files list");

    static final com.veltera.types.NumericVar NUM_38 = Factory
            .getNumLiteral(38L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_325_SCALE1 = Factory
            .getNumLiteral(325L, 2, 1, false);

    static final com.veltera.types.NumericVar NUM_32 = Factory
            .getNumLiteral(32L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_173_SCALE1 = Factory
            .getNumLiteral(173L, 2, 1, false);

    /**
     * key.f5 value set in MAIN, so F5 raises 101.
     */
    static final com.veltera.types.PicX STR_EXCEPTION_101 = Factory
            .getStrLiteral("exception=101");

    static final com.veltera.types.PicX STR_USER_INFORMATION = Factory
            .getStrLiteral("User information");

    static final com.veltera.types.PicX STR_CLIENT_LOCKED_RECORDS_LIST = Factory
            .getStrLiteral("Client locked records list:");

    /**
     * Icon strip loaded by W$BITMAP into BMP_BOTTONI.
     */
    static final com.veltera.types.PicX STR_ASPANEL_ICONS_GIF = Factory
            .getStrLiteral("aspanel_icons.gif");

    static final com.veltera.types.PicX STR_TERMINATE_SELECTED_CLIENT = Factory
            .getStrLiteral("Terminate selected client");

    static final com.veltera.types.NumericVar NUM_28 = Factory
            .getNumLiteral(28L, 2, 0, false);

    /**
     * Status that ends MAIN's loop and the dialog loops; also the Exit menu item and the Cancel
     * button.
     */
    static final com.veltera.types.NumericVar NUM_27 = Factory
            .getNumLiteral(27L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_25 = Factory
            .getNumLiteral(25L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_20 = Factory
            .getNumLiteral(20L, 2, 0, false);

    static final com.veltera.types.PicX STR_I_O = Factory
            .getStrLiteral("I-O");

    /**
     * Message shown when byte 34 of TERMINAL_ABILITIES is not "Y".
     */
    static final com.veltera.types.PicX STR_NOT_IN_APPSERVER = Factory
            .getStrLiteral("Not in Application Server Environment");

    static final com.veltera.types.NumericVar NUM_9 = Factory
            .getNumLiteral(9L, 1, 0, false);

    static final com.veltera.types.NumericVar NUM_8 = Factory
            .getNumLiteral(8L, 1, 0, false);

    static final com.veltera.types.NumericVar NUM_7 = Factory
            .getNumLiteral(7L, 1, 0, false);

    static final com.veltera.types.PicX STR_TID = Factory
            .getStrLiteral("TID");

    static final com.veltera.types.NumericVar NUM_6 = Factory
            .getNumLiteral(6L, 1, 0, false);

    static final com.veltera.types.NumericVar NUM_128 = Factory
            .getNumLiteral(128L, 3, 0, false);

    static final com.veltera.types.NumericVar NUM_5 = Factory
            .getNumLiteral(5L, 1, 0, false);

    static final com.veltera.types.PicX STR_USER_SPACE = Factory
            .getStrLiteral("User ");

    static final com.veltera.types.NumericVar NUM_4 = Factory
            .getNumLiteral(4L, 1, 0, false);

    static final com.veltera.types.NumericVar NUM_3 = Factory
            .getNumLiteral(3L, 1, 0, false);

    static final com.veltera.types.NumericVar NUM_2 = Factory
            .getNumLiteral(2L, 1, 0, false);

    /**
     * Used throughout as the flag value "on", the first grid row and the listing open opcode.
     */
    static final com.veltera.types.NumericVar NUM_1 = Factory
            .getNumLiteral(1L, 1, 0, false);

    /**
     * Used as the flag value "off" and as the listing's end-of-data return code.
     */
    static final com.veltera.types.NumericVar NUM_0 = Factory
            .getNumLiteral(0L, 1, 0, false);

    static final com.veltera.types.PicX STR_FILE_LOCKED_RECORDS_LIST = Factory
            .getStrLiteral("File locked records list:");

    static final com.veltera.types.NumericVar NUM_19 = Factory
            .getNumLiteral(19L, 2, 0, false);

    static final com.veltera.types.PicX STR_STANDARD_KILL_HINT = Factory
            .getStrLiteral("Suggested for most cases, it closes the client connection in a clean and secure way.");

    static final com.veltera.types.NumericVar NUM_16 = Factory
            .getNumLiteral(16L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_15 = Factory
            .getNumLiteral(15L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_14 = Factory
            .getNumLiteral(14L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_13 = Factory
            .getNumLiteral(13L, 2, 0, false);

    static final com.veltera.types.NumericVar NUM_10 = Factory
            .getNumLiteral(10L, 2, 0, false);

    static final com.veltera.types.PicX STR_HOST_ADDRESS = Factory
            .getStrLiteral("Host address");

    static final com.veltera.types.PicX STR_CANCEL = Factory
            .getStrLiteral("Cancel");

    static final com.veltera.types.PicX STR_ON_TRANSACTION = Factory
            .getStrLiteral("On transaction");

    static final com.veltera.types.PicX STR_CANCEL_HINT = Factory
            .getStrLiteral("Return to the panel without performing any action.");

    static final com.veltera.types.NumericVar NUM_512 = Factory
            .getNumLiteral(512L, 3, 0, false);

    /**
     * key.f6 value set in MAIN, so F6 raises 202.
     */
    static final com.veltera.types.PicX STR_EXCEPTION_202 = Factory
            .getStrLiteral("exception=202");
	 /**
	  * Declared here and assigned in the static block below; the class has finished initializing
	  * before the constructor or MAIN uses them.
	  */
	 static final PicX STR_BANG;
	 static final PicX STR_KEY_DELETE;
	 static final NumericVar NUM_113;
	 static final NumericVar NUM_111;
	 static final NumericVar NUM_1024;

    // Literals declared elsewhere in the class but initialized here.
    static {
        // Title of the two message boxes in MAIN and LOAD_LIST.
        STR_BANG = Factory.getStrLiteral("!");
        // Environment name of the Delete key setting changed by the kill paragraphs.
        STR_KEY_DELETE = Factory.getStrLiteral("key.delete");
        // Width of the main window and its minimum size.
        NUM_113 = Factory.getNumLiteral(113L, 3, 0, false);
        // Width of the tab control.
        NUM_111 = Factory.getNumLiteral(111L, 3, 0, false);
        // Value the lock-mode loops subtract after 2048.
        NUM_1024 = Factory.getNumLiteral(1024L, 4, 0, false);
    }

}
