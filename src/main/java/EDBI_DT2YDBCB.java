/*
 * Reduces a four-digit year held in packed decimal to a two-character year by dropping the century
 * digits. A caller passes the packed year first and the two-character result second. call links
 * them, and perform runs the empty START_SUBROUTINE and then INIT_SUB. INIT_SUB unpacks the year
 * into a four-digit display area and truncates it into a two-digit area. It then either clears the
 * result, when the packed year is zero, or moves the two digits into it. main follows the same
 * call path with no arguments.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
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

public class EDBI_DT2YDBCB implements VelteraClass, VelteraCall {
  public  int       velteraVersion () { return 705; }
  public  int       velteraRequired () { return 696; }
  public static final String[] $comp_flags$ = {"EDBI_DT2YDBCB","-jj","-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera"};
  String[] gArgs;

  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;

  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;

  private Throwable EXCEPTION_OBJECT;
  private byte[] DATA_IN_MEM = Factory.getMem(4);
  private PicX DATA_IN = Factory.getVarAlphanum(
    DATA_IN_MEM, 0, 4, false, 
    null, null, null, "DATA-IN", false, false
  );
  /**
   * Four-digit numeric view over DATA_IN that receives the packed year as display digits.
   */
  private NumericVar YY_IN = Factory.getVarDisplayAcu(
    DATA_IN, 0, 4, false, 
    null, null, null, "YY-IN", false, 4, 0, false, false, false
  );
  private byte[] DATA_OUT_MEM = Factory.getMem(2);
  private PicX DATA_OUT = Factory.getVarAlphanum(
    DATA_OUT_MEM, 0, 2, false, 
    null, null, null, "DATA-OUT", false, false
  );
  /**
   * Two-digit view over DATA_OUT; a numeric move from YY_IN keeps only the low-order two digits.
   */
  private NumericVar YY_OUT = Factory.getVarDisplayAcu(
    DATA_OUT, 0, 2, false, 
    null, null, null, "YY-OUT", false, 2, 0, false, false, false
  );
  public  byte[] DATA_DB_YYYYMMDD$0 = null;
  /**
   * First parameter: packed decimal of 3 bytes holding 4 digits, with memory from link in call.
   */
  public  NumericVar DATA_DB_YYYYMMDD = Factory.getVarPackedAcu(
    DATA_DB_YYYYMMDD$0, 0, 3, false, 
    null, null, null, "DATA-DB-YYYYMMDD", false, 4, 0, true, false, false
  );
  public  byte[] DATA_COBOL_2Y$0 = null;
  /**
   * Second parameter is alphanumeric, so the zero case can overwrite its two bytes directly.
   */
  public  PicX DATA_COBOL_2Y = Factory.getVarAlphanum(
    DATA_COBOL_2Y$0, 0, 2, false, 
    null, null, null, "DATA-COBOL-2Y", false, false
  );
  static final NumericVar ZERO;
  static{
    try {
      // A NoSuchMethodError here is ignored so that loading continues on runtimes without the flag
      // check.
      Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {}
    ZERO = Factory.getNumLiteral(
    0L, 1,0, false);
  }

  public  void finalize() {

  }

  public void syncMemory() {
    DATA_IN.getMemory();
    DATA_OUT.getMemory();
    DATA_DB_YYYYMMDD.getMemory();
    DATA_COBOL_2Y.getMemory();
  }

  public EDBI_DT2YDBCB() {
    RETURN_CODE_MEM = Factory.getMem(8);
    RETURN_CODE = Factory.getVarBinary(
      RETURN_CODE_MEM, 0, 8, false, ZERO, 
      null, null, "RETURN-CODE", false, 18, 0, true, false, false
    );
    TRANSACTION_STATUS_MEM = Factory.getMem(2);
    TRANSACTION_STATUS = Factory.getVarAlphanum(
      TRANSACTION_STATUS_MEM, 0, 2, false, 
      null, null, null, "TRANSACTION-STATUS", false, false
    );
  }

  public static void main(String[] args) {
    Logger log = null;
    int retParInit = 0;
    int exitCode = 0;
    VelteraCall isCall;
    Object[] callArgs;
    ScreenUtility.setGuiFactory();
    isCall = new EDBI_DT2YDBCB();
    Factory factory = Factory.get();
    ((EDBI_DT2YDBCB)isCall).gArgs = args;
    factory.gArgs = args;

    log = LoggerFactory.get(2);
    callArgs = null;
    // Repeats only when a NewRunUnitException supplies another program and arguments. STOP RUN
    // sets the exit code, and other exceptions show an ErrorBox and exit with 255.
    while(true) {
      try {
        Factory.activeCallsPush(isCall, args);
        if(log != null) log.info("ENTER PROGRAM 'EDBI_DT2YDBCB' {");
        exitCode = ((CobolVar)isCall.call(callArgs)).toint();
      } catch(NewRunUnitException e) {
        Factory.activeCallsPop();
        isCall = e.call;
        callArgs = e.argv;
        continue;
      } catch(StopRunException e) {
        exitCode = e.getExitCode();
      } catch(Exception e) {
         ErrorBox.show(e);
        exitCode = 255;
      } finally {
          if(log != null) log.info("EXIT PROGRAM 'EDBI_DT2YDBCB' }");
      }
      break;
    }
    Factory.stopRun(exitCode);
    System.exit(exitCode);
  }

  public Object call(Object[] argv) {
    Version.checkVersion(this);
    int i = argv == null ? 0 : argv.length;
    // Argument order is the packed year in argv[0] and the result in argv[1]. With two or more
    // arguments both are linked through fall-through, and with one only the packed year is linked.
    switch (i) {
    case 0:
      break;
    default:
      DATA_COBOL_2Y.link((CobolVar) argv[1]);
    case 1:
      DATA_DB_YYYYMMDD.link((CobolVar) argv[0]);
      break;
    }
    try {
      // A non-null GOBACK value is returned as is; otherwise RETURN_CODE is the result.
      perform(1,2);
    } catch (GobackException ex) {
      if (ex.getReturnValue() != null) {
        return ex.getReturnValue();
      }
    } catch (Throwable th) {
      throw th;
    }
    return RETURN_CODE;
  }

  /**
   * Paragraphs run by fall-through from start until paragraph exit completes. GotoException
   * resumes at its parNum and ExitSectionException returns.
   */
  public void perform(int start,int exit ) {
    int       pn = start;
    for(;;) {
      try {
        switch(pn) {
        case 1:
          pn = START_SUBROUTINE();
          if(exit == 1) return;
        case 2:
          pn = INIT_SUB();
          if(exit == 2) return;
        default:
          return;
        }
      } catch (GotoException ex) {
        pn = ex.parNum;
      } catch (ExitSectionException ex) {
        return;
      }
    }
  }

  private final int START_SUBROUTINE()
    throws GotoException
  {
    // Conversione data DB2 a 4 cifre a data Cobol a 2 cifre
    return 0;
  }

  private final int INIT_SUB()
    throws GotoException
  {
    //: MOVE DATA-DB-YYYYMMDD         TO YY-IN
    DATA_DB_YYYYMMDD.moveTo( YY_IN );
    //: MOVE YY-IN                    TO YY-OUT
    YY_IN.moveTo( YY_OUT );
    //: IF          DATA-DB-YYYYMMDD     EQUAL ZERO
    if( DATA_DB_YYYYMMDD.num().compareTo( ZERO.num() ) == 0 )
    // clear DATA-COBOL-2Y
    Factory.sps( DATA_COBOL_2Y.getMemory(), DATA_COBOL_2Y.getOffset(), 2 );
    else
    //: ELSE
    //: MOVE YY-OUT                      TO DATA-COBOL-2Y.
    YY_OUT.moveTo( DATA_COBOL_2Y );
    //: EXIT-PROGRAM.
    if( Factory.isCalled("EDBI_DT2YDBCB") ) throw GobackException.go;
    return 0;
  }

}
