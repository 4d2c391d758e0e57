import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

/**
 * Application Server control panel program. Its captions and messages cover client, file and
 * locked-record lists, terminating a client, running the garbage collector and shutting the server
 * down.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

    /**
     * Program name first, then the compile options. The whole array is handed as-is to the runtime
     * check below.
     */
    public static final String $comp_flags$[] =
            {"ASA$GPANEL","-jj",
             "-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/../veryant-samples/src/cobol/copy" };

    // Runs before the literal initializers below; older runtimes lack the check.
    static {
        try {
            // The flags array is declared above this block, and static initializers run in text
            // order, so it is already filled here. If it were moved below this block, the check
            // would receive null.
            Factory.checkCompileFlags($comp_flags$);
        } catch (NoSuchMethodError e) {
        }
    }

    /**
     * Left empty, so no cleanup runs when an instance is collected.
     */
    public void finalize() {

    }

    /**
     * Calls getMemory on every data item of the program in a fixed order. An item added to the
     * class but left out of this list is skipped by a sync.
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
     * Entry point for a call of this program. It runs the procedure and returns either the GOBACK
     * value or RETURN_CODE.
     */
    public Object call(Object arguments[]) {
        // The version check runs before any argument or GUI state is set by this call.
        Version.checkVersion(this);
        // Arguments are captured only once per instance: once gArgs is set, later calls keep the
        // first array. If the first call passes null arguments, gArgs stays null and a later call
        // can still fill it.
        if(gArgs == null && arguments != null)
        {
          gArgs = new String[arguments.length];
          // Null entries stay null rather than becoming text. For example, {"A", null, 5} becomes
          // {"A", null, "5"}.
          for(int i=0;i<arguments.length;i++)
              if(arguments[i]!=null)
                  gArgs[i] = arguments[i].toString();
          // Stored in the shared runtime factory so the same argument strings are visible outside
          // this instance.
          Factory.get().gArgs = gArgs;
        }
        // The program name is set on the GUI environment before any paragraph runs, so screens
        // created during the perform already see it.
        ScrFactory.getGUIEnviroment().setProgName("ASA$GPANEL");

        try {
            perform(1, 20);
        } catch (GobackException ge) {
            // A GOBACK that carries no value of its own falls back to RETURN_CODE, the same result
            // as a normal end of the perform.
            CobolVar returnValue = ge.getReturnValue();
            if (returnValue == null)
                return RETURN_CODE;
            else
                return returnValue;
        } catch (RuntimeException ex) {
            // Runtime exceptions reach the caller unchanged. Errors and other throwables are not
            // caught here at all.
            throw ex;
        }
        return RETURN_CODE;
    }

    /**
     * Literals are static and final, so one set is shared by every instance of this program.
     */
    static final com.veltera.types.PicX $268$ = Factory
            .getStrLiteral("User");

    static final com.veltera.types.NumericVar $191$ = Factory
            .getNumLiteral(501L, 3, 0, false);

    /**
     * Warning shown before a shutdown. The text states that this panel's own connection is
     * terminated as well.
     */
    static final com.veltera.types.PicX $236$ = Factory
            .getStrLiteral("Shutting down the Application Server will cause all connected clients to be terminated, including this panel. Are you sure you want to proceed?");

    static final com.veltera.types.PicX $199$ = Factory
            .getStrLiteral("Reload Client list");

    static final com.veltera.types.NumericVar $211$ = Factory
            .getNumLiteral(109L, 3, 0, false);

    static final com.veltera.types.NumericVar $188$ = Factory
            .getNumLiteral(302L, 3, 0, false);

    static final com.veltera.types.NumericVar $187$ = Factory
            .getNumLiteral(301L, 3, 0, false);

    static final com.veltera.types.NumericVar $217$ = Factory
            .getNumLiteral(105L, 3, 0, false);

    static final com.veltera.types.PicX $299$ = Factory
            .getStrLiteral("Terminate Client ...");

    static final com.veltera.types.NumericVar $182$ = Factory
            .getNumLiteral(104L, 3, 0, false);

    static final com.veltera.types.PicX $195$ = Factory
            .getStrLiteral("Perform Garbage Collector");

    static final com.veltera.types.NumericVar $181$ = Factory
            .getNumLiteral(103L, 3, 0, false);

    static final com.veltera.types.NumericVar $175$ = Factory
            .getNumLiteral(102L, 3, 0, false);

    static final com.veltera.types.NumericVar $174$ = Factory
            .getNumLiteral(101L, 3, 0, false);

    static final com.veltera.types.NumericVar $67$ = Factory
            .getNumLiteral(2048L, 4, 0, false);

    static final com.veltera.types.PicX $313$ = Factory
            .getStrLiteral("exception=0");

    static final com.veltera.types.PicX $326$ = Factory
            .getStrLiteral("&ASCII");

    static final com.veltera.types.PicX $225$ = Factory
            .getStrLiteral("Files list:");

    static final com.veltera.types.PicX $290$ = Factory
            .getStrLiteral("Exclusive");

    static final com.veltera.types.PicX $291$ = Factory
            .getStrLiteral("Allowing no others");

    static final com.veltera.types.PicX $230$ = Factory
            .getStrLiteral("Standard Kill");

    static final com.veltera.types.PicX $200$ = Factory
            .getStrLiteral("Reload Records list");

    static final com.veltera.types.PicX $204$ = Factory
            .getStrLiteral("Hex view");

    static final com.veltera.types.NumericVar $218$ = Factory
            .getNumLiteral(257L, 3, 0, false);

    static final com.veltera.types.NumericVar $57$ = Factory
            .getNumLiteral(256L, 3, 0, false);

    static final com.veltera.types.PicX $325$ = Factory
            .getStrLiteral("&Key View");

    static final com.veltera.types.PicX $281$ = Factory
            .getStrLiteral("Lock Mode");

    static final com.veltera.types.PicX $320$ = Factory
            .getStrLiteral("&Terminate Selected [Del]");

    static final com.veltera.types.PicX $285$ = Factory
            .getStrLiteral("Output");

    static final com.veltera.types.PicX $293$ = Factory
            .getStrLiteral("Allowing writers");

    static final com.veltera.types.NumericVar $114$ = Factory
            .getNumLiteral(16395L, 5, 0, false);

    static final com.veltera.types.NumericVar $115$ = Factory
            .getNumLiteral(16396L, 5, 0, false);

    static final com.veltera.types.NumericVar $260$ = Factory
            .getNumLiteral(1000L, 4, 0, false);

    static final com.veltera.types.NumericVar $206$ = Factory
            .getNumLiteral(35L, 1, 1, false);

    static final com.veltera.types.NumericVar $210$ = Factory
            .getNumLiteral(34L, 1, 1, false);

    static final com.veltera.types.NumericVar $111$ = Factory
            .getNumLiteral(16392L, 5, 0, false);

    static final com.veltera.types.PicX $322$ = Factory
            .getStrLiteral("Refresh &Records List [F6]");

    static final com.veltera.types.NumericVar $196$ = Factory
            .getNumLiteral(15L, 1, 1, false);

    static final com.veltera.types.PicX $321$ = Factory
            .getStrLiteral("Refresh &Clients List [F5]");

    static final com.veltera.types.NumericVar $194$ = Factory
            .getNumLiteral(12L, 1, 1, false);

    static final com.veltera.types.PicX $238$ = Factory
            .getStrLiteral("Shutdown");

    static final com.veltera.types.PicX $314$ = Factory
            .getStrLiteral("&Panel");

    static final com.veltera.types.NumericVar $254$ = Factory
            .getNumLiteral(335L, 2, 1, false);

    static final com.veltera.types.PicX $192$ = Factory
            .getStrLiteral("Input");

    static final com.veltera.types.NumericVar $75$ = Factory
            .getNumLiteral(-1L, 1, 0, false);

    /**
     * Together with "] " this brackets a value and leaves one space after it, e.g. "[12] ".
     */
    static final com.veltera.types.PicX $277$ = Factory
            .getStrLiteral("[");

    static final com.veltera.types.NumericVar $221$ = Factory
            .getNumLiteral(189L, 2, 1, false);

    static final com.veltera.types.NumericVar $52$ = Factory
            .getNumLiteral(96L, 2, 0, false);

    static final com.veltera.types.NumericVar $94$ = Factory
            .getNumLiteral(95L, 2, 0, false);

    static final com.veltera.types.NumericVar $256$ = Factory
            .getNumLiteral(182L, 2, 1, false);

    static final com.veltera.types.PicX $317$ = Factory
            .getStrLiteral("&Shutdown");

    static final com.veltera.types.PicX $249$ = Factory
            .getStrLiteral("key.f6");

    static final com.veltera.types.PicX $295$ = Factory
            .getStrLiteral("Allowing all");

    static final com.veltera.types.NumericVar $216$ = Factory
            .getNumLiteral(89L, 2, 0, false);

    static final com.veltera.types.PicX $280$ = Factory
            .getStrLiteral("Open Mode");

    static final com.veltera.types.PicX $278$ = Factory
            .getStrLiteral("] ");

    static final com.veltera.types.PicX $292$ = Factory
            .getStrLiteral("Allowing readers");

    static final com.veltera.types.PicX $209$ = Factory
            .getStrLiteral("Count:");

    /**
     * These key names match the shortcuts shown in the menu captions "[F5]" and "[F6]". Changing
     * one without the other puts the caption out of step with the key.
     */
    static final com.veltera.types.PicX $248$ = Factory
            .getStrLiteral("key.f5");

    static final com.veltera.types.PicX $323$ = Factory
            .getStrLiteral("&Files");

    static final com.veltera.types.PicX $324$ = Factory
            .getStrLiteral("Refresh &Files List [F5]");

    /**
     * In these menu captions "&" marks the following letter as the mnemonic, so "E&xit" uses x.
     */
    static final com.veltera.types.PicX $304$ = Factory
            .getStrLiteral(" ]. Please select the desired action.");

    static final com.veltera.types.PicX $316$ = Factory
            .getStrLiteral("&Server");

    static final com.veltera.types.NumericVar $123$ = Factory
            .getNumLiteral(16404L, 5, 0, false);

    static final com.veltera.types.NumericVar $197$ = Factory
            .getNumLiteral(1L, 1, 0, false);

    /**
     * Lock manager class names are held as plain strings, so renaming either class is not caught
     * when this class compiles.
     */
    static final com.veltera.types.PicX $252$ = Factory
            .getStrLiteral("com.veltera.as.locking.BaseLockManager");

    static final com.veltera.types.PicX $7$ = Factory
            .getStrLiteral("Y");

    static final com.veltera.types.PicX $288$ = Factory
            .getStrLiteral("Transaction");

    static final com.veltera.types.PicX $270$ = Factory
            .getStrLiteral("Host name");

    static final com.veltera.types.PicX $319$ = Factory
            .getStrLiteral("&Clients");

    static final com.veltera.types.NumericVar $219$ = Factory
            .getNumLiteral(70L, 2, 0, false);

    static final com.veltera.types.PicX $315$ = Factory
            .getStrLiteral("E&xit");

    static final com.veltera.types.PicX $302$ = Factory
            .getStrLiteral("L");

    static final com.veltera.types.PicX $327$ = Factory
            .getStrLiteral("&Hex");

    static final com.veltera.types.PicX $300$ = Factory
            .getStrLiteral(" ");

    /**
     * The same property name is spelled out in the "To see File view" message. Both must stay
     * identical for the message to name the right setting.
     */
    static final com.veltera.types.PicX $251$ = Factory
            .getStrLiteral("file.lock_manager");

    static final com.veltera.types.PicX $282$ = Factory
            .getStrLiteral("Locked Record Key Value (ASCII)");

    static final com.veltera.types.PicX $180$ = Factory
            .getStrLiteral("Application Server - ");

    static final com.veltera.types.NumericVar $215$ = Factory
            .getNumLiteral(68L, 2, 0, false);

    static final com.veltera.types.PicX $208$ = Factory
            .getStrLiteral("Clients list:");

    static final com.veltera.types.PicX $232$ = Factory
            .getStrLiteral("Forced Kill");

    static final com.veltera.types.NumericVar $228$ = Factory
            .getNumLiteral(63L, 2, 0, false);

    static final com.veltera.types.PicX $271$ = Factory
            .getStrLiteral("Launched program");

    static final com.veltera.types.PicX $193$ = Factory
            .getStrLiteral("Shutdown the AppServer");

    /**
     * Read together with the literal that follows the thread ID, this forms one sentence. The
     * trailing "[ " and the leading " ]" spaces belong to the text, e.g. "...thread ID [ 42 ].
     * Please select the desired action."
     */
    static final com.veltera.types.PicX $303$ = Factory
            .getStrLiteral("You're about to terminate the connection identified by the thread ID [ ");

    static final com.veltera.types.NumericVar $258$ = Factory
            .getNumLiteral(65793L, 5, 0, false);

    static final com.veltera.types.NumericVar $190$ = Factory
            .getNumLiteral(402L, 3, 0, false);

    static final com.veltera.types.NumericVar $189$ = Factory
            .getNumLiteral(401L, 3, 0, false);

    static final com.veltera.types.PicX $203$ = Factory
            .getStrLiteral("ASCII view");

    static final com.veltera.types.PicX $166$ = Factory
            .getStrLiteral(new byte[] { (byte) 1 });

    static final com.veltera.types.NumericVar $186$ = Factory
            .getNumLiteral(204L, 3, 0, false);

    static final com.veltera.types.NumericVar $185$ = Factory
            .getNumLiteral(203L, 3, 0, false);

    static final com.veltera.types.NumericVar $184$ = Factory
            .getNumLiteral(202L, 3, 0, false);

    static final com.veltera.types.NumericVar $183$ = Factory
            .getNumLiteral(201L, 3, 0, false);

    static final com.veltera.types.PicX $283$ = Factory
            .getStrLiteral("Locked Record Key Value (Hex)");

    static final com.veltera.types.NumericVar $222$ = Factory
            .getNumLiteral(205L, 2, 1, false);

    static final com.veltera.types.PicX $279$ = Factory
            .getStrLiteral("File Name");

    static final com.veltera.types.PicX $237$ = Factory
            .getStrLiteral("I am aware of the effects and wish to proceed.");

    static final com.veltera.types.NumericVar $224$ = Factory
            .getNumLiteral(55L, 2, 0, false);

    static final com.veltera.types.PicX $289$ = Factory
            .getStrLiteral("None");

    static final com.veltera.types.PicX $318$ = Factory
            .getStrLiteral("&Garbage Collector");

    static final com.veltera.types.NumericVar $207$ = Factory
            .getNumLiteral(50L, 2, 0, false);

    static final com.veltera.types.PicX $287$ = Factory
            .getStrLiteral("Extend");

    static final com.veltera.types.PicX $262$ = Factory
            .getStrLiteral("File view");

    static final com.veltera.types.PicX $305$ = Factory
            .getStrLiteral("1");

    static final com.veltera.types.PicX $253$ = Factory
            .getStrLiteral("com.veltera.as.locking.InternalLockManager");

    static final com.veltera.types.NumericVar $229$ = Factory
            .getNumLiteral(48L, 2, 0, false);

    static final com.veltera.types.NumericVar $214$ = Factory
            .getNumLiteral(46L, 2, 0, false);

    static final com.veltera.types.PicX $233$ = Factory
            .getStrLiteral("Suggested only if the standard kill fails, it closes the client connection in a forced and uncontrolled way.");

    static final com.veltera.types.PicX $261$ = Factory
            .getStrLiteral("Client view");

    static final com.veltera.types.PicX $265$ = Factory
            .getStrLiteral("To see File view, set file.lock_manager according to velteRa documentation!");

    static final com.veltera.types.PicX $275$ = Factory
            .getStrLiteral(" doesn't have permission to use this panel");

    static final com.veltera.types.PicX $240$ = Factory
            .getStrLiteral("as.stop_thread");

    static final com.veltera.types.PicX $312$ = Factory
            .getStrLiteral("exception=102");

    static final com.veltera.types.PicX $294$ = Factory
            .getStrLiteral("Allowing updaters");

    static final com.veltera.types.PicX $201$ = Factory
            .getStrLiteral("Reload Files list");

    static final com.veltera.types.NumericVar $223$ = Factory
            .getNumLiteral(38L, 2, 0, false);

    static final com.veltera.types.NumericVar $255$ = Factory
            .getNumLiteral(325L, 2, 1, false);

    static final com.veltera.types.NumericVar $50$ = Factory
            .getNumLiteral(32L, 2, 0, false);

    static final com.veltera.types.NumericVar $257$ = Factory
            .getNumLiteral(173L, 2, 1, false);

    static final com.veltera.types.PicX $263$ = Factory
            .getStrLiteral("exception=101");

    static final com.veltera.types.PicX $272$ = Factory
            .getStrLiteral("User information");

    static final com.veltera.types.PicX $220$ = Factory
            .getStrLiteral("Client locked records list:");

    static final com.veltera.types.PicX $247$ = Factory
            .getStrLiteral("aspanel_icons.gif");

    static final com.veltera.types.PicX $198$ = Factory
            .getStrLiteral("Terminate selected client");

    static final com.veltera.types.NumericVar $87$ = Factory
            .getNumLiteral(28L, 2, 0, false);

    static final com.veltera.types.NumericVar $86$ = Factory
            .getNumLiteral(27L, 2, 0, false);

    static final com.veltera.types.NumericVar $213$ = Factory
            .getNumLiteral(25L, 2, 0, false);

    static final com.veltera.types.NumericVar $81$ = Factory
            .getNumLiteral(20L, 2, 0, false);

    static final com.veltera.types.PicX $286$ = Factory
            .getStrLiteral("I-O");

    static final com.veltera.types.PicX $241$ = Factory
            .getStrLiteral("Not in Application Server Environment");

    static final com.veltera.types.NumericVar $42$ = Factory
            .getNumLiteral(9L, 1, 0, false);

    static final com.veltera.types.NumericVar $41$ = Factory
            .getNumLiteral(8L, 1, 0, false);

    static final com.veltera.types.NumericVar $40$ = Factory
            .getNumLiteral(7L, 1, 0, false);

    static final com.veltera.types.PicX $267$ = Factory
            .getStrLiteral("TID");

    static final com.veltera.types.NumericVar $39$ = Factory
            .getNumLiteral(6L, 1, 0, false);

    static final com.veltera.types.NumericVar $53$ = Factory
            .getNumLiteral(128L, 3, 0, false);

    static final com.veltera.types.NumericVar $38$ = Factory
            .getNumLiteral(5L, 1, 0, false);

    /**
     * Pairs with the permission message around a user name. The trailing and leading spaces keep
     * the words apart, e.g. "User guest doesn't have permission to use this panel".
     */
    static final com.veltera.types.PicX $274$ = Factory
            .getStrLiteral("User ");

    static final com.veltera.types.NumericVar $37$ = Factory
            .getNumLiteral(4L, 1, 0, false);

    static final com.veltera.types.NumericVar $36$ = Factory
            .getNumLiteral(3L, 1, 0, false);

    static final com.veltera.types.NumericVar $35$ = Factory
            .getNumLiteral(2L, 1, 0, false);

    static final com.veltera.types.NumericVar $34$ = Factory
            .getNumLiteral(1L, 1, 0, false);

    static final com.veltera.types.NumericVar $3$ = Factory
            .getNumLiteral(0L, 1, 0, false);

    static final com.veltera.types.PicX $227$ = Factory
            .getStrLiteral("File locked records list:");

    static final com.veltera.types.NumericVar $91$ = Factory
            .getNumLiteral(19L, 2, 0, false);

    static final com.veltera.types.PicX $231$ = Factory
            .getStrLiteral("Suggested for most cases, it closes the client connection in a clean and secure way.");

    static final com.veltera.types.NumericVar $49$ = Factory
            .getNumLiteral(16L, 2, 0, false);

    static final com.veltera.types.NumericVar $48$ = Factory
            .getNumLiteral(15L, 2, 0, false);

    static final com.veltera.types.NumericVar $47$ = Factory
            .getNumLiteral(14L, 2, 0, false);

    static final com.veltera.types.NumericVar $46$ = Factory
            .getNumLiteral(13L, 2, 0, false);

    static final com.veltera.types.NumericVar $43$ = Factory
            .getNumLiteral(10L, 2, 0, false);

    static final com.veltera.types.PicX $269$ = Factory
            .getStrLiteral("Host address");

    static final com.veltera.types.PicX $234$ = Factory
            .getStrLiteral("Cancel");

    static final com.veltera.types.PicX $296$ = Factory
            .getStrLiteral("On transaction");

    static final com.veltera.types.PicX $235$ = Factory
            .getStrLiteral("Return to the panel without performing any action.");

    static final com.veltera.types.NumericVar $65$ = Factory
            .getNumLiteral(512L, 3, 0, false);

    static final com.veltera.types.PicX $264$ = Factory
            .getStrLiteral("exception=202");

    // Literals declared elsewhere in the class but initialized here.
    static {
        // A static initializer placed earlier in the text that read these fields would still see
        // null. Code that uses them must run after this block.
        $242$ = Factory.getStrLiteral("!");
        // Key name for the "[Del]" shortcut shown in the terminate menu caption.
        $250$ = Factory.getStrLiteral("key.delete");
        $259$ = Factory.getNumLiteral(113L, 3, 0, false);
        $205$ = Factory.getNumLiteral(111L, 3, 0, false);
        $66$ = Factory.getNumLiteral(1024L, 4, 0, false);
    }

}
