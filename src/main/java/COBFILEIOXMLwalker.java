/*
 * Reads a record-layout XML file with JDOM and fills one 289990-byte buffer, supplied by the
 * caller, with tables that describe the layout: field entries, keys and their segments, Java array
 * class names, and one data-definition entry per field with its PIC text, level number and filler
 * sizes. parse builds the document, stores the root's reclen attributes when the root is named
 * table, then calls walk on the root and findFillers on definition entry 1. walk recurses once per
 * child element, and each call runs a fresh WalkModule with its own working fields, while every
 * counter and table it updates lives in the shared buffer. findFillers then recurses over the
 * definition table, totalling each parent's direct children to size the trailing filler. All three
 * modules map the same byte offsets of that buffer, so the layouts must stay in step.
 */
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.VelteraModule;
import com.veltera.rts.StopRunException;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Each public method (parse, walk, findFillers) creates a new inner module per call. That gives
 * every recursive call its own private working variables, while state that must persist across
 * calls is kept only in the linked result buffer.
 */
public class COBFILEIOXMLwalker implements VelteraClass {
	@Override
	public int velteraVersion()  { return 705; }
	@Override
	public int velteraRequired() { return 696; }

	/**
	 * Handed to Factory.checkCompileFlags when the class is initialised, so the runtime can check
	 * the flags the class was built with.
	 */
	public static final String[] $comp_flags$ = {"COBFILEIOXMLwalker", "-jj", "-rw=parse,xml",
			"-sp=/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/../acme-samples/src/cobol/copy:/home/builder/workspace/velteRa_2012R2_32/dev/veltera/branches/b705_2012_R2/veltera-coblib-util/src/cobol/utility/cobfileio"};

	/*
	 * Statics
	 */
	static final PicX DASH;
	static final PicX NUM_SIGN_SEP;
	static final PicX J_BIG_DECIMAL;
	static final PicX KEY;
	static final PicX NINE_STR;
	static final PicX ARRAY;
	static final PicX BINARY_SIGNED;
	static final PicX COMP_3;
	static final PicX LOWER_ALPHA;
	static final PicX NUM_SIGNED;
	static final PicX BINARY_UNSIGNED;
	static final PicX COMP;
	static final PicX SPACE_BEFORE_COMP;
	static final PicX SIGN_TRAILING_SEPARATE;
	static final PicX PART;
	static final PicX ALPHANUM;
	static final PicX BIG_DECIMAL_CLASS;
	static final PicX CLOSE_PAREN;
	static final NumericLiteralAll ZERO_ALL;
	static final PicX J_LONG;
	static final PicX X_OPEN;
	static final PicX JDOM_ERROR_MSG;
	static final NumericVar NINETEEN;
	static final NumericVar EIGHTEEN;
	static final NumericVar FIVE;
	static final NumericVar THREE;
	static final NumericVar TWO;
	static final PicX J_BIG_INT;
	static final NumericVar ONE;
	static final NumericVar ZERO;
	static final PicX COMP_5;
	static final PicX J_STRING;
	static final PicX BRACKETS_2;
	static final PicX SEGMENT;
	static final PicX DOUBLE_UNDERSCORE;
	static final PicX S;
	static final PicX NUM_UNSIGNED;
	static final PicX SPACE;
	static final PicX NATIVE_SIGNED;
	static final PicX PACKED_POSITIVE;
	static final PicX COB_K_PREFIX;
	static final PicX UNDERSCORE;
	static final PicX PACKED_SIGNED;
	static final PicX BIG_INTEGER_CLASS;
	static final PicX BRACKETS_1;
	static final PicX COMP_1;
	static final PicX TABLE;
	static final PicX LONG;
	static final PicX UPPER_ALPHA;
	static final PicX NATIVE_UNSIGNED;
	static final NumericVar SIXTY_ONE;
	static final PicX IO_ERROR_MSG;
	static final PicX OCCURS;
	static final NumericVar SIXTY;
	static final PicX L;
	static final PicX BRACKETS_3;
	static final PicX NINE_OPEN;
	static final PicX FIELD;
	static final PicX STRING_CLASS;
	static final PicX V9_OPEN;

	static {
		// A NoSuchMethodError here is swallowed, so the class still initialises when Factory has
		// no checkCompileFlags method. All the literals below are then built once and shared by
		// every module instance.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
		// These literals serve two purposes: they are operands for compareTo on space-padded
		// fields, and they are pieces for STRING statements that build names and PIC text.
		DASH = Factory.getStrLiteral("-");
		NUM_SIGN_SEP = Factory.getStrLiteral("NumSignSep");
		J_BIG_DECIMAL = Factory.getStrLiteral("JBigDecimal");
		KEY = Factory.getStrLiteral("key");
		NINE_STR = Factory.getStrLiteral("9");
		ARRAY = Factory.getStrLiteral("Array");
		BINARY_SIGNED = Factory.getStrLiteral("BinarySigned");
		COMP_3 = Factory.getStrLiteral("COMP-3");
		// LOWER_ALPHA and UPPER_ALPHA are used together by INSPECT CONVERTING in processFieldName,
		// so the two strings must list the same letters in the same positions.
		LOWER_ALPHA = Factory.getStrLiteral("abcdefghijklmnopqrstuvwxyz");
		NUM_SIGNED = Factory.getStrLiteral("NumSigned");
		BINARY_UNSIGNED = Factory.getStrLiteral("BinaryUnsigned");
		COMP = Factory.getStrLiteral("COMP");
		// SPACE_BEFORE_COMP is a separate literal from SPACE. SPACE is the delimiter in STRING
		// calls, while this one is emitted by size as the blank between the digit part of a PIC
		// and its usage clause.
		SPACE_BEFORE_COMP = Factory.getStrLiteral(" ");
		SIGN_TRAILING_SEPARATE = Factory.getStrLiteral("sign trailing separate");
		PART = Factory.getStrLiteral("part");
		ALPHANUM = Factory.getStrLiteral("Alphanum");
		BIG_DECIMAL_CLASS = Factory.getStrLiteral("java.math.BigDecimal");
		CLOSE_PAREN = Factory.getStrLiteral(")");
		// Compared against digits, scale, occurs dimension and the found flag to test them for
		// zero.
		ZERO_ALL = Factory.getAllNumLiteral(0L, 1, 0, false);
		J_LONG = Factory.getStrLiteral("JLong");
		X_OPEN = Factory.getStrLiteral("X(");
		JDOM_ERROR_MSG = Factory.getStrLiteral("JDOM Exception while parsing XML");
		// NINETEEN and EIGHTEEN bound the digit count in processFieldJtype. Whole numbers with 1
		// to 18 digits become JLong, and 19 or more become JBigInt.
		NINETEEN = Factory.getNumLiteral(19L, 2, 0, false);
		EIGHTEEN = Factory.getNumLiteral(18L, 2, 0, false);
		FIVE = Factory.getNumLiteral(5L, 1, 0, false);
		THREE = Factory.getNumLiteral(3L, 1, 0, false);
		TWO = Factory.getNumLiteral(2L, 1, 0, false);
		J_BIG_INT = Factory.getStrLiteral("JBigInt");
		ONE = Factory.getNumLiteral(1L, 1, 0, false);
		ZERO = Factory.getNumLiteral(0L, 1, 0, false);
		COMP_5 = Factory.getStrLiteral("COMP-5");
		J_STRING = Factory.getStrLiteral("JString");
		BRACKETS_2 = Factory.getStrLiteral("[][]");
		SEGMENT = Factory.getStrLiteral("segment");
		DOUBLE_UNDERSCORE = Factory.getStrLiteral("__");
		S = Factory.getStrLiteral("S");
		NUM_UNSIGNED = Factory.getStrLiteral("NumUnsigned");
		SPACE = Factory.getStrLiteral(" ");
		NATIVE_SIGNED = Factory.getStrLiteral("NativeSigned");
		PACKED_POSITIVE = Factory.getStrLiteral("PackedPositive");
		// Prefix of the generated names of multi-segment keys, followed by the key count in
		// processKey.
		COB_K_PREFIX = Factory.getStrLiteral("COB__K");
		UNDERSCORE = Factory.getStrLiteral("_");
		PACKED_SIGNED = Factory.getStrLiteral("PackedSigned");
		BIG_INTEGER_CLASS = Factory.getStrLiteral("java.math.BigInteger");
		BRACKETS_1 = Factory.getStrLiteral("[]");
		COMP_1 = Factory.getStrLiteral("COMP-1");
		TABLE = Factory.getStrLiteral("table");
		LONG = Factory.getStrLiteral("long");
		UPPER_ALPHA = Factory.getStrLiteral("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		NATIVE_UNSIGNED = Factory.getStrLiteral("NativeUnsigned");
		// SIXTY and SIXTY_ONE bound the scan over the 60-character JNAME work field in
		// processFieldName.
		SIXTY_ONE = Factory.getNumLiteral(61L, 2, 0, false);
		IO_ERROR_MSG = Factory.getStrLiteral("I-O Error while parsing XML");
		OCCURS = Factory.getStrLiteral("occurs");
		SIXTY = Factory.getNumLiteral(60L, 2, 0, false);
		L = Factory.getStrLiteral("L");
		BRACKETS_3 = Factory.getStrLiteral("[][][]");
		NINE_OPEN = Factory.getStrLiteral("9(");
		FIELD = Factory.getStrLiteral("field");
		STRING_CLASS = Factory.getStrLiteral("java.lang.String");
		V9_OPEN = Factory.getStrLiteral("V9(");
	}

	@Override
	public void   finalize()     { }

	/**
	 * First stage of the work. One instance is made per parse call; it opens the file, records the
	 * root's record lengths, and starts the walk and the filler pass on the shared buffer.
	 */
	class ParseModule implements VelteraModule {
		/**
		 * Accessible RETURN-CODE, EXCEPTION-OBJECT, TRANSACTION-STATUS
		 */
		private byte[] RETURN_CODE_MEM;
		private NumericVar RETURN_CODE;
		@SuppressWarnings("unused")
		private Throwable EXCEPTION_OBJECT;
		@SuppressWarnings("unused")
		private byte[] TRANSACTION_STATUS_MEM;
		@SuppressWarnings("unused")
		private PicX TRANSACTION_STATUS;
		/**
		 * Working variables
		 */
		@SuppressWarnings("unused")
		private ArrayList ALLNODES; 
		@SuppressWarnings("unused")
		private SAXBuilder W_SAXBUILDER;
		@SuppressWarnings("unused")
		private Document W_DOCUMENT;
		@SuppressWarnings("unused")
		private Element W_ELEMENT; 	
		@SuppressWarnings("unused")
		private byte[] ELEMENT_TYPE_MEM;
		@SuppressWarnings("unused")
		private PicX ELEMENT_TYPE;
		@SuppressWarnings("unused")
		private byte[] W_INITIAL_LEVEL_MEM;
		@SuppressWarnings("unused")
		private NumericVar W_INITIAL_LEVEL;
		/**
		 * Linkage variables
		 */
		public String XML; 
		/**
		 * XML Walker Module Tables
		 * 1- XML Tree Structure
		 * 
		 */
		@SuppressWarnings("unused")
		public byte[] RESULT_XMLWALKER_MEM;
		/**
		 * View of the caller's buffer. Here only its first 16 bytes are mapped: the maximum and
		 * minimum record lengths.
		 */
		public PicX RESULT_XMLWALKER;
			@SuppressWarnings("unused")
			public NumericVar XML_MAXRECLEN;
			@SuppressWarnings("unused")
			public NumericVar XML_MINRECLEN;
			
		/**
		 * All fields get their own storage except RESULT_XMLWALKER, whose storage is attached
		 * later by link in parse.
		 */
		ParseModule() { // Constructor
			ELEMENT_TYPE_MEM = Factory.getMem(128);
			ELEMENT_TYPE = Factory.getVarAlphanum(ELEMENT_TYPE_MEM,0,128,false,null,null,null,"ELEMENT-TYPE",false,false);
			W_INITIAL_LEVEL_MEM = Factory.getMem(3);
			// Starts at ONE, so findFillers treats definition entry 1 as the first parent whose
			// children are totalled.
			W_INITIAL_LEVEL = Factory.getVarDisplayAcu(W_INITIAL_LEVEL_MEM,0,3,false,ONE,null,null,"W-INITIAL-LEVEL",false,3,0,false,false,false);
			/**
			 * XML Walker Module Tables
			 * 1- XML Tree Structure
			 * 
			 */
			RESULT_XMLWALKER_MEM = null;
			// Null memory means the view, and the two length fields defined over it, have no
			// storage until parse links it to the caller's buffer.
			RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER_MEM,0,289990,false,null,null,null,"RESULT-XMLWALKER",false,false);
			// Occupies bytes 0 to 7, with XML_MINRECLEN at 8 to 15. WalkModule's fields start at
			// byte 16, so these values are not overwritten by the walk.
			XML_MAXRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER,0,8,false,null,null,null,"XML-MAXRECLEN",false,8,0,false,false,false);
			XML_MINRECLEN = Factory.getVarDisplayAcu(RESULT_XMLWALKER,8,8,false,null,null,null,"XML-MINRECLEN",false,8,0,false,false,false);
			/*
			 * Accessible RETURN-CODE, EXCEPTION-OBJECT, TRANSACTION-STATUS
			 */
			RETURN_CODE_MEM = Factory.getMem(8);
			RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
			TRANSACTION_STATUS_MEM = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		}

