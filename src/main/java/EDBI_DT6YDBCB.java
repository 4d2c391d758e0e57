/*
 * Turns an eight-character YYYYMMDD date from a caller into a six-character date, with special
 * handling for three sentinel dates held in the DATE_ENV memory block. main sets up the runtime
 * and invokes call, which binds the caller's arguments to the two linkage items and runs
 * paragraphs 1 through 2 via perform. START_SUBROUTINE does nothing and falls through to INIT_SUB,
 * which fills the result and ends the call by throwing GobackException. call catches that
 * exception and returns RETURN-CODE unless the exception carries a return value of its own.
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
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class EDBI_DT6YDBCB implements VelteraClass, VelteraCall {
  
  String[] gArgs;
  public EDBI_DT6YDBCB() {
    // RETURN-CODE is a binary numeric item over its own 8-byte buffer, and it is what call hands
    // back to main when the goback carries no value.
    returnCodeMem = Factory.getMem( 8 );
    RETURN_CODE
    = Factory.getVarBinary( returnCodeMem, 0, 8, false,
    zero, null, null, 
    "RETURN-CODE", false, 18, 0, true,
    false, false );
    transactionStatusMem = Factory.getMem( 2 );
    TRANSACTION_STATUS
    = Factory.getVarAlphanum( transactionStatusMem, 0, 2, false,
    null, null, null, 
    "TRANSACTION-STATUS", false, false );
    
  }
  
  public static void main(String[] gArgs) {
    int returnCode = 0;
    Object[] argv = null;
    ScreenUtility.setGuiFactory();
    VelteraCall cob = new EDBI_DT6YDBCB();
    Factory univ = Factory.get();
    ((EDBI_DT6YDBCB)cob).gArgs = gArgs;
    univ.gArgs = gArgs;
    Logger logger = LoggerFactory.get( 2 );
    // The loop repeats only when a NewRunUnitException supplies another program and argument list;
    // every other outcome reaches System.exit in the same pass.
    while(true) {
    try {
      Factory.activeCallsPush(cob, gArgs);
      if(logger != null) logger.info("ENTER PROGRAM 'EDBI_DT6YDBCB' {");
      returnCode = ((CobolVar)cob.call( argv )).toint();
    } catch(NewRunUnitException newExc) {
      // The finished program is popped from the active-call stack before the next pass pushes its
      // replacement.
      Factory.activeCallsPop();
      cob = newExc.call;
      argv = newExc.argv;
      continue;
    } catch(StopRunException stopExc) {
      returnCode = stopExc.getExitCode();
    } catch(Exception e) {
      ErrorBox.show( e );
      // Any other exception is shown in an error box, and the process exits with code 255.
      returnCode = 0xff;
    } finally {
      if(logger != null) logger.info("EXIT PROGRAM 'EDBI_DT6YDBCB' }");
    }
    univ.stopRun( returnCode );
    System.exit( returnCode );
    }
  }
  
  public int velteraVersion() {
    return 705;
  }
  
  public int velteraRequired() {
    return 696;
  }
  
  public static final String $comp_flags$[] = {
    "EDBI_DT6YDBCB", 
    "-jj", 
    "-sp=/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/acme-easydb/../acme-samples/src/cobol/copy:/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/acme-easydb/src/cobol/easydb/veltera", 
  };
  
  static {
    try {
      Factory.checkCompileFlags($comp_flags$);
    } catch(NoSuchMethodError e) {
      // runtime without compile flag checking
    }
  }
  
  
  private byte[] returnCodeMem; 
  private NumericVar RETURN_CODE;
  private byte[] transactionStatusMem; 
  private PicX TRANSACTION_STATUS;
  
  private Throwable EXCEPTION_OBJECT;
  /**
   * DATE-ENV is a 26-byte area obtained under the name DATE_ENV; the three sentinel dates below
   * are 8-byte views of it at offsets 0, 8 and 16, and the last two bytes are not mapped here.
   */
  private byte[] dateEnvMem = Factory.getSharedMem( "DATE_ENV", 26 );
  private PicX DATE_ENV
  = Factory.getVarAlphanum( dateEnvMem, 0, 26, 
  true, null, null, null, "DATE-ENV", false,
  false );
  private PicX EDBI_MIN_DATE
  = Factory.getVarAlphanum( DATE_ENV, 0, 8, 
  false, null, null, null, "EDBI-MIN-DATE", false,
  false );
  private PicX EDBI_MAX_DATE
  = Factory.getVarAlphanum( DATE_ENV, 8, 8, 
  false, null, null, null, "EDBI-MAX-DATE", false,
  false );
  private PicX EDBI_INV_DATE
  = Factory.getVarAlphanum( DATE_ENV, 16, 8, 
  false, null, null, null, "EDBI-INV-DATE", false,
  false );
  /**
   * Linkage item for the incoming YYYYMMDD date; it has no buffer of its own and is bound to the
   * caller's first argument in call.
   */
  public byte[] DATE_DB_YYYYMMDD$0 = null;
  public PicX DATE_DB_YYYYMMDD
  = Factory.getVarAlphanum( DATE_DB_YYYYMMDD$0, 0, 8, 
  false, null, null, null, "DATE-DB-YYYYMMDD", false,
  false );
  /**
   * Linkage item that receives the six-character result, bound to the caller's second argument.
   */
  public byte[] DATE_COBOL_6Y$0 = null;
  public PicX DATE_COBOL_6Y
  = Factory.getVarAlphanum( DATE_COBOL_6Y$0, 0, 6, 
  false, null, null, null, "DATE-COBOL-6Y", false,
  false );
  static final LiteralAll allHighValues = Factory.getAllLiteral(new byte[]{-1});
  static final NumericVar six = Factory.getNumLiteral( 6L, 1, 0, false );
  static final NumericVar three = Factory.getNumLiteral( 3L, 1, 0, false );
  static final NumericVar zero = Factory.getNumLiteral( 0L, 1, 0, false );
  public void finalize() { }
  
  public void syncMemory() {
    DATE_ENV.getMemory();
    DATE_DB_YYYYMMDD.getMemory();
    DATE_COBOL_6Y.getMemory();
  }
  
  public Object call( Object[] _argv ) {
    Version.checkVersion( this );
    int _argc = _argv == null ? 0 : _argv.length;
    // Binding relies on fall-through: two or more arguments link both items, one argument links
    // only the input date, and none links nothing; arguments after the second are ignored.
    switch( _argc ) {
    case 0:
      break;
    default:
      DATE_COBOL_6Y.link( (CobolVar)_argv[1] );
    case 1:
      DATE_DB_YYYYMMDD.link( (CobolVar)_argv[0] );
      break;
    }
    try{
      // Paragraph 2 always leaves by throwing GobackException, so control comes back through the
      // catch below rather than by perform returning normally.
      perform( 1, 2 );
    } catch( GobackException exc ) {
      if( exc.getReturnValue() != null ) {
        return exc.getReturnValue();
      }
    } catch( Throwable exc ) {
      throw exc;
    }
    // Reached when the goback carried no return value.
    return RETURN_CODE;
  }
  // Runs the paragraphs from fromPar through thruPar, following GO TO jumps.
  public void perform( int fromPar, int thruPar ) {
    // The outer loop restarts the switch at the paragraph named by a GotoException; the cases fall
    // through, so paragraph 1 runs on into 2 unless thruPar stops it.
    for( boolean fine = true; fine; ) {
      try {
        for( ; ; ) {
          switch( fromPar ) {
            case 1:
              fromPar = START_SUBROUTINE();
              if( thruPar == 1 ) {
                fine = false;
                break;
              }
            case 2:
              fromPar = INIT_SUB();
              if( thruPar == 2 ) {
                fine = false;
                break;
              }
              fine = false;
            default:
              fine = false;
          }
          break;
        }
      }
      catch( GotoException gExc ) {
        fromPar = gExc.parNum;
      }
      catch( ExitSectionException esE ) {
        fine = false;
      }
    }
  }
  /**
   * Paragraph 1 is empty; perform falls through to paragraph 2 after it.
   */
  private final int START_SUBROUTINE() throws GotoException {
    return 0;
  }
  private final int INIT_SUB() throws GotoException {
    
    // Convert the YYYYMMDD database date to a six-digit COBOL date,
    // mapping the min, max and invalid sentinel dates.
    if(DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) == 0) {
      // The sentinels are tested in a fixed order, min, then max, then invalid, so if two of them
      // held the same value the earlier branch would win.
      Factory.lvs(DATE_COBOL_6Y.getMemory(),DATE_COBOL_6Y.getOffset(),6);
    } else {
      if(DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) == 0) {
        // For the max sentinel, the all-high-values literal and the six-byte result field are
        // passed to Factory.fl.
        Factory.fl(DATE_COBOL_6Y.getMemory(),DATE_COBOL_6Y.getOffset(),allHighValues.getMemory(),6);
      } else {
        if(DATE_DB_YYYYMMDD.compareTo(EDBI_INV_DATE) == 0) {
          // The invalid sentinel produces zeros in the result.
          DATE_COBOL_6Y.setAllZero();
        } else {
          // Any other date keeps characters 3 to 8 and drops the first two year digits, so
          // abcdefgh becomes cdefgh.
          DATE_DB_YYYYMMDD  .sub(3,6).moveTo(DATE_COBOL_6Y);
        }
      }
    }
    // Throwing goback ends the call from inside perform, so this paragraph's int result is never
    // used.
    throw GobackException.go;
  }
}
