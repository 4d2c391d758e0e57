/*
 * Converts a six-character date, laid out as a four-digit year then a two-digit month, into a
 * four-character two-digit year and month, with fixed handling for two sentinel inputs. call()
 * binds the caller's first argument as the input and the second as the output. perform() then runs
 * START_SUBROUTINE, which is empty, and falls through into INIT_SUB, which does the conversion.
 * Input '999912' becomes four high-value bytes, '000101' becomes '0000', and any other value is
 * split through the DATA-IN and DATA-OUT work areas. main() runs the class as a standalone run
 * unit and turns its return code into the process exit code.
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

/**
 * Linkage fields are created over a null buffer and attached to caller storage by call(); the work
 * areas below are allocated per instance.
 */
public class EDBI_DT4YDBCB implements VelteraClass, VelteraCall
{
	// Linkage variable(s), bound to the caller's arguments in call()
	public byte[] DATA_DB_YYYYMMDD_MEM = null;
	/**
	 * Input: six bytes, read through DATA-IN as a four-digit year followed by a two-digit month.
	 */
	public PicX DATA_DB_YYYYMMDD = Factory.getVarAlphanum(this.DATA_DB_YYYYMMDD_MEM, 0, 6, false, null, null, null, "DATA-DB-YYYYMMDD", false, false);
	public byte[] DATA_COBOL_4Y_MEM = null;
	/**
	 * Output: four bytes, holding a two-digit year and month, or a sentinel.
	 */
	public PicX DATA_COBOL_4Y = Factory.getVarAlphanum(this.DATA_COBOL_4Y_MEM, 0, 4, false, null, null, null, "DATA-COBOL-4Y", false, false);

	static final LiteralAll	HIGH_VALUE_LIT;	//all X'FF'
	static final	PicX	MAX_DATE_LIT;	//'999912'
	static final	PicX	MIN_DATE_LIT;	//'000101'
	static final	NumericVar	NUM_0;	//0

	String[] gArgs;

