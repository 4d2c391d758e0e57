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

/**
 * Screen program whose fields are COBOL working storage. Each handler returns 0 and passes its
 * results through these shared fields, not through Java return values.
 */
public class ASA$GPANEL implements VelteraClass, VelteraCall, IsInitial {

	private NumericVar RETURN_CODE;
	private NumericVar SMALL_FONT = Factory
			.getVarObject(
					SMALL_FONT$0,
					0,
					4,
					false,
					null,
					null,
					null,
					"SMALL-FONT",
					false,
					0,
					0,
					false, false, false).setId(
					FontCmp.getFont("SMALL-FONT"));

	private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS$0, 0,
			25, false, null, null, null, "EVENT-STATUS", false, false);
	/**
	 * EVENT_TYPE, EVENT_DATA_2 and EVENT_ACTION are views over EVENT_STATUS at byte offsets 0, 16
	 * and 24. Writing EVENT_ACTION changes byte 24 of the 25-byte event record in place.
	 */
	private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4,
			false, null, null, null, "EVENT-TYPE", false,
			10, 0, false, false, false);
	private NumericVar EVENT_DATA_2 = Factory.getVarCompN(EVENT_STATUS, 16, 8,
			false, null, null, null, "EVENT-DATA-2",
			false, 0, 0, true, false, false);
	private NumericVar EVENT_ACTION = Factory.getVarCompX(EVENT_STATUS, 24, 1,
			false, null, null, null, "EVENT-ACTION",
			false, 3, 0, false, false, false);

	private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL$0,
			0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
	private NumericVar CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS$0, 0,
			5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false,
			false);

	private NumericVar WIN_KILL = Factory
			.getVarObject(
					WIN_KILL$0,
					0,
					4,
					false,
					null,
					null,
					null,
					"WIN-KILL",
					false,
					0,
					0,
					false, false, false);

	private NumericVar W_RIGA = Factory.getVarDisplayAcu(W_RIGA$0, 0, 5, false,
			null, null, null, "W-RIGA", false, 5, 0, false, false, false);
	private NumericVar FLAG_DELETE = Factory.getVarDisplayAcu(FLAG_DELETE$0, 0, 1,
			false, ASA$GPANEL.$34$, null, null, "FLAG-DELETE", false, 1, 0, false,
			false, false);

	private NumericVar N;
	private PicX LB_KILL_TITLE;
	private PicX UID;
	private PicX UNAME;
	private PicX UADDR;
	private PicX UCOMP;
	private PicX PROG;
	private NumericVar PID_CHECK;
	private NumericVar SELF_PID;
	private PicX GD_REC;

	private PicNumEdit GD_PID;

	private PicX THE_REASON;
	private PicX GD_PID_DISP;
	private NumericVar VIS_GD_FILES;
	private PicX GD_OPEN_MODE;
	private NumericVar W_RIGA_LOCK_FILES;
	private NumericVar W_RIGA_LOCK_REC;
	private NumericVar VAR_RADIO_VIEW;
	private PicX GD_LOCK_FILES_REC;
	private PicX GD_FLOCK_FILENAME;
	private PicX GD_RLOCK_REC;
	private PicNumEdit GD_RLOCK_TID;
	private PicX GD_RLOCK_USER;
	private PicX GD_RLOCK_OPEN_MODE;
	private PicX GD_RLOCK_LOCK_MODE;
	private PicX GD_RLOCK_KEY_VALUE;
	private NumericVar FLAG_END_ACCEPT;
	private PicX FILE_NAME;
	private NumericVar TID;
	private NumericVar OPEN_MODE;
	private NumericVar LOCK_MODE;
	private PicX KEY_VALUE;
	private NumericVar KEY_LEN;
	private NumericVar H_LOCKS;
	private NumericVar KEY_LEN_MUL2;
	private BaseGUIControl GD_USERS;
	private BaseGUIControl GD_LOCK_FILES;
	private BaseGUIControl EF_NUM_LOCK_REC;
	private BaseGUIControl GD_LOCK_REC;

	/**
	 * Rebuilds the lock grid for file row W_RIGA_LOCK_FILES. MASS-UPDATE is switched to $34$ at
	 * entry and back to $3$ on both exits, so any new exit must restore it too.
	 */
	private final int LOAD_GD_LOCK_REC() throws GotoException {
		// Y is set before RECORD-DATA is read, so the row read back is row W_RIGA_LOCK_FILES.
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_FILES)
				.modifyProp("Y", W_RIGA_LOCK_FILES).endModify();
		ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_FILES)
				.getProp("RECORD-DATA", GD_LOCK_FILES_REC).endInquire();
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
				.modifyProp("MASS-UPDATE", $34$).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
				.modifyProp("RESET-GRID", $34$).endModify();
		// The five header cells are written before the empty check, so the headers stay even when
		// no lock rows follow.
		ScrFactory
				.getGUIEnviroment()
				.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 1 }))
				.modifyProp("CELL-DATA", ASA$GPANEL.$267$).endModify();
		ScrFactory
				.getGUIEnviroment()
				.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 2 }))
				.modifyProp("CELL-DATA", ASA$GPANEL.$268$).endModify();
		ScrFactory
				.getGUIEnviroment()
				.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 3 }))
				.modifyProp("CELL-DATA", ASA$GPANEL.$280$).endModify();
		ScrFactory
				.getGUIEnviroment()
				.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 4 }))
				.modifyProp("CELL-DATA", ASA$GPANEL.$281$).endModify();
		// Must stay in step with the VAR_RADIO_VIEW test at the key column below: $282$ heads raw
		// keys and $283$ heads converted keys.
		if (VAR_RADIO_VIEW.num().compareTo($34$.num()) == 0)
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 5 }))
					.modifyProp("CELL-DATA", ASA$GPANEL.$282$).endModify();
		else
			ScrFactory
					.getGUIEnviroment()
					.modifyControl(this.GD_LOCK_REC.at(new int[] { 1, 5 }))
					.modifyProp("CELL-DATA", ASA$GPANEL.$283$).endModify();
		// With this row selected, the grid keeps only its headers, the count shows zero, and
		// a$list_locks is never called.
		if (W_RIGA_LOCK_FILES.num().compareTo($34$.num()) == 0) {
			N.setZero();
			ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_REC)
					.modifyUsing(N, "NO_TABLE").endModify();
			ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
					.modifyProp("MASS-UPDATE", $3$).endModify();
			return 0;
		}
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
				.modifyProp("INSERTION-INDEX", $35$).endModify();
		// Clears the outputs so values from the previously selected file cannot carry into this
		// listing.
		H_LOCKS.defaultInitialize();
		FILE_NAME.defaultInitialize();
		TID.defaultInitialize();
		OPEN_MODE.defaultInitialize();
		LOCK_MODE.defaultInitialize();
		KEY_VALUE.defaultInitialize();
		KEY_LEN.defaultInitialize();
		GD_FLOCK_FILENAME.moveTo(FILE_NAME);
		// Opcode $34$ opens a listing for FILE_NAME and returns its handle in H_LOCKS. Opcode $35$
		// walks it and $36$ releases it. The loop leaves only by break, so the release below
		// always runs unless a WrapperException escapes.
		try {
			((CobolVar) Factory.call("a$list_locks", null, new Object[] {
					$34$.byVal(), null, FILE_NAME.byRef(), TID.byRef() }))
					.moveTo(H_LOCKS);
		} catch (CallOverflowException co_e) {
			throw new WrapperException(co_e);
		}
		do {
			if ($34$.num().compareTo($35$.num()) == 0)
				break;
			try {
				RETURN_CODE.set((Object) Factory.call("a$list_locks", null,
						new Object[] { $35$.byVal(), H_LOCKS.byRef(),
								FILE_NAME.byRef(), TID.byRef(),
								OPEN_MODE.byRef(), LOCK_MODE.byRef(),
								KEY_VALUE.byRef(), KEY_LEN.byRef() }));
			} catch (CallOverflowException co_e) {
				throw new WrapperException(co_e);
			}
			// A return code equal to $3$ ends the listing.
			if (RETURN_CODE.num().compareTo($3$.num()) == 0)
				break;
			// Entries with a key are skipped when the file's open mode text equals $192$. $192$ is
			// also the text shown for OPEN_MODE $34$.
			if (KEY_LEN.num().compareTo($3$.num()) > 0
					&& GD_OPEN_MODE.compareTo(ASA$GPANEL.$192$) == 0)
				continue;
			// Clears the row fields so an unmatched mode or a shorter key leaves blanks, not text
			// from the previous entry.
			GD_RLOCK_TID.defaultInitialize();
			GD_RLOCK_USER.defaultInitialize();
			GD_RLOCK_OPEN_MODE.defaultInitialize();
			GD_RLOCK_LOCK_MODE.defaultInitialize();
			GD_RLOCK_KEY_VALUE.defaultInitialize();
			TID.moveTo(GD_RLOCK_TID);
			try {
				RETURN_CODE.set((Object) Factory.call("A$GET_USER", null,
						new CobolVar[] { TID.byRef(), UID.byRef(),
								UNAME.byRef(), UADDR.byRef(), UCOMP.byRef(),
								PROG.byRef() }));
			} catch (CallOverflowException co_e) {
				throw new WrapperException(co_e);
			}
			UNAME.moveTo(GD_RLOCK_USER);
			// Copies exactly 11 bytes of raw memory into GD_RLOCK_OPEN_MODE. An OPEN_MODE outside
			// these five values leaves the field blank.
			if (OPEN_MODE.num().compareTo($34$.num()) == 0)
				Factory.cp(ASA$GPANEL.$192$.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			else if (OPEN_MODE.num().compareTo($35$.num()) == 0)
				Factory.cp(ASA$GPANEL.$285$.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			else if (OPEN_MODE.num().compareTo($36$.num()) == 0)
				Factory.cp(ASA$GPANEL.$286$.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			else if (OPEN_MODE.num().compareTo($39$.num()) == 0)
				Factory.cp(ASA$GPANEL.$287$.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			else if (OPEN_MODE.num().compareTo($41$.num()) == 0)
				Factory.cp(ASA$GPANEL.$288$.getMemory(),
						GD_RLOCK_OPEN_MODE.getMemory(),
						GD_RLOCK_OPEN_MODE.getOffset(), 11);
			// strip the flag bits so that only the base lock mode remains
			if (LOCK_MODE.num().compareTo($67$.num()) >= 0)
				LOCK_MODE.subFromMe(2048L);
			// Subtractions go from largest to smallest, and each test sees the value left by the
			// one before. Each amount is removed at most once.
			if (LOCK_MODE.num().compareTo($66$.num()) >= 0)
				LOCK_MODE.subFromMe(1024L);
			if (LOCK_MODE.num().compareTo($65$.num()) >= 0)
				LOCK_MODE.subFromMe(512L);
			if (LOCK_MODE.num().compareTo($57$.num()) >= 0)
				LOCK_MODE.subFromMe(256L);
			if (LOCK_MODE.num().compareTo($53$.num()) >= 0)
				LOCK_MODE.subFromMe(128L);
			// Copies exactly 18 bytes. A remaining mode outside these eight values leaves the
			// field blank.
			if (LOCK_MODE.num().compareTo($3$.num()) == 0)
				Factory.cp(ASA$GPANEL.$289$.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo($34$.num()) == 0)
				Factory.cp(ASA$GPANEL.$290$.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo($35$.num()) == 0)
				Factory.cp(ASA$GPANEL.$291$.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo($36$.num()) == 0)
				Factory.cp(ASA$GPANEL.$292$.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo($37$.num()) == 0)
				Factory.cp(ASA$GPANEL.$293$.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo($38$.num()) == 0)
				Factory.cp(ASA$GPANEL.$294$.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo($39$.num()) == 0)
				Factory.cp(ASA$GPANEL.$295$.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			else if (LOCK_MODE.num().compareTo($40$.num()) == 0)
				Factory.cp(ASA$GPANEL.$296$.getMemory(),
						GD_RLOCK_LOCK_MODE.getMemory(),
						GD_RLOCK_LOCK_MODE.getOffset(), 18);
			// In raw view the key fills the first KEY_LEN characters. Otherwise ascii2hex writes
			// into the first KEY_LEN times $35$ characters.
			if (VAR_RADIO_VIEW.num().compareTo($34$.num()) == 0)
				KEY_VALUE.moveTo(GD_RLOCK_KEY_VALUE.sub(1, KEY_LEN.num()
						.intValue()));
			else {
				KEY_LEN_MUL2.set(KEY_LEN.num().multiply($35$.num()), false,
						false);
				try {
					RETURN_CODE.set((Object) Factory.call("ascii2hex", null,
							new CobolVar[] {
									KEY_VALUE.byRef(),
									GD_RLOCK_KEY_VALUE.sub(1, KEY_LEN_MUL2
											.num().intValue()).byRef() }));
				} catch (CallOverflowException co_e) {
					throw new WrapperException(co_e);
				}
			}
			// Appends the assembled row at the insertion index set before the loop.
			ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
					.modifyProp("RECORD-TO-ADD", GD_RLOCK_REC).endModify();
		} while (true);
		// Releases the handle from the opening call. Skipping this would leave the listing open.
		try {
			RETURN_CODE.set((Object) Factory.call("a$list_locks", null,
					new Object[] { $36$.byVal(), H_LOCKS.byRef() }));
		} catch (CallOverflowException co_e) {
			throw new WrapperException(co_e);
		}
		ScrFactory.getGUIEnviroment().inquireControl(this.GD_LOCK_REC)
				.getProp("LAST-ROW", W_RIGA_LOCK_REC).endInquire();
		// The displayed count is LAST-ROW minus $34$.
		N.set(W_RIGA_LOCK_REC.num().subtract($34$.num()), false, false);
		ScrFactory.getGUIEnviroment().modifyControl(this.EF_NUM_LOCK_REC)
				.modifyUsing(N, "NO_TABLE").endModify();
		// The cursor moves to row 2 only when the grid holds more than $34$ rows.
		if (W_RIGA_LOCK_REC.num().compareTo($34$.num()) > 0) {
			W_RIGA_LOCK_REC.set(2L);
			ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
					.modifyProp("CURSOR-Y", W_RIGA_LOCK_REC).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_LOCK_REC)
				.modifyProp("MASS-UPDATE", $3$).endModify();
		return 0;
	}

	static final PicX $268$;
	static final PicX $299$;
	static final NumericVar $67$;
	static final PicX $290$;
	static final PicX $291$;
	static final NumericVar $57$;
	static final PicX $281$;
	static final PicX $285$;
	static final PicX $293$;
	static final NumericVar $115$;
	static final NumericVar $114$;
	static final NumericVar $111$;
	static final PicX $192$;
	static final PicX $295$;
	static final PicX $280$;
	static final PicX $292$;
	static final NumericVar $123$;
	static final PicX $288$;
	static final PicX $282$;
	static final PicX $166$;
	static final PicX $283$;
	static final PicX $289$;
	static final PicX $287$;
	static final PicX $294$;
	static final PicX $286$;
	static final NumericVar $41$;
	static final NumericVar $40$;
	static final PicX $267$;
	static final NumericVar $39$;
	static final NumericVar $53$;
	static final NumericVar $38$;
	static final NumericVar $37$;
	static final NumericVar $36$;
	static final NumericVar $35$;
	static final NumericVar $34$;
	static final NumericVar $3$;
	static final PicX $296$;
	static final NumericVar $65$;
	static final NumericVar $66$;

	/**
	 * For event types $114$, $115$ and $123$, the row is reloaded only when EVENT_DATA_2 differs
	 * from W_RIGA, so repeated events on the same row do no work.
	 */
	private final int GD_USERS_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo($114$.num()) == 0
				|| EVENT_TYPE.num().compareTo($115$.num()) == 0
				|| EVENT_TYPE.num().compareTo($123$.num()) == 0) {
			if (EVENT_DATA_2.num().compareTo(W_RIGA.num()) != 0) {
				EVENT_DATA_2.moveTo(W_RIGA);
				SELEZIONA_GD_USERS();
			}
		} else if (EVENT_TYPE.num().compareTo($111$.num()) == 0) {
			ScrFactory.getGUIEnviroment().inquireControl(this.GD_USERS)
					.getProp("ENTRY-REASON", THE_REASON).endInquire();
			// Only this entry reason, while FLAG_DELETE equals $34$, ends the accept with action
			// $40$. Any other reason gets $37$.
			if (THE_REASON.compareTo(ASA$GPANEL.$166$) == 0
					&& FLAG_DELETE.num().compareTo($34$.num()) == 0) {
				FLAG_END_ACCEPT.set(1L);
				$40$.moveTo(EVENT_ACTION);
			} else
				$37$.moveTo(EVENT_ACTION);
		}
		return 0;
	}

	/**
	 * Same row-change guard as GD_USERS_EVT, driving the lock grid through W_RIGA_LOCK_FILES.
	 */
	private final int GD_LOCK_FILES_EVT() throws GotoException {
		if (EVENT_TYPE.num().compareTo($114$.num()) == 0
				|| EVENT_TYPE.num().compareTo($115$.num()) == 0
				|| EVENT_TYPE.num().compareTo($123$.num()) == 0) {
			if (EVENT_DATA_2.num().compareTo(W_RIGA_LOCK_FILES.num()) != 0) {
				EVENT_DATA_2.moveTo(W_RIGA_LOCK_FILES);
				LOAD_GD_LOCK_REC();
			}
		} else if (EVENT_TYPE.num().compareTo($111$.num()) == 0)
			$37$.moveTo(EVENT_ACTION);
		return 0;
	}

	/**
	 * Reads the users row at W_RIGA. The kill action is disabled when its PID equals SELF_PID.
	 */
	private final int SELEZIONA_GD_USERS() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(this.GD_USERS)
				.modifyProp("Y", W_RIGA).endModify();
		ScrFactory.getGUIEnviroment().inquireControl(this.GD_USERS)
				.getProp("RECORD-DATA", GD_REC).endInquire();
		GD_PID.moveTo(PID_CHECK);
		if (PID_CHECK.num().compareTo(SELF_PID.num()) == 0)
			KILL_DISABLED();
		else
			KILL_ENABLED();
		// The files grid is reloaded only while VIS_GD_FILES equals $34$.
		if (VIS_GD_FILES.num().compareTo($34$.num()) == 0)
			LOAD_GD_FILES();
		return 0;
	}

	/**
	 * CLOSE_FLOATING is reset before the window opens, so the loop below cannot end at once on a
	 * value left by an earlier window.
	 */
	private final int KILL_CLIENT() throws GotoException {
		CLOSE_FLOATING.setZero();
		ScrFactory
				.getGUIDisplayWindow("FLOATING")
				.setGraphical(true)
				.setSize($91$.num().floatValue(), $207$.num().floatValue())
				.setTitle(ASA$GPANEL.$299$).setTitlePosition(2)
				.setTitle(ASA$GPANEL.$300$).setTitlePosition(2)
				.setEventProc(this, 11, 11, EVENT_STATUS)
				.setControlFont(SMALL_FONT).setWithSystemMenu(true)
				.setHandle(WIN_KILL).endDisplay();
		LB_KILL_TITLE.defaultInitialize();
		// C$JUSTIFY runs before the STRING, so the PID text is justified before it goes into the
		// title.
		GD_PID.moveTo(GD_PID_DISP);
		try {
			RETURN_CODE.set((Object) Factory.call("C$JUSTIFY", null,
					new Object[] { GD_PID_DISP.byRef(),
							ASA$GPANEL.$302$.byVal() }));
		} catch (CallOverflowException co_e) {
			throw new WrapperException(co_e);
		}
		LB_KILL_TITLE.string(new CobolVar[] { ASA$GPANEL.$303$, GD_PID_DISP,
				ASA$GPANEL.$304$,
				}, new CobolVar[] { null, ASA$GPANEL.$300$, null,
				}, new boolean[] { false, true, false }, null);
		ScrFactory.getGUIEnviroment().display(this.SCREEN_KILL).endDisplay();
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
					// Events whose action is 2 skip the response and exception handling. Accepting
					// repeats until the runtime reports it terminated.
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
			// Status $189$ kills, reloads the list and leaves the loop.
			if (CRT_STATUS.num().compareTo($189$.num()) == 0) {
				KILL();
				LOAD_LIST();
				break;
			}
			if (CRT_STATUS.num().compareTo($190$.num()) == 0) {
				// $240$ is set only around this KILL call and unset right after.
				Factory.setEnv(ASA$GPANEL.$240$.toString(),
						ASA$GPANEL.$305$.toString());
				KILL();
				try {
					RETURN_CODE.set((Object) Factory.call("C$UNSET",
							null,
							new Object[] { ASA$GPANEL.$240$
									.byVal() }));
				} catch (CallOverflowException co_e) {
					throw new WrapperException(co_e);
				}
				LOAD_LIST();
				break;
			}
		} while (CRT_STATUS.num().compareTo($86$.num()) != 0
				&& CLOSE_FLOATING.num().compareTo($34$.num()) != 0);
		// Destroys the screen before its window, then clears CRT_STATUS and CLOSE_FLOATING so the
		// caller does not see this window's exit status.
		ScrFactory.getGUIEnviroment().destroy(this.SCREEN_KILL);
		ScrFactory.getGUIEnviroment().destroy(this.WIN_KILL);
		CRT_STATUS.setZero();
		CLOSE_FLOATING.setZero();
		return 0;
	}

	/**
	 * Event type $34$ on this window sets CLOSE_FLOATING to 1.
	 */
	private final int WIN_KILL_EVENTS() throws GotoException {
		if (EVENT_TYPE.num().compareTo($34$.num()) == 0)
			CLOSE_FLOATING.set(1L);
		return 0;
	}

}
