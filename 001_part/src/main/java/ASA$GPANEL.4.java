import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

/**
 * Program behind a panel with three grids: connected users, the files and locks of one process,
 * and the distinct locked file names. It fills them from the A$LIST-USERS and a$list_locks listing
 * calls.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {
    private NumericVar RETURN_CODE;
    private NumericVar W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 5, false, null, null, null, "W-RIGA", false, 5, 0, false, false, false);
    private NumericVar ULIST = Factory.getVarObject(ULIST$0, 0, 4, false, null, null, null, "ULIST", false, 0, 0, false, false, false);
    private NumericVar N;
    private PicX UID;
    private PicX UNAME;
    private PicX UADDR;
    private PicX UCOMP;
    private PicX PID;
    private PicX PROG;
    private NumericVar PID_CHECK;
    private PicX SELF_UNAME;
    private PicX GD_REC;
    private PicNumEdit GD_PID;
    private PicX GD_USER;
    private PicX GD_UADDR;
    private PicX GD_UCOMP;
    private PicX GD_PROG;
    private PicX GD_USRINF;
    private PicX GD_FILES_REC;
    private PicX GD_FILE_NAME;
    private PicX GD_OPEN_MODE;
    private PicX GD_LOCK_MODE;
    private PicX GD_KEY_VALUE;
    private NumericVar W_RIGA_FILES;
    private NumericVar W_RIGA_LOCK_FILES;
    private NumericVar VAR_RADIO_VIEW;
    private NumericVar CAP_LIST;
    private PicX LIST_FILE_ITEM;
    private PicX LIST_FILENAME;
    private NumericVar IND;
    private PicX GD_LOCK_FILES_REC;
    private PicX GD_FLOCK_FILENAME;
    private PicX FILE_NAME;
    private NumericVar TID;
    private NumericVar OPEN_MODE;
    private NumericVar LOCK_MODE;
    private PicX KEY_VALUE;
    private NumericVar KEY_LEN;
    private NumericVar H_LOCKS;
    private NumericVar KEY_LEN_MUL2;
    private BaseGUIControl EF_NUM_CLIENTS;
    private BaseGUIControl GD_USERS;
    private BaseGUIControl EF_NUM_FILES;
    private BaseGUIControl GD_FILES;
    private BaseGUIControl EF_NUM_LOCK_FILES;
    private BaseGUIControl GD_LOCK_FILES;
    static final PicX $268$;
    static final NumericVar $67$;
    static final PicX $290$;
    static final PicX $291$;
    static final NumericVar $57$;
    static final PicX $281$;
    static final PicX $285$;
    static final PicX $293$;
    static final PicX $192$;
    static final PicX $277$;
    static final PicX $295$;
    static final PicX $280$;
    static final PicX $278$;
    static final PicX $292$;
    static final PicX $288$;
    static final PicX $270$;
    static final PicX $282$;
    static final PicX $271$;
    static final PicX $283$;
    static final PicX $279$;
    static final PicX $289$;
    static final PicX $287$;
    static final PicX $275$;
    static final PicX $294$;
    static final PicX $272$;
    static final PicX $286$;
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
    static final PicX $269$;
    static final PicX $296$;
    static final NumericVar $65$;
    static final PicX $242$;
    static final NumericVar $66$;

    /**
     * Rebuilds GD_USERS from scratch. Row 1 holds column headings and each listed user is added
     * below it. The first data row is then selected.
     */
    private final int LOAD_LIST() throws GotoException {
        // MASS-UPDATE is set here and reset to $3$ at the end, so the rows added in between are
        // applied as one batch. Keep these two steps paired.
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("MASS-UPDATE", this.$34$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("RESET-GRID", this.$34$).endModify();
        // Headings go into row 1. That is why the row count below subtracts from LAST-ROW and the
        // cursor starts at row 2.
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 1})).modifyProp("CELL-DATA", this.$267$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 2})).modifyProp("CELL-DATA", this.$268$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 3})).modifyProp("CELL-DATA", this.$269$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 4})).modifyProp("CELL-DATA", this.$270$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 5})).modifyProp("CELL-DATA", this.$271$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS.at(new int[]{1, 6})).modifyProp("CELL-DATA", this.$272$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("INSERTION-INDEX", this.$35$).endModify();
        try {
            ((CobolVar)Factory.call("A$LIST-USERS", null, new Object[]{this.$34$.byVal()})).moveTo(this.ULIST);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        // A ULIST below $34$ means the listing could not start. A message naming SELF_UNAME is
        // shown and the program exits.
        if (this.ULIST.num().compareTo(this.$34$.num()) < 0) {
            ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append(this.$274$).append(this.SELF_UNAME).append(this.$275$).toString()).setTitle(this.$242$).setIcon(this.$36$).show(null);
            this.EXIT_PGM();
        }
        // Users are fetched one at a time with $35$. A row is added for each call that returns
        // something other than $3$. The first $3$ ends the loop.
        do {
            if (this.$34$.num().compareTo(this.$35$.num()) == 0) break;
            // The group fields are cleared before each fetch so values from the previous user
            // cannot carry into this row.
            this.GD_PID.defaultInitialize();
            this.GD_USER.defaultInitialize();
            this.GD_UADDR.defaultInitialize();
            this.GD_UCOMP.defaultInitialize();
            this.GD_PROG.defaultInitialize();
            this.GD_USRINF.defaultInitialize();
            try {
                this.RETURN_CODE.set((Object)Factory.call("A$LIST-USERS", null, new Object[]{this.$35$.byVal(), this.ULIST.byRef(), this.UID.byRef(), this.UNAME.byRef(), this.UADDR.byRef(), this.UCOMP.byRef(), this.PID.byRef(), this.PROG.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if (this.RETURN_CODE.num().compareTo(this.$3$.num()) != 0) {
                try {
                    // A$USERINFO fills GD_USRINF for the process just returned in PID.
                    this.RETURN_CODE.set((Object)Factory.call("A$USERINFO", null, new Object[]{this.$35$.byVal(), this.GD_USRINF.byRef(), this.PID.byRef()}));
                } catch (CallOverflowException e) {
                    throw new WrapperException(e);
                }
                // PID_CHECK is overwritten on every row, so it keeps the PID of the last row
                // added. LOAD_GD_FILES copies PID_CHECK into TID to pick whose locks to list.
                this.PID.moveTo(this.GD_PID).moveTo(this.PID_CHECK);
                // STRING does not pad the rest of the receiving field. GD_USER is cleared first so
                // a shorter name leaves no trailing characters.
                this.GD_USER.defaultInitialize();
                this.GD_USER.string(new CobolVar[]{this.$277$, this.UID, this.$278$, this.UNAME}, new CobolVar[]{null, null, null, null}, new boolean[]{false, false, false, false}, null);
                this.UADDR.moveTo(this.GD_UADDR);
                this.UCOMP.moveTo(this.GD_UCOMP);
                this.PROG.moveTo(this.GD_PROG);
                ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("RECORD-TO-ADD", this.GD_REC).endModify();
                continue;
            }
            break;
        } while (true);
        try {
            // Ends the listing opened with $34$, using the same ULIST handle.
            this.RETURN_CODE.set((Object)Factory.call("A$LIST-USERS", null, new Object[]{this.$36$.byVal(), this.ULIST.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIEnviroment().inquireControl(this.GD_USERS).getProp("LAST-ROW", this.W_RIGA).endInquire();
        // LAST-ROW counts the heading row too. N is LAST-ROW less $34$ and is the figure shown in
        // EF_NUM_CLIENTS.
        this.N.set(this.W_RIGA.num().subtract(this.$34$.num()), false, false);
        ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_CLIENTS).modifyUsing(this.N, "NO_TABLE").endModify();
        if (this.W_RIGA.num().compareTo(this.$34$.num()) > 0) {
            // Row 2 is the first data row. Rows are selected only when LAST-ROW is above $34$, so
            // a grid holding only headings is left alone.
            this.W_RIGA.set(2L);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("CURSOR-Y", this.W_RIGA).endModify();
            this.SELEZIONA_GD_USERS();
        }
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS).modifyProp("MASS-UPDATE", this.$3$).endModify();
        return 0;
    }

    /**
     * Rebuilds GD_FILES with one row per lock entry of the process in PID_CHECK. The heading and
     * the key format of column 4 follow VAR_RADIO_VIEW.
     */
    private final int LOAD_GD_FILES() throws GotoException {
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("MASS-UPDATE", this.$34$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("RESET-GRID", this.$34$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 1})).modifyProp("CELL-DATA", this.$279$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 2})).modifyProp("CELL-DATA", this.$280$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 3})).modifyProp("CELL-DATA", this.$281$).endModify();
        // Column 4's heading must agree with the key format chosen from the same flag further
        // down.
        if (this.VAR_RADIO_VIEW.num().compareTo(this.$34$.num()) == 0) {
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 4})).modifyProp("CELL-DATA", this.$282$).endModify();
        } else {
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES.at(new int[]{1, 4})).modifyProp("CELL-DATA", this.$283$).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("INSERTION-INDEX", this.$35$).endModify();
        // The output fields are cleared before the listing opens, so fields a call does not fill
        // stay blank rather than stale.
        this.H_LOCKS.defaultInitialize();
        this.FILE_NAME.defaultInitialize();
        this.TID.defaultInitialize();
        this.OPEN_MODE.defaultInitialize();
        this.LOCK_MODE.defaultInitialize();
        this.KEY_VALUE.defaultInitialize();
        this.KEY_LEN.defaultInitialize();
        // TID is passed by reference to the opening call and restricts the listing to the process
        // in PID_CHECK.
        this.PID_CHECK.moveTo(this.TID);
        try {
            ((CobolVar)Factory.call("a$list_locks", null, new Object[]{this.$34$.byVal(), null, this.FILE_NAME.byRef(), this.TID.byRef()})).moveTo(this.H_LOCKS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        do {
            if (this.$34$.num().compareTo(this.$35$.num()) == 0) break;
            try {
                this.RETURN_CODE.set((Object)Factory.call("a$list_locks", null, new Object[]{this.$35$.byVal(), this.H_LOCKS.byRef(), this.FILE_NAME.byRef(), this.TID.byRef(), this.OPEN_MODE.byRef(), this.LOCK_MODE.byRef(), this.KEY_VALUE.byRef(), this.KEY_LEN.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            if (this.RETURN_CODE.num().compareTo(this.$3$.num()) != 0) {
                // An entry is added unless KEY_LEN is above $3$ and GD_OPEN_MODE equals $192$.
                // Skipped entries go straight to the next fetch.
                if (this.KEY_LEN.num().compareTo(this.$3$.num()) <= 0 || this.GD_OPEN_MODE.compareTo(this.$192$) != 0) {
                    this.GD_FILE_NAME.defaultInitialize();
                    this.GD_OPEN_MODE.defaultInitialize();
                    this.GD_LOCK_MODE.defaultInitialize();
                    this.GD_KEY_VALUE.defaultInitialize();
                    this.FILE_NAME.moveTo(this.GD_FILE_NAME);
                    // Each branch copies 11 bytes into GD_OPEN_MODE. An OPEN_MODE that matches
                    // none of them leaves the field as cleared above.
                    if (this.OPEN_MODE.num().compareTo(this.$34$.num()) == 0) {
                        Factory.cp(this.$192$.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    } else if (this.OPEN_MODE.num().compareTo(this.$35$.num()) == 0) {
                        Factory.cp(this.$285$.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    } else if (this.OPEN_MODE.num().compareTo(this.$36$.num()) == 0) {
                        Factory.cp(this.$286$.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    } else if (this.OPEN_MODE.num().compareTo(this.$39$.num()) == 0) {
                        Factory.cp(this.$287$.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    } else if (this.OPEN_MODE.num().compareTo(this.$41$.num()) == 0) {
                        Factory.cp(this.$288$.getMemory(), this.GD_OPEN_MODE.getMemory(), this.GD_OPEN_MODE.getOffset(), 11);
                    }
                    // Flag amounts 2048, 1024, 512, 256 and 128 are removed from LOCK_MODE,
                    // largest first. Each test assumes the larger ones are already gone, so the
                    // order must stay. What remains selects the lock text below.
                    if (this.LOCK_MODE.num().compareTo(this.$67$.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(2048L);
                    }
                    if (this.LOCK_MODE.num().compareTo(this.$66$.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(1024L);
                    }
                    if (this.LOCK_MODE.num().compareTo(this.$65$.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(512L);
                    }
                    if (this.LOCK_MODE.num().compareTo(this.$57$.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(256L);
                    }
                    if (this.LOCK_MODE.num().compareTo(this.$53$.num()) >= 0) {
                        this.LOCK_MODE.subFromMe(128L);
                    }
                    // Each branch copies 18 bytes into GD_LOCK_MODE. A remaining value outside the
                    // listed constants leaves the field blank.
                    if (this.LOCK_MODE.num().compareTo(this.$3$.num()) == 0) {
                        Factory.cp(this.$289$.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.$34$.num()) == 0) {
                        Factory.cp(this.$290$.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.$35$.num()) == 0) {
                        Factory.cp(this.$291$.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.$36$.num()) == 0) {
                        Factory.cp(this.$292$.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.$37$.num()) == 0) {
                        Factory.cp(this.$293$.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.$38$.num()) == 0) {
                        Factory.cp(this.$294$.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.$39$.num()) == 0) {
                        Factory.cp(this.$295$.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    } else if (this.LOCK_MODE.num().compareTo(this.$40$.num()) == 0) {
                        Factory.cp(this.$296$.getMemory(), this.GD_LOCK_MODE.getMemory(), this.GD_LOCK_MODE.getOffset(), 18);
                    }
                    if (this.VAR_RADIO_VIEW.num().compareTo(this.$34$.num()) == 0) {
                        // The key is moved into only the first KEY_LEN characters of GD_KEY_VALUE.
                        // The rest stays as cleared above.
                        this.KEY_VALUE.moveTo(this.GD_KEY_VALUE.sub(1, this.KEY_LEN.num().intValue()));
                    } else {
                        // The ascii2hex target span is KEY_LEN times $35$ characters, not KEY_LEN.
                        this.KEY_LEN_MUL2.set(this.KEY_LEN.num().multiply(this.$35$.num()), false, false);
                        try {
                            this.RETURN_CODE.set((Object)Factory.call("ascii2hex", null, new CobolVar[]{this.KEY_VALUE.byRef(), this.GD_KEY_VALUE.sub(1, this.KEY_LEN_MUL2.num().intValue()).byRef()}));
                        } catch (CallOverflowException e) {
                            throw new WrapperException(e);
                        }
                    }
                    ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("RECORD-TO-ADD", this.GD_FILES_REC).endModify();
                    continue;
                }
                continue;
            }
            break;
        } while (true);
        try {
            // Closes the lock listing with the H_LOCKS handle from the opening call.
            this.RETURN_CODE.set((Object)Factory.call("a$list_locks", null, new Object[]{this.$36$.byVal(), this.H_LOCKS.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIEnviroment().inquireControl(this.GD_FILES).getProp("LAST-ROW", this.W_RIGA_FILES).endInquire();
        this.N.set(this.W_RIGA_FILES.num().subtract(this.$34$.num()), false, false);
        ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_FILES).modifyUsing(this.N, "NO_TABLE").endModify();
        if (this.W_RIGA_FILES.num().compareTo(this.$34$.num()) > 0) {
            // Unlike the users grid, only the cursor moves here and no selection routine runs.
            this.W_RIGA_FILES.set(2L);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("CURSOR-Y", this.W_RIGA_FILES).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_FILES).modifyProp("MASS-UPDATE", this.$3$).endModify();
        return 0;
    }

    /**
     * Rebuilds GD_LOCK_FILES with each locked file name once. LIST_FILENAME records the names
     * already shown during this load.
     */
    private final int LOAD_GD_LOCK_FILES() throws GotoException {
        // The list of names seen is reset, so duplicates are only filtered within one load.
        this.LIST_FILE_ITEM.dynInitialize(null);
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("MASS-UPDATE", this.$34$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("RESET-GRID", this.$34$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES.at(new int[]{1, 1})).modifyProp("CELL-DATA", this.$279$).endModify();
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("INSERTION-INDEX", this.$35$).endModify();
        this.H_LOCKS.defaultInitialize();
        this.FILE_NAME.defaultInitialize();
        // TID is left cleared here rather than set from PID_CHECK as in LOAD_GD_FILES.
        this.TID.defaultInitialize();
        this.OPEN_MODE.defaultInitialize();
        this.LOCK_MODE.defaultInitialize();
        this.KEY_VALUE.defaultInitialize();
        this.KEY_LEN.defaultInitialize();
        try {
            ((CobolVar)Factory.call("a$list_locks", null, new Object[]{this.$34$.byVal(), null, this.FILE_NAME.byRef(), this.TID.byRef()})).moveTo(this.H_LOCKS);
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        do {
            if (this.$34$.num().compareTo(this.$35$.num()) == 0) break;
            try {
                this.RETURN_CODE.set((Object)Factory.call("a$list_locks", null, new Object[]{this.$35$.byVal(), this.H_LOCKS.byRef(), this.FILE_NAME.byRef(), this.TID.byRef(), this.OPEN_MODE.byRef(), this.LOCK_MODE.byRef(), this.KEY_VALUE.byRef(), this.KEY_LEN.byRef()}));
            } catch (CallOverflowException e) {
                throw new WrapperException(e);
            }
            // Unlike the other loops, this one stops as soon as the fetch returns $3$.
            if (this.RETURN_CODE.num().compareTo(this.$3$.num()) == 0) break;
            if (this.CAP_LIST.num().compareTo(this.$3$.num()) > 0) {
                // Linear search of LIST_FILENAME from index $34$ to CAP_LIST. Stopping with IND
                // still within CAP_LIST means the name was found.
                this.$34$.moveTo(this.IND);
                while (this.IND.num().compareTo(this.CAP_LIST.num()) <= 0 && this.FILE_NAME.compareTo(this.LIST_FILENAME.at(this.IND.num().intValue())) != 0) {
                    this.IND.addToMe(1L);
                }
            }
            // skip files already listed
            if (this.CAP_LIST.num().compareTo(this.$3$.num()) != 0 && (this.CAP_LIST.num().compareTo(this.$3$.num()) <= 0 || this.IND.num().compareTo(this.CAP_LIST.num()) <= 0) || this.KEY_LEN.num().compareTo(this.$3$.num()) > 0 && this.GD_OPEN_MODE.compareTo(this.$192$) == 0) continue;
            // Execution reaches here when CAP_LIST equals $3$ or the search ran past CAP_LIST, and
            // the KEY_LEN and GD_OPEN_MODE test also passes. GD_OPEN_MODE is not set in this
            // method.
            this.GD_FLOCK_FILENAME.defaultInitialize();
            this.FILE_NAME.moveTo(this.GD_FLOCK_FILENAME);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("RECORD-TO-ADD", this.GD_LOCK_FILES_REC).endModify();
            // The name is stored at CAP_LIST plus $34$, the slot after the last one searched.
            this.FILE_NAME.moveTo(this.LIST_FILENAME.at(this.CAP_LIST.num().add(this.$34$.num()).intValue()));
        } while (true);
        try {
            this.RETURN_CODE.set((Object)Factory.call("a$list_locks", null, new Object[]{this.$36$.byVal(), this.H_LOCKS.byRef()}));
        } catch (CallOverflowException e) {
            throw new WrapperException(e);
        }
        ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES).getProp("LAST-ROW", this.W_RIGA_LOCK_FILES).endInquire();
        this.N.set(this.W_RIGA_LOCK_FILES.num().subtract(this.$34$.num()), false, false);
        ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_FILES).modifyUsing(this.N, "NO_TABLE").endModify();
        if (this.W_RIGA_LOCK_FILES.num().compareTo(this.$34$.num()) > 0) {
            this.W_RIGA_LOCK_FILES.set(2L);
            ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("CURSOR-Y", this.W_RIGA_LOCK_FILES).endModify();
        }
        ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES).modifyProp("MASS-UPDATE", this.$3$).endModify();
        // LOAD_GD_LOCK_REC runs only after MASS-UPDATE is reset and the row count is shown.
        this.LOAD_GD_LOCK_REC();
        return 0;
    }
}
