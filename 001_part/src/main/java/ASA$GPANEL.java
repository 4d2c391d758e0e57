import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * A COBOL program run either on its own through main or as a callee. Each data item is a byte
 * buffer with typed views over it, so views on the same buffer share the same bytes.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

	/**
		<p>Executes the main of the program as autonomous process.</p>
	*/
	public static void main(String[] cobolArgs) {		
		int toReturn = 0;
		// Null on the first pass. On a restart it is replaced by the arguments carried by the
		// exception.
		Object argv[] = null;
		// Runs before the program is constructed, because the field initializers already call
		// FontCmp.getFont and LayoutCmp.getLayout.
		ScreenUtility.setGuiFactory();
		VelteraCall prg = new ASA$GPANEL();
		Factory factory = Factory.get();
		((ASA$GPANEL)prg).gArgs = cobolArgs;
		factory.gArgs = cobolArgs;
		// May be null. Every use below is guarded.
		Logger logger = LoggerFactory.get(2);
		// The loop runs more than once only when the called program hands control to a new run
		// unit. Every other outcome falls through to the break with an exit code.
		for (;;) {
			try {
				// Registered before the call so the program is on the active-call stack while it
				// runs. Only the restart path pops it again.
				Factory.activeCallsPush(prg,cobolArgs);
				if (logger != null) logger.info("ENTER PROGRAM 'ASA$GPANEL' {");
				// The result must be a CobolVar. Any other result throws ClassCastException, which
				// the generic handler turns into 255.
				toReturn = ((CobolVar)prg.call(argv)).toint();
			} catch (NewRunUnitException nrue) {				
				// Pop the finished program before switching, so the stack holds only the program
				// that is running now.
				Factory.activeCallsPop();
				// The next pass runs the program carried by the exception, with its own arguments.
				// gArgs is assigned only to the first instance, never to a program picked up here.
				prg = nrue.call;
				argv = nrue.argv;
				continue;
			} catch (StopRunException sre) {				
				// STOP RUN supplies its own exit code, so no error box is shown.
				toReturn = sre.getExitCode();
			} catch (Exception ex) {
				ErrorBox.show(ex);
				// Any other exception is shown to the user and ends the process with 255.
				toReturn = 255;
			} finally {
				// Runs on every pass, including restarts, so each ENTER line is paired with an
				// EXIT line.
				if (logger != null) logger.info("EXIT PROGRAM 'ASA$GPANEL' }");
			}
			break;
		}
		// Runtime shutdown happens before System.exit. System.exit does not return.
		Factory.stopRun(toReturn);
		System.exit(toReturn);
	}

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
	 * The first entry is the program name. The rest are the options this class was built with.
	 */
	public static final String[] $comp_flags$ = new String[] {
	"ASA$GPANEL",    
	"-jj",
	"-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/../veryant-samples/src/cobol/copy" 
    };

	 /**
	  * Fields without an initializer stay null until the program assigns them. Reading one earlier
	  * throws NullPointerException.
	  */
	 private byte[] RETURN_CODE$0;
	 private NumericVar RETURN_CODE;
	 private byte[] TRANSACTION_STATUS$0;
	 private PicX TRANSACTION_STATUS;
	 private Throwable EXCEPTION_OBJECT;
	 /**
	  * A 99-byte record. FILLER$1 below is a 1-byte view at offset 34 of the same bytes.
	  */
	 private byte[] TERMINAL_ABILITIES$0 = Factory.getMem(99);
	 private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0, 0, 99, false, null, null, null,
			 "TERMINAL-ABILITIES", false, false);
	 private PicX FILLER$1 = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false,
			 false);
	 private byte[] MENU_HANDLE$0 = Factory.getMem(4);
	 /**
	  * A 4-byte binary field holding up to 9 digits.
	  */
	 private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE",
			 false, 9, 0, true, false, false, false);
	 private byte[] SUB_HANDLE_1$0 = Factory.getMem(4);
	 private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(SUB_HANDLE_1$0, 0, 4, false, null, null, null,
			 "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
	 private byte[] SMALL_FONT$0 = Factory.getMem(4);
	 /**
	  * Instead of holding data, the field carries the id of the named font. LM_SCALE does the same
	  * with a layout.
	  */
	 private NumericVar SMALL_FONT = Factory.getVarObject(SMALL_FONT$0, 0, 4, false, null, null, null, "SMALL-FONT",
			 false, 0, 0, false, false, false).setId(FontCmp.getFont("SMALL-FONT"));
	 /**
	  * A 25-byte status block with three views over it. EVENT_TYPE covers bytes 0-3, EVENT_DATA_2
	  * covers bytes 16-23, and EVENT_ACTION is byte 24, the last one (16 + 8 = 24, 24 + 1 = 25).
	  * Writing EVENT_STATUS changes all three views.
	  */
	 private byte[] EVENT_STATUS$0 = Factory.getMem(25);
	 private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS",
			 false, false);
	 private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE",
			 false, 10, 0, false, false, false);
	 private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8, false, null, null, null, "EVENT-DATA-2",
			 false, 0, 0, true, false, false);
	 private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1, false, null, null, null, "EVENT-ACTION",
			 false, 3, 0, false, false, false);
	 /**
	  * A 10-byte block. ACCEPT_CONTROL is byte 0 and CONTROL_ID is bytes 8-9, so it ends exactly
	  * at the buffer end. Moving either view past byte 10 would overrun the record.
	  */
	 private byte[] SCREEN_CONTROL$0 = Factory.getMem(10);
	 private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0, 0, 10, false, null, null, null,
			 "SCREEN-CONTROL", false, false);
	 private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null,
			 "ACCEPT-CONTROL", false, 1, 0, false, false, false);
	 private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID",
			 false, 5, 0, false, false, false);
	 private byte[] LM_SCALE$0 = Factory.getMem(4);
	 private NumericVar LM_SCALE = Factory.getVarObject(LM_SCALE$0, 0, 4, false, null, null, null, "LM-SCALE", false, 0,
			 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
	 private Runtime JRUN;
	 private byte[] CRT_STATUS$0 = Factory.getMem(5);
	 /**
	  * Five display digits, so the status ranges from 0 to 99999.
	  */
	 private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS",
			 false, 5, 0, false, false, false);
	 private byte[] H_WIN$0 = Factory.getMem(4);
	 private NumericVar H_WIN = Factory.getVarObject(H_WIN$0, 0, 4, false, null, null, null, "H-WIN", false, 0, 0, false,
			 false, false);
	 private byte[] H_TOOL$0 = Factory.getMem(4);
	 private NumericVar H_TOOL = Factory.getVarObject(H_TOOL$0, 0, 4, false, null, null, null, "H-TOOL", false, 0, 0,
			 false, false, false);
	 private byte[] WIN_KILL$0 = Factory.getMem(4);
	 private NumericVar WIN_KILL = Factory.getVarObject(WIN_KILL$0, 0, 4, false, null, null, null, "WIN-KILL", false, 0,
			 0, false, false, false);
	 private byte[] CLOSE_FLOATING$0 = Factory.getMem(1);
	 /**
	  * Takes the same initial-value argument as FLAG_KILL_AS. FLAG_DELETE takes $34$ instead.
	  */
	 private NumericVar CLOSE_FLOATING = Factory.getVarDisplayAcu(CLOSE_FLOATING$0, 0, 1, false, ASA$GPANEL.$3$, null,
			 null, "CLOSE-FLOATING", false, 1, 0, false, false, false);
	 private byte[] W_RIGA$0 = Factory.getMem(5);
	 private NumericVar W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 5, false, null, null, null, "W-RIGA", false, 5, 0,
			 false, false, false);
	 private byte[] ULIST$0 = Factory.getMem(4);
	 private NumericVar ULIST = Factory.getVarObject(ULIST$0, 0, 4, false, null, null, null, "ULIST", false, 0, 0, false,
			 false, false);
	 private int XCODE;
	 private byte[] BMP_BOTTONI$0 = Factory.getMem(4);
	 private NumericVar BMP_BOTTONI = Factory.getVarBinary(BMP_BOTTONI$0, 0, 4, false, null, null, null, "BMP-BOTTONI",
			 false, 9, 0, true, false, false, false);
	 private byte[] FLAG_DELETE$0 = Factory.getMem(1);
	 private NumericVar FLAG_DELETE = Factory.getVarDisplayAcu(FLAG_DELETE$0, 0, 1, false, ASA$GPANEL.$34$, null, null,
			 "FLAG-DELETE", false, 1, 0, false, false, false);
	 private byte[] FLAG_KILL_AS$0 = Factory.getMem(1);
	 private NumericVar FLAG_KILL_AS = Factory.getVarDisplayAcu(FLAG_KILL_AS$0, 0, 1, false, ASA$GPANEL.$3$, null, null,
			 "FLAG-KILL-AS", false, 1, 0, false, false, false);
	 /**
	  * Zero-byte buffers. These fields are any-length, so no fixed storage is reserved here.
	  */
	 private byte[] KEYF5$0 = Factory.getMem(0);
	 private PicX KEYF5 = Factory.getVarXAnyLength(KEYF5$0, 0, 0, false, null, null, null, "KEYF5", false, false);
	 private byte[] KEYF6$0 = Factory.getMem(0);
	 private PicX KEYF6 = Factory.getVarXAnyLength(KEYF6$0, 0, 0, false, null, null, null, "KEYF6", false, false);
	 private byte[] KEYDEL$0 = Factory.getMem(0);
	 private PicX KEYDEL = Factory.getVarXAnyLength(KEYDEL$0, 0, 0, false, null, null, null, "KEYDEL", false, false);
	 private byte[] WIN_TITLE$0 = Factory.getMem(71);
	 private PicX WIN_TITLE = Factory.getVarAlphanum(WIN_TITLE$0, 0, 71, false, null, null, null, "WIN-TITLE", false,
			 false);
	 /**
	  * From here on, fields are only declared. The views are created later over their own buffers.
	  */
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
	 /**
	  * An edited numeric field inside GD_REC. It is formatted for display, not meant for
	  * arithmetic.
	  */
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
	 /**
	  * These static finals are each assigned exactly once during class initialization. That
	  * happens before any instance exists, so instance initializers such as CLOSE_FLOATING never
	  * see them as null.
	  */
	 static final PicX $268$;
	 static final NumericVar $191$;
	 static final PicX $236$;
	 static final PicX $199$;
	 static final NumericVar $211$;
	 static final NumericVar $188$;
	 static final NumericVar $187$;
	 static final NumericVar $217$;
	 static final PicX $299$;
	 static final NumericVar $182$;
	 static final PicX $195$;
	 static final NumericVar $181$;
	 static final NumericVar $175$;
	 static final NumericVar $174$;
	 static final NumericVar $67$;
	 static final PicX $313$;
	 static final PicX $326$;
	 static final PicX $225$;
	 static final PicX $290$;
	 static final PicX $291$;
	 static final PicX $230$;
	 static final PicX $200$;
	 static final PicX $204$;
	 static final NumericVar $218$;
	 static final NumericVar $57$;
	 static final PicX $325$;
	 static final PicX $281$;
	 static final PicX $320$;
	 static final PicX $285$;
	 static final PicX $293$;
	 static final NumericVar $115$;
	 static final NumericVar $114$;
	 static final NumericVar $260$;
	 static final NumericVar $206$;
	 static final NumericVar $210$;
	 static final NumericVar $111$;
	 static final PicX $322$;
	 static final NumericVar $196$;
	 static final PicX $321$;
	 static final NumericVar $194$;
	 static final PicX $238$;
	 static final PicX $314$;
	 static final NumericVar $254$;
	 static final PicX $192$;
	 static final NumericVar $75$;
	 static final PicX $277$;
	 static final NumericVar $221$;
	 static final NumericVar $52$;
	 static final NumericVar $94$;
	 static final NumericVar $256$;
	 static final PicX $317$;
	 static final PicX $249$;
	 static final PicX $295$;
	 static final NumericVar $216$;
	 static final PicX $280$;
	 static final PicX $278$;
	 static final PicX $292$;
	 static final PicX $209$;
	 static final PicX $248$;
	 static final PicX $323$;
	 static final PicX $324$;
	 static final PicX $304$;
	 static final PicX $316$;
	 static final NumericVar $123$;
	 static final NumericVar $197$;
	 static final PicX $252$;
	 static final PicX $7$;
	 static final PicX $288$;
	 static final PicX $270$;
	 static final PicX $319$;
	 static final NumericVar $219$;
	 static final PicX $315$;
	 static final PicX $302$;
	 static final PicX $327$;
	 static final PicX $300$;
	 static final PicX $251$;
	 static final PicX $282$;
	 static final PicX $180$;
	 static final NumericVar $215$;
	 static final PicX $208$;
	 static final PicX $232$;
	 static final NumericVar $228$;
	 static final PicX $271$;
	 static final PicX $193$;
	 static final PicX $303$;
	 static final NumericVar $258$;
	 static final NumericVar $190$;
	 static final NumericVar $189$;
	 static final PicX $203$;
	 static final PicX $166$;
	 static final NumericVar $186$;
	 static final NumericVar $185$;
	 static final NumericVar $184$;
	 static final NumericVar $183$;
	 static final PicX $283$;
	 static final NumericVar $222$;
	 static final PicX $279$;
	 static final PicX $237$;
	 static final NumericVar $224$;
	 static final PicX $289$;
	 static final PicX $318$;
	 static final NumericVar $207$;
	 static final PicX $287$;
	 static final PicX $262$;
	 static final PicX $305$;
	 static final PicX $253$;
	 static final NumericVar $229$;
	 static final NumericVar $214$;
	 static final PicX $233$;
	 static final PicX $261$;
	 static final PicX $265$;
	 static final PicX $275$;
	 static final PicX $240$;
	 static final PicX $312$;
	 static final PicX $294$;
	 static final PicX $201$;
	 static final NumericVar $223$;
	 static final NumericVar $255$;
	 static final NumericVar $50$;
	 static final NumericVar $257$;
	 static final PicX $263$;
	 static final PicX $272$;
	 static final PicX $220$;
	 static final PicX $247$;
	 static final PicX $198$;
	 static final NumericVar $87$;
	 static final NumericVar $86$;
	 static final NumericVar $213$;
	 static final NumericVar $81$;
	 static final PicX $286$;
	 static final PicX $241$;
	 static final NumericVar $42$;
	 static final NumericVar $41$;
	 static final NumericVar $40$;
	 static final PicX $267$;
	 static final NumericVar $39$;
	 static final NumericVar $53$;
	 static final NumericVar $38$;
	 static final PicX $274$;
	 static final NumericVar $37$;
	 static final NumericVar $36$;
	 static final NumericVar $35$;
	 static final NumericVar $34$;
	 static final NumericVar $3$;
	 static final PicX $227$;
	 static final NumericVar $91$;
	 static final PicX $231$;
	 static final NumericVar $49$;
	 static final NumericVar $48$;
	 static final NumericVar $47$;
	 static final NumericVar $46$;
	 static final NumericVar $43$;
	 static final PicX $269$;
	 static final PicX $234$;
	 static final PicX $296$;
	 static final PicX $235$;
	 static final NumericVar $65$;
	 static final PicX $264$;
	 static final PicX $242$;
	 static final PicX $250$;
	 static final NumericVar $259$;
	 static final NumericVar $205$;
	 static final NumericVar $66$;
}
