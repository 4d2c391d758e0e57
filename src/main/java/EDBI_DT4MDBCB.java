/**
 * Converts a six-character year-and-month value into a four-character month-and-year value,
 * written into the caller's storage, with two sentinel inputs handled apart. main runs the program
 * standalone; call links the caller's arguments to the linkage items and hands control to perform,
 * which runs the paragraphs in order, and INIT-SUB does the conversion. DATA-IN and DATA-OUT are
 * scratch buffers overlaid by numeric subfields, so a MOVE into a subfield rewrites the buffer's
 * bytes. The result goes straight into the memory linked to DATA-COBOL-4M; the returned value is
 * only a status.
 */
public class EDBI_DT4MDBCB implements
		com.veltera.rts.VelteraClass,
		com.veltera.rts.VelteraCall
{
	public static void main(String rArgs[])
	{
		int rStatus=0;
		Object[] argv=null;
		com.veltera.gui.ScreenUtility.setGuiFactory();
		com.veltera.rts.VelteraCall rCall=new EDBI_DT4MDBCB(); 
		com.veltera.rts.Factory rFactory=com.veltera.rts.Factory.get();
		((EDBI_DT4MDBCB)rCall).gArgs=rArgs;
		rFactory.gArgs=rArgs;
		com.veltera.logger.Logger logger=com.veltera.logger.LoggerFactory.get(2);
		// The loop repeats only when a NewRunUnitException asks for a new run unit; every other
		// path reaches the break after one pass.
		while(true) {
			try {
				rFactory.activeCallsPush(rCall, rArgs);
				if(logger!=null) logger.info("ENTER PROGRAM 'EDBI_DT4MDBCB' {");
				// argv is null on the first pass, so call sees zero arguments and links no items;
				// a new run unit brings its own argv.
				com.veltera.types.CobolVar rRedObj=(com.veltera.types.CobolVar)rCall.call(argv);
				rStatus=rRedObj.toint();
			} catch(com.veltera.rts.NewRunUnitException rNru) {  
				// Pops this call before switching to the program and arguments the exception
				// carries, keeping the active-call stack balanced.
				rFactory.activeCallsPop();
				rCall=rNru.call;
				argv=rNru.argv; 
				continue;
			} catch(com.veltera.rts.StopRunException rStop) {
				rStatus=rStop.getExitCode();	
			} catch(Exception rErr) {
				com.veltera.rts.ErrorBox.show(rErr);
				// Any other exception is shown to the user and ends the run with status 255.
				rStatus=255;
			} finally {
				if(logger!=null) logger.info("EXIT PROGRAM 'EDBI_DT4MDBCB' }");
			}
			break;
		}
		// The runtime is told the final status before the JVM exits with that same code.
		rFactory.stopRun(rStatus);
		System.exit(rStatus);
	}
	String[] gArgs;
	public int velteraVersion() { return 705; }
	public int velteraRequired() { return 696; }
	public void finalize()
	{
	}
	public void syncMemory()
	{
		DATA_IN.getMemory();
		DATA_OUT.getMemory();
		DATA_DB_YYYYMMDD.getMemory();
		DATA_COBOL_4M.getMemory();
	}
	public static final String $comp_flags$[]={
		"EDBI_DT4MDBCB", 
		"-jj", 
		"-sp=/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/../veryant-samples/src/cobol/copy:/home/jenkins/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veryant-easydb/src/cobol/easydb/veltera"
	};
	// Linkage Section
	// 01	DATA-DB-YYYYMMDD
	public byte[] DATA_DB_YYYYMMDD$0=null;
	/**
	 * Six-byte input, bound to the caller's first argument by call; before that it has no caller
	 * storage.
	 */
	public com.veltera.types.PicX DATA_DB_YYYYMMDD=
		com.veltera.rts.Factory.getVarAlphanum(DATA_DB_YYYYMMDD$0,0, 6, false,null,null,null,"DATA-DB-YYYYMMDD", false,false);
	// 01	DATA-COBOL-4M
	public byte[] DATA_COBOL_4M$0=null;
	/**
	 * Four-byte result, bound to the caller's second argument; INIT-SUB overwrites all four bytes
	 * on every path.
	 */
	public com.veltera.types.PicX DATA_COBOL_4M=
		com.veltera.rts.Factory.getVarAlphanum(DATA_COBOL_4M$0,0, 4, false,null,null,null,"DATA-COBOL-4M", false,false);

	 static {
		 // NoSuchMethodError is swallowed so the class still loads on a runtime that lacks
		 // checkCompileFlags.
		 try {
			 com.veltera.rts.Factory.checkCompileFlags($comp_flags$);
		 }
		 catch(NoSuchMethodError rNme) {}
	 }
	// Working Storage Section
	// 01	RETURN-CODE
	private byte[] RETURN_CODE_MEM=
		(com.veltera.rts.Factory.getMem(8));
	private com.veltera.types.NumericVar RETURN_CODE=
		com.veltera.rts.Factory.getVarBinary(RETURN_CODE_MEM,0, 8,false,NUM_ZERO,null,null,"RETURN-CODE", false,18, 0, true,false,false);
	// 01	TRANSACTION-STATUS
	private byte[] TRANSACTION_STATUS_MEM=
		(com.veltera.rts.Factory.getMem(2));
	private com.veltera.types.PicX TRANSACTION_STATUS=
		com.veltera.rts.Factory.getVarAlphanum(TRANSACTION_STATUS_MEM,0, 2, false,null,null,null,"TRANSACTION-STATUS", false,false);
	// 01	EXCEPTION-OBJECT
	private Throwable EXCEPTION_OBJECT=null;
	// 01	DATA-IN
	private byte[] DATA_IN_MEM=
		(com.veltera.rts.Factory.getMem(6));
	/**
	 * Six-byte scratch copy of the input: YY-IN overlays bytes 0 to 3 and MM-IN bytes 4 to 5 as
	 * display digits.
	 */
	private com.veltera.types.PicX DATA_IN=
		com.veltera.rts.Factory.getVarAlphanum(DATA_IN_MEM,0, 6, false,null,null,null,"DATA-IN", false,false);
	// 03	YY-IN
	private com.veltera.types.NumericVar YY_IN=
		com.veltera.rts.Factory.getVarDisplayAcu(DATA_IN,0, 4, false,null,null,null,"YY-IN", false,4, 0, false,false,false);
	// 03	MM-IN
	private com.veltera.types.NumericVar MM_IN=
		com.veltera.rts.Factory.getVarDisplayAcu(DATA_IN,4, 2, false,null,null,null,"MM-IN", false,2, 0, false,false,false);
	// 01	DATA-OUT
	private byte[] DATA_OUT_MEM=
		(com.veltera.rts.Factory.getMem(4));
	/**
	 * Four-byte result buffer: MM-OUT overlays bytes 0 to 1 and YY-OUT bytes 2 to 3, so it reads
	 * month then year.
	 */
	private com.veltera.types.PicX DATA_OUT=
		com.veltera.rts.Factory.getVarAlphanum(DATA_OUT_MEM,0, 4, false,null,null,null,"DATA-OUT", false,false);
	// 03	MM-OUT
	private com.veltera.types.NumericVar MM_OUT=
		com.veltera.rts.Factory.getVarDisplayAcu(DATA_OUT,0, 2, false,null,null,null,"MM-OUT", false,2, 0, false,false,false);
	// 03	YY-OUT
	private com.veltera.types.NumericVar YY_OUT=
		com.veltera.rts.Factory.getVarDisplayAcu(DATA_OUT,2, 2, false,null,null,null,"YY-OUT", false,2, 0, false,false,false);
	/**
	 * One-byte 0xff pattern; INIT-SUB repeats it over four output bytes.
	 */
	static final com.veltera.types.LiteralAll HIGH_VALUES_LITERAL=
		com.veltera.rts.Factory.getAllLiteral(new byte[]{(byte)0xff});
	static final com.veltera.types.PicX HIGH_DATE=
		com.veltera.rts.Factory.getStrLiteral("999912");
	static final com.veltera.types.PicX LOW_DATE=
		com.veltera.rts.Factory.getStrLiteral("000101");
	static final com.veltera.types.NumericVar NUM_ZERO=
		(com.veltera.rts.Factory.getNumLiteral(0L,1,0,false));
	public EDBI_DT4MDBCB()
	{
	}
	public Object call(Object[] argv)
	{
		com.veltera.rts.Version.checkVersion(this);
		// A null array counts as no arguments.
		int argc=(argv==null) ?0 :argv.length;
		switch(argc) {
		// Cases fall through: two or more arguments link both items, one links only
		// DATA-DB-YYYYMMDD, zero links neither, and arguments past the second are ignored.
		default:
			// DATA-COBOL-4M
			DATA_COBOL_4M.link((com.veltera.types.CobolVar)argv[1]);
		case 1:
			// DATA-DB-YYYYMMDD
			DATA_DB_YYYYMMDD.link((com.veltera.types.CobolVar)argv[0]);
		case 0:
		}
		try {
			perform(1,2);
		} catch(com.veltera.rts.GobackException rExe) {
			// A GOBACK that carries a value returns that value; otherwise control reaches the
			// RETURN-CODE return.
			if(rExe.getReturnValue()!=null) {
				com.veltera.types.CobolVar rRet=rExe.getReturnValue();
				return rRet;
			}
		}
		// main turns this item into the process exit status with toint.
		return RETURN_CODE;
	}
	public void perform(int rStartPar, int rEndPar)
	{
		boolean rCtn=true;
		while(rCtn) {
			try {
				// Cases fall through so paragraphs run in sequence from rStartPar until the one
				// numbered rEndPar; call passes 1 and 2, running START-SUBROUTINE then INIT-SUB.
				switch(rStartPar) {
				case 1:
					rStartPar=START_SUBROUTINE();
					if(rEndPar==1) {
						rCtn=false;
						break;
					}
				case 2:
					rStartPar=INIT_SUB();
					if(rEndPar==2) {
						rCtn=false;
						break;
					}
				default:
					rCtn=false;
					break;
				}
			} catch(com.veltera.rts.GotoException rGoto) {
				// A GO TO restarts the loop at the target paragraph number; a number with no case
				// ends the loop through default.
				rStartPar=rGoto.parNum;
			} catch(com.veltera.rts.ExitSectionException rExe) {
				rCtn=false;
			}
		}
	}
	//***************************************************************************
	// Paragraph START-SUBROUTINE
	//***************************************************************************
	private final int START_SUBROUTINE() 
		throws com.veltera.rts.GotoException
	{
		return 0;
	}
	//***************************************************************************
	// Paragraph INIT-SUB
	//***************************************************************************
	private final int INIT_SUB() 
		throws com.veltera.rts.GotoException
	{
		{ // IF
			// "999912" maps to high-values
			if(DATA_DB_YYYYMMDD.compareTo(HIGH_DATE)==0) {
				// Sentinel path: all four output bytes become 0xff and the scratch buffers are
				// left untouched.
				com.veltera.rts.Factory.fl(DATA_COBOL_4M.getMemory(),DATA_COBOL_4M.getOffset(),HIGH_VALUES_LITERAL.getMemory(),4);
			}
			else {// ELSE
				//MOVE STATEMENT
				com.veltera.rts.Factory.cp(
					DATA_DB_YYYYMMDD.getMemory(),DATA_DB_YYYYMMDD.getOffset(),DATA_IN.getMemory(),DATA_IN.getOffset(),6);
				{ // IF
					// Example: "202403" copied into DATA-IN gives YY-IN 2024 and MM-IN 03; moving
					// the four-digit year into the two-digit YY-OUT keeps the low-order digits 24,
					// so DATA-OUT reads "0324" and those four bytes go to the output. The else
					// path writes four '0' bytes, "0000".
					if(DATA_DB_YYYYMMDD.compareTo(LOW_DATE)!=0) {
						// YYYYMM becomes MMYY
						//MOVE STATEMENT
						YY_IN.moveTo(YY_OUT);
						//MOVE STATEMENT
						MM_IN.moveTo(MM_OUT);
						//MOVE STATEMENT
						com.veltera.rts.Factory.cp(
							DATA_OUT.getMemory(),DATA_OUT.getOffset(),DATA_COBOL_4M.getMemory(),DATA_COBOL_4M.getOffset(),4);
					}
					else {// ELSE
						// "000101" maps to zeros
						//MOVE STATEMENT
						com.veltera.rts.Factory.fl(
							DATA_COBOL_4M.getMemory(),DATA_COBOL_4M.getOffset(),(byte)(char)48,4);
					}
				}
			}
		}
		// As a called subprogram the paragraph raises GOBACK here, caught in call; run standalone
		// it returns 0 and perform finishes.
		if(com.veltera.rts.Factory.isCalled("EDBI_DT4MDBCB")) {
			throw com.veltera.rts.GobackException.go;
		}
		return 0;
	}
}
