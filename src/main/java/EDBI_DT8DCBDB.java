/*
 * Turns a DDMMYYYY date from a caller into a YYYYMMDD date, checking that it is a real calendar
 * date and keeping the result within sentinel bounds held in the DATE_ENV memory block. main
 * prepares the runtime and invokes call, which links the two arguments and runs paragraphs 1
 * through 3 via perform. INIT_SUB handles blank, zero, low-value and high-value inputs directly.
 * Otherwise it reorders the digits into DATE-CHECK and calls CHECK_DATE, which sets DATE-OK. It
 * then stores either the reordered date or the invalid sentinel, clamps that value, and throws
 * GobackException, which call catches before it returns RETURN-CODE.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.Functions;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

public class EDBI_DT8DCBDB implements VelteraClass, VelteraCall {
  
  String[] gArgs;
  public EDBI_DT8DCBDB() {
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
    VelteraCall cob = new EDBI_DT8DCBDB();
    Factory univ = Factory.get();
    ((EDBI_DT8DCBDB)cob).gArgs = gArgs;
    univ.gArgs = gArgs;
    Logger logger = LoggerFactory.get( 2 );
    // The loop repeats only when a NewRunUnitException supplies another program and argument list;
    // every other outcome reaches System.exit in the same pass.
    while(true) {
    try {
      Factory.activeCallsPush(cob, gArgs);
      if(logger != null) logger.info("ENTER PROGRAM 'EDBI_DT8DCBDB' {");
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
      if(logger != null) logger.info("EXIT PROGRAM 'EDBI_DT8DCBDB' }");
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
    "EDBI_DT8DCBDB", 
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
   * DATE-ENV is a 26-byte area obtained under the name DATE_ENV; the min, max and invalid
   * sentinels are 8-byte views of it at offsets 0, 8 and 16.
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
   * DATE-CHECK holds the reordered date as eight display digits in YYYYMMDD order, so the same
   * item can be passed to the date functions and moved to the result.
   */
  private byte[] dateCheckMem = Factory.getMem( 8 );
  private NumericVar DATE_CHECK
  = Factory.getVarDisplayAcu( dateCheckMem, 0, 8, false,
  null, null, null, 
  "DATE-CHECK", false, 8, 0, false, false, false );
  /**
   * GREGORIAN receives the integer day number computed from DATE-CHECK, with room for nine digits.
   */
  private byte[] gregorianMem = Factory.getMem( 9 );
  private NumericVar GREGORIAN
  = Factory.getVarDisplayAcu( gregorianMem, 0, 9, false,
  null, null, null, 
  "GREGORIAN", false, 9, 0, false, false, false );
  /**
   * DATE-OK is the one-digit flag that CHECK_DATE leaves at 1 for a valid date and at 0 otherwise.
   */
  private byte[] dateOkMem = Factory.getMem( 1 );
  private NumericVar DATE_OK
  = Factory.getVarDisplayAcu( dateOkMem, 0, 1, false,
  null, null, null, 
  "DATE-OK", false, 1, 0, false, false, false );
  /**
   * Linkage item for the incoming DDMMYYYY date, bound to the caller's first argument.
   */
  public byte[] DATE_COBOL_8D$0 = null;
  public PicX DATE_COBOL_8D
  = Factory.getVarAlphanum( DATE_COBOL_8D$0, 0, 8, 
  false, null, null, null, "DATE-COBOL-8D", false,
  false );
  /**
   * Linkage item that receives the YYYYMMDD result, bound to the caller's second argument; this
   * order is the reverse of the six-digit conversion class.
   */
  public byte[] DATE_DB_YYYYMMDD$0 = null;
  public PicX DATE_DB_YYYYMMDD
  = Factory.getVarAlphanum( DATE_DB_YYYYMMDD$0, 0, 8, 
  false, null, null, null, "DATE-DB-YYYYMMDD", false,
  false );
  static final LiteralAll allHighValues = Factory.getAllLiteral(new byte[]{-1});
  static final NumericVar seven = Factory.getNumLiteral( 7L, 1, 0, false );
  static final NumericLiteralAll allZeros = Factory.getAllNumLiteral( 0L, 1, 0, false );
  static final PicX space = Factory.getStrLiteral( " " );
  static final NumericVar five = Factory.getNumLiteral( 5L, 1, 0, false );
  static final NumericVar four = Factory.getNumLiteral( 4L, 1, 0, false );
  static final LiteralAll lowValues = Factory.getAllLiteral(new byte[]{0});
  static final NumericVar three = Factory.getNumLiteral( 3L, 1, 0, false );
  static final NumericVar two = Factory.getNumLiteral( 2L, 1, 0, false );
  static final NumericVar one = Factory.getNumLiteral( 1L, 1, 0, false );
  static final NumericVar zero = Factory.getNumLiteral( 0L, 1, 0, false );
  public void finalize() { }
  
  public void syncMemory() {
    DATE_ENV.getMemory();
    DATE_CHECK.getMemory();
    GREGORIAN.getMemory();
    DATE_OK.getMemory();
    DATE_COBOL_8D.getMemory();
    DATE_DB_YYYYMMDD.getMemory();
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
      DATE_DB_YYYYMMDD.link( (CobolVar)_argv[1] );
    case 1:
      DATE_COBOL_8D.link( (CobolVar)_argv[0] );
      break;
    }
    try{
      // INIT_SUB calls CHECK_DATE itself and then throws goback, so control comes back through the
      // catch below.
      perform( 1, 3 );
    } catch( GobackException exc ) {
      if( exc.getReturnValue() != null ) {
        return exc.getReturnValue();
      }
    } catch( Throwable exc ) {
      throw exc;
    }
    return RETURN_CODE;
  }
  // Runs the paragraphs from fromPar through thruPar, following GO TO jumps.
  public void perform( int fromPar, int thruPar ) {
    for( boolean fine = true; fine; ) {
      try {
        for( ; ; ) {
          // The cases fall through, so a run from paragraph 1 continues into later paragraphs
          // until thruPar matches; a GotoException restarts the switch at the paragraph it names.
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
            case 3:
              fromPar = CHECK_DATE();
              if( thruPar == 3 ) {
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
    
    // Convert the DDMMYYYY COBOL date to a YYYYMMDD database date,
    // clamping it to the min/max sentinel dates.
    if(DATE_COBOL_8D.compareTo(lowValues) == 0
      || DATE_COBOL_8D.compareTo(allZeros.num()) == 0
      || DATE_COBOL_8D.compareTo(space) == 0) {
      // Low values, all zeros or spaces count as an empty date and map to the min sentinel without
      // any validation.
      Factory.cp(EDBI_MIN_DATE.getMemory(),EDBI_MIN_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
    } else {
      if(DATE_COBOL_8D.compareTo(allHighValues) == 0) {
        // All high values map to the max sentinel, also without validation.
        Factory.cp(EDBI_MAX_DATE.getMemory(),EDBI_MAX_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
      } else {
        // These three moves use 1-based start and length to rebuild DDMMYYYY as YYYYMMDD in
        // DATE-CHECK: day goes to positions 7-8, month to 5-6 and year to 1-4, so abcdefgh becomes
        // efghcdab.
        DATE_COBOL_8D  .sub(1,2).moveTo(DATE_CHECK.sub(7,2));
        DATE_COBOL_8D  .sub(3,2).moveTo(DATE_CHECK.sub(5,2));
        DATE_COBOL_8D  .sub(5,4).moveTo(DATE_CHECK.sub(1,4));
        // CHECK_DATE runs here as a plain subroutine; its return value is discarded, and only
        // DATE-OK is read afterwards.
        CHECK_DATE();
        if(DATE_OK   .num().compareTo(one   .num()) == 0) {
          // A date that passed the check is stored in its reordered form.
          DATE_CHECK.moveTo(DATE_DB_YYYYMMDD);
        } else {
          // A date that failed the check becomes the invalid sentinel.
          Factory.cp(EDBI_INV_DATE.getMemory(),EDBI_INV_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
        }
        // The range check runs after both outcomes, so the invalid sentinel is clamped as well.
        // Comparing equal-length digit strings character by character orders YYYYMMDD dates
        // chronologically.
        if(DATE_DB_YYYYMMDD.compareTo(EDBI_MIN_DATE) < 0) {
          Factory.cp(EDBI_MIN_DATE.getMemory(),EDBI_MIN_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
        } else {
          if(DATE_DB_YYYYMMDD.compareTo(EDBI_MAX_DATE) > 0) {
            Factory.cp(EDBI_MAX_DATE.getMemory(),EDBI_MAX_DATE.getOffset(),DATE_DB_YYYYMMDD.getMemory(),DATE_DB_YYYYMMDD.getOffset(),8);
          }
        }
      }
    }
    // Throwing goback ends the call from inside perform, so this paragraph's int result is never
    // used.
    throw GobackException.go;
  }
  private final int CHECK_DATE() throws GotoException {
    
    // DATE-OK becomes 1 when DATE-CHECK survives a round trip through its integer day number.
    DATE_OK.setZero();
    // The value is turned into a day number and back again; DATE-OK is set only when the value
    // comes back unchanged.
    Functions.integerOfDate(DATE_CHECK.num(),false).moveTo(GREGORIAN);
    if(Functions.dateOfInteger(GREGORIAN   .num(),false).num().compareTo(DATE_CHECK.num()) == 0) {
      DATE_OK.set(1L);
    }
    // The caller reads only DATE-OK, so the 0 returned here matters only when perform runs this
    // paragraph, where it selects no further paragraph.
    return 0;
  }
}
