import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial
{
   /**
    * Runs paragraphs starting at "paragraph" and falls through the cases in order until the
    * paragraph numbered "paragraphr" has run. The value each paragraph returns is stored but does
    * not pick the next case.
    */
   @Override public void perform(int paragraph, int paragraphr)
   {
      boolean flag = true;
      while(flag)
      {
         try
         {
            // An entry number outside 1 to 20 matches no case, so nothing runs and the loop ends.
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
            // The switch ended without reaching "paragraphr", so the whole perform is finished.
            flag = false;
            continue;
         }
         catch(GotoException e)
         {
            // A GO TO restarts the fall-through at the target paragraph, still stopping at
            // "paragraphr".
            paragraph = e.parNum;
            continue;
         }
         catch(ExitSectionException e)
         {
            return;
         }
      }
   }

   /**
    * Main program flow: checks the terminal, saves the environment, builds the window, then loops
    * on ACCEPT until the user leaves. It never returns normally, because EXIT_PGM always throws
    * GobackException.
    */
   private final int MAIN() throws GotoException
   {
      try
      {
         RETURN_CODE.set((Object)Factory.call("C$UNSET",null,new Object[] {$240$.byVal()}));
      }
      catch(CallOverflowException e)
      {
         // Paragraphs only declare GotoException, so a failed runtime call is rethrown wrapped.
         throw new WrapperException(e);
      }
      ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
      // FILLER$1 is the single byte at offset 34 of TERMINAL_ABILITIES. Any value other than $7$
      // ends the program with a message before any window exists.
      if(FILLER$1.compareTo($7$) != 0)
      {
         ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($241$).toString()).setTitle($242$).setIcon($36$).show(null);
         throw GobackException.go;
      }
      try
      {
         RETURN_CODE.set((Object)Factory.call("A$CURRENT_USER",null,new CobolVar[] {SELF_UID.byRef(),SELF_UNAME.byRef(),SELF_UADDR.byRef(),SELF_UCOMP.byRef()}));
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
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
         RETURN_CODE.set((Object)Factory.call("C$VERSION",null,new CobolVar[] {W_VERSION.byRef()}));
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      try
      {
         ((CobolVar)Factory.call("W$BITMAP",null,new Object[] {$36$.byVal(),$247$.byVal()})).moveTo(BMP_BOTTONI);
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      // The current values are kept so EXIT_PGM can put them back, including KEYDEL, which this
      // program does not overwrite.
      KEYF5.set(Factory.acceptFromEnv($248$.toString(),false));
      KEYF6.set(Factory.acceptFromEnv($249$.toString(),false));
      KEYDEL.set(Factory.acceptFromEnv($250$.toString(),false));
      W_LOCKMANAGER.set(Factory.acceptFromEnv($251$.toString(),false));
      VIS_PAGE_1.set(1L);
      VIS_PAGE_2.setZero();
      // The lock manager setting decides whether the lock-files page is usable and which window
      // and tab heights apply. Both matching values give the same layout.
      if(W_LOCKMANAGER.compareTo($252$) == 0 || W_LOCKMANAGER.compareTo($253$) == 0)
      {
         VIS_GD_FILES.set(1L);
         VIS_PAGE_1_FILES.set(1L);
         $254$.moveTo(WIN_LINES);
         $255$.moveTo(TC_LINES);
      }
      else
      {
         VIS_GD_FILES.setZero();
         VIS_PAGE_1_FILES.setZero();
         $256$.moveTo(WIN_LINES);
         $257$.moveTo(TC_LINES);
      }
      // The window is created hidden and only made visible after the menu and lists are loaded.
      // This keeps a half-filled screen from showing. Event procedure paragraph 17 is bound to it.
      ScrFactory.getGUIDisplayWindow("INDEPENDENT")
      .setGraphical(true)
      .setLines(WIN_LINES)
      .setSizes($259$.num().floatValue())
      .setTitle(WIN_TITLE)
      .setTitlePosition(2)
      .setVisible(false)
      .setEventProc(this,17,17,EVENT_STATUS)
      .setControlFont(SMALL_FONT)
      .setColor($258$.num().intValue())
      .setUserGray(true)
      .setUserWhite(true)
      .setWithSystemMenu(true)
      .setResizable(true)
      .setMinSize($259$)
      .setMinLines(WIN_LINES)
      .setLayoutManager(LM_SCALE)
      .setHandle(H_WIN)
      .endDisplay();
      // This list box exists only so its default selection colours can be read into SEL_BG_COLOR
      // and SEL_FG_COLOR. It is destroyed right after.
      ScrFactory.getGUIEnviroment()
      .display(
        ScrFactory.getGUIListBox("LIST-BOX",(BaseGUIControl)null)
        .setOperationTime("DISPLAY")
        .setAtColumn($260$.num().floatValue())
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
      ScrFactory.getGUIDisplayToolBar()
      .setCellHeight($43$)
      .setCellWidth($43$)
      .setLines($36$.num().floatValue())
      .setStyle("MOVEABLE")
      .setHandle(H_TOOL)
      .endDisplay();
      ScrFactory.getGUIEnviroment()
      .display(ScrFactory.getGUIEnviroment().getControl(TOOL,H_TOOL),H_TOOL)
      .endDisplay();
      ScrFactory.getGUIEnviroment()
      .display(MASC)
      .endDisplay();
      // TAB-TO-ADD is applied twice, once for each page, so the tab control ends up with both
      // pages.
      ScrFactory.getGUIEnviroment()
      .modifyControl(TAB_C)
      .modifyUsing(TAB_C_PAGE,"NO_TABLE")
      .modifyProp("TAB-TO-ADD",$261$)
      .modifyProp("TAB-TO-ADD",$262$)
      .endModify();
      // GEN_MENU must run first: the W$MENU calls in the event handling below act on MENU_HANDLE.
      GEN_MENU();
      LOAD_LIST();
      // Lock files are only loaded up front when the lock-files page is enabled.
      if(VIS_GD_FILES.num().compareTo($34$.num()) == 0)
         LOAD_GD_LOCK_FILES();
      // These overrides stay in force until EXIT_PGM restores the saved values.
      Factory.setEnv($248$.toString(),$263$.toString());
      Factory.setEnv($249$.toString(),$264$.toString());
      ScrFactory.getGUIEnviroment()
      .modifyWindow(H_WIN)
      .modifyVisible(true)
      .endModify();
      // CONTROL_ID is set only once, before the loop. Any value the accept leaves in
      // SCREEN_CONTROL carries into the next pass.
      CONTROL_ID.set(100L);
      // The loop ends when CRT_STATUS equals $86$ or when something sets CLOSE_WIN to $34$.
      while(CRT_STATUS.num().compareTo($86$.num()) != 0 && CLOSE_WIN.num().compareTo($34$.num()) != 0)
      {
         // ACCEPT_CONTROL and CONTROL_ID overlay SCREEN_CONTROL at offsets 0 and 8, so these
         // writes change what the accept receives.
         ACCEPT_CONTROL.set(4L);
         CobolRecordAccept cobolrecordaccept = null;
         try
         {
            do
            {
               cobolrecordaccept = CobolGUIEnvironment.manageAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,ScrFactory.getGUIEnviroment(),ScrFactory.getGUIEnviroment().accept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,null,MASC,true,null,cobolrecordaccept,false),true,false);
               // When the event action reported for EVENT_STATUS is 2, the response and exception
               // handling are skipped for that pass.
               if(ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS,cobolrecordaccept) != 2)
               {
                  ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolrecordaccept);
                  ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolrecordaccept,true);
               }
            }
            while(!ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS,SCREEN_CONTROL,EVENT_STATUS,null,cobolrecordaccept,true));
         }
         catch(AcceptException acceptexception) { }
         // An AcceptException is ignored, so the status checks still run on whatever CRT_STATUS
         // holds.
         if(CRT_STATUS.num().compareTo($174$.num()) == 0)
         {
            // Refresh reloads only the list of the tab page currently shown.
            if(TAB_C_PAGE.num().compareTo($34$.num()) == 0)
               LOAD_LIST();
            else
               LOAD_GD_LOCK_FILES();
         }
         else
         if(CRT_STATUS.num().compareTo($175$.num()) == 0)
            KILL_CLIENT();
         else
         if(CRT_STATUS.num().compareTo($181$.num()) == 0)
            POWER_OFF();
         else
         if(CRT_STATUS.num().compareTo($182$.num()) == 0)
            GC();
         else
         if(CRT_STATUS.num().compareTo($52$.num()) == 0)
         {
            // A pending kill flagged earlier is run on the next event pass, and the flag is
            // cleared first.
            if(FLAG_END_ACCEPT.num().compareTo($34$.num()) == 0)
            {
               FLAG_END_ACCEPT.setZero();
               KILL_CLIENT();
            }
            // EVENT_TYPE is the first 4 bytes of EVENT_STATUS.
            if(EVENT_TYPE.num().compareTo($40$.num()) == 0)
            {
               // When the lock-files page is disabled, the user is told so and the tab is forced
               // back to page 1.
               if(VIS_GD_FILES.num().compareTo($3$.num()) == 0)
               {
                  ScrFactory.getGUIMessageBox().setText(new StringBuffer().append("").append($265$).toString()).show(null);
                  TAB_C_PAGE.set(1L);
                  ScrFactory.getGUIEnviroment()
                  .modifyControl(TAB_C)
                  .modifyUsing(TAB_C_PAGE,"NO_TABLE")
                  .endModify();
               }
               else
               {
                  if(TAB_C_PAGE.num().compareTo($34$.num()) == 0)
                  {
                     VIS_PAGE_1.set(1L);
                     VIS_PAGE_2.setZero();
                     if(VIS_GD_FILES.num().compareTo($34$.num()) == 0)
                        VIS_PAGE_1_FILES.set(1L);
                     // Kill is disabled when the selected PID is this program's own thread.
                     if(PID_CHECK.num().compareTo(SELF_PID.num()) == 0)
                        KILL_DISABLED();
                     else
                        KILL_ENABLED();
                     try
                     {
                        // The two branches are mirror images: each passes $41$ for the items the
                        // other passes $42$ for, on the same item ids $174$, $184$, $185$ and
                        // $186$. Those ids are the same values dispatched below as CRT_STATUS.
                        RETURN_CODE.set((Object)Factory.call("W$MENU",null,new Object[] {$41$.byVal(),MENU_HANDLE.byRef(),$174$.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set((Object)Factory.call("W$MENU",null,new Object[] {$41$.byVal(),MENU_HANDLE.byRef(),$184$.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set((Object)Factory.call("W$MENU",null,new Object[] {$42$.byVal(),MENU_HANDLE.byRef(),$185$.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set((Object)Factory.call("W$MENU",null,new Object[] {$42$.byVal(),MENU_HANDLE.byRef(),$186$.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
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
                     VIS_PAGE_1.setZero();
                     VIS_PAGE_1_FILES.setZero();
                     VIS_PAGE_2.set(1L);
                     KILL_DISABLED();
                     try
                     {
                        RETURN_CODE.set((Object)Factory.call("W$MENU",null,new Object[] {$42$.byVal(),MENU_HANDLE.byRef(),$174$.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set((Object)Factory.call("W$MENU",null,new Object[] {$42$.byVal(),MENU_HANDLE.byRef(),$184$.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set((Object)Factory.call("W$MENU",null,new Object[] {$41$.byVal(),MENU_HANDLE.byRef(),$185$.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     try
                     {
                        RETURN_CODE.set((Object)Factory.call("W$MENU",null,new Object[] {$41$.byVal(),MENU_HANDLE.byRef(),$186$.byVal()}));
                     }
                     catch(CallOverflowException e)
                     {
                        throw new WrapperException(e);
                     }
                     ScrFactory.getGUIEnviroment()
                     .modifyControl(PB_REFRESH)
                     .modifyEnabled(false)
                     .endModify();
                     ScrFactory.getGUIEnviroment()
                     .modifyControl(PB_REFRESH_FILES)
                     .modifyEnabled(true)
                     .endModify();
                  }
                  // A view change flagged while on the other page is applied here, once, by
                  // reloading the page now shown.
                  if(FLAG_CHANGE_VIEW.num().compareTo($34$.num()) == 0)
                  {
                     FLAG_CHANGE_VIEW.setZero();
                     if(TAB_C_PAGE.num().compareTo($34$.num()) == 0)
                        LOAD_GD_FILES();
                     else
                        LOAD_GD_LOCK_REC();
                  }
                  ScrFactory.getGUIEnviroment()
                  .display(MASC)
                  .endDisplay();
               }
            }
         }
         else
         if(VIS_GD_FILES.num().compareTo($34$.num()) == 0)
            if(CRT_STATUS.num().compareTo($183$.num()) == 0)
            {
               // The radio selection is read back from RB1 first, because CHANGE_VIEW works from
               // VAR_RADIO_VIEW.
               ScrFactory.getGUIEnviroment()
               .inquireControl(RB1)
               .getUsing(VAR_RADIO_VIEW,"NO_TABLE")
               .endInquire();
               CHANGE_VIEW();
            }
            else
            if(CRT_STATUS.num().compareTo($187$.num()) == 0)
            {
               // These two statuses force view 1 or view 2 without reading the radio buttons.
               VAR_RADIO_VIEW.set(1L);
               CHANGE_VIEW();
            }
            else
            if(CRT_STATUS.num().compareTo($188$.num()) == 0)
            {
               VAR_RADIO_VIEW.set(2L);
               CHANGE_VIEW();
            }
            else
            if(CRT_STATUS.num().compareTo($185$.num()) == 0)
               LOAD_GD_LOCK_FILES();
            else
            if(CRT_STATUS.num().compareTo($184$.num()) == 0)
            {
               if(TAB_C_PAGE.num().compareTo($34$.num()) == 0)
                  LOAD_GD_FILES();
               else
                  LOAD_GD_LOCK_REC();
            }
      }
      // EXIT_PGM throws GobackException, so the return below is never reached.
      EXIT_PGM();
      return 0;
   }

   /**
    * Cleans up and ends the run. The saved key settings are restored before the window, bitmap and
    * menu are released. It always ends with GobackException and never returns.
    */
   private final int EXIT_PGM() throws GotoException
   {
      Factory.setEnv($248$.toString(),KEYF5.toString());
      Factory.setEnv($249$.toString(),KEYF6.toString());
      Factory.setEnv($250$.toString(),KEYDEL.toString());
      ScrFactory.getGUIEnviroment().destroy(H_WIN);
      try
      {
         RETURN_CODE.set((Object)Factory.call("W$BITMAP",null,new Object[] {$35$.byVal(),BMP_BOTTONI.byRef()}));
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      try
      {
         RETURN_CODE.set((Object)Factory.call("W$MENU",null,new Object[] {$35$.byVal(),MENU_HANDLE.byRef()}));
      }
      catch(CallOverflowException e)
      {
         throw new WrapperException(e);
      }
      throw GobackException.go;
   }

   private NumericVar RETURN_CODE;
   private PicX TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES$0,0,99,false,null,null,null,"TERMINAL-ABILITIES",false,false);
   /**
    * One-byte overlay at offset 34 of TERMINAL_ABILITIES, tested in MAIN.
    */
   private PicX FILLER$1 = Factory.getVarAlphanum(TERMINAL_ABILITIES,34,1,false,null,null,null,null,false,false);
   private NumericVar MENU_HANDLE = Factory.getVarBinary(MENU_HANDLE$0,0,4,false,null,null,null,"MENU-HANDLE",false,9,0,true,false,false,false);
   private NumericVar SMALL_FONT = Factory.getVarObject(SMALL_FONT$0,0,4,false,null,null,null,"SMALL-FONT",false,0,0,false,false,false).setId(FontCmp.getFont("SMALL-FONT"));
   private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0,0,25,false,null,null,null,"EVENT-STATUS",false,false);
   /**
    * Overlays the first 4 bytes of EVENT_STATUS. Writing one of them changes the other.
    */
   private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS,0,4,false,null,null,null,"EVENT-TYPE",false,10,0,false,false,false);
   private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0,0,10,false,null,null,null,"SCREEN-CONTROL",false,false);
   /**
    * ACCEPT_CONTROL is byte 0 and CONTROL_ID is bytes 8 and 9 of SCREEN_CONTROL.
    */
   private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL,0,1,false,null,null,null,"ACCEPT-CONTROL",false,1,0,false,false,false);
   private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL,8,2,false,null,null,null,"CONTROL-ID",false,5,0,false,false,false);
   private NumericVar LM_SCALE = Factory.getVarObject(LM_SCALE$0,0,4,false,null,null,null,"LM-SCALE",false,0,0,false,false,false).setId(LayoutCmp.getLayout("LM-SCALE"));
   private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0,0,5,false,null,null,null,"CRT-STATUS",false,5,0,false,false,false);
   private NumericVar H_WIN = Factory.getVarObject(H_WIN$0,0,4,false,null,null,null,"H-WIN",false,0,0,false,false,false);
   private NumericVar H_TOOL = Factory.getVarObject(H_TOOL$0,0,4,false,null,null,null,"H-TOOL",false,0,0,false,false,false);
   private NumericVar BMP_BOTTONI = Factory.getVarBinary(BMP_BOTTONI$0,0,4,false,null,null,null,"BMP-BOTTONI",false,9,0,true,false,false,false);
   /**
    * These hold the environment values found at startup, for restoring in EXIT_PGM. Their length
    * follows whatever was read.
    */
   private PicX KEYF5 = Factory.getVarXAnyLength(KEYF5$0,0,0,false,null,null,null,"KEYF5",false,false);
   private PicX KEYF6 = Factory.getVarXAnyLength(KEYF6$0,0,0,false,null,null,null,"KEYF6",false,false);
   private PicX KEYDEL = Factory.getVarXAnyLength(KEYDEL$0,0,0,false,null,null,null,"KEYDEL",false,false);
   private PicX WIN_TITLE = Factory.getVarAlphanum(WIN_TITLE$0,0,71,false,null,null,null,"WIN-TITLE",false,false);
   private PicX W_VERSION;
   private NumericVar PID_CHECK;
   private NumericVar SELF_PID;
   private PicX SELF_UID;
   private PicX SELF_UNAME;
   private PicX SELF_UADDR;
   private PicX SELF_UCOMP;
   private NumericVar CLOSE_WIN;
   private NumericVar TAB_C_PAGE;
   private PicX W_LOCKMANAGER;
   private NumericVar VIS_GD_FILES;
   private NumericVar VIS_PAGE_1;
   private NumericVar VIS_PAGE_1_FILES;
   private NumericVar VIS_PAGE_2;
   private NumericVar WIN_LINES;
   private NumericVar TC_LINES;
   private NumericVar VAR_RADIO_VIEW;
   private NumericVar FLAG_CHANGE_VIEW;
   private NumericVar FLAG_END_ACCEPT;
   private NumericVar H_LIST;
   private NumericVar SEL_BG_COLOR;
   private NumericVar SEL_FG_COLOR;
   private BaseGUIControl TOOL;
   private BaseGUIControl PB_REFRESH;
   private BaseGUIControl PB_REFRESH_FILES;
   private BaseGUIControl RB1;
   private BaseGUIControl MASC;
   private BaseGUIControl TAB_C;
   static final NumericVar $188$;
   static final NumericVar $187$;
   static final NumericVar $182$;
   static final NumericVar $181$;
   static final NumericVar $175$;
   static final NumericVar $174$;

}
