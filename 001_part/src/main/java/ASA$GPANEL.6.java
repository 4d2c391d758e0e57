import com.veltera.as.AppServerImpl;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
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

public class ASA$GPANEL
implements VelteraClass,
VelteraCall,
IsInitial {
    private NumericVar RETURN_CODE;
    private NumericVar MENU_HANDLE = Factory.getVarBinary(this.MENU_HANDLE$0, 0, 4, false, null, null, null, "MENU-HANDLE", false, 9, 0, true, false, false, false);
    private NumericVar SUB_HANDLE_1 = Factory.getVarBinary(this.SUB_HANDLE_1$0, 0, 4, false, null, null, null, "SUB-HANDLE-1", false, 9, 0, true, false, false, false);
    private NumericVar SMALL_FONT = Factory.getVarObject(this.SMALL_FONT$0, 0, 4, false, null, null, null, "SMALL-FONT", false, 0, 0, false, false, false).setId(FontCmp.getFont("SMALL-FONT"));
    private PicX EVENT_STATUS = Factory.getVarAlphanum(this.EVENT_STATUS$0, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
    /**
     * EVENT_TYPE sits over the first 4 bytes of EVENT_STATUS rather than in its own storage. It
     * therefore reflects whatever the event procedure writes there, and changing the EVENT_STATUS
     * layout changes what EVENT_TYPE reads.
     */
    private NumericVar EVENT_TYPE = Factory.getVarCompX(this.EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 10, 0, false, false, false);
    private PicX SCREEN_CONTROL = Factory.getVarAlphanum(this.SCREEN_CONTROL$0, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
    private Runtime JRUN;
    private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS$0, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    private NumericVar WIN_KILL = Factory.getVarObject(this.WIN_KILL$0, 0, 4, false, null, null, null, "WIN-KILL", false, 0, 0, false, false, false);
    private NumericVar CLOSE_FLOATING = Factory.getVarDisplayAcu(this.CLOSE_FLOATING$0, 0, 1, false, ASA$GPANEL.$3$, null, null, "CLOSE-FLOATING", false, 1, 0, false, false, false);
    private int XCODE;
    private NumericVar BMP_BOTTONI = Factory.getVarBinary(this.BMP_BOTTONI$0, 0, 4, false, null, null, null, "BMP-BOTTONI", false, 9, 0, true, false, false, false);
    private NumericVar FLAG_DELETE = Factory.getVarDisplayAcu(this.FLAG_DELETE$0, 0, 1, false, ASA$GPANEL.$34$, null, null, "FLAG-DELETE", false, 1, 0, false, false, false);
    private NumericVar FLAG_KILL_AS = Factory.getVarDisplayAcu(this.FLAG_KILL_AS$0, 0, 1, false, ASA$GPANEL.$3$, null, null, "FLAG-KILL-AS", false, 1, 0, false, false, false);
    private NumericVar CK_VALUE;
    private PicNumEdit GD_PID;
    private NumericVar CLOSE_WIN;
    private NumericVar TAB_C_PAGE;
    private NumericVar VIS_GD_FILES;
    private NumericVar VAR_RADIO_VIEW;
    private NumericVar PREV_RADIO_VIEW;
    private NumericVar FLAG_CHANGE_VIEW;
    private BaseGUIControl PB_KILL;
    private BaseGUIControl RBVIEW;
    private BaseGUIControl SCR_SHUTDOWN;
    private BaseGUIControl CK1;
    private BaseGUIControl PB_SHUT;
    static final NumericVar $191$;
    static final NumericVar $188$;
    static final NumericVar $187$;
    static final NumericVar $182$;
    static final NumericVar $181$;
    static final NumericVar $175$;
    static final NumericVar $174$;
    static final PicX $313$;
    static final PicX $326$;
    static final PicX $325$;
    static final PicX $320$;
    static final PicX $322$;
    static final PicX $321$;
    static final PicX $314$;
    static final PicX $317$;
    static final PicX $323$;
    static final PicX $324$;
    static final PicX $316$;
    static final PicX $319$;
    static final PicX $315$;
    static final PicX $327$;
    static final PicX $300$;
    static final NumericVar $186$;
    static final NumericVar $185$;
    static final NumericVar $184$;
    static final PicX $318$;
    static final NumericVar $207$;
    static final PicX $312$;
    static final NumericVar $87$;
    static final NumericVar $86$;
    static final NumericVar $42$;
    static final NumericVar $41$;
    static final NumericVar $40$;
    static final NumericVar $39$;
    static final NumericVar $38$;
    static final NumericVar $37$;
    static final NumericVar $36$;
    static final NumericVar $35$;
    static final NumericVar $34$;
    static final NumericVar $3$;
    static final NumericVar $49$;
    static final NumericVar $43$;
    static final PicX $250$;

    private final int POWER_OFF() throws GotoException {
        // CLOSE_FLOATING is reset on each entry so a value left by an earlier call does not carry
        // into this loop.
        this.CLOSE_FLOATING.setZero();
        // The window's event procedure is this object, and event data is written into
        // EVENT_STATUS. The window handle goes into WIN_KILL, which is destroyed when the loop
        // ends.
        ScrFactory.getGUIDisplayWindow("FLOATING").setGraphical(true).setSize($43$.num().floatValue(), $207$.num().floatValue()).setTitle($300$).setTitlePosition(2).setEventProc(this, 11, 11, this.EVENT_STATUS).setControlFont(this.SMALL_FONT).setWithSystemMenu(true).setHandle(this.WIN_KILL).endDisplay();
        ScrFactory.getGUIEnviroment().display(this.SCR_SHUTDOWN).endDisplay();
        do {
            if (null != null) break;
            try {
                CobolRecordAccept acw = null;
                do {
                    // acw starts null and is passed back into accept on every pass, so each inner
                    // iteration continues the same accept instead of starting a new one.
                    acw = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.SCR_SHUTDOWN, true, null, acw, false), true, false);
                    // For event action 2, responseAccept and manageAcceptException are skipped.
                    // The continue jumps straight to the isAcceptTerminated check.
                    if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS, acw) == 2) continue;
                    ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acw);
                    ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acw, true);
                } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, acw, true));
            }
            catch (AcceptException exception) {
            }
            // Only status $191$ takes the kill path. FLAG_KILL_AS must be set before calling KILL,
            // because KILL reads it to choose between stop and kill.
            if (this.CRT_STATUS.num().compareTo($191$.num()) == 0) {
                this.FLAG_KILL_AS.set(1L);
                this.KILL();
                break;
            }
            // The loop also ends on status $86$, or when CLOSE_FLOATING reaches $34$ during the
            // accept. Any other status repeats the accept with the same screen.
            if (this.CRT_STATUS.num().compareTo($86$.num()) == 0 || this.CLOSE_FLOATING.num().compareTo($34$.num()) == 0) break;
        } while (true);
        // The screen is destroyed before its window. Both run on every exit, including after KILL.
        ScrFactory.getGUIEnviroment().destroy(this.SCR_SHUTDOWN);
        ScrFactory.getGUIEnviroment().destroy(this.WIN_KILL);
        return 0;
    }

    /**
     * This acts only for event type $37$. PB_SHUT is enabled only while CK1 reads $34$; every
     * other value disables it.
     */
    private final int CK_SD_EVENT() throws GotoException {
        if (this.EVENT_TYPE.num().compareTo($37$.num()) == 0) {
            ScrFactory.getGUIEnviroment().inquireControl(this.CK1).getUsing(this.CK_VALUE, "NO_TABLE").endInquire();
            if (this.CK_VALUE.num().compareTo($34$.num()) == 0) {
                ScrFactory.getGUIEnviroment().modifyControl(this.PB_SHUT).modifyEnabled(true).endModify();
            } else {
                ScrFactory.getGUIEnviroment().modifyControl(this.PB_SHUT).modifyEnabled(false).endModify();
            }
        }
        return 0;
    }

    /**
     * FLAG_KILL_AS equal to $34$ stops the app server with XCODE. Any other value kills the
     * process in GD_PID and then pauses through C$SLEEP.
     */
    private final int KILL() throws GotoException {
        if (this.FLAG_KILL_AS.num().compareTo($34$.num()) == 0) {
            AppServerImpl.stop(this.XCODE);
        } else {
            // A failing kill is caught and dropped so the C$SLEEP call after it still runs.
            try {
                AppServerImpl.kill(this.GD_PID.toint(), this.XCODE);
            }
            catch (Exception exception) {
            }
            try {
                this.RETURN_CODE.set(Factory.call("C$SLEEP", null, $35$.byVal()));
            }
            catch (CallOverflowException copx) {
                // CallOverflowException is rethrown as WrapperException, which the declared throws
                // clause allows. The same pattern wraps every external call in this class.
                throw new WrapperException(copx);
            }
        }
        return 0;
    }

    /**
     * The Runtime reference is fetched once and cached. gc() only requests a collection.
     */
    private final int GC() throws GotoException {
        if (this.JRUN == null) {
            this.JRUN = java.lang.Runtime.getRuntime();
        }
        this.JRUN.gc();
        return 0;
    }

    /**
     * Nothing happens unless the radio selection differs from the last one applied, so repeated
     * calls with the same value are no-ops.
     */
    private final int CHANGE_VIEW() throws GotoException {
        if (this.VAR_RADIO_VIEW.num().compareTo(this.PREV_RADIO_VIEW.num()) != 0) {
            // The two branches swap which of items $187$ and $188$ gets action $39$ and which gets
            // $40$. Those item ids are only added by GEN_MENU when VIS_GD_FILES equals $34$.
            if (this.VAR_RADIO_VIEW.num().compareTo($34$.num()) == 0) {
                try {
                    this.RETURN_CODE.set(Factory.call("w$menu", null, $39$.byVal(), this.MENU_HANDLE.byRef(), $187$.byVal()));
                }
                catch (CallOverflowException copx) {
                    throw new WrapperException(copx);
                }
                try {
                    this.RETURN_CODE.set(Factory.call("w$menu", null, $40$.byVal(), this.MENU_HANDLE.byRef(), $188$.byVal()));
                }
                catch (CallOverflowException copx) {
                    throw new WrapperException(copx);
                }
            } else {
                try {
                    this.RETURN_CODE.set(Factory.call("w$menu", null, $39$.byVal(), this.MENU_HANDLE.byRef(), $188$.byVal()));
                }
                catch (CallOverflowException copx) {
                    throw new WrapperException(copx);
                }
                try {
                    this.RETURN_CODE.set(Factory.call("w$menu", null, $40$.byVal(), this.MENU_HANDLE.byRef(), $187$.byVal()));
                }
                catch (CallOverflowException copx) {
                    throw new WrapperException(copx);
                }
            }
            ScrFactory.getGUIEnviroment().display(this.RBVIEW).endDisplay();
            // PREV_RADIO_VIEW is updated before reloading, so a reload that calls back here sees
            // no change.
            this.VAR_RADIO_VIEW.moveTo(this.PREV_RADIO_VIEW);
            this.FLAG_CHANGE_VIEW.set(1L);
            // Only the data for the current tab page is reloaded: files for page $34$, lock
            // records otherwise.
            if (this.TAB_C_PAGE.num().compareTo($34$.num()) == 0) {
                this.LOAD_GD_FILES();
            } else {
                this.LOAD_GD_LOCK_REC();
            }
        }
        return 0;
    }

    private final int EVENTI_WIN() throws GotoException {
        if (this.EVENT_TYPE.num().compareTo($34$.num()) == 0) {
            this.CLOSE_WIN.set(1L);
        }
        return 0;
    }

    /**
     * This runs only when FLAG_DELETE equals $34$. Menu item $175$, the $250$ environment setting
     * and PB_KILL change together. FLAG_DELETE is changed last so a repeat call does nothing.
     */
    private final int KILL_DISABLED() throws GotoException {
        if (this.FLAG_DELETE.num().compareTo($34$.num()) == 0) {
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $42$.byVal(), this.MENU_HANDLE.byRef(), $175$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            Factory.setEnv($250$.toString(), $312$.toString());
            ScrFactory.getGUIEnviroment().modifyControl(this.PB_KILL).modifyEnabled(false).endModify();
            this.FLAG_DELETE.setZero();
        }
        return 0;
    }

    /**
     * This mirrors KILL_DISABLED and acts only when FLAG_DELETE equals $3$. Keep the two in step
     * when adding anything tied to the kill state.
     */
    private final int KILL_ENABLED() throws GotoException {
        if (this.FLAG_DELETE.num().compareTo($3$.num()) == 0) {
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $41$.byVal(), this.MENU_HANDLE.byRef(), $175$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            Factory.setEnv($250$.toString(), $313$.toString());
            ScrFactory.getGUIEnviroment().modifyControl(this.PB_KILL).modifyEnabled(true).endModify();
            this.FLAG_DELETE.set(1L);
        }
        return 0;
    }

    /**
     * A W$MENU call with only $34$ returns a new menu handle. The first one becomes the top-level
     * MENU_HANDLE.
     */
    private final int GEN_MENU() throws GotoException {
        try {
            ((CobolVar)Factory.call("W$MENU", null, $34$.byVal())).moveTo(this.MENU_HANDLE);
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            ((CobolVar)Factory.call("W$MENU", null, $34$.byVal())).moveTo(this.SUB_HANDLE_1);
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // The submenu is attached to MENU_HANDLE before it is filled. Items added through
            // SUB_HANDLE_1 afterwards still land in that submenu.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.MENU_HANDLE.byRef(), $3$.byVal(), $3$.byVal(), $314$.byVal(), $3$.byVal(), this.SUB_HANDLE_1.byRef()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $3$.byVal(), $315$.byVal(), $86$.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            ((CobolVar)Factory.call("W$MENU", null, $34$.byVal())).moveTo(this.SUB_HANDLE_1);
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.MENU_HANDLE.byRef(), $3$.byVal(), $3$.byVal(), $316$.byVal(), $3$.byVal(), this.SUB_HANDLE_1.byRef()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $3$.byVal(), $317$.byVal(), $181$.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // Action $87$ sets a bitmap from BMP_BOTTONI on the item just added. The fifth
            // argument picks the image, so each item here uses a different one.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $87$.byVal(), this.SUB_HANDLE_1.byRef(), $181$.byVal(), this.BMP_BOTTONI.byRef(), $34$.byVal(), $49$.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $3$.byVal(), $318$.byVal(), $182$.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $87$.byVal(), this.SUB_HANDLE_1.byRef(), $182$.byVal(), this.BMP_BOTTONI.byRef(), $35$.byVal(), $49$.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            ((CobolVar)Factory.call("W$MENU", null, $34$.byVal())).moveTo(this.SUB_HANDLE_1);
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.MENU_HANDLE.byRef(), $3$.byVal(), $3$.byVal(), $319$.byVal(), $3$.byVal(), this.SUB_HANDLE_1.byRef()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            // Item $175$ is the entry that KILL_ENABLED and KILL_DISABLED change, so its id must
            // match theirs.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $3$.byVal(), $320$.byVal(), $175$.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $87$.byVal(), this.SUB_HANDLE_1.byRef(), $175$.byVal(), this.BMP_BOTTONI.byRef(), $36$.byVal(), $49$.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $3$.byVal(), $321$.byVal(), $174$.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        try {
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $87$.byVal(), this.SUB_HANDLE_1.byRef(), $174$.byVal(), this.BMP_BOTTONI.byRef(), $38$.byVal(), $49$.byVal()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        // The extra submenus, including items $187$ and $188$ used by CHANGE_VIEW, exist only when
        // VIS_GD_FILES equals $34$.
        if (this.VIS_GD_FILES.num().compareTo($34$.num()) == 0) {
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $3$.byVal(), $322$.byVal(), $184$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $87$.byVal(), this.SUB_HANDLE_1.byRef(), $184$.byVal(), this.BMP_BOTTONI.byRef(), $39$.byVal(), $49$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                ((CobolVar)Factory.call("W$MENU", null, $34$.byVal())).moveTo(this.SUB_HANDLE_1);
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.MENU_HANDLE.byRef(), $3$.byVal(), $3$.byVal(), $323$.byVal(), $3$.byVal(), this.SUB_HANDLE_1.byRef()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $49$.byVal(), $324$.byVal(), $185$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $87$.byVal(), this.SUB_HANDLE_1.byRef(), $185$.byVal(), this.BMP_BOTTONI.byRef(), $37$.byVal(), $49$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                // Label $322$ is reused here for item $186$. It is also the label of item $184$.
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $49$.byVal(), $322$.byVal(), $186$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $87$.byVal(), this.SUB_HANDLE_1.byRef(), $186$.byVal(), this.BMP_BOTTONI.byRef(), $39$.byVal(), $49$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                ((CobolVar)Factory.call("W$MENU", null, $34$.byVal())).moveTo(this.SUB_HANDLE_1);
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.MENU_HANDLE.byRef(), $3$.byVal(), $3$.byVal(), $325$.byVal(), $3$.byVal(), this.SUB_HANDLE_1.byRef()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $34$.byVal(), $326$.byVal(), $187$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
            try {
                this.RETURN_CODE.set(Factory.call("W$MENU", null, $36$.byVal(), this.SUB_HANDLE_1.byRef(), $3$.byVal(), $3$.byVal(), $327$.byVal(), $188$.byVal()));
            }
            catch (CallOverflowException copx) {
                throw new WrapperException(copx);
            }
        }
        try {
            // Action $43$ runs once, after all items are in place, and only on the top-level
            // handle.
            this.RETURN_CODE.set(Factory.call("W$MENU", null, $43$.byVal(), this.MENU_HANDLE.byRef()));
        }
        catch (CallOverflowException copx) {
            throw new WrapperException(copx);
        }
        return 0;
    }
}