	public EDBI_DT4YDBCB()
	{
		// RETURN-CODE is binary, up to 18 digits, and starts at zero; call() returns it when
		// GOBACK carries no value, and main() turns it into the exit code.
		this.RETURN_CODE_MEM = Factory.getMem(8);
		this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, EDBI_DT4YDBCB.NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
		this.TRANSACTION_STATUS = Factory.getVarAlphanum(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	}

	// Main static - run-unit starting
	public static void main(String[] gArgs)
	{
		CobolVar	ret;
		Object[]	args	=	null;
		ScreenUtility.setGuiFactory();
		VelteraCall ec = new EDBI_DT4YDBCB();
		Factory f = Factory.get();
		int exitCode = 0;
		((EDBI_DT4YDBCB)ec).gArgs = gArgs;
		f.gArgs = gArgs;
		Logger log = LoggerFactory.get(2);

		// Repeats only when the running program requests a new run unit; every other outcome
		// breaks out with an exit code.
		for (;;)
		{
			try
			{
				Factory.activeCallsPush(ec, gArgs);
				if (log != null) log.info("ENTER PROGRAM 'EDBI_DT4YDBCB' {");
				ret = (CobolVar) ec.call(args);
				exitCode = ret.toint();
				break;
			}
			catch (NewRunUnitException nrunue)
			{
				// Pops the finished program before switching to the program and arguments carried
				// by the exception, which the next pass pushes.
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
				// Any other exception is shown to the user and ends the process with code 255.
				exitCode =255;
				break;
			}
			finally
			{
				if (log != null) log.info("EXIT PROGRAM 'EDBI_DT4YDBCB' }");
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
		"EDBI_DT4YDBCB",	//Program name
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
		HIGH_VALUE_LIT = Factory.getAllLiteral(new byte[] { (byte)255 });
		MAX_DATE_LIT = Factory.getStrLiteral("999912");
		MIN_DATE_LIT = Factory.getStrLiteral("000101");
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
	// 01 DATA-IN
	private byte[] DATA_IN_MEM = Factory.getMem(6);
	private PicX	DATA_IN	=	Factory.getVarAlphanum(this.DATA_IN_MEM, 0, 6, false, null, null, null, "DATA-IN", false, false);
	// 03 YY-IN (DATA-IN:1)
	private NumericVar	YY_IN	=	Factory.getVarDisplayAcu(this.DATA_IN, 0, 4, false, null, null, null, "YY-IN", false, 4, 0, false, false, false);
	// 03 MM-IN (DATA-IN:5)
	private NumericVar	MM_IN	=	Factory.getVarDisplayAcu(this.DATA_IN, 4, 2, false, null, null, null, "MM-IN", false, 2, 0, false, false, false);
	// 01 DATA-OUT
	private byte[] DATA_OUT_MEM = Factory.getMem(4);
	/**
	 * YY-IN moves to YY-OUT as a numeric move into two digits, which keeps the low-order digits:
	 * '202407' gives YY-IN 2024, YY-OUT 24, MM-OUT 07 and output '2407'.
	 */
	private PicX	DATA_OUT	=	Factory.getVarAlphanum(this.DATA_OUT_MEM, 0, 4, false, null, null, null, "DATA-OUT", false, false);
	// 03 YY-OUT (DATA-OUT:1)
	private NumericVar	YY_OUT	=	Factory.getVarDisplayAcu(this.DATA_OUT, 0, 2, false, null, null, null, "YY-OUT", false, 2, 0, false, false, false);
	// 03 MM-OUT (DATA-OUT:3)
	private NumericVar	MM_OUT	=	Factory.getVarDisplayAcu(this.DATA_OUT, 2, 2, false, null, null, null, "MM-OUT", false, 2, 0, false, false, false);

	public void finalize() {
	}

	public void syncMemory()
	{
		this.DATA_IN.getMemory();
		this.DATA_OUT.getMemory();
		this.DATA_DB_YYYYMMDD.getMemory();
		this.DATA_COBOL_4Y.getMemory();
	}

	public Object call(Object[] args)
	{
		Version.checkVersion(this);
		// Cases fall through: two or more arguments bind args[1] as the output and then args[0] as
		// the input, one argument binds only the input, and none binds nothing.
		switch (args == null ? 0 : args.length)
		{
		default:
			this.DATA_COBOL_4Y.link((CobolVar)args[1]);
		case 1:
			this.DATA_DB_YYYYMMDD.link((CobolVar)args[0]);
		case 0:
			break;
		}
		try
		{
			// Starts at section 1 and stops after section 2, so the empty START_SUBROUTINE falls
			// straight into INIT_SUB.
			perform(1, 2);
		}
		catch (GobackException goe)
		{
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
		// Runs sections from 'section' onward by switch fall-through until the section numbered
		// goTo completes; a GotoException restarts at its target, and an ExitSectionException ends
		// the loop.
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
		// No statements; returning 0 lets perform() continue into INIT_SUB.
		return 0;
	}

	// INIT-SUB.
	private final int INIT_SUB()
		throws GotoException
	{
		// IF DATA-DB-YYYYMMDD = '999912'
		if( this.DATA_DB_YYYYMMDD.compareTo(EDBI_DT4YDBCB.MAX_DATE_LIT) == 0 )
		{
			// MOVE HIGH-VALUE TO DATA-COBOL-4Y
			Factory.fl(this.DATA_COBOL_4Y.getMemory(), this.DATA_COBOL_4Y.getOffset(), HIGH_VALUE_LIT.getMemory(), 4);
		}
		else
		{	// ELSE
			// MOVE DATA-DB-YYYYMMDD TO DATA-IN
			Factory.cp(this.DATA_DB_YYYYMMDD.getMemory(), this.DATA_DB_YYYYMMDD.getOffset(), this.DATA_IN.getMemory(), this.DATA_IN.getOffset(), 6);
			// IF DATA-DB-YYYYMMDD = '000101'
			if( this.DATA_DB_YYYYMMDD.compareTo(MIN_DATE_LIT) == 0 )
			{
				// MOVE ZEROES TO DATA-COBOL-4Y
				Factory.fl(DATA_COBOL_4Y.getMemory(), DATA_COBOL_4Y.getOffset(), (byte)48, 4);
			}
			else
			{	// ELSE
				// MOVE YY-IN TO YY-OUT
				this.YY_IN.moveTo(this.YY_OUT);
				// MOVE MM-IN TO MM-OUT
				this.MM_IN.moveTo(this.MM_OUT);
				// MOVE DATA-OUT TO DATA-COBOL-4Y
				Factory.cp(this.DATA_OUT.getMemory(), this.DATA_OUT.getOffset(), this.DATA_COBOL_4Y.getMemory(), this.DATA_COBOL_4Y.getOffset(), 4);
			}
		}
		// GOBACK
		if( Factory.isCalled("EDBI_DT4YDBCB") ) throw GobackException.go;
		// Reached only when Factory.isCalled is false for this program; the result is already in
		// DATA-COBOL-4Y either way.
		return 0;
	}
}
