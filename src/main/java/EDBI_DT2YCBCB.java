/*
 * Turns a two-digit year into a four-digit display year, using 50 as the pivot between the 1900s
 * and the 2000s, as a callable program run on the Veltera runtime. A caller passes the two-digit
 * year first and the four-digit result field second. call links those arguments to the parameter
 * fields, then perform runs the empty START_SUBROUTINE followed by INIT_SUB. INIT_SUB copies the
 * input into a two-byte character area so it can be tested for digits, builds the year in a
 * four-digit work area and moves it to the result. main drives the same call path without
 * arguments when the class is started standalone.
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

public class EDBI_DT2YCBCB implements VelteraClass, VelteraCall {
  public  int       velteraVersion () { return 705; }
  public  int       velteraRequired () { return 696; }
  public static final String[] $comp_flags$ = {"EDBI_DT2YCBCB","-jj","-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera"};
  String[] gArgs;

  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;

  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;

  private Throwable EXCEPTION_OBJECT;
  private byte[] DATA_IN_MEM = Factory.getMem(2);
  private PicX DATA_IN = Factory.getVarAlphanum(
    DATA_IN_MEM, 0, 2, false, 
    null, null, null, "DATA-IN", false, false
  );
  /**
   * Numeric view over the same two bytes as DATA_IN, so the copied characters can be tested with
   * isNumeric and then read as a number.
   */
  private NumericVar YY_IN = Factory.getVarDisplayAcu(
    DATA_IN, 0, 2, false, 
    null, null, null, "YY-IN", false, 2, 0, false, false, false
  );
  private byte[] DATA_OUT_MEM = Factory.getMem(4);
  private PicX DATA_OUT = Factory.getVarAlphanum(
    DATA_OUT_MEM, 0, 4, false, 
    null, null, null, "DATA-OUT", false, false
  );
  /**
   * Four-digit numeric view over DATA_OUT's bytes, where the year is assembled before it reaches
   * the caller's field.
   */
  private NumericVar YY_OUT = Factory.getVarDisplayAcu(
    DATA_OUT, 0, 4, false, 
    null, null, null, "YY-OUT", false, 4, 0, false, false, false
  );
  public  byte[] DATA_COBOL_2Y$0 = null;
  /**
   * First parameter: a two-digit display number whose memory comes from link in call.
   */
  public  NumericVar DATA_COBOL_2Y = Factory.getVarDisplayAcu(
    DATA_COBOL_2Y$0, 0, 2, false, 
    null, null, null, "DATA-COBOL-2Y", false, 2, 0, false, false, false
  );
  public  byte[] DATA_DB_YYYYMMDD$0 = null;
  /**
   * Second parameter: a four-digit display number that receives the result, linked only when call
   * gets two or more arguments.
   */
  public  NumericVar DATA_DB_YYYYMMDD = Factory.getVarDisplayAcu(
    DATA_DB_YYYYMMDD$0, 0, 4, false, 
    null, null, null, "DATA-DB-YYYYMMDD", false, 4, 0, false, false, false
  );
  static final NumericVar CENTURY_PIVOT;
  static final NumericVar ZERO;
  static{
    try {
      // A NoSuchMethodError from the flag check is swallowed, so the class still loads on a
      // runtime that lacks the check.
      Factory.checkCompileFlags($comp_flags$);
    } catch (NoSuchMethodError e) {}
    // Pivot of 50: inputs 00–49 become 2000–2049, and inputs 50–99 become 1950–1999.
    CENTURY_PIVOT = Factory.getNumLiteral(
    50L, 2,0, false);
    ZERO = Factory.getNumLiteral(
    0L, 1,0, false);
  }

  public  void finalize() {

  }

  public void syncMemory() {
    DATA_IN.getMemory();
    DATA_OUT.getMemory();
    DATA_COBOL_2Y.getMemory();
    DATA_DB_YYYYMMDD.getMemory();
  }

  public EDBI_DT2YCBCB() {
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
    isCall = new EDBI_DT2YCBCB();
    Factory factory = Factory.get();
    ((EDBI_DT2YCBCB)isCall).gArgs = args;
    factory.gArgs = args;

    log = LoggerFactory.get(2);
    callArgs = null;
    // NewRunUnitException swaps in the program and arguments it carries and loops again. STOP RUN
    // supplies the exit code. Any other exception is shown in an ErrorBox and gives exit code 255.
    while(true) {
      try {
        Factory.activeCallsPush(isCall, args);
        if(log != null) log.info("ENTER PROGRAM 'EDBI_DT2YCBCB' {");
        // callArgs is null on the first pass, so call links no parameters.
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
          if(log != null) log.info("EXIT PROGRAM 'EDBI_DT2YCBCB' }");
      }
      break;
    }
    Factory.stopRun(exitCode);
    System.exit(exitCode);
  }

  public Object call(Object[] argv) {
    Version.checkVersion(this);
    // Linking relies on switch fall-through. Two or more arguments link argv[1] to the result and
    // then argv[0] to the input. Exactly one argument links only the input. Arguments past the
    // second are ignored.
    int i = argv == null ? 0 : argv.length;
    switch (i) {
    case 0:
      break;
    default:
      DATA_DB_YYYYMMDD.link((CobolVar) argv[1]);
    case 1:
      DATA_COBOL_2Y.link((CobolVar) argv[0]);
      break;
    }
    try {
      // When the program was called, INIT_SUB ends with a GobackException. A null return value in
      // that exception falls through to returning RETURN_CODE.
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
   * Cases fall through, so each paragraph from start onward runs in sequence until paragraph exit
   * finishes. A GotoException restarts the loop at its parNum, and an ExitSectionException ends
   * the perform. The number a paragraph returns is stored in pn but does not stop the
   * fall-through.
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
    // Conversione YY 2 cifre a YY formato DB2 a 4 cifre
    return 0;
  }

  private final int INIT_SUB()
    throws GotoException
  {
    //: MOVE DATA-COBOL-2Y                    TO DATA-IN
    DATA_COBOL_2Y.moveTo( (CobolVar) DATA_IN );
    //: IF          YY-IN                NOT NUMERIC
    if( !YY_IN.isNumeric() ) {
    //: MOVE ZEROES                           TO YY-OUT
    YY_OUT.setZero();
    } else {
    //: ELSE
    //: MOVE YY-IN                            TO YY-OUT
    YY_IN.moveTo( YY_OUT );
    //: IF          YY-IN IS LESS    THAN 50
    if( YY_IN.num().compareTo( CENTURY_PIVOT.num() ) < 0 )
    //: ADD 2000                          TO YY-OUT
    YY_OUT.addToMe( 2000L );
    else
    //: ELSE
    //: ADD 1900                            TO YY-OUT.
    YY_OUT.addToMe( 1900L );
    }
    //: MOVE YY-OUT TO DATA-DB-YYYYMMDD
    YY_OUT.moveTo( DATA_DB_YYYYMMDD );
    //: EXIT-PROGRAM.
    if( Factory.isCalled("EDBI_DT2YCBCB") ) throw GobackException.go;
    return 0;
  }

}