		/**
		 * Runs the requested paragraphs but discards every Throwable, including GobackException
		 * and StopRunException, so a caller using perform never sees a failure.
		 */
		public void perform(int _para_, int _endPara_) {
			try {
				methodPerform(_para_,_endPara_);
			} catch(Throwable t) { }
		}
		/**
		 * Runs paragraph numbers from _para_ until _endPara_ is reached. A paragraph returning a
		 * number above 0 jumps to that paragraph, a GotoException redirects the same way, and an
		 * ExitSectionException ends the loop.
		 */
		private final void methodPerform(int _para_, int _endPara_) {
				boolean running = true;
				while (running) {
					try {
						switch(_para_) {
						case 1:
							if ((_para_ = parseXml()) > 0) {
								continue;
							}
							if (_endPara_ == 1) {
								running = false;
								continue;
							}
							break;
						default:
							break;
						}
						// Only reached when the paragraph ran without matching _endPara_. It ends
						// the run with RETURN_CODE as the status, which parse does not catch.
						throw new StopRunException(RETURN_CODE.toint());
					} catch (GotoException jcge) {
						_para_ = jcge.parNum;
					} catch (ExitSectionException jcese) {
						running = false;
					}
				}
		}
		/**
		 * Builds the JDOM document and seeds the result buffer before any walking. walk runs first
		 * and findFillers second, because the filler pass reads the definition entries that the
		 * walk writes.
		 */
		private final int parseXml() throws GotoException { 
			try {
				ALLNODES = new ArrayList();
				W_SAXBUILDER = new SAXBuilder();
				// XML is used as a file path; the whole file is read and parsed here, and a read
				// or parse failure goes to the catch blocks below.
				W_DOCUMENT = W_SAXBUILDER.build(new File(XML));
				// Only the root's children are classified by walk. Apart from the table reclen
				// attributes, the root element's own attributes are not recorded.
				W_ELEMENT = W_DOCUMENT.getRootElement();
				ELEMENT_TYPE.set(W_ELEMENT.getName());
// Guardo Max and Min reclen
				if(ELEMENT_TYPE.compareTo(TABLE)==0) {
					// An absent attribute leaves the field as it was. A present one is moved as
					// text into the 8-digit display field.
					if(W_ELEMENT.getAttributeValue("maxRecLen")!=null)XML_MAXRECLEN.set(W_ELEMENT.getAttributeValue("maxRecLen"));
					if(W_ELEMENT.getAttributeValue("minRecLen")!=null)XML_MINRECLEN.set(W_ELEMENT.getAttributeValue("minRecLen"));
				}
// Avvio Parse dei nodi
				walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER);
// Calcolo filler
				findFillers(W_INITIAL_LEVEL,RESULT_XMLWALKER);
			} catch (JDOMException e) {
				// On a parse or I-O failure the fixed message and the exception text are
				// displayed, and walk and findFillers are skipped. The buffer then holds only what
				// was set before the failure, and 0 is still returned.
				ScrFactory.getGUIEnviroment().display(JDOM_ERROR_MSG+"");
				ScrFactory.getGUIEnviroment().display(e+"");
			} catch (IOException e) {
				ScrFactory.getGUIEnviroment().display(IO_ERROR_MSG+"");
				ScrFactory.getGUIEnviroment().display(e+"");
			}
			// Returning 0 lets methodPerform stop normally, because parse asks for paragraph 1
			// only.
			return 0;
		}
	}
	/**
	 * Public entry point. XML is the path of the layout file and RESULT_XMLWALKER is the
	 * 289990-byte buffer that receives every table.
	 */
	public void parse(String XML,PicX RESULT_XMLWALKER) {
		ParseModule parse = new ParseModule();
		parse.XML = XML;
		// The link must happen before methodPerform; otherwise the length fields have no storage
		// to write to.
		parse.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
		try {
			// Runs paragraph 1 (parseXml) alone. A GobackException that escapes is ignored, so
			// control simply returns to the caller.
			parse.methodPerform(1,1);
		} catch(GobackException e) {
		}
	}
	
	/**
	 * Handles one element's children per instance. walk creates one per call, so the iterator, the
	 * current element and the scratch fields of an outer level survive the recursive calls made
	 * for its children.
	 */
	class WalkModule implements VelteraModule {
		/**
		 * Accessible RETURN-CODE, EXCEPTION-OBJECT, TRANSACTION-STATUS
		 */
		private byte[] RETURN_CODE_MEM;
		private NumericVar RETURN_CODE;
		@SuppressWarnings("unused")
		private Throwable EXCEPTION_OBJECT;
		@SuppressWarnings("unused")
		private byte[] TRANSACTION_STATUS_MEM;
		@SuppressWarnings("unused")
		private PicX TRANSACTION_STATUS;
		/**
		 * Working variables
		 */
		@SuppressWarnings("unused")
		private Element W_ELEMENT; 	
		@SuppressWarnings("unused")
		private Iterator W_ITERATOR; 
		@SuppressWarnings("unused")
		private byte[] ELEMENT_TYPE_MEM;
		@SuppressWarnings("unused")
		private PicX ELEMENT_TYPE;
		@SuppressWarnings("unused")
		private byte[] OCCURS_NUM_MEM;
		@SuppressWarnings("unused")
		private NumericVar OCCURS_NUM;
		@SuppressWarnings("unused")
		private byte[] JNAME_MEM;
		@SuppressWarnings("unused")
		private PicX JNAME;
		@SuppressWarnings("unused")
		private byte[] I_MEM;
		@SuppressWarnings("unused")
		private NumericVar I;
		@SuppressWarnings("unused")
		private byte[] J_MEM;
		@SuppressWarnings("unused")
		private NumericVar J;
		@SuppressWarnings("unused")
		private byte[] K_MEM;
		@SuppressWarnings("unused")
		private NumericVar K;
		@SuppressWarnings("unused")
		private byte[] ARRAYCLASS_MEM;
		@SuppressWarnings("unused")
		private PicX ARRAYCLASS;
		@SuppressWarnings("unused")
		private byte[] ARRAYCLASS_FOUND_MEM;
		@SuppressWarnings("unused")
		private NumericVar ARRAYCLASS_FOUND;
		@SuppressWarnings("unused")
		private byte[] SIZE_EDITED_NUM_MEM;
		@SuppressWarnings("unused")
		private PicNumEdit SIZE_EDITED_NUM;
		@SuppressWarnings("unused")
		private PicX SIZE_EDITED_STR;
			@SuppressWarnings("unused")
			private byte[] SIGN_STR_MEM;
			@SuppressWarnings("unused")
			private PicX SIGN_STR;
			@SuppressWarnings("unused")
			private byte[] COMP_STR_MEM;
			@SuppressWarnings("unused")
			private PicX COMP_STR;
			@SuppressWarnings("unused")
			private byte[] SCALE_STR_MEM;
			@SuppressWarnings("unused")
			private PicX SCALE_STR;
			@SuppressWarnings("unused")
			private byte[] DECIMALS_STR_MEM;
			@SuppressWarnings("unused")
			private PicX DECIMALS_STR;
			@SuppressWarnings("unused")
			private byte[] INT_DIGITS_MEM;
			@SuppressWarnings("unused")
			private NumericVar INT_DIGITS;
			@SuppressWarnings("unused")
			private byte[] INTEGER_STR_MEM;
			@SuppressWarnings("unused")
			private PicX INTEGER_STR;
			@SuppressWarnings("unused")
			private byte[] TMP_NEXT_OFFSET_MEM;
			@SuppressWarnings("unused")
			private NumericVar TMP_NEXT_OFFSET;
			@SuppressWarnings("unused")
			private byte[] TMP_PRIOR_SIZE_MEM;
			@SuppressWarnings("unused")
			private NumericVar TMP_PRIOR_SIZE;
		@SuppressWarnings("unused")
		private byte[] ARRAY_BRACKETS_VALUES_MEM;
		@SuppressWarnings("unused")
		private PicX ARRAY_BRACKETS_VALUES;
			@SuppressWarnings("unused")
			private PicX ARRAY_BRACKETS;
				@SuppressWarnings("unused")
				private PicX ARRAY_BRACKET;
		@SuppressWarnings("unused")
		private byte[] SPLIT_NAME_MEM;
		@SuppressWarnings("unused")
		private PicX SPLIT_NAME;
			@SuppressWarnings("unused")
			private PicX NAME_CHILD;
			@SuppressWarnings("unused")
			private PicX NAME_PARENT;
			@SuppressWarnings("unused")
			private PicX NAME_OF;
		/**
		 * XML Walker Module Tables
		 * 1- XML Tree Structure
		 * 
		 */
		public ArrayList ALLNODES; 
		/**
		 * The element whose direct children walkChildren iterates. Set by walk before
		 * methodPerform runs.
		 */
		public Element NODE;
		public byte[] RESULT_XMLWALKER_MEM;
		public PicX RESULT_XMLWALKER;
			/**
			 * XML_ITEM_IDX counts the field entries written so far and is the index used by every
			 * item write. The fields from here to XML_OCCURS_NUMBER_3 are run state held in the
			 * shared buffer, so they carry over between recursive WalkModule instances.
			 */
			public NumericVar XML_ITEM_IDX;
			public NumericVar XML_IN_KEY;
			/**
			 * Nesting depth of non-occurs elements. processField copies it into ITEM_LEVEL, and
			 * processRecDefinition turns it into a level number.
			 */
			public NumericVar XML_LEVEL;
			/**
			 * Current nesting depth of occurs elements with a number attribute.
			 * XML_OCCURS_NUMBER_1 to _3 hold the repeat counts for depths 1 to 3.
			 */
			public NumericVar XML_OCCURS_LEVEL;
			public NumericVar XML_OCCURS_NUMBER_1;
			public NumericVar XML_OCCURS_NUMBER_2;
			public NumericVar XML_OCCURS_NUMBER_3;
			/**
			 * Tabella dei FIELDS del TRACCIATO
			 */
			public PicX XML_ITEM;
				/**
				 * XML_ITEM is a table of 512 entries of 315 bytes starting at byte 41. It
				 * therefore ends at 41 + 512 × 315 = 161321, where XML_KEYS begins. The subfield
				 * offsets are counted from the start of the buffer, not from the start of the
				 * entry.
				 */
				public NumericVar ITEM_LEVEL;
				public NumericVar ITEM_ELEMENTARY;
				public PicX ITEM_NAME;
				public PicX ITEM_CHILD_NAME;
				public PicX ITEM_PARENT_NAME;
				public PicX ITEM_JNAME;
				public NumericVar ITEM_OFFSET;
				public PicX ITEM_TYPE;
				public PicX ITEM_JTYPE;
				public NumericVar ITEM_SIZE;
				public NumericVar ITEM_DIGITS;
				public NumericVar ITEM_SCALE;
				public PicX ITEM_MAXVALUE;
				public NumericVar ITEM_OCCURS_DIM;
				public PicX ITEM_OCCURS;
					public NumericVar ITEM_OCCURS_1;
					public NumericVar ITEM_OCCURS_2;
					public NumericVar ITEM_OCCURS_3;
			/**
			 * Tabella delle Chiavi
			 */
			public PicX XML_KEYS;
				/**
				 * XML_KEYS has a 14-byte header of counters followed by 64 key entries of 338
				 * bytes. 14 + 64 × 338 = 21646 bytes, ending at 182967.
				 */
				public NumericVar XML_KEY_COUNT;
				public NumericVar XML_SEGMENT_COUNT;
				public NumericVar XML_KEY_IDX;
				public PicX XML_KEY_G_DUPLICATE;
				public NumericVar XML_KEY_G_SEGMENTS;
				public PicX XML_KEY;
					public NumericVar XML_KEY_OFFSET;
					public NumericVar XML_KEY_SIZE;
					public PicX XML_KEY_NAME;
					public PicX XML_KEY_DUPLICATE;
					public NumericVar XML_SEGMENTS;
					/**
					 * Each key entry ends with nine 32-byte segment names: 5 + 5 + 32 + 6 + 2 + 9
					 * × 32 = 338 bytes.
					 */
					public PicX XML_SEGMENT_NAME;
			/**
			 * Tabella delle ClassesJava per gli Array
			 */
			public PicX XML_ARRAY_CLASSES;
				/**
				 * XML_ARRAY_CLASS_IDX counts the distinct array classes. XML_ARRAY_CLASS_CBLNAME
				 * and XML_ARRAY_CLASS are two parallel 64-entry tables of 32 bytes, so entry n of
				 * one belongs to entry n of the other.
				 */
				public NumericVar XML_ARRAY_CLASS_IDX;
				public PicX XML_ARRAY_CLASS_CBLNAME;
				public PicX XML_ARRAY_CLASS;
			/**
			 * Tabella della Definizione del Tracciato Dati
			 */
			public NumericVar XML_REC_DEF_LAST_OCCURS;
			/**
			 * XML_REC_DEF_COUNT is the number of definition entries written. XML_REC_DEF_IDX is
			 * the cursor for the backward filler search.
			 */
			public NumericVar XML_REC_DEF_IDX;
			public NumericVar XML_REC_DEF_COUNT;
			public PicX XML_REC_DEF;
				/**
				 * XML_REC_DEF holds 512 entries of 201 bytes from byte 187078, and 187078 + 512 ×
				 * 201 = 289990 is exactly the buffer length.
				 */
				public NumericVar XML_RD_LEVEL;
				public PicX XML_RD_NAME;
				public PicX XML_RD_PIC;
				public NumericVar XML_RD_OCCURS;
				public NumericVar XML_RD_OCCURS_SIZE;
				public NumericVar XML_RD_ORIGINAL_SIZE;
				public NumericVar XML_RD_ORIGINAL_OFFSET;
				public NumericVar XML_RD_PRIOR_FILLER_SIZE;
				
		/**
		 * Each instance allocates its own working storage. RESULT_XMLWALKER gets storage only when
		 * walk links it to the caller's buffer.
		 */
		WalkModule() { // Constructor
			/**
			 * Accessible RETURN-CODE, EXCEPTION-OBJECT, TRANSACTION-STATUS
			 */
			RETURN_CODE_MEM = Factory.getMem(8);
			RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
			TRANSACTION_STATUS_MEM = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
			/**
			 * Working variables
			 */
			ELEMENT_TYPE_MEM = Factory.getMem(128);
			ELEMENT_TYPE = Factory.getVarAlphanum(ELEMENT_TYPE_MEM,0,128,false,null,null,null,"ELEMENT-TYPE",false,false);
			OCCURS_NUM_MEM = Factory.getMem(5);
			OCCURS_NUM = Factory.getVarDisplayAcu(OCCURS_NUM_MEM,0,5,false,null,null,null,"OCCURS-NUM",false,5,0,false,false,false);
			JNAME_MEM = Factory.getMem(60);
			JNAME = Factory.getVarAlphanum(JNAME_MEM,0,60,false,null,null,null,"JNAME",false,false);
			I_MEM = Factory.getMem(2);
			I = Factory.getVarDisplayAcu(I_MEM,0,2,false,null,null,null,"I",false,2,0,false,false,false);
			J_MEM = Factory.getMem(2);
			J = Factory.getVarDisplayAcu(J_MEM,0,2,false,null,null,null,"J",false,2,0,false,false,false);
			K_MEM = Factory.getMem(2);
			K = Factory.getVarDisplayAcu(K_MEM,0,2,false,null,null,null,"K",false,2,0,false,false,false);
			ARRAYCLASS_MEM = Factory.getMem(32);
			ARRAYCLASS = Factory.getVarAlphanum(ARRAYCLASS_MEM,0,32,false,null,null,null,"ARRAYCLASS",false,false);
			ARRAYCLASS_FOUND_MEM = Factory.getMem(1);
			ARRAYCLASS_FOUND = Factory.getVarDisplayAcu(ARRAYCLASS_FOUND_MEM,0,1,false,null,null,null,"ARRAYCLASS-FOUND",false,1,0,false,false,false);
			SIZE_EDITED_NUM_MEM = Factory.getMem(6);
			// Moving a size into the ZZZZZ9 edited field suppresses leading zeros. SIZE_EDITED_STR
			// redefines the same 6 bytes so the result can be used as text; for example, 25
			// becomes four spaces and 25.
			SIZE_EDITED_NUM = Factory.getVarNumEdit(SIZE_EDITED_NUM_MEM, 0, 6, false, null, null, null,"SIZE-EDITED-NUM",false,"ZZZZZ9",false,'$');
			SIZE_EDITED_STR = Factory.getVarAlphanum(SIZE_EDITED_NUM,0,6,false,null,null,null,"SIZE-EDITED-STR",false,false);
			SIZE_EDITED_STR.setAsRedefines();
			SIGN_STR_MEM = Factory.getMem(1);
			SIGN_STR = Factory.getVarAlphanum(SIGN_STR_MEM,0,1,false,null,null,null,"SIGN-STR",false,false);
			COMP_STR_MEM = Factory.getMem(30);
			COMP_STR = Factory.getVarAlphanum(COMP_STR_MEM,0,30,false,null,null,null,"COMP-STR",false,false);
			SCALE_STR_MEM = Factory.getMem(15);
			SCALE_STR = Factory.getVarAlphanum(SCALE_STR_MEM,0,15,false,null,null,null,"SCALE-STR",false,false);
			DECIMALS_STR_MEM = Factory.getMem(15);
			DECIMALS_STR = Factory.getVarAlphanum(DECIMALS_STR_MEM,0,15,false,null,null,null,"DECIMALS-STR",false,false);
			INT_DIGITS_MEM = Factory.getMem(2);
			INT_DIGITS = Factory.getVarDisplayAcu(INT_DIGITS_MEM,0,2,false,null,null,null,"INT-DIGITS",false,2,0,false,false,false);
			INTEGER_STR_MEM = Factory.getMem(15);
			INTEGER_STR = Factory.getVarAlphanum(INTEGER_STR_MEM,0,15,false,null,null,null,"INTEGER-STR",false,false);
			TMP_NEXT_OFFSET_MEM = Factory.getMem(6);
			TMP_NEXT_OFFSET = Factory.getVarDisplayAcu(TMP_NEXT_OFFSET_MEM,0,6,false,null,null,null,"TMP-NEXT-OFFSET",false,6,0,true,false,false);
			TMP_PRIOR_SIZE_MEM = Factory.getMem(6);
			TMP_PRIOR_SIZE = Factory.getVarDisplayAcu(TMP_PRIOR_SIZE_MEM,0,6,false,null,null,null,"TMP-PRIOR-SIZE",false,6,0,true,false,false);
			ARRAY_BRACKETS_VALUES_MEM = Factory.getMem(18);
			ARRAY_BRACKETS_VALUES = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES_MEM,0,18,false,null,null,null,"ARRAY-BRACKETS-VALUES",false,false);
			// Three unnamed 6-byte fillers seed the bracket strings. ARRAY_BRACKET redefines them
			// as a 3-entry table, so ARRAY_BRACKET(n) holds the brackets for n array dimensions.
			Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES,0,6,false,BRACKETS_1,null,null,null,false,false);
			Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES,6,6,false,BRACKETS_2,null,null,null,false,false);
			Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES,12,6,false,BRACKETS_3,null,null,null,false,false);
			ARRAY_BRACKETS = Factory.getVarAlphanum(ARRAY_BRACKETS_VALUES,0,18,false,null,null,null,"ARRAY-BRACKETS",false,false);
			ARRAY_BRACKET = Factory.getVarAlphanum(ARRAY_BRACKETS,0,6,false,null,new int[] { 6 }, new int[] { 3 },"ARRAY-BRACKET",false,false);
			ARRAY_BRACKETS.setAsRedefines();
			// SPLIT_NAME is 68 bytes, split as 32 for the child, 32 for the parent and 4 for the
			// middle part of a name such as A__OF__B.
			SPLIT_NAME_MEM = Factory.getMem(68);
			SPLIT_NAME = Factory.getVarAlphanum(SPLIT_NAME_MEM,0,68,false,null,null,null,"SPLIT-NAME",false,false);
			NAME_CHILD = Factory.getVarAlphanum(SPLIT_NAME,0,32,false,null,null,null,"NAME-CHILD",false,false);
			NAME_PARENT = Factory.getVarAlphanum(SPLIT_NAME,32,32,false,null,null,null,"NAME-PARENT",false,false);
			NAME_OF = Factory.getVarAlphanum(SPLIT_NAME,64,4,false,null,null,null,"NAME-OF",false,false);
			/**
			 * XML Walker Module Tables
			 * 1- XML Tree Structure
			 * 
			 */
			RESULT_XMLWALKER_MEM = null;
			// The offsets defined over this view must match the ones ParseModule and
			// FindFillersModule use for the same bytes.
			RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER_MEM,0,289990,false,null,null,null,"RESULT-XMLWALKER",false,false);
			XML_ITEM_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER,16,3,false,null,null,null,"XML-ITEM-IDX",false,3,0,false,false,false);
			XML_IN_KEY = Factory.getVarDisplayAcu(RESULT_XMLWALKER,22,1,false,null,null,null,"XML-IN-KEY",false,1,0,false,false,false);
			XML_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER,23,2,false,null,null,null,"XML-LEVEL",false,2,0,false,false,false);
			XML_OCCURS_LEVEL = Factory.getVarDisplayAcu(RESULT_XMLWALKER,25,1,false,null,null,null,"XML-OCCURS-LEVEL",false,1,0,false,false,false);
			XML_OCCURS_NUMBER_1 = Factory.getVarDisplayAcu(RESULT_XMLWALKER,26,5,false,null,null,null,"XML-OCCURS-NUMBER-1",false,5,0,false,false,false);
			XML_OCCURS_NUMBER_2 = Factory.getVarDisplayAcu(RESULT_XMLWALKER,31,5,false,null,null,null,"XML-OCCURS-NUMBER-2",false,5,0,false,false,false);
			XML_OCCURS_NUMBER_3 = Factory.getVarDisplayAcu(RESULT_XMLWALKER,36,5,false,null,null,null,"XML-OCCURS-NUMBER-3",false,5,0,false,false,false);
			/**
			 * Tabella dei FIELDS del TRACCIATO
			 */
			XML_ITEM = Factory.getVarAlphanum(RESULT_XMLWALKER,41,315,false,null,new int[] { 315 }, new int[] { 512 },"XML-ITEM",false,false);
				ITEM_LEVEL = Factory.getVarDisplayAcu(XML_ITEM,41,2,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-LEVEL",false,2,0,false,false,false);
				ITEM_ELEMENTARY = Factory.getVarDisplayAcu(XML_ITEM,43,1,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-ELEMENTARY",false,1,0,false,false,false);
				ITEM_NAME = Factory.getVarAlphanum(XML_ITEM,44,60,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-NAME",false,false);
				ITEM_CHILD_NAME = Factory.getVarAlphanum(XML_ITEM,104,32,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-CHILD-NAME",false,false);
				ITEM_PARENT_NAME = Factory.getVarAlphanum(XML_ITEM,136,32,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-PARENT-NAME",false,false);
				ITEM_JNAME = Factory.getVarAlphanum(XML_ITEM,168,60,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-JNAME",false,false);
				ITEM_OFFSET = Factory.getVarDisplayAcu(XML_ITEM,228,6,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-OFFSET",false,6,0,false,false,false);
				ITEM_TYPE = Factory.getVarAlphanum(XML_ITEM,234,32,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-TYPE",false,false);
				ITEM_JTYPE = Factory.getVarAlphanum(XML_ITEM,266,32,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-JTYPE",false,false);
				ITEM_SIZE = Factory.getVarDisplayAcu(XML_ITEM,298,6,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-SIZE",false,6,0,false,false,false);
				ITEM_DIGITS = Factory.getVarDisplayAcu(XML_ITEM,304,2,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-DIGITS",false,2,0,false,false,false);
				ITEM_SCALE = Factory.getVarDisplayAcu(XML_ITEM,306,2,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-SCALE",false,2,0,false,false,false);
				ITEM_MAXVALUE = Factory.getVarAlphanum(XML_ITEM,308,32,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-MAXVALUE",false,false);
				ITEM_OCCURS_DIM = Factory.getVarDisplayAcu(XML_ITEM,340,1,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-OCCURS-DIM",false,1,0,false,false,false);
				ITEM_OCCURS = Factory.getVarAlphanum(XML_ITEM,341,15,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-OCCURS",false,false);
					ITEM_OCCURS_1 = Factory.getVarDisplayAcu(ITEM_OCCURS,341,5,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-OCCURS-1",false,5,0,false,false,false);
					ITEM_OCCURS_2 = Factory.getVarDisplayAcu(ITEM_OCCURS,346,5,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-OCCURS-2",false,5,0,false,false,false);
					ITEM_OCCURS_3 = Factory.getVarDisplayAcu(ITEM_OCCURS,351,5,false,null,new int[] { 315 }, new int[] { 512 },"ITEM-OCCURS-3",false,5,0,false,false,false);
			/**
			 * Tabella delle Chiavi
			 */
			XML_KEYS = Factory.getVarAlphanum(RESULT_XMLWALKER,161321,21646,false,null,null,null,"XML-KEYS",false,false);
				XML_KEY_COUNT = Factory.getVarDisplayAcu(XML_KEYS,161321,2,false,null,null,null,"XML-KEY-COUNT",false,2,0,false,false,false);
				XML_SEGMENT_COUNT = Factory.getVarDisplayAcu(XML_KEYS,161323,2,false,null,null,null,"XML-SEGMENT-COUNT",false,2,0,false,false,false);
				XML_KEY_IDX = Factory.getVarDisplayAcu(XML_KEYS,161325,2,false,null,null,null,"XML-KEY-IDX",false,2,0,false,false,false);
				XML_KEY_G_DUPLICATE = Factory.getVarAlphanum(XML_KEYS,161327,6,false,null,null,null,"XML-KEY-G-DUPLICATE",false,false);
				XML_KEY_G_SEGMENTS = Factory.getVarDisplayAcu(XML_KEYS,161333,2,false,null,null,null,"XML-KEY-G-SEGMENTS",false,2,0,false,false,false);
					XML_KEY = Factory.getVarAlphanum(XML_KEYS,161335,338,false,null,new int[] { 338 }, new int[] { 64 },"XML-KEY",false,false);
						XML_KEY_OFFSET = Factory.getVarDisplayAcu(XML_KEY,161335,5,false,null,new int[] { 338 }, new int[] { 64 },"XML-KEY-OFFSET",false,5,0,false,false,false);
						XML_KEY_SIZE = Factory.getVarDisplayAcu(XML_KEY,161340,5,false,null,new int[] { 338 }, new int[] { 64 },"XML-KEY-SIZE",false,5,0,false,false,false);
						XML_KEY_NAME = Factory.getVarAlphanum(XML_KEY,161345,32,false,null,new int[] { 338 }, new int[] { 64 },"XML-KEY-NAME",false,false);
						XML_KEY_DUPLICATE = Factory.getVarAlphanum(XML_KEY,161377,6,false,null,new int[] { 338 }, new int[] { 64 },"XML-KEY-DUPLICATE",false,false);
						XML_SEGMENTS = Factory.getVarDisplayAcu(XML_KEY,161383,2,false,null,new int[] { 338 }, new int[] { 64 },"XML-SEGMENTS",false,2,0,false,false,false);
							XML_SEGMENT_NAME = Factory.getVarAlphanum(XML_KEY,161385,32,false,null,new int[] { 338,32 }, new int[] { 64,9 },"XML-SEGMENT-NAME",false,false);
			/**
			 * Tabella delle ClassesJava per gli Array
			 */
			XML_ARRAY_CLASSES = Factory.getVarAlphanum(RESULT_XMLWALKER,182967,4100,false,null,null,null,"XML-ARRAY-CLASSES",false,false);
				XML_ARRAY_CLASS_IDX = Factory.getVarDisplayAcu(XML_ARRAY_CLASSES,182969,2,false,null,null,null,"XML-ARRAY-CLASS-IDX",false,2,0,false,false,false);
				XML_ARRAY_CLASS_CBLNAME = Factory.getVarAlphanum(XML_ARRAY_CLASSES,182971,32,false,null,new int[] { 32 }, new int[] { 64 },"XML-ARRAY-CLASS-CBLNAME",false,false);
				XML_ARRAY_CLASS = Factory.getVarAlphanum(XML_ARRAY_CLASSES,185019,32,false,null,new int[] { 32 }, new int[] { 64 },"XML-ARRAY-CLASS",false,false);
			/**
			 * Tabella della Definizione del Tracciato Dati
			 */
			XML_REC_DEF_LAST_OCCURS = Factory.getVarDisplayAcu(RESULT_XMLWALKER,187067,5,false,null,null,null,"XML-REC-DEF-LAST-OCCURS",false,5,0,false,false,false);
			XML_REC_DEF_IDX = Factory.getVarDisplayAcu(RESULT_XMLWALKER,187072,3,false,null,null,null,"XML-REC-DEF-IDX",false,3,0,false,false,false);
			XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER,187075,3,false,null,null,null,"XML-REC-DEF-COUNT",false,3,0,false,false,false);
			XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER,187078,201,false,null,new int[] { 201 }, new int[] { 512 },"XML-REC-DEF",false,false);
				XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF,187078,2,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-LEVEL",false,2,0,false,false,false);
				XML_RD_NAME = Factory.getVarAlphanum(XML_REC_DEF,187080,60,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-NAME",false,false);
				XML_RD_PIC = Factory.getVarAlphanum(XML_REC_DEF,187140,40,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-PIC",false,false);
				XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF,187180,5,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-OCCURS",false,5,0,false,false,false);
				XML_RD_OCCURS_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,187185,6,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-OCCURS-SIZE",false,6,0,false,false,false);
				XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,187191,6,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-ORIGINAL-SIZE",false,6,0,false,false,false);
				XML_RD_ORIGINAL_OFFSET = Factory.getVarDisplayAcu(XML_REC_DEF,187197,6,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-ORIGINAL-OFFSET",false,6,0,false,false,false);
				XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,187203,6,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-PRIOR-FILLER-SIZE",false,6,0,true,false,false);
		}
		public void perform(int _para_, int _endPara_) {
			try {
				methodPerform(_para_,_endPara_);
			} catch(Throwable t) { }
		}
		/**
		 * Paragraphs fall through into the next one, so perform(a, b) runs paragraphs a to b in
		 * order. Every call made inside this module asks for a single paragraph (n, n).
		 */
		@SuppressWarnings("fallthrough")
		private final void methodPerform(int _para_, int _endPara_) {
				boolean running = true;
				while (running) {
					try {
						switch(_para_) {
						case 1:
							if ((_para_ = walkChildren()) > 0) {
								continue;
							}
							if (_endPara_ == 1) {
								running = false;
								continue;
							}
						case 2:
							if ((_para_ = processSegment()) > 0) {
								continue;
							}
							if (_endPara_ == 2) {
								running = false;
								continue;
							}
						case 3:
							if ((_para_ = processKeyPart()) > 0) {
								continue;
							}
							if (_endPara_ == 3) {
								running = false;
								continue;
							}
						case 4:
							if ((_para_ = processOccurs()) > 0) {
								continue;
							}
							if (_endPara_ == 4) {
								running = false;
								continue;
							}
						case 5:
							if ((_para_ = postProcessOccurs()) > 0) {
								continue;
							}
							if (_endPara_ == 5) {
								running = false;
								continue;
							}
						case 6:
							if ((_para_ = processKey()) > 0) {
								continue;
							}
							if (_endPara_ == 6) {
								running = false;
								continue;
							}
						case 7:
							if ((_para_ = postProcessKey()) > 0) {
								continue;
							}
							if (_endPara_ == 7) {
								running = false;
								continue;
							}
						case 8:
							if ((_para_ = processField()) > 0) {
								continue;
							}
							if (_endPara_ == 8) {
								running = false;
								continue;
							}
						case 9:
							if ((_para_ = processFieldName()) > 0) {
								continue;
							}
							if (_endPara_ == 9) {
								running = false;
								continue;
							}
						case 10:
							if ((_para_ = processFieldJtype()) > 0) {
								continue;
							}
							if (_endPara_ == 10) {
								running = false;
								continue;
							}
						case 11:
							if ((_para_ = processFieldOccursLevel()) > 0) {
								continue;
							}
							if (_endPara_ == 11) {
								running = false;
								continue;
							}
						case 12:
							if ((_para_ = processArrayClass()) > 0) {
								continue;
							}
							if (_endPara_ == 12) {
								running = false;
								continue;
							}
						case 13:
							if ((_para_ = processRecDefinition()) > 0) {
								continue;
							}
							if (_endPara_ == 13) {
								running = false;
								continue;
							}
							break;
						default:
							break;
						}
						// Reached only if a paragraph finishes without matching _endPara_. It ends
						// the run with RETURN_CODE as the status.
						throw new StopRunException(RETURN_CODE.toint());
					} catch (GotoException jcge) {
						_para_ = jcge.parNum;
					} catch (ExitSectionException jcese) {
						running = false;
					}
				}
		}
		/**
		 * For each child element, runs the matching paragraph, walks the child's own children
		 * recursively, then runs the matching closing paragraph. The order matters: key and occurs
		 * state must be set before their children are recorded and reset after them.
		 */
		private final int walkChildren() throws GotoException { 
		    // Iterates the element children of NODE in document order. This order is what fixes
		    // the order of the field and definition entries.
		    W_ITERATOR = NODE.getChildren().iterator();
		    while(W_ITERATOR.hasNext()) {
		        W_ELEMENT = (Element) W_ITERATOR.next();
		        ELEMENT_TYPE.set(W_ELEMENT.getName());
		        // A segment is handled only inside a key with a segCount of 1, and a part only
		        // inside a key with a segCount above 1. Elsewhere these elements are still walked
		        // and still raise the level.
		        if(ELEMENT_TYPE.compareTo(SEGMENT)==0) {
		        	if(XML_IN_KEY.num().compareTo(ONE.num())==0&&XML_KEY_G_SEGMENTS.num().compareTo(ONE.num())==0) {
		        		methodPerform(2,2);
		        	}
		        } else if(ELEMENT_TYPE.compareTo(PART)==0) {
		        	if(XML_IN_KEY.num().compareTo(ONE.num())==0&&XML_KEY_G_SEGMENTS.num().compareTo(ONE.num())>0) {
		        		methodPerform(3,3);
		        	}
		        } else if(ELEMENT_TYPE.compareTo(OCCURS)==0) {
		        	methodPerform(4,4);
		        } else if(ELEMENT_TYPE.compareTo(FIELD)==0) {
		        	methodPerform(8,8);
		        } else if(ELEMENT_TYPE.compareTo(KEY)==0) {
		        	methodPerform(6,6);
		        }
		        // An occurs element does not add a level, so fields inside it get the same level
		        // as the occurs element's siblings. Every other element, including key, segment
		        // and part, does add one.
		        if(ELEMENT_TYPE.compareTo(OCCURS)!=0)XML_LEVEL.addToMe(1L);
		        // The recursive call builds a new WalkModule. This instance's ELEMENT_TYPE,
		        // W_ELEMENT and W_ITERATOR therefore still hold this child's values when the
		        // closing paragraphs run.
		        walk(W_ELEMENT, ALLNODES, RESULT_XMLWALKER);
		        // The closing paragraphs run after all descendants, so occurs numbers and key
		        // flags apply to everything nested inside the element.
		        if(ELEMENT_TYPE.compareTo(OCCURS)==0) {
		        	methodPerform(5,5);
		        } else if(ELEMENT_TYPE.compareTo(KEY)==0) {
		        	methodPerform(7,7);
		        }
		        if(ELEMENT_TYPE.compareTo(OCCURS)!=0)XML_LEVEL.subFromMe(1L);
		    }
			// This is the only normal way out. When walk calls methodPerform(1, 13), the
			// GobackException escapes to walk, so fall-through never reaches paragraph 2 from this
			// entry.
			throw GobackException.go;
		}
		/**
		 * Records a single-segment key as a new key entry. It stores the segment count of 1, the
		 * offset and size attributes, and the current duplicate text. The key name is filled in
		 * later by processField, when a field has the same offset and size.
		 */
		private final int processSegment() throws GotoException { 
	    	XML_KEY_COUNT.addToMe(1L);
	    	XML_KEY_G_SEGMENTS.moveTo(XML_SEGMENTS.atNC(XML_KEY_COUNT.num().intValue()));
	    	if(W_ELEMENT.getAttributeValue("offset")!=null)XML_KEY_OFFSET.at(XML_KEY_COUNT.num().intValue()).set(W_ELEMENT.getAttributeValue("offset"));
	    	if(W_ELEMENT.getAttributeValue("size")!=null)XML_KEY_SIZE.at(XML_KEY_COUNT.num().intValue()).set(W_ELEMENT.getAttributeValue("size"));
	    	Factory.cp(XML_KEY_G_DUPLICATE,XML_KEY_DUPLICATE.atNC(XML_KEY_COUNT.num().intValue()),6);
			return 0;
		}
		/**
		 * Adds one part to the key opened by processKey. For example, the second part element of
		 * key 3 fills XML_SEGMENT_NAME(3, 2) with its name attribute.
		 */
		private final int processKeyPart() throws GotoException { 
	    	XML_SEGMENT_COUNT.addToMe(1L);
	    	XML_SEGMENT_NAME.at(new int[] { XML_KEY_COUNT.num().intValue(), XML_SEGMENT_COUNT.num().intValue() }).set(W_ELEMENT.getAttributeValue("name"));
			return 0;
		}
		/**
		 * Without a number attribute, the occurs depth and counts are left unchanged. Depths above
		 * 3 raise the level but store no count.
		 */
		private final int processOccurs() throws GotoException { 
            if (W_ELEMENT.getAttributeValue("number") != null) {
                OCCURS_NUM.set(W_ELEMENT.getAttributeValue("number"));
                XML_OCCURS_LEVEL.addToMe(1L);
                if (XML_OCCURS_LEVEL.num().compareTo(ONE.num()) == 0)
                    OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_1);
                else if (XML_OCCURS_LEVEL.num().compareTo(TWO.num()) == 0)
                    OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_2);
                else if (XML_OCCURS_LEVEL.num().compareTo(THREE.num()) == 0)
                    OCCURS_NUM.moveTo(XML_OCCURS_NUMBER_3);
                // The count is held for the next processRecDefinition. That call copies it into
                // the definition entry and zeroes it, so only the first field recorded after the
                // occurs element carries the count.
                OCCURS_NUM.moveTo(XML_REC_DEF_LAST_OCCURS);
            }
			return 0;
		}
		/**
		 * Clears the count of the current depth and steps the depth back, so fields after the
		 * occurs element no longer inherit its dimension.
		 */
		private final int postProcessOccurs() throws GotoException { 
            if (XML_OCCURS_LEVEL.num().compareTo(ONE.num()) == 0)
                XML_OCCURS_NUMBER_1.setAllZero();
            else if (XML_OCCURS_LEVEL.num().compareTo(TWO.num()) == 0)
                XML_OCCURS_NUMBER_2.setAllZero();
            else if (XML_OCCURS_LEVEL.num().compareTo(THREE.num()) == 0)
                XML_OCCURS_NUMBER_3.setAllZero();
            XML_OCCURS_LEVEL.subFromMe(1L);
			return 0;
		}
		/**
		 * Opens key context for the key's children. The duplicate text and segment count are kept
		 * as globals, because a single-segment key gets its entry only later, in processSegment.
		 */
		private final int processKey() throws GotoException { 
        	XML_IN_KEY.set(1L);
	    	if(W_ELEMENT.getAttributeValue("duplicate")!=null)XML_KEY_G_DUPLICATE.set(W_ELEMENT.getAttributeValue("duplicate"));
	    	// segCount is read without a null check, and it decides whether the children are
	    	// handled as segment or part elements.
	    	XML_KEY_G_SEGMENTS.set(W_ELEMENT.getAttributeValue("segCount"));
	    	if(XML_KEY_G_SEGMENTS.num().compareTo(ONE.num())>0) {
	        	XML_KEY_COUNT.addToMe(1L);
	        	// A multi-segment key gets its entry at once, named with the prefix followed by
	        	// the key count. processField's name matching skips it, because the name is no
	        	// longer blank.
	        	XML_KEY_NAME.at(XML_KEY_COUNT.num().intValue()).string(new CobolVar[] { COB_K_PREFIX, XML_KEY_COUNT }, new CobolVar[] { null, null }, new boolean[] { false, false }, null);
		    	Factory.cp(XML_KEY_G_DUPLICATE,XML_KEY_DUPLICATE.atNC(XML_KEY_COUNT.num().intValue()),6);
		    	XML_KEY_G_SEGMENTS.moveTo(XML_SEGMENTS.atNC(XML_KEY_COUNT.num().intValue()));
		    	// Reset so that this key's parts are numbered from 1 in processKeyPart.
		    	XML_SEGMENT_COUNT.setAllZero();
	    	}
			return 0;
		}
		/**
		 * Closes key context after all the key's children. The globals are cleared so a later key
		 * does not inherit this key's duplicate text or segment count.
		 */
		private final int postProcessKey() throws GotoException { 
        	XML_IN_KEY.setAllZero();
        	Factory.sps(XML_KEY_G_DUPLICATE.getMemory(),XML_KEY_G_DUPLICATE.getOffset(),6);
        	XML_KEY_G_SEGMENTS.setAllZero();
        	XML_SEGMENT_COUNT.setAllZero();
			XML_KEY_IDX.set(1L);
			return 0;
		}
		
		/**
		 * Appends one field entry at XML_ITEM_IDX + 1, with the current nesting level, and then
		 * derives the field's Java type, occurs data, array class and definition entry from it. Up
		 * to 512 entries fit.
		 */
		private final int processField() throws GotoException { 
		    XML_ITEM_IDX.addToMe(1L);
		    XML_LEVEL.moveTo(ITEM_LEVEL.atNC(XML_ITEM_IDX.num().intValue())); 
		    if(W_ELEMENT.getAttributeValue("name")!=null)methodPerform(9,9);
		    if(W_ELEMENT.getAttributeValue("offset")!=null)ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("offset"));
		    if(W_ELEMENT.getAttributeValue("type")!=null)   ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("type"));
		    if(W_ELEMENT.getAttributeValue("size")!=null)   ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("size"));
		    if(W_ELEMENT.getAttributeValue("digits")!=null) ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("digits"));
		    if(W_ELEMENT.getAttributeValue("scale")!=null)  ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("scale"));
		    // A field with a hidden attribute is marked 0 (not elementary); any other field is
		    // marked 1. Only elementary fields can get an array class.
		    if(W_ELEMENT.getAttributeValue("hidden")!=null) ITEM_ELEMENTARY.atNC(XML_ITEM_IDX.num().intValue()).setAllZero();
		    else ITEM_ELEMENTARY.atNC(XML_ITEM_IDX.num().intValue()).set(1L);
		    // Must run after type, digits and scale are stored, since the Java type and the
		    // maximum value depend on them. processFieldOccursLevel must run before
		    // processRecDefinition, which multiplies by the occurs counts.
		    methodPerform(10,10);
		    methodPerform(11,11);
		    // The array class is needed only for an elementary field inside at least one occurs
		    // element.
		    if(ITEM_ELEMENTARY.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ONE.num())==0&&ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ZERO_ALL.num())>0) {
		    	methodPerform(12,12);
		    }
		    methodPerform(13,13);
            // Names each single-segment key recorded so far whose offset and size equal this
            // field's and whose name is still blank, using the first 32 bytes of the field name.
            // Keys that appear later in the document are not checked here.
            ONE.moveTo(K);
            while(K.num().compareTo(XML_KEY_COUNT.num())<=0) {
            	if(ITEM_OFFSET.at(XML_ITEM_IDX.num().intValue()).num().compareTo(XML_KEY_OFFSET.at(K.num().intValue()).num())==0&&
            	   ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).num().compareTo(XML_KEY_SIZE.at(K.num().intValue()).num())==0&&
                   XML_KEY_NAME.at(K.num().intValue()).compareTo(SPACE)<=0) {
            		Factory.cp(ITEM_NAME.atNC(XML_ITEM_IDX.num().intValue()),XML_KEY_NAME.atNC(K.num().intValue()),32);	
            		XML_KEY_IDX.addToMe(1L);
            	}
            	K.addToMe(1L);
            }
		    return 0;
		}
		/**
		 * Stores the name, derives a Java-style name in ITEM_JNAME, and splits names of the form
		 * child__OF__parent. For example, CUST-NAME gives CustName, and FOO_BAR gives FooBar.
		 */
		private final int processFieldName() throws GotoException { 
			ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).set(W_ELEMENT.getAttributeValue("name"));
	    	Factory.cp(ITEM_NAME.atNC(XML_ITEM_IDX.num().intValue()),JNAME,60);
	    	// Converts from the second character to the end to lower case. The first character
	    	// keeps its case.
	    	JNAME.sub(2).inspect(UPPER_ALPHA,LOWER_ALPHA,null,null,false);
	    	J.set(1L);
	    	ONE.moveTo(I);
	    	// Drops '-' and '_' and upper-cases the character that follows them
	    	while(I.num().compareTo(SIXTY.num())<=0) {
		    	// A dash or underscore is not copied and J does not advance, which removes it. The
		    	// character after it is upper-cased in place and then copied on the next pass.
		    	if(JNAME.sub(I.num().intValue(),1).compareTo(DASH)==0||JNAME.sub(I.num().intValue(),1).compareTo(UNDERSCORE)==0) {
		    		I.addToMe(1L);
		    		JNAME.sub(I.num().intValue(),1).inspect(LOWER_ALPHA,UPPER_ALPHA,null,null,false);
		    		I.subFromMe(1L);
		    	} else {
		    		JNAME.sub(I.num().intValue(),1).moveTo(JNAME.sub(J.num().intValue(),1));
		    		J.addToMe(1L);
		    	}	    		
	    		I.addToMe(1L);
	    	}
	    	J.addToMe(1L);
	    	// J has run one past the last written position. When characters were dropped, the tail
	    	// from there is blanked so leftovers of the original name do not remain.
	    	if(J.num().compareTo(SIXTY_ONE.num())<0)JNAME.sub(J.num().intValue()).setSpace();
	    	Factory.cp(JNAME,ITEM_JNAME.atNC(XML_ITEM_IDX.num().intValue()),60);
		    NAME_CHILD.defaultInitialize();
		    NAME_PARENT.defaultInitialize();
		    NAME_OF.defaultInitialize();
		    // For AMOUNT__OF__ORDER, the UNSTRING on double underscores gives NAME_CHILD AMOUNT,
		    // NAME_OF OF and NAME_PARENT ORDER. A name without double underscores leaves NAME_OF
		    // and NAME_PARENT blank.
		    ITEM_NAME.at(XML_ITEM_IDX.num().intValue()).unstring(new CobolVar[] { DOUBLE_UNDERSCORE }, new boolean[] { false }, new CobolVar[] { NAME_CHILD, NAME_OF, NAME_PARENT }, new CobolVar[] { null, null, null }, new NumericVar[] { null, null, null }, null, null);
			// The parent and child names are stored only when both the middle part and the parent
			// part were found. Otherwise the item's child and parent name fields are not written.
			if (NAME_OF.compareTo(SPACE)!=0&&NAME_PARENT.compareTo(SPACE)!=0) {
				Factory.cp(NAME_PARENT,ITEM_PARENT_NAME.atNC(XML_ITEM_IDX.num().intValue()),32);
				Factory.cp(NAME_CHILD,ITEM_CHILD_NAME.atNC(XML_ITEM_IDX.num().intValue()),32);
			}
			return 0;
		}
		/**
		 * Maps the field to a Java type. Alphanum gives JString. Digits 1 to 18 with scale 0 give
		 * JLong, 19 or more with scale 0 give JBigInt, and any scale above 0 gives JBigDecimal.
		 * Anything else, such as a non-Alphanum type with 0 digits, gives JString.
		 */
		private final int processFieldJtype() throws GotoException { 
	    	if( ITEM_TYPE.at(  XML_ITEM_IDX.num().intValue()).compareTo(ALPHANUM)==0) {
	    		Factory.cp(J_STRING.getMemory(),ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()),32);
			} else if(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ZERO_ALL.num())>0&&ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).num().compareTo(NINETEEN.num())<0&&ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ZERO_ALL.num())==0) {
				Factory.cp(J_LONG.getMemory(),ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()),32);
			} else if(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ZERO_ALL.num())>0&&ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).num().compareTo(EIGHTEEN.num())>0&&ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ZERO_ALL.num())==0) {
				Factory.cp(J_BIG_INT.getMemory(),ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()),32);
			} else if(ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ZERO_ALL.num())>0) {
				Factory.cp(J_BIG_DECIMAL.getMemory(),ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()),32);
			} else {
				Factory.cp(J_STRING.getMemory(),ITEM_JTYPE.atNC(XML_ITEM_IDX.num().intValue()),32);
			}
	    	// Writes one 9 for each integer digit. For example, digits 7 and scale 2 put 99999 in
	    	// ITEM_MAXVALUE.
	    	if(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ZERO.num())>0){
	        	J.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).num().subtract(ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).num()),false,false);
	        	ONE.moveTo(I);   
	        	while(I.num().compareTo(J.num())<=0) {
	        		NINE_STR.moveTo(ITEM_MAXVALUE.atNC(XML_ITEM_IDX.num().intValue()).sub(I.num().intValue(),1));
	        		I.addToMe(1L);
	        	}
	    	}
			return 0;
		}
		/**
		 * Copies the current occurs depth and the counts for depths 1 to 3 into the item. A depth
		 * of 0 leaves the item's occurs counts untouched.
		 */
		private final int processFieldOccursLevel() throws GotoException { 
			// Lavoro sugli OCCURS
			XML_OCCURS_LEVEL.moveTo(ITEM_OCCURS_DIM.atNC(XML_ITEM_IDX.num().intValue()));
			if(XML_OCCURS_LEVEL.num().compareTo(ONE.num())==0) {
			  	XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.atNC(XML_ITEM_IDX.num().intValue()));
			} else if(XML_OCCURS_LEVEL.num().compareTo(TWO.num())==0) {
			  	XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.atNC(XML_ITEM_IDX.num().intValue()));
			  	XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.atNC(XML_ITEM_IDX.num().intValue()));
			} else if(XML_OCCURS_LEVEL.num().compareTo(THREE.num())==0) {
			  	XML_OCCURS_NUMBER_1.moveTo(ITEM_OCCURS_1.atNC(XML_ITEM_IDX.num().intValue()));
			  	XML_OCCURS_NUMBER_2.moveTo(ITEM_OCCURS_2.atNC(XML_ITEM_IDX.num().intValue()));
			  	XML_OCCURS_NUMBER_3.moveTo(ITEM_OCCURS_3.atNC(XML_ITEM_IDX.num().intValue()));
			}
			return 0;
		}
		/**
		 * Builds a key from the Java type, Array and the dimension (for example JLong, dimension 2
		 * gives JLongArray2) and adds it to the class table only if it is not already there.
		 */
		private final int processArrayClass() throws GotoException { 
			ARRAYCLASS.defaultInitialize();
			ARRAYCLASS.string(new CobolVar[] { ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()), ARRAY, ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()) }, new CobolVar[] { SPACE, null, null }, new boolean[] { false, false, false }, null);
			ARRAYCLASS_FOUND.setAllZero();
			ONE.moveTo(I);
			while(I.num().compareTo(XML_ARRAY_CLASS_IDX.num())<=0) {
				if(ARRAYCLASS.compareTo(XML_ARRAY_CLASS.at(I.num().intValue()))==0) {
					I.set(XML_ARRAY_CLASS_IDX.num().add(ONE.num()),false,false);
					ARRAYCLASS_FOUND.set(1L);
				}
				I.addToMe(1L);
			}
			// A new class also gets its declared Java type. For example, JLong with 2 dimensions
			// gives long[][], and JBigDecimal with 1 gives java.math.BigDecimal[]. Other types use
			// java.lang.String.
			if(ARRAYCLASS_FOUND.num().compareTo(ZERO_ALL.num())==0) {
				XML_ARRAY_CLASS_IDX.addToMe(1L);
		    	Factory.cp(ARRAYCLASS,XML_ARRAY_CLASS.atNC(XML_ARRAY_CLASS_IDX.num().intValue()),32);
				if(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(J_LONG)==0) {
					XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[] { LONG, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue()) }, new CobolVar[] { null, SPACE }, new boolean[] { false, false }, null);
				} else if(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(J_BIG_DECIMAL)==0) {
					XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[] { BIG_DECIMAL_CLASS, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue()) }, new CobolVar[] { null, SPACE }, new boolean[] { false, false }, null);
				} else if(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(J_BIG_INT)==0) {
					XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[] { BIG_INTEGER_CLASS, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue()) }, new CobolVar[] { null, SPACE }, new boolean[] { false, false }, null);
				} else if(ITEM_JTYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(J_STRING)==0) {
					XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[] { STRING_CLASS, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue()) }, new CobolVar[] { null, SPACE }, new boolean[] { false, false }, null);				
				} else {
					XML_ARRAY_CLASS_CBLNAME.at(XML_ARRAY_CLASS_IDX.num().intValue()).string(new CobolVar[] { STRING_CLASS, ARRAY_BRACKET.at(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().intValue()) }, new CobolVar[] { null, SPACE }, new boolean[] { false, false }, null);				
				}
			}
			return 0;
		}
		/**
		 * Appends one data-definition entry. It holds the total occurs size, the original size and
		 * offset, the inherited occurs count, the level number, the name and a PIC string, and
		 * then computes the filler that must come before the field.
		 */
		private final int processRecDefinition() throws GotoException { 
			XML_REC_DEF_COUNT.addToMe(1L);
            // The total size is the field size times every occurs count of its depth. For example,
            // size 4 with counts 10 and 3 at depth 2 gives 120. A field not inside an occurs
            // element gets no total size here.
            if(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ONE.num())==0) {
			  	XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).num().multiply(ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).num()),false,false);
			} else if(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().compareTo(TWO.num())==0) {
			  	XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).num().multiply(ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).num()).multiply(ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).num()),false,false);
			} else if(ITEM_OCCURS_DIM.at(XML_ITEM_IDX.num().intValue()).num().compareTo(THREE.num())==0) {
			  	XML_RD_OCCURS_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).num().multiply(ITEM_OCCURS_1.at(XML_ITEM_IDX.num().intValue()).num()).multiply(ITEM_OCCURS_2.at(XML_ITEM_IDX.num().intValue()).num()).multiply(ITEM_OCCURS_3.at(XML_ITEM_IDX.num().intValue()).num()),false,false);
			}
            ITEM_SIZE.atNC(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_SIZE.atNC(XML_REC_DEF_COUNT.num().intValue()));
            ITEM_OFFSET.atNC(XML_ITEM_IDX.num().intValue()).moveTo(XML_RD_ORIGINAL_OFFSET.atNC(XML_REC_DEF_COUNT.num().intValue()));
            // Copies and then zeroes the count left by processOccurs, so a second field inside the
            // same occurs element gets 0.
            XML_REC_DEF_LAST_OCCURS.moveTo(XML_RD_OCCURS.atNC(XML_REC_DEF_COUNT.num().intValue()));
            XML_REC_DEF_LAST_OCCURS.setAllZero();
            // The level number is the nesting depth times 5: depth 1 gives 05 and depth 2 gives
            // 10. FindFillersModule relies on children being exactly 5 higher than their parent.
            XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_LEVEL.num().multiply(FIVE.num()),false,false);
    		Factory.cp(ITEM_NAME.atNC(XML_ITEM_IDX.num().intValue()),XML_RD_NAME.atNC(XML_REC_DEF_COUNT.num().intValue()),60);
    		// A field with 0 digits is treated as alphanumeric. Size 25 is edited, left-justified
    		// by c$justify with L, and wrapped to give X(25).
    		if(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ZERO_ALL.num())==0) {
    			ITEM_SIZE.atNC(XML_ITEM_IDX.num().intValue()).moveTo(SIZE_EDITED_NUM);
    			try {
    				RETURN_CODE.set(Factory.call("c$justify", null, new Object[] { SIZE_EDITED_STR.byRef(), L.byVal() }));
    			} catch (CallOverflowException e) {
    				throw new WrapperException(e);
    			}
    			XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(new CobolVar[] { X_OPEN, SIZE_EDITED_STR, CLOSE_PAREN }, new CobolVar[] { null, SPACE, null }, new boolean[] { false, false, false }, null);
    		} else {
    			// For a numeric field, builds the V9(scale) part when the scale is above 0, and
    			// sets the integer digit count to digits minus scale. With no scale, the decimal
    			// part is cleared and all digits are integer digits.
    			if(ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).num().compareTo(ZERO.num())>0) {
        			ITEM_SCALE.atNC(XML_ITEM_IDX.num().intValue()).moveTo(SCALE_STR);
        			try {
        				RETURN_CODE.set(Factory.call("c$justify", null, new Object[] { SCALE_STR.byRef(), L.byVal() }));
        			} catch (CallOverflowException e) {
        				throw new WrapperException(e);
        			}
        			DECIMALS_STR.string(new CobolVar[] { V9_OPEN, SCALE_STR, CLOSE_PAREN }, new CobolVar[] { null, SPACE, null }, new boolean[] { false, false, false }, null);
        			INT_DIGITS.set(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).num().subtract(ITEM_SCALE.at(XML_ITEM_IDX.num().intValue()).num()),false,false);
    			} else {
        			Factory.spl(DECIMALS_STR.getMemory(),DECIMALS_STR.getOffset(),15);
        			ITEM_DIGITS.atNC(XML_ITEM_IDX.num().intValue()).moveTo(INT_DIGITS);
    			}
    			INT_DIGITS.moveTo(INTEGER_STR);
    			try {
    				RETURN_CODE.set(Factory.call("c$justify", null, new Object[] { INTEGER_STR.byRef(), L.byVal() }));
    			} catch (CallOverflowException e) {
    				throw new WrapperException(e);
    			}
    			// Sign and usage are reset first, so a type not listed below gets neither a sign
    			// nor a usage clause.
    			Factory.sps(SIGN_STR.getMemory(),SIGN_STR.getOffset());
    			Factory.spl(COMP_STR.getMemory(),COMP_STR.getOffset(),30);
    			// The type selects the sign and the usage. Packed types give COMP-3, native types
    			// COMP-5 and binary types COMP; the Signed variants and NumSignSep add S, and
    			// NumSignSep also adds sign trailing separate.
    			if(ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(PACKED_POSITIVE)==0) {
	    			Factory.sps(SIGN_STR.getMemory(),SIGN_STR.getOffset());
	     			Factory.cp(COMP_3.getMemory(),COMP_STR.getMemory(),COMP_STR.getOffset(),30);
    			} else if(ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(PACKED_SIGNED)==0) {
	    			Factory.cp(S.getMemory(),SIGN_STR.getMemory(),SIGN_STR.getOffset());
	     			Factory.cp(COMP_3.getMemory(),COMP_STR.getMemory(),COMP_STR.getOffset(),30);
    			} else if(ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(NATIVE_UNSIGNED)==0) {
	    			Factory.sps(SIGN_STR.getMemory(),SIGN_STR.getOffset());
	     			Factory.cp(COMP_5.getMemory(),COMP_STR.getMemory(),COMP_STR.getOffset(),30);
	    		} else if(ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(NATIVE_SIGNED)==0) {
	    			Factory.cp(S.getMemory(),SIGN_STR.getMemory(),SIGN_STR.getOffset());
	     			Factory.cp(COMP_5.getMemory(),COMP_STR.getMemory(),COMP_STR.getOffset(),30);
	    		} else if(ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(BINARY_UNSIGNED)==0) {
	    			Factory.sps(SIGN_STR.getMemory(),SIGN_STR.getOffset());
	     			Factory.cp(COMP.getMemory(),COMP_STR.getMemory(),COMP_STR.getOffset(),30);
	    		} else if(ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(BINARY_SIGNED)==0) {
	    			Factory.cp(S.getMemory(),SIGN_STR.getMemory(),SIGN_STR.getOffset());
	     			Factory.cp(COMP.getMemory(),COMP_STR.getMemory(),COMP_STR.getOffset(),30);
	     			// A BinarySigned field with 5 digits and size 2 gets COMP-1 instead of COMP.
	     			if(ITEM_DIGITS.at(XML_ITEM_IDX.num().intValue()).num().compareTo(FIVE.num())==0&&ITEM_SIZE.at(XML_ITEM_IDX.num().intValue()).num().compareTo(TWO.num())==0){
	     				Factory.cp(COMP_1.getMemory(),COMP_STR.getMemory(),COMP_STR.getOffset(),30);
	     			}
    			} else if(ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(NUM_UNSIGNED)==0) {
	    			Factory.sps(SIGN_STR.getMemory(),SIGN_STR.getOffset());
	    			Factory.spl(COMP_STR.getMemory(),COMP_STR.getOffset(),30);
	    		} else if(ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(NUM_SIGNED)==0) {
	    			Factory.cp(S.getMemory(),SIGN_STR.getMemory(),SIGN_STR.getOffset());
	     			Factory.spl(COMP_STR.getMemory(),COMP_STR.getOffset(),30);
	    		} else if(ITEM_TYPE.at(XML_ITEM_IDX.num().intValue()).compareTo(NUM_SIGN_SEP)==0) {
	    			Factory.cp(S.getMemory(),SIGN_STR.getMemory(),SIGN_STR.getOffset());
	     			Factory.cp(SIGN_TRAILING_SEPARATE.getMemory(),COMP_STR.getMemory(),COMP_STR.getOffset(),30);
	    		}
    			// Assembles the sign, 9(, the integer count, ), the decimal part, a space and the
    			// usage. For example, digits 7, scale 2 and PackedSigned give S, 9( with count 5,
    			// ), V9( with 2, ) and then COMP-3.
    			XML_RD_PIC.at(XML_REC_DEF_COUNT.num().intValue()).string(new CobolVar[] { SIGN_STR, NINE_OPEN, INTEGER_STR, CLOSE_PAREN, DECIMALS_STR, SPACE_BEFORE_COMP, COMP_STR },
    					new CobolVar[] { SPACE, null, SPACE, null, SPACE, null, SPACE },
    					new boolean[] { false, false, false, false, false, false, true }, null);
    		}
    		// Starts at 0, so a field with no gap before it, or with no earlier entry, gets no
    		// leading filler.
    		XML_RD_PRIOR_FILLER_SIZE.atNC(XML_REC_DEF_COUNT.num().intValue()).setAllZero();
    		// The search begins at the entry just before the new one and moves backwards. Deeper
    		// entries, which belong to an earlier sibling's children, are passed over.
    		XML_REC_DEF_IDX.set(XML_REC_DEF_COUNT.num().subtract(ONE.num()),false,false);
    		XML_REC_DEF_IDX.moveTo(XML_REC_DEF_IDX);
    		// Looks back for the previous sibling (same level) or the parent to compute the leading filler
    		while(XML_REC_DEF_IDX.num().compareTo(ONE.num())>=0) {
    			// For a same-level sibling, the end of the sibling is its offset plus its size,
    			// using the occurs total when its count is above 1. For example, a sibling at
    			// offset 0 with size 10 and a field at offset 14 give a filler of 4.
    			if(XML_RD_LEVEL.at(XML_REC_DEF_IDX.num().intValue()).num().compareTo(XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).num())==0) {
        			if(XML_RD_OCCURS.at(XML_REC_DEF_IDX.num().intValue()).num().compareTo(ONE.num())>0) {
        				XML_RD_OCCURS_SIZE.atNC(XML_REC_DEF_IDX.num().intValue()).moveTo(TMP_PRIOR_SIZE);
        			} else {
        				XML_RD_ORIGINAL_SIZE.atNC(XML_REC_DEF_IDX.num().intValue()).moveTo(TMP_PRIOR_SIZE);
        			}
        			TMP_NEXT_OFFSET.set(TMP_PRIOR_SIZE.num().add(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).num()),false,false);
        			if(TMP_NEXT_OFFSET.num().compareTo(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).num())<0) {
        				XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).num().subtract(TMP_NEXT_OFFSET.num()),false,false);
        			}
        			break;
        		} else if(XML_RD_LEVEL.at(XML_REC_DEF_IDX.num().intValue()).num().compareTo(XML_RD_LEVEL.at(XML_REC_DEF_COUNT.num().intValue()).num())<0) {
	    			// For the parent, the gap is measured from the parent's own offset. For
	    			// example, a parent at 20 and a first child at 22 give a filler of 2.
	    			if(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).num().compareTo(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).num())<0) {
	    				XML_RD_PRIOR_FILLER_SIZE.at(XML_REC_DEF_COUNT.num().intValue()).set(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_COUNT.num().intValue()).num().subtract(XML_RD_ORIGINAL_OFFSET.at(XML_REC_DEF_IDX.num().intValue()).num()),false,false);
	    			}
                    break;
                }
            	// Reaching entry 0 ends the loop, leaving the filler at 0.
            	XML_REC_DEF_IDX.addToMe(-1L);
    		}
			return 0;
		}
	    
	}
	/**
	 * Walks one element's children into the shared buffer. It is called by parseXml for the root,
	 * and again by walkChildren for every child element.
	 */
	public void walk(Element NODE, ArrayList ALLNODES, PicX RESULT_XMLWALKER) {
		WalkModule walk = new WalkModule();
		walk.NODE = NODE;
		walk.ALLNODES = ALLNODES;
		walk.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
		try {
			// Starts at paragraph 1. walkChildren ends with a GobackException, which is caught
			// here, so paragraphs 2 to 13 run only through the single-paragraph calls inside the
			// module.
			walk.methodPerform(1,13);
		} catch(GobackException e) {
		}
	}

	/**
	 * Second pass over the definition table. Each instance handles one parent entry, totals its
	 * direct children, and recurses into any child that has children of its own.
	 */
	class FindFillersModule implements VelteraModule {
		/**
		 * Accessible RETURN-CODE, EXCEPTION-OBJECT, TRANSACTION-STATUS
		 */
		private byte[] RETURN_CODE_MEM;
		private NumericVar RETURN_CODE;
		@SuppressWarnings("unused")
		private Throwable EXCEPTION_OBJECT;
		@SuppressWarnings("unused")
		private byte[] TRANSACTION_STATUS_MEM;
		@SuppressWarnings("unused")
		private PicX TRANSACTION_STATUS;
		/**
		 * Working variables
		 */
		@SuppressWarnings("unused")
		private byte[] W_PARENT_LEVEL_POS_MEM;
        @SuppressWarnings("unused")
		private NumericVar W_PARENT_LEVEL_POS;
		@SuppressWarnings("unused")
		private byte[] W_CHILDREN_SIZE_MEM;
		@SuppressWarnings("unused")
		private NumericVar W_CHILDREN_SIZE;
		@SuppressWarnings("unused")
		private byte[] W_IDX_MEM;
		@SuppressWarnings("unused")
		private NumericVar W_IDX;
		@SuppressWarnings("unused")
		private byte[] W_IDX_LOOKUP_MEM;
		@SuppressWarnings("unused")
		private NumericVar W_IDX_LOOKUP;
		@SuppressWarnings("unused")
		private byte[] W_LEVEL_MEM;
		@SuppressWarnings("unused")
		private NumericVar W_LEVEL;
		@SuppressWarnings("unused")
		private byte[] W_PARENT_SIZE_MEM;
		@SuppressWarnings("unused")
		private NumericVar W_PARENT_SIZE;
		/**
		 * Linkage variables
		 */
		public byte[] PARENT_LEVEL_POS_MEM;
		/**
		 * Index of the parent entry. It is linked to the caller's variable, either W_INITIAL_LEVEL
		 * from parseXml or W_PARENT_LEVEL_POS from a recursive call.
		 */
		public NumericVar PARENT_LEVEL_POS;
		/**
		 * XML Walker Module Tables
		 * 1- XML Tree Structure
		 * 
		 */
		public byte[] RESULT_XMLWALKER_MEM;
		public PicX RESULT_XMLWALKER;
			/**
			 * Uses the same offsets as WalkModule's XML_REC_DEF. The after-filler size at byte
			 * 187209 and the parent index at 187216 are written only by this module.
			 */
			public NumericVar XML_REC_DEF_COUNT;
				public PicX XML_REC_DEF;
				public NumericVar XML_RD_LEVEL;
				public NumericVar XML_RD_OCCURS;
				public NumericVar XML_RD_ORIGINAL_SIZE;
				public NumericVar XML_RD_PRIOR_FILLER_SIZE;
				public NumericVar XML_RD_AFTER_FILLER_SIZE;
				public NumericVar XML_RD_PARENT_ITEM_IDX;
		
		FindFillersModule() { // Constructor
			/**
			 * Accessible RETURN-CODE, EXCEPTION-OBJECT, TRANSACTION-STATUS
			 */
			RETURN_CODE_MEM = Factory.getMem(8);
			RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
			TRANSACTION_STATUS_MEM = Factory.getMem(2);
			TRANSACTION_STATUS = Factory.getVarAlphanum(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
			/**
			 * Working variables
			 */
			W_PARENT_LEVEL_POS_MEM = Factory.getMem(3);
			W_PARENT_LEVEL_POS = Factory.getVarDisplayAcu(W_PARENT_LEVEL_POS_MEM,0,3,false,null,null,null,"W-PARENT-LEVEL-POS",false,3,0,false,false,false);
			W_CHILDREN_SIZE_MEM = Factory.getMem(6);
			W_CHILDREN_SIZE = Factory.getVarDisplayAcu(W_CHILDREN_SIZE_MEM,0,6,false,null,null,null,"W-CHILDREN-SIZE",false,6,0,false,false,false);
			W_IDX_MEM = Factory.getMem(3);
			W_IDX = Factory.getVarDisplayAcu(W_IDX_MEM,0,3,false,null,null,null,"W-IDX",false,3,0,false,false,false);
			W_IDX_LOOKUP_MEM = Factory.getMem(3);
			W_IDX_LOOKUP = Factory.getVarDisplayAcu(W_IDX_LOOKUP_MEM,0,3,false,null,null,null,"W-IDX-LOOKUP",false,3,0,false,false,false);
			W_LEVEL_MEM = Factory.getMem(3);
			W_LEVEL = Factory.getVarDisplayAcu(W_LEVEL_MEM,0,3,false,null,null,null,"W-LEVEL",false,3,0,false,false,false);
			W_PARENT_SIZE_MEM = Factory.getMem(6);
			W_PARENT_SIZE = Factory.getVarDisplayAcu(W_PARENT_SIZE_MEM,0,6,false,null,null,null,"W-PARENT-SIZE",false,6,0,false,false,false);
			/**
			 * Linkage variables
			 */
			PARENT_LEVEL_POS_MEM = null;
			PARENT_LEVEL_POS = Factory.getVarDisplayAcu(PARENT_LEVEL_POS_MEM,0,3,false,null,null,null,"PARENT-LEVEL-POS",false,3,0,false,false,false);
			/**
			 * XML Walker Module Tables
			 * 1- XML Tree Structure
			 * 
			 */
			RESULT_XMLWALKER_MEM = null;
			RESULT_XMLWALKER = Factory.getVarAlphanum(RESULT_XMLWALKER_MEM,0,289990,false,null,null,null,"RESULT-XMLWALKER",false,false);
			XML_REC_DEF_COUNT = Factory.getVarDisplayAcu(RESULT_XMLWALKER,187075,3,false,null,null,null,"XML-REC-DEF-COUNT",false,3,0,false,false,false);
			XML_REC_DEF = Factory.getVarAlphanum(RESULT_XMLWALKER,187078,201,false,null,new int[] { 201 }, new int[] { 512 },"XML-REC-DEF",false,false);
			XML_RD_LEVEL = Factory.getVarDisplayAcu(XML_REC_DEF,187078,2,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-LEVEL",false,2,0,false,false,false);
			XML_RD_OCCURS = Factory.getVarDisplayAcu(XML_REC_DEF,187180,5,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-OCCURS",false,5,0,false,false,false);
			XML_RD_ORIGINAL_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,187191,6,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-ORIGINAL-SIZE",false,6,0,false,false,false);
			XML_RD_PRIOR_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,187203,6,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-PRIOR-FILLER-SIZE",false,6,0,true,false,false);
			XML_RD_AFTER_FILLER_SIZE = Factory.getVarDisplayAcu(XML_REC_DEF,187209,6,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-AFTER-FILLER-SIZE",false,6,0,true,false,false);
			XML_RD_PARENT_ITEM_IDX = Factory.getVarDisplayAcu(XML_REC_DEF,187216,3,false,null,new int[] { 201 }, new int[] { 512 },"XML-RD-PARENT-ITEM-IDX",false,3,0,false,false,false);
		}
		public void perform(int _para_, int _endPara_) {
			try {
				methodPerform(_para_,_endPara_);
			} catch(Throwable t) { }
		}
		/**
		 * Only paragraph 1 exists. findFillers calls it with (1, 1), so it runs once and stops.
		 */
		private final void methodPerform(int _para_, int _endPara_) {
				boolean running = true;
				while (running) {
					try {
						switch(_para_) {
						case 1:
							if ((_para_ = fillFillers()) > 0) {
								continue;
							}
							if (_endPara_ == 1) {
								running = false;
								continue;
							}
							break;
						default:
							break;
						}
						throw new StopRunException(RETURN_CODE.toint());
					} catch (GotoException jcge) {
						_para_ = jcge.parNum;
					} catch (ExitSectionException jcese) {
						running = false;
					}
				}
		}
		/**
		 * Totals the direct children of the parent entry, each as its size (or count times size
		 * when it has an occurs count) plus its leading filler. Whatever the parent's size has
		 * left over becomes the parent's trailing filler.
		 */
		private final int fillFillers() throws GotoException { 
			  // Recuper dimensione totale figli
			  W_CHILDREN_SIZE.setZero();
			  // Direct children sit exactly 5 levels below the parent, for example 10 under a
			  // parent at 05.
			  W_LEVEL.set(XML_RD_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).num().add(FIVE.num()),false,false);
			  W_IDX.set(PARENT_LEVEL_POS.num().add(ONE.num()),false,false);
			  // The parent's own size is what the children's total is compared against at the end.
			  XML_RD_ORIGINAL_SIZE.atNC(PARENT_LEVEL_POS.num().intValue()).moveTo(W_PARENT_SIZE);
	           
			  W_IDX.moveTo(W_IDX);
	          // Scans from the entry after the parent until the table ends or an entry is no
	          // deeper than the parent (its next sibling ends the parent's children).
	          while(W_IDX.num().compareTo(XML_REC_DEF_COUNT.num())<=0&&XML_RD_LEVEL.at(W_IDX.num().intValue()).num().compareTo(XML_RD_LEVEL.at(PARENT_LEVEL_POS.num().intValue()).num())>0) {
	        	  // Only direct children are counted. Deeper entries are skipped here and handled
	        	  // by the recursive call for their own parent.
	        	  if(XML_RD_LEVEL.at(W_IDX.num().intValue()).num().compareTo(W_LEVEL.num())==0) {
	        		  if(XML_RD_OCCURS.at(W_IDX.num().intValue()).num().compareTo(ZERO.num())>0) {
	        			  W_CHILDREN_SIZE.set(W_CHILDREN_SIZE.num().add(XML_RD_OCCURS.at(W_IDX.num().intValue()).num().multiply(XML_RD_ORIGINAL_SIZE.at(W_IDX.num().intValue()).num())),false,false);
	        		  } else {
	        			  W_CHILDREN_SIZE.addToMe(XML_RD_ORIGINAL_SIZE.atNC(W_IDX.num().intValue()).tolong());
	        		  }
	        		  W_CHILDREN_SIZE.addToMe(XML_RD_PRIOR_FILLER_SIZE.atNC(W_IDX.num().intValue()).tolong());
	    			  // Each direct child records which entry is its parent.
	    			  PARENT_LEVEL_POS.moveTo(XML_RD_PARENT_ITEM_IDX.atNC(W_IDX.num().intValue()));
	        	  }
		          // When the next entry is deeper than the current one, the current entry has
		          // children of its own, so a new FindFillersModule handles them with the current
		          // index as the parent.
		          if(W_IDX.num().compareTo(XML_REC_DEF_COUNT.num())<0) {
	                  W_IDX_LOOKUP.set(W_IDX.num().add(ONE.num()),false,false);
	                  if(XML_RD_LEVEL.at(W_IDX_LOOKUP.num().intValue()).num().compareTo(XML_RD_LEVEL.at(W_IDX.num().intValue()).num())>0) {
	                	  // RECURSIVE CALL
	                	  W_IDX.moveTo(W_PARENT_LEVEL_POS);
	                	  findFillers(W_PARENT_LEVEL_POS,RESULT_XMLWALKER);
		        	  }
		          }
	        	  // The scan goes on through the nested entries after the recursive call. They do
	        	  // not match W_LEVEL, so they add nothing to this parent's total.
	        	  W_IDX.addToMe(1L);
	          }
	          // For example, a parent of size 50 whose children total 10 + 20 plus a 5-byte
	          // leading filler has 15 bytes left. A parent whose children fill it leaves the
	          // after-filler value unchanged.
	          if(W_PARENT_SIZE.num().compareTo(W_CHILDREN_SIZE.num())>0) XML_RD_AFTER_FILLER_SIZE.at(PARENT_LEVEL_POS.num().intValue()).set(W_PARENT_SIZE.num().subtract(W_CHILDREN_SIZE.num()),false,false);
	        	
	        	return 0;
		}
		
	}
	/**
	 * Fills the trailing filler sizes and parent indexes below the entry at PARENT_LEVEL_POS,
	 * using a fresh module per call so that the recursion keeps separate counters.
	 */
	public void findFillers(NumericVar PARENT_LEVEL_POS, PicX RESULT_XMLWALKER) {
		FindFillersModule fillers = new FindFillersModule();
		// Both links must be made before methodPerform, because the module's fields have no
		// storage of their own.
		fillers.PARENT_LEVEL_POS.link(PARENT_LEVEL_POS);
		fillers.RESULT_XMLWALKER.link(RESULT_XMLWALKER);
		try {
			fillers.methodPerform(1,1);
		} catch(GobackException e) {
		}
	}
}
