/*
 * Converts a six-character day-month-year date into an eight-digit YYYYMMDD value, choosing the
 * century from a two-digit cutoff and keeping the result inside a configured range. call() binds
 * the caller's first argument as the six-character input and the second as the eight-character
 * output. perform() runs the empty START_SUBROUTINE and then INIT_SUB. INIT_SUB builds the
 * candidate date, calls CHECK_DATE directly to validate it, and picks the output from that date or
 * from the minimum, maximum and invalid dates in the shared DATE_ENV area. Its unconditional
 * GOBACK ends the run before CHECK_DATE's own section would execute. main() runs the class as a
 * standalone run unit.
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

/**
 * Linkage fields start over a null buffer and are attached by call(); DATE-ENV maps storage shared
 * by name, and the other work areas are per instance.
 */
public class EDBI_DT6DCBDB implements VelteraClass, VelteraCall
{
	// Linkage variable(s), bound to the caller's arguments in call()
	public byte[] DATE_DB_YYYYMMDD_MEM = null;
	/**
	 * Output: eight characters receiving the converted date or one of the DATE-ENV dates.
	 */
	public PicX DATE_DB_YYYYMMDD = Factory.getVarAlphanum(this.DATE_DB_YYYYMMDD_MEM, 0, 8, false, null, null, null, "DATE-DB-YYYYMMDD", false, false);
	public byte[] DATE_COBOL_6D_MEM = null;
	/**
	 * Input: six characters read as day (1:2), month (3:2) and two-digit year (5:2). All
	 * low-values, all zeros or all spaces yield EDBI-MIN-DATE, and all high-values yield
	 * EDBI-MAX-DATE, before any parsing.
	 */
	public PicX DATE_COBOL_6D = Factory.getVarAlphanum(this.DATE_COBOL_6D_MEM, 0, 6, false, null, null, null, "DATE-COBOL-6D", false, false);

	static final LiteralAll	ALL_HIGH_LIT;	//all X'FF'
	static final	NumericVar	NUM_19;	//19
	static final	NumericVar	NUM_20;	//20
	static final	NumericVar	NUM_7;	//7
	static final	NumericLiteralAll	ALL_ZERO_NUM_LIT;	//all '0'
	static final	PicX	SPACE_LIT;	//' '
	static final	NumericVar	NUM_5;	//5
	static final LiteralAll	ALL_LOW_LIT;	//all X'00'
	static final	NumericVar	NUM_3;	//3
	static final	NumericVar	NUM_2;	//2
	static final	NumericVar	NUM_1;	//1
	static final	NumericVar	NUM_0;	//0

	String[] gArgs;

