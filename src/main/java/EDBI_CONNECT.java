/*
 * Opens or switches to a named database connection for a caller and records connection bookkeeping
 * in environment variables. The caller passes a result-code field and a 254-byte buffer that holds
 * the connection name on entry and the error text on exit. call links them, perform runs
 * MAIN_PROG, and MAIN_PROG always ends with a GobackException that call turns into its return
 * value. When "EDBI.CONNECT.<name>" lacks the marker, MAIN_PROG loads date limits through
 * GET_DATE_ENV, connects, and on success bumps a counter and stores name, counter and marker. When
 * the marker is present it only switches connection.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Esql;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class EDBI_CONNECT implements VelteraClass, VelteraCall {

    @Override
	public int velteraRequired() {
        return 696;
    }
    /**
     * Set only by main from the command line; call never reads it.
     */
    String[] gArgs;

    /**
     * Instance field initializers for SQLCA, CONNECTION and STRING_CONUM have already run when
     * this body starts, so the views below can be laid over their storage; the static literals
     * used as initial values were set at class load.
     */
    public EDBI_CONNECT() {
        // Bytes 0-9 of STRING_CONUM start as "EDBI.CONN." and bytes 10-12 are the three-digit
        // display counter NUM_CONAME, so with a count of 3 the record reads "EDBI.CONN.003", used
        // as an environment variable name.
        Factory.getVarAlphanum(STRING_CONUM, 0, 10, false, CONN_PREFIX, null, null, null, false, false);
        NUM_CONAME = Factory.getVarDisplayAcu(STRING_CONUM, 10, 3, false, ZERO, null, null, "NUM-CONAME", false, 3, 0, false, false, false);
        STRING_CONAME_MEM = Factory.getMem(268);
        // A 13-byte "EDBI.CONNECT." prefix followed by the 255-byte ACT_CONAME, so
        // STRING_CONAME.toString() names the per-connection environment variable.
        STRING_CONAME = Factory.getVarAlphanum(STRING_CONAME_MEM, 0, 268, false, null, null, null, "STRING-CONAME", false, false);
        Factory.getVarAlphanum(STRING_CONAME, 0, 13, false, CONNECT_PREFIX, null, null, null, false, false);
        ACT_CONAME = Factory.getVarAlphanum(STRING_CONAME, 13, 255, false, null, null, null, "ACT-CONAME", false, false);
        // Named shared block; this class only reads EDBI_DATABASE_TYPE and gives it no value
        // itself.
        EDBI_DATABASE_TYPE_MEM = Factory.getSharedMem("EDBI_DATABASE_TYPE", 3);
        EDBI_DATABASE_TYPE = Factory.getVarAlphanum(EDBI_DATABASE_TYPE_MEM, 0, 3, true, null, null, null, "EDBI-DATABASE-TYPE", false, false);
        // Named shared 26-byte block split 8+8+8+2 into minimum, maximum and invalid dates and the
        // cutoff, filled by GET_DATE_ENV.
        DATE_ENV_MEM = Factory.getSharedMem("DATE_ENV", 26);
        DATE_ENV = Factory.getVarAlphanum(DATE_ENV_MEM, 0, 26, true, null, null, null, "DATE-ENV", false, false);
        EDBI_MIN_DATE = Factory.getVarAlphanum(DATE_ENV, 0, 8, false, null, null, null, "EDBI-MIN-DATE", false, false);
        EDBI_MAX_DATE = Factory.getVarAlphanum(DATE_ENV, 8, 8, false, null, null, null, "EDBI-MAX-DATE", false, false);
        EDBI_INV_DATE = Factory.getVarAlphanum(DATE_ENV, 16, 8, false, null, null, null, "EDBI-INV-DATE", false, false);
        EDBI_DATE_CUT = Factory.getVarAlphanum(DATE_ENV, 24, 2, false, null, null, null, "EDBI-DATE-CUT", false, false);
        // RET_CODE and RET_ERMC get no storage of their own here; call binds them to the caller's
        // fields with link.
        RET_CODE$0 = null;
        RET_CODE = Factory.getVarNativeBinary(RET_CODE$0, 0, 4, false, null, null, null, "RET-CODE", false, 9, 0, true, false, false, false);
        RET_ERMC$0 = null;
        RET_ERMC = Factory.getVarAlphanum(RET_ERMC$0, 0, 254, false, null, null, null, "RET-ERMC", false, false);
        // INP_CONAME overlays the same 254 bytes as RET_ERMC, so the connection name arrives
        // through the second argument and is later overwritten there by the error text.
        INP_CONAME = Factory.getVarAlphanum(RET_ERMC, 0, 254, false, null, null, null, "INP-CONAME", false, false);
        INP_CONAME.setAsRedefines();
        ScrFactory.getGUIEnviroment().setProgName("EDBI_CONNECT");
        RETURN_CODE_MEM = Factory.getMem(8);
        RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, ZERO, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
        TRANSACTION_STATUS_MEM = Factory.getMem(2);
        TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
        ESQL_CURS_HNDL_MEM = Factory.getMem(4);
        ESQL_CURS_HNDL = Factory.getVarObject(ESQL_CURS_HNDL_MEM, 0, 4, false, ZERO, null, null, "ESQL-CURS-HNDL", false, 0, 0, false, false, false);
        ESQL_BIND_IND_MEM = Factory.getMem(8);
        ESQL_BIND_IND = Factory.getVarBinary(ESQL_BIND_IND_MEM, 0, 8, false, ZERO, null, null, "ESQL-BIND-IND", false, 18, 0, true, false, false);
        ESQL_BIND_TYPE_MEM = Factory.getMem(8);
        ESQL_BIND_TYPE = Factory.getVarBinary(ESQL_BIND_TYPE_MEM, 0, 8, false, ZERO, null, null, "ESQL-BIND-TYPE", false, 18, 0, true, false, false);
    }

    public static void main(String[] args) {
        int exitCode = 0;
        Object argv[] = null;
        ScreenUtility.setGuiFactory();
        VelteraCall call = new EDBI_CONNECT();
        Factory factory = Factory.get();
        ((EDBI_CONNECT) call).gArgs = args;
        factory.gArgs = args;
        Logger logger = LoggerFactory.get(2);
        // The loop repeats only when a NewRunUnitException hands over a new program and arguments;
        // every other outcome breaks out. The finally logs the exit on each pass, repeated ones
        // included.
        for (;;) {
            try {
                Factory.activeCallsPush(call, args);
                if (logger != null) {
                    logger.info("ENTER PROGRAM 'EDBI_CONNECT' {");
                }
                // On the first pass argv is null, so call takes its zero-argument path and links
                // no parameters.
                exitCode = ((CobolVar) call.call(argv)).toint();
                break;
            } catch (NewRunUnitException _nru) {
                Factory.activeCallsPop();
                call = _nru.call;
                argv = _nru.argv;
            } catch (StopRunException _sre) {
                exitCode = _sre.getExitCode();
                break;
            } catch (Exception _nru) {
                // Any other exception is shown in an error box and turned into exit code 255.
                ErrorBox.show(_nru);
                exitCode = 255;
                break;
            } finally {
                if (logger != null) {
                    logger.info("EXIT PROGRAM 'EDBI_CONNECT' }");
                }
            }
        }
        Factory.stopRun(exitCode);
        System.exit(exitCode);
    }

    @Override
	public int velteraVersion() {
        return 705;
    }

    public static final String $comp_flags$[] = { "EDBI_CONNECT", "-jj", "-sp="
                    + "/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy"
                    + ":/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera" };

    static {
        try {
            // NoSuchMethodError is swallowed so class initialization still succeeds when Factory
            // has no checkCompileFlags method.
            Factory.checkCompileFlags($comp_flags$);
        }
        catch (NoSuchMethodError _e) {
        }
    }

    private byte[] RETURN_CODE_MEM;
    private NumericVar RETURN_CODE;
    private byte[] TRANSACTION_STATUS_MEM;
    private PicX TRANSACTION_STATUS;

    private Throwable EXCEPTION_OBJECT;

    private byte[] ESQL_CURS_HNDL_MEM;
    private NumericVar ESQL_CURS_HNDL;
    private byte[] ESQL_BIND_IND_MEM;
    private NumericVar ESQL_BIND_IND;
    private byte[] ESQL_BIND_TYPE_MEM;
    private NumericVar ESQL_BIND_TYPE;

    private byte[] SQLCA_MEM = Factory.getMem(320);
    private PicX SQLCA = Factory.getVarAlphanum(SQLCA_MEM, 0, 320, false, null, null, null, "SQLCA", false, false);

    /**
     * SQLCODE occupies bytes 12-15 of SQLCA and SQLERRMC bytes 18-271; MAIN_PROG copies both to
     * the caller after CONNECT.
     */
    private NumericVar SQLCODE = Factory.getVarNativeBinary(SQLCA, 12, 4, false, null, null, null, "SQLCODE", false, 9, 0, true, false, false, false);

    private PicX SQLERRMC = Factory.getVarAlphanum(SQLCA, 18, 254, false, null, null, null, "SQLERRMC", false, false);

    private NumericVar SQLEXT = Factory.getVarPackedAcu(SQLCA, 317, 3, false, ONE, null, null, "SQLEXT", false, 5, 0, true, false, false);

    private byte[] CONNECTION_MEM = Factory.getMem(80);
    private PicX CONNECTION = Factory.getVarAlphanum(CONNECTION_MEM, 0, 80, false, null, null, null, "CONNECTION", false, false);

    private byte[] STRING_CONUM_MEM = Factory.getMem(13);
    private PicX STRING_CONUM = Factory.getVarAlphanum(STRING_CONUM_MEM, 0, 13, false, null, null, null, "STRING-CONUM", false, false);

    private NumericVar NUM_CONAME;

    private byte[] STRING_CONAME_MEM;
    private PicX STRING_CONAME;

    private PicX ACT_CONAME;

    private byte[] EDBI_DATABASE_TYPE_MEM;
    private PicX EDBI_DATABASE_TYPE;

    private byte[] DATE_ENV_MEM;
    private PicX DATE_ENV;

    private PicX EDBI_MIN_DATE;

    private PicX EDBI_MAX_DATE;

    private PicX EDBI_INV_DATE;

    private PicX EDBI_DATE_CUT;

    public byte[] RET_CODE$0;
    public NumericVar RET_CODE;

    public byte[] RET_ERMC$0;
    public PicX RET_ERMC;

    public PicX INP_CONAME;

    static final PicX MIN_DATE_SRV = Factory.getStrLiteral("19000101");

    static final PicX DATE_CUT_ENV = Factory.getStrLiteral("easydb_date_cutoff");

    static final PicX ACTUAL_CONN_ENV = Factory.getStrLiteral("EDBI.ACTUAL.CONNECTION");

    static final PicX DB_MYS = Factory.getStrLiteral("MYS");

    static final PicX NUM_CONN_ENV = Factory.getStrLiteral("EDBI.NUM.CONNECTION");

    static final PicX DB_SRV = Factory.getStrLiteral("SRV");

    static final PicX DATE_CUT_DEFAULT = Factory.getStrLiteral("20");

    static final PicX DB_DB4 = Factory.getStrLiteral("DB4");

    static final PicX DB_ORA = Factory.getStrLiteral("ORA");

    /**
     * Passed with ACT_CONAME to both CONNECT and SET_CONNECTION; its value equals ACT_CONAME's
     * 255-byte width.
     */
    static final NumericVar MAX_CONN_NUM = Factory.getNumLiteral(255L, 3, 0, false);

    static final PicX DB_PGS = Factory.getStrLiteral("PGS");

    static final PicX MAX_DATE_DEFAULT = Factory.getStrLiteral("99991231");

    static final PicX MAX_DATE_ENV = Factory.getStrLiteral("easydb_max_date");

    static final NumericVar ONE = Factory.getNumLiteral(1L, 1, 0, false);

    static final NumericVar ZERO = Factory.getNumLiteral(0L, 1, 0, false);

    static final PicX MIN_DATE_DEFAULT_ALT = Factory.getStrLiteral("10010101");

    static final PicX MIN_DATE_DEFAULT = Factory.getStrLiteral("00010101");

    static final PicX INV_DATE_DEFAULT = Factory.getStrLiteral("99991230");

    static final PicX DB_GEN = Factory.getStrLiteral("GEN");

    static final PicX DB_DB2 = Factory.getStrLiteral("DB2");

    static final PicX CONNECT_PREFIX = Factory.getStrLiteral("EDBI.CONNECT.");

    static final PicX EMPTY = Factory.getStrLiteral("");

    static final PicX INV_DATE_ENV = Factory.getStrLiteral("easydb_inv_date");

    static final PicX CONN_PREFIX = Factory.getStrLiteral("EDBI.CONN.");

    static final PicX MIN_DATE_ENV = Factory.getStrLiteral("easydb_min_date");

    // marker stored in the environment once a named connection is open
    static final PicX NO_CONNECTION = Factory.getStrLiteral("XXXXX");

    public void finalize() {
    }

    /**
     * Calls getMemory on every top-level record and on the linkage items and discards the results,
     * so any effect lies inside getMemory itself.
     */
    public void syncMemory() {
        SQLCA.getMemory();
        CONNECTION.getMemory();
        STRING_CONUM.getMemory();
        STRING_CONAME.getMemory();
        EDBI_DATABASE_TYPE.getMemory();
        DATE_ENV.getMemory();
        RET_CODE.getMemory();
        RET_ERMC.getMemory();
        INP_CONAME.getMemory();
    }

    public Object call(Object[] _argv) {
        Version.checkVersion(this);
        // The argument count decides the binding: one argument links only RET_CODE, two or more
        // link both fields and ignore the rest.
        switch (null == _argv ? 0 : _argv.length) {
        case 0:
            break;
        case 1:
            RET_CODE.link((CobolVar) _argv[0]);
            break;
        default:
            RET_CODE.link((CobolVar) _argv[0]);
            RET_ERMC.link((CobolVar) _argv[1]);
            break;
        }
        ScrFactory.getGUIEnviroment().setProgName("EDBI_CONNECT");
        try {
            // MAIN_PROG's GobackException is not caught in perform, so it lands here; a value
            // carried by the exception wins, otherwise RETURN_CODE, holding the CONNECT or
            // SET_CONNECTION result, is returned.
            perform(1, 2);
        }
        catch (GobackException _e) {
            if (_e.getReturnValue() != null) {
                return _e.getReturnValue();
            }
        }
        return RETURN_CODE;
    }

    /**
     * Runs paragraphs from _paraNum, falling from case 1 into case 2 unless _endParaNum is 1. A
     * GotoException restarts the switch at its paragraph and an ExitSectionException ends the
     * loop; every other exception, GobackException included, reaches the caller.
     */
    public void perform(int _paraNum, int _endParaNum) {
        boolean _go = true;
        while (_go) {
            try {
                switch (_paraNum) {
                case 1:
                    _paraNum = MAIN_PROG();
                    if (_endParaNum == 1) {
                        _go = false;
                        break;
                    }
                case 2:
                    _paraNum = GET_DATE_ENV();
                    if (_endParaNum == 2) {
                        _go = false;
                        break;
                    }
                    break;
                default:
                    _go = false;
                }
                // Cleared after the switch so the loop body runs once unless a GotoException
                // supplies a new paragraph.
                _go = false;
            }
            catch (GotoException _g) {
                _paraNum = _g.parNum;
            }
            catch (ExitSectionException _g) {
                _go = false;
            }
        }
    }

    private final int MAIN_PROG() throws GotoException {
        // This copy must come first: INP_CONAME shares storage with RET_ERMC, which receives
        // SQLERRMC later on the connect path.
        Factory.cp(INP_CONAME.getMemory(), INP_CONAME.getOffset(), ACT_CONAME.getMemory(), ACT_CONAME.getOffset(), 254, 1);
        // Reads the variable "EDBI.CONNECT." plus the name; the counter read below lands in bytes
        // 10-12 of STRING_CONUM, which sets the "EDBI.CONN.NNN" name used after a successful
        // connect.
        CONNECTION.set(com.veltera.rts.Factory.acceptFromEnv(STRING_CONAME.toString(), false));
        NUM_CONAME.set(com.veltera.rts.Factory.acceptFromEnv(NUM_CONN_ENV.toString(), false));
        // Any value other than the marker, an unset variable included, leads to a new CONNECT.
        if (CONNECTION.compareTo(NO_CONNECTION) != 0) {

            //* there is no open connection */
            GET_DATE_ENV();
            // CONNECT gets SQLCA, three empty-string and zero pairs, then the name and 255 by
            // value; its result goes to RETURN_CODE while SQLCODE and SQLERRMC carry the status
            // back to the caller.
            RETURN_CODE.set(Esql.CONNECT(new CobolVar[] {
             SQLCA, EMPTY.byVal(), ZERO.byVal(), EMPTY.byVal(), ZERO.byVal(), EMPTY.byVal(), ZERO.byVal(),
             ACT_CONAME.byVal(), MAX_CONN_NUM.byVal() }));
            SQLCODE.moveTo(RET_CODE);
            Factory.cp(SQLERRMC.getMemory(), SQLERRMC.getOffset(), RET_ERMC.getMemory(), RET_ERMC.getOffset(), 254);
            if (SQLCODE.num().compareTo(ZERO.num()) == 0) { // SQLCODE = 0
                // Example: a stored count of 002 becomes 3, so STRING_CONUM reads "EDBI.CONN.003"
                // and the three variables below record the marker, the name under that key and the
                // new count. A nonzero SQLCODE skips all of this and leaves the count unchanged.
                NUM_CONAME.addToMe(1L);
                com.veltera.rts.Factory.setEnv(STRING_CONAME.toString(), NO_CONNECTION.toString());
                com.veltera.rts.Factory.setEnv(STRING_CONUM.toString(), ACT_CONAME.toString());
                com.veltera.rts.Factory.setEnv(NUM_CONN_ENV.toString(), NUM_CONAME.toString());
            }

        } else {
            // In this branch only RETURN_CODE is set; RET_CODE and RET_ERMC are not written and
            // GET_DATE_ENV does not run.
            RETURN_CODE.set(Esql.SET_CONNECTION(new CobolVar[] { SQLCA, ACT_CONAME.byVal(), MAX_CONN_NUM.byVal() }));

            //* exista o conexiune stabilita si incerc sa schimb */
            //*   conectarea curenta         */
        }
        // Runs after both branches, a failed CONNECT included, so EDBI.ACTUAL.CONNECTION always
        // holds the last requested name.
        com.veltera.rts.Factory.setEnv(ACTUAL_CONN_ENV.toString(), ACT_CONAME.toString());
        // Every call ends with this throw, so the declared int result is never returned.
        throw GobackException.go;
    }

    /**
     * Each of the four environment reads that throws AcceptException falls back to a default
     * chosen by EDBI_DATABASE_TYPE; a successful read keeps the environment value. All writes go
     * to the shared DATE_ENV block.
     */
    private final int GET_DATE_ENV() throws GotoException {
        try {
            EDBI_MIN_DATE.set(com.veltera.rts.Factory.acceptFromEnv(MIN_DATE_ENV.toString(), true));
        }
        catch (com.veltera.rts.AcceptException _e) {
            // Minimum-date defaults: GEN, ORA, DB2, DB4 and PGS get "00010101", MYS gets
            // "10010101" and SRV gets "19000101"; any other type leaves EDBI_MIN_DATE as it was.
            if ((EDBI_DATABASE_TYPE.compareTo(DB_GEN) == 0) || (EDBI_DATABASE_TYPE.compareTo(DB_ORA) == 0)
             || (EDBI_DATABASE_TYPE.compareTo(DB_DB2) == 0) || (EDBI_DATABASE_TYPE.compareTo(DB_DB4) == 0)
             || (EDBI_DATABASE_TYPE.compareTo(DB_PGS) == 0)) {
                Factory.cp(MIN_DATE_DEFAULT.getMemory(), EDBI_MIN_DATE.getMemory(), EDBI_MIN_DATE.getOffset(), 8);
            } else if (EDBI_DATABASE_TYPE.compareTo(DB_MYS) == 0) {
                Factory.cp(MIN_DATE_DEFAULT_ALT.getMemory(), EDBI_MIN_DATE.getMemory(), EDBI_MIN_DATE.getOffset(), 8);
            }
            else if (EDBI_DATABASE_TYPE.compareTo(DB_SRV) == 0) {
                Factory.cp(MIN_DATE_SRV.getMemory(), EDBI_MIN_DATE.getMemory(), EDBI_MIN_DATE.getOffset(), 8);
            }
        } // END-ACCEPT

        try {
            EDBI_MAX_DATE.set(com.veltera.rts.Factory.acceptFromEnv(MAX_DATE_ENV.toString(), true));
        }
        catch (com.veltera.rts.AcceptException _e) {
            // All seven listed types get "99991231"; any other type leaves EDBI_MAX_DATE as it
            // was.
            if ((EDBI_DATABASE_TYPE.compareTo(DB_GEN) == 0) || (EDBI_DATABASE_TYPE.compareTo(DB_ORA) == 0)
             || (EDBI_DATABASE_TYPE.compareTo(DB_SRV) == 0) || (EDBI_DATABASE_TYPE.compareTo(DB_MYS) == 0)
             || (EDBI_DATABASE_TYPE.compareTo(DB_DB2) == 0) || (EDBI_DATABASE_TYPE.compareTo(DB_DB4) == 0)
             || (EDBI_DATABASE_TYPE.compareTo(DB_PGS) == 0)) {
                Factory.cp(MAX_DATE_DEFAULT.getMemory(), EDBI_MAX_DATE.getMemory(), EDBI_MAX_DATE.getOffset(), 8);
            }
        } // END-ACCEPT

        try {
            EDBI_INV_DATE.set(com.veltera.rts.Factory.acceptFromEnv(INV_DATE_ENV.toString(), true));
        }
        catch (com.veltera.rts.AcceptException _e) {
            // All seven listed types get "99991230"; any other type leaves EDBI_INV_DATE as it
            // was.
            if ((EDBI_DATABASE_TYPE.compareTo(DB_GEN) == 0) || (EDBI_DATABASE_TYPE.compareTo(DB_ORA) == 0)
             || (EDBI_DATABASE_TYPE.compareTo(DB_SRV) == 0) || (EDBI_DATABASE_TYPE.compareTo(DB_MYS) == 0)
             || (EDBI_DATABASE_TYPE.compareTo(DB_DB2) == 0) || (EDBI_DATABASE_TYPE.compareTo(DB_DB4) == 0)
             || (EDBI_DATABASE_TYPE.compareTo(DB_PGS) == 0)) {
                Factory.cp(INV_DATE_DEFAULT.getMemory(), EDBI_INV_DATE.getMemory(), EDBI_INV_DATE.getOffset(), 8);
            }
        } // END-ACCEPT

        try {
            EDBI_DATE_CUT.set(com.veltera.rts.Factory.acceptFromEnv(DATE_CUT_ENV.toString(), true));
        }
        catch (com.veltera.rts.AcceptException _e) {
            // The cutoff default "20" applies whatever the database type.
            Factory.cp(DATE_CUT_DEFAULT.getMemory(), EDBI_DATE_CUT.getMemory(), EDBI_DATE_CUT.getOffset(), 2);
        } // END-ACCEPT
        // perform stores this 0 but stops its loop without using it to pick another paragraph.
        return 0;
    }
}