	public EDBI_DT6DCBDB()
	{
		// RETURN-CODE starts at zero and nothing in this class changes it, so call() returns zero
		// unless a GOBACK value is supplied; main() exits with that value.
		this.RETURN_CODE_MEM = Factory.getMem(8);
		this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, EDBI_DT6DCBDB.NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanum(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	// Main static - run-unit starting
	public static void main(String[] gArgs)
	{
		CobolVar	ret;
		Object[]	args	=	null;
		ScreenUtility.setGuiFactory();
		VelteraCall ec = new EDBI_DT6DCBDB();
		Factory f = Factory.get();
		int exitCode = 0;
		((EDBI_DT6DCBDB)ec).gArgs = gArgs;
		f.gArgs = gArgs;
		Logger log = LoggerFactory.get(2);

		// Repeats only when a new run unit is requested, popping the old program and running the
		// one carried by the exception; other outcomes break out with an exit code.
		for (;;)
		{
			try
			{
				Factory.activeCallsPush(ec, gArgs);
				if (log != null) log.info("ENTER PROGRAM 'EDBI_DT6DCBDB' {");
				ret = (CobolVar) ec.call(args);
				exitCode = ret.toint();
				break;
			}
			catch (NewRunUnitException nrunue)
			{
				Factory.activeCallsPop();
				ec = nrunue.call;
				args = nrunue.argv;
			}
			catch (StopRunException stope)
			{
				exitCode = stope.getExitCode();
				break;
			}
			catch (Exception e)
			{
				ErrorBox.show(e);
				// Unexpected exceptions are shown and end the process with code 255.
				exitCode =255;
				break;
			}
			finally
			{
				if (log != null) log.info("EXIT PROGRAM 'EDBI_DT6DCBDB' }");
			}
		}
		Factory.stopRun(exitCode);
		System.exit( exitCode );
	}
	@Override
	public int velteraVersion() { return 705; }
	@Override
	public int velteraRequired() { return 696; }
	static public final String[] $comp_flags$ = new String[] {
		"EDBI_DT6DCBDB",	//Program name
		"-jj",	//Compile flags
		"-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera"	//Path's
	};

	static
	{
		try
		{
			Factory.checkCompileFlags($comp_flags$);
		}
		catch (NoSuchMethodError e)
		{
			// older runtimes lack the compile flag check
		}
		ALL_HIGH_LIT = Factory.getAllLiteral(new byte[] { (byte)255 });
		NUM_19 = Factory.getNumLiteral(19L, 2, 0, false);
		NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
		NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
		ALL_ZERO_NUM_LIT = Factory.getAllNumLiteral(0L, 1, 0, false);
		SPACE_LIT = Factory.getStrLiteral(" ");
		NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
		ALL_LOW_LIT = Factory.getAllLiteral(new byte[] { (byte)0 });
		NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
		NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
		NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
		NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	}

	// 01 RETURN-CODE
	private byte[] RETURN_CODE_MEM;
	private NumericVar	RETURN_CODE;
	// 01 TRANSACTION-STATUS
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX	TRANSACTION_STATUS;
	//The Exception object
	private Throwable EXCEPTION_OBJECT;
	// 01 DATE-CUT
	private byte[] DATE_CUT_MEM = Factory.getMem(2);
	/**
	 * Numeric copy of EDBI-DATE-CUT, refreshed on each conversion. An input year at or above it
	 * gets century 19, and one below it gets 20: with a cutoff of 50, year '49' gives 2049 and
	 * year '50' gives 1950.
	 */
	private NumericVar	DATE_CUT	=	Factory.getVarDisplayAcu(this.DATE_CUT_MEM, 0, 2, false, null, null, null, "DATE-CUT", false, 2, 0, false, false, false);
	// 01 DATE-ENV
	private byte[] DATE_ENV_MEM = Factory.getSharedMem("DATE_ENV", 26);
	/**
	 * Obtained by name through getSharedMem, so these 26 bytes are whatever storage is registered
	 * as 'DATE_ENV'; this class only reads them. After conversion, the result, including the
	 * invalid-date marker, is compared as text against the minimum and then the maximum, and is
	 * replaced by whichever bound it crosses; for equal-length digit strings, text order matches
	 * numeric order.
	 */
	private PicX	DATE_ENV	=	Factory.getVarAlphanum(this.DATE_ENV_MEM, 0, 26, true, null, null, null, "DATE-ENV", false, false);
	// 03 EDBI-MIN-DATE (DATE-ENV:1)
	private PicX	EDBI_MIN_DATE	=	Factory.getVarAlphanum(this.DATE_ENV, 0, 8, false, null, null, null, "EDBI-MIN-DATE", false, false);
	// 03 EDBI-MAX-DATE (DATE-ENV:9)
	private PicX	EDBI_MAX_DATE	=	Factory.getVarAlphanum(this.DATE_ENV, 8, 8, false, null, null, null, "EDBI-MAX-DATE", false, false);
	// 03 EDBI-INV-DATE (DATE-ENV:17)
	private PicX	EDBI_INV_DATE	=	Factory.getVarAlphanum(this.DATE_ENV, 16, 8, false, null, null, null, "EDBI-INV-DATE", false, false);
	// 03 EDBI-DATE-CUT (DATE-ENV:25)
	private PicX	EDBI_DATE_CUT	=	Factory.getVarAlphanum(this.DATE_ENV, 24, 2, false, null, null, null, "EDBI-DATE-CUT", false, false);
	// 01 DATE-CHECK
	private byte[] DATE_CHECK_MEM = Factory.getMem(8);
	/**
	 * Candidate date built as century, year, month, day: input '150395' with cutoff 50 becomes
	 * 19950315. If CHECK_DATE accepts it, it is moved to the output; otherwise EDBI-INV-DATE is
	 * copied there.
	 */
	private NumericVar	DATE_CHECK	=	Factory.getVarDisplayAcu(this.DATE_CHECK_MEM, 0, 8, false, null, null, null, "DATE-CHECK", false, 8, 0, false, false, false);
	// 01 GREGORIAN
	private byte[] GREGORIAN_MEM = Factory.getMem(9);
	/**
	 * Day number from INTEGER-OF-DATE. CHECK_DATE converts it back with DATE-OF-INTEGER and
	 * accepts the candidate only when the round trip returns the same eight digits.
	 */
	private NumericVar	GREGORIAN	=	Factory.getVarDisplayAcu(this.GREGORIAN_MEM, 0, 9, false, null, null, null, "GREGORIAN", false, 9, 0, false, false, false);
	// 01 DATE-OK
	private byte[] DATE_OK_MEM = Factory.getMem(1);
	/**
	 * Cleared at the start of each CHECK_DATE and set to 1 only on a matching round trip; INIT_SUB
	 * tests it for 1.
	 */
	private NumericVar	DATE_OK	=	Factory.getVarDisplayAcu(this.DATE_OK_MEM, 0, 1, false, null, null, null, "DATE-OK", false, 1, 0, false, false, false);

	public void finalize() {
	}

	public void syncMemory()
	{
		this.DATE_CUT.getMemory();
		this.DATE_ENV.getMemory();
		this.DATE_CHECK.getMemory();
		this.GREGORIAN.getMemory();
		this.DATE_OK.getMemory();
		this.DATE_COBOL_6D.getMemory();
		this.DATE_DB_YYYYMMDD.getMemory();
	}

	public Object call(Object[] args)
	{
		Version.checkVersion(this);
		// Cases fall through: with two or more arguments, args[1] becomes the output and args[0]
		// the input; with one argument, only the input is bound.
		switch (args == null ? 0 : args.length)
		{
		default:
			this.DATE_DB_YYYYMMDD.link((CobolVar)args[1]);
		case 1:
			this.DATE_COBOL_6D.link((CobolVar)args[0]);
		case 0:
			break;
		}
		try
		{
			// INIT_SUB always throws GobackException, so the run ends in the catch below, and
			// CHECK_DATE runs only through INIT_SUB's direct call, not as section 3.
			perform(1, 3);
		}
		catch (GobackException goe)
		{
			// With no value in the GOBACK, control falls through to return RETURN-CODE.
			if (goe.getReturnValue() != null) return goe.getReturnValue();
		}
		catch (Throwable ex)
		{
			throw ex;
		}
		return this.RETURN_CODE;
	}

	public void perform(int section, int goTo)
	{
		// Runs sections from 'section' onward by fall-through until the section numbered goTo
		// completes, jumping on GotoException and ending on ExitSectionException.
		boolean stop = true;
		while (stop)
		{
			try
			{
				switch (section)
				{
				case 1:
					section=START_SUBROUTINE();
					if( goTo == 1 )
					{
						stop=false;
						break;
					}
				case 2:
					section=INIT_SUB();
					if( goTo == 2 )
					{
						stop=false;
						break;
					}
				case 3:
					section=CHECK_DATE();
					if( goTo == 3 )
					{
						stop=false;
						break;
					}
				default:
					stop=false;
					break;
				}
			}
			catch (GotoException gex)
			{
				section = gex.parNum;
			}
			catch (ExitSectionException esex)
			{
				stop = false;
			}
		}
		return;
	}

	// START-SUBROUTINE.
	private final int START_SUBROUTINE()
		throws GotoException
	{
		// No statements; perform() falls through from it into INIT_SUB.
		return 0;
	}

	// INIT-SUB.
	private final int INIT_SUB()
		throws GotoException
	{
		// IF DATE-COBOL-6D = LOW-VALUE OR ZERO OR SPACE
		if( this.DATE_COBOL_6D.compareTo(ALL_LOW_LIT) == 0 || this.DATE_COBOL_6D.compareTo(ALL_ZERO_NUM_LIT.num()) == 0 || this.DATE_COBOL_6D.compareTo(SPACE_LIT) == 0 )
		{
			// MOVE EDBI-MIN-DATE TO DATE-DB-YYYYMMDD
			Factory.cp(this.EDBI_MIN_DATE.getMemory(), this.EDBI_MIN_DATE.getOffset(), DATE_DB_YYYYMMDD.getMemory(), DATE_DB_YYYYMMDD.getOffset(), 8);
		}
		else
		{	// ELSE
			// IF DATE-COBOL-6D = ALL HIGH-VALUE
			if( this.DATE_COBOL_6D.compareTo(ALL_HIGH_LIT) == 0 )
			{
				// MOVE EDBI-MAX-DATE TO DATE-DB-YYYYMMDD
				Factory.cp(this.EDBI_MAX_DATE.getMemory(), this.EDBI_MAX_DATE.getOffset(), this.DATE_DB_YYYYMMDD.getMemory(), this.DATE_DB_YYYYMMDD.getOffset(), 8);
			}
			else
			{	// ELSE ;
				// MOVE EDBI-DATE-CUT     TO DATE-CUT
				this.EDBI_DATE_CUT.moveTo(this.DATE_CUT);
				// IF DATE-COBOL-6D(5:2) >= DATE-CUT
				if( this.DATE_COBOL_6D.sub(5, 2).compareTo(this.DATE_CUT) >= 0 )
				{
					// MOVE 19 TO DATE-CHECK(1:2)
					EDBI_DT6DCBDB.NUM_19.moveTo(this.DATE_CHECK.sub(1, 2));
				}
				else
				{	// ELSE ;
					// MOVE 20 TO DATE-CHECK(1:2)
					EDBI_DT6DCBDB.NUM_20.moveTo(this.DATE_CHECK.sub(1, 2));
				}
				// MOVE DATE-COBOL-6D(5:2) TO DATE-CHECK(3:2)
				this.DATE_COBOL_6D.sub(5, 2).moveTo(this.DATE_CHECK.sub(3, 2));
				// MOVE DATE-COBOL-6D(3:2) TO DATE-CHECK(5:2)
				this.DATE_COBOL_6D.sub(3, 2).moveTo(this.DATE_CHECK.sub(5, 2));
				// MOVE DATE-COBOL-6D(1:2) TO DATE-CHECK(7:2)
				this.DATE_COBOL_6D.sub(1, 2).moveTo(this.DATE_CHECK.sub(7, 2));
				// PERFORM CHECK-DATE
				this.CHECK_DATE();
				// IF DATE-OK = 1
				if( this.DATE_OK.num().compareTo(EDBI_DT6DCBDB.NUM_1.num()) == 0 )
				{
					// MOVE DATE-CHECK TO DATE-DB-YYYYMMDD
					this.DATE_CHECK.moveTo(this.DATE_DB_YYYYMMDD);
				}
				else
				{	// ELSE ;
					// MOVE EDBI-INV-DATE  TO DATE-DB-YYYYMMDD
					Factory.cp(this.EDBI_INV_DATE.getMemory(), this.EDBI_INV_DATE.getOffset(), this.DATE_DB_YYYYMMDD.getMemory(), this.DATE_DB_YYYYMMDD.getOffset(), 8);
				}
				// IF DATE-DB-YYYYMMDD < EDBI-MIN-DATE
				if( this.DATE_DB_YYYYMMDD.compareTo(this.EDBI_MIN_DATE) < 0 )
				{
					// MOVE EDBI-MIN-DATE TO DATE-DB-YYYYMMDD
					Factory.cp(this.EDBI_MIN_DATE.getMemory(), this.EDBI_MIN_DATE.getOffset(), this.DATE_DB_YYYYMMDD.getMemory(), this.DATE_DB_YYYYMMDD.getOffset(), 8);
				}
				else
				{	// ELSE
					// IF DATE-DB-YYYYMMDD > EDBI-MAX-DATE
					if( this.DATE_DB_YYYYMMDD.compareTo(this.EDBI_MAX_DATE) > 0 )
					{
						// MOVE EDBI-MAX-DATE TO DATE-DB-YYYYMMDD
						Factory.cp(this.EDBI_MAX_DATE.getMemory(), this.EDBI_MAX_DATE.getOffset(), this.DATE_DB_YYYYMMDD.getMemory(), this.DATE_DB_YYYYMMDD.getOffset(), 8);
					}
				}
			}
		}
		// GOBACK
		throw GobackException.go;
	}

	// CHECK-DATE.
	private final int CHECK_DATE()
		throws GotoException
	{
		// MOVE 0 TO DATE-OK
		this.DATE_OK.setZero();
		// COMPUTE GREGORIAN = FUNCTION INTEGER-OF-DATE( DATE-CHECK )
		Functions.integerOfDate(this.DATE_CHECK.num(), false).moveTo(this.GREGORIAN);
		// IF FUNCTION DATE-OF-INTEGER (GREGORIAN) = DATE-CHECK
		if( Functions.dateOfInteger(this.GREGORIAN.num(), false).num().compareTo(this.DATE_CHECK.num()) == 0 )
		{
			// MOVE 1 TO DATE-OK
			this.DATE_OK.set(1L);
		}
		// INIT_SUB ignores this return value; the verdict is left in DATE-OK.
		return 0;
	}
}
