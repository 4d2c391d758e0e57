/*
 * Generates COBOL copybooks from JDBC metadata: for one table it writes a .wrk record layout, an
 * .fd entry that copies that layout, and a .sl SELECT clause whose keys come from the table's
 * indexes. With a table name, and optionally an output directory, on the command line it runs
 * without a window. Otherwise a screen lets the user pick a driver, connect, filter the listed
 * tables by type and generate for the selected row. Sections are private methods run through
 * perform and share instance fields. Each reports success in OP-RESULT (1, or 0 with ERR-TEXT
 * set), and callers test it after every call.
 */
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.CobolRecordAccept;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.LayoutCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.io.CobolFile;
import com.veltera.io.CobolIOException;
import com.veltera.io.DataStream;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.AcceptException;
import com.veltera.rts.CallOverflowException;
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
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.LiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;

/**
 * Implements both the runtime's class and call interfaces, so the program can start from main or
 * be invoked by another program through call(Object[]). Either way control reaches MAIN through
 * perform(1, 19).
 */
public class JDBC2FD
  implements VelteraClass, VelteraCall
{
  /**
   * RETURN-CODE is allocated at the end of the constructor rather than here. Every Factory.call
   * result is stored in it, and call() returns it when GOBACK carries no return value.
   */
  private byte[] RETURN_CODE_MEM;
  private NumericVar RETURN_CODE;
  private byte[] TRANSACTION_STATUS_MEM;
  private PicX TRANSACTION_STATUS;
  private Throwable EXCEPTION_OBJECT;
  /**
   * A 512-byte area shared by OUTFILE and OUTRECORD, which both start at offset 0. OUTRECORD is
   * the record of OUTFILE_FILE, so each section fills it before every 512-byte write.
   */
  byte[] OUTFILE_MEM = Factory.getMem(512);
  private PicX OUTFILE = Factory.getVarAlphanum(OUTFILE_MEM, 0, 512, false, null, null, null, "OUTFILE", false, false);
  private PicX OUTRECORD = Factory.getVarAlphanum(OUTFILE, 0, 512, false, null, null, null, "OUTRECORD", false, false);
  /**
   * EVENT-STATUS receives each accept's event data. Its first 4 bytes are read as the binary
   * EVENT-TYPE, which MAIN tests for 4 and DRIVER_CHANGED tests for 4099.
   */
  private byte[] EVENT_STATUS_MEM = Factory.getMem(25);
  private PicX EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
  private NumericVar EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 10, 0, false, false, false);
  /**
   * SCREEN-CONTROL is passed to every accept. Byte 0 is ACCEPT-CONTROL and bytes 8-9 are the
   * binary CONTROL-ID; both are set before an accept to choose the starting control, and
   * CONTROL-ID is read after it to learn which control raised an event.
   */
  private byte[] SCREEN_CONTROL_MEM = Factory.getMem(10);
  private PicX SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
  private NumericVar ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
  private NumericVar CONTROL_ID = Factory.getVarCompX(SCREEN_CONTROL, 8, 2, false, null, null, null, "CONTROL-ID", false, 5, 0, false, false, false);
  /**
   * The 1120-byte block passed by reference to C$OPENSAVEBOX. Its subfields sit at fixed offsets:
   * file name 0-255, flags 256, default extension 258, title 270, filters 350, default filter 862,
   * default directory 864, and base name 992 through 1119. Resizing one subfield shifts every
   * later offset.
   */
  private byte[] OPENSAVE_DATA_MEM = Factory.getMem(1120);
  private PicX OPENSAVE_DATA = Factory.getVarAlphanum(OPENSAVE_DATA_MEM, 0, 1120, false, null, null, null, "OPENSAVE-DATA", false, false);
  private PicX OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null, "OPNSAV-FILENAME", false, false);
  private NumericVar OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, NUM_0, null, null, "OPNSAV-FLAGS", false, 5, 0, false, false, false);
  private PicX OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
  private PicX OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", false, false);
  private PicX OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS", false, false);
  private NumericVar OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, NUM_0, null, null, "OPNSAV-DEFAULT-FILTER", false, 5, 0, false, false, false);
  private PicX OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
  private PicX OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME", false, false);
  /**
   * OUTFILENAME is rebuilt by each GEN_ section as the table name plus an extension. OUTFILE_FILE
   * opens that name and, for an empty .wrk, deletes it.
   */
  private byte[] OUTFILENAME_MEM = Factory.getMem(256);
  private PicX OUTFILENAME = Factory.getVarAlphanum(OUTFILENAME_MEM, 0, 256, false, null, null, null, "OUTFILENAME", false, false);
  /**
   * Driver class, URL, login and password are any-length fields. The combo box and entry fields
   * CD, EU, EL and EP use them, and CONNECTION trims each value before handing it to JDBC.
   */
  private byte[] JDBCDRIVER_MEM = Factory.getMem(0);
  private PicX JDBCDRIVER = Factory.getVarXAnyLength(JDBCDRIVER_MEM, 0, 0, false, null, null, null, "JDBCDRIVER", false, false);
  private byte[] JDBCURL_MEM = Factory.getMem(0);
  private PicX JDBCURL = Factory.getVarXAnyLength(JDBCURL_MEM, 0, 0, false, null, null, null, "JDBCURL", false, false);
  private byte[] JDBCLOGIN_MEM = Factory.getMem(0);
  private PicX JDBCLOGIN = Factory.getVarXAnyLength(JDBCLOGIN_MEM, 0, 0, false, null, null, null, "JDBCLOGIN", false, false);
  private byte[] JDBCPWD_MEM = Factory.getMem(0);
  private PicX JDBCPWD = Factory.getVarXAnyLength(JDBCPWD_MEM, 0, 0, false, null, null, null, "JDBCPWD", false, false);
  /**
   * DRIVERS-COUNT is bound as DRIVERLIST's occurrence count by setDynamic in the constructor.
   * LOAD_DRIVERS and DRIVER_CHANGED loop from 1 up to it.
   */
  private byte[] DRIVERS_COUNT_MEM = Factory.getMem(4);
  private NumericVar DRIVERS_COUNT = Factory.getVarInt(DRIVERS_COUNT_MEM, 0, 4, false, null, null, null, "DRIVERS-COUNT", false, 9, 0, false, false, false);
  /**
   * DRIVERLIST is a dynamic table whose entries pair a display name (DRIVERNAME) with the driver
   * class to load (DRIVERCLASS). Both are any-length items inside the entry.
   */
  private byte[] DRIVERLIST_MEM = Factory.getMem(0);
  private PicX DRIVERLIST = Factory.getVarAlphanum(DRIVERLIST_MEM, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "DRIVERLIST", false, false);
  private PicX DRIVERNAME = Factory.getVarXAnyLength(DRIVERLIST, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "DRIVERNAME", false, false);
  private PicX DRIVERCLASS;
  private byte[] OUTDIR_MEM;
  private PicX OUTDIR;
  private byte[] HDIR_MEM;
  private NumericVar HDIR;
  private byte[] W_PATTERN_MEM;
  private PicX W_PATTERN;
  /**
   * CONN and DBMETADATA are set by CONNECTION and kept for the rest of the run. LIST_TABLES,
   * GEN_SL and GEN_WRK read DBMETADATA, and each metadata query replaces the ResultSet in RS.
   */
  private Connection CONN;
  private DatabaseMetaData DBMETADATA;
  private ResultSet RS;
  private byte[] CMD_LINE_MEM;
  private PicX CMD_LINE;
  /**
   * IDX is one loop counter shared by LIST_TABLES, LOAD_GRID, LOAD_DRIVERS and DRIVER_CHANGED.
   * Sharing works because LIST_TABLES calls LOAD_GRID only after its own loop ends; calling any of
   * these from inside another's loop would reset the outer count.
   */
  private byte[] IDX_MEM;
  private NumericVar IDX;
  /**
   * IDX2 and IDX3 are GEN_SL's counters. IDX2 is first the next free INDEXLIST slot and then the
   * output loop index; IDX3 scans the slots already filled.
   */
  private byte[] IDX2_MEM;
  private NumericVar IDX2;
  private byte[] IDX3_MEM;
  private NumericVar IDX3;
  /**
   * FIELDS-COUNT counts the field lines GEN_WRK writes. Zero means getColumns returned no row for
   * CURRTABLE.
   */
  private byte[] FIELDS_COUNT_MEM;
  private NumericVar FIELDS_COUNT;
  /**
   * PTR is GEN_SL's found flag. It is reset for each index row and set to 1 when that row's index
   * name is already in INDEXLIST.
   */
  private byte[] PTR_MEM;
  private NumericVar PTR;
  /**
   * NUM-TABLES is bound as TABLELIST's occurrence count by setDynamic. LOAD_GRID reads entries 1
   * through it.
   */
  private byte[] NUM_TABLES_MEM;
  private NumericVar NUM_TABLES;
  /**
   * Each TABLELIST entry is 288 bytes: type in bytes 0-31, schema in 32-159 and name in 160-287.
   * The grid adds whole entries as rows and splits them into columns at these positions.
   */
  private byte[] TABLELIST_MEM;
  private PicX TABLELIST;
  private PicX TABLETYPE;
  private PicX TABLESCHEM;
  private PicX TABLENAME;
  /**
   * CURRTABLE names the table being generated. It comes from the first command-line word or from
   * column 3 of the grid row under the cursor, and every output file name and most generated lines
   * are built from it.
   */
  private byte[] CURRTABLE_MEM;
  private PicX CURRTABLE;
  /**
   * CHECKIDXNAME holds the index name of the current getIndexInfo row while GEN_SL searches
   * INDEXLIST for it.
   */
  private byte[] CHECKIDXNAME_MEM;
  private PicX CHECKIDXNAME;
  /**
   * Each INDEXLIST entry is 4161 bytes: a 64-byte index name, a one-digit DUPSFLAG at byte 64, and
   * a 4096-byte column list from byte 65. The container is sized for exactly one entry, and
   * NUM-INDEXES is the occurrence count.
   */
  private byte[] INDEXLISTCONTAINER_MEM;
  private PicX INDEXLISTCONTAINER;
  private byte[] NUM_INDEXES_MEM;
  private NumericVar NUM_INDEXES;
  private PicX INDEXLIST;
  private PicX INDEXNAME;
  private NumericVar DUPSFLAG;
  private PicX FIELDLIST;
  /**
   * EFDDIRECTIVE and PICDESC are BUILD_PICTURE's outputs for one column. The first is an optional
   * directive written as a comment line before the field; the second is the PIC or USAGE clause
   * that ends the field line.
   */
  private byte[] EFDDIRECTIVE_MEM;
  private PicX EFDDIRECTIVE;
  private byte[] COLNAME_MEM;
  private PicX COLNAME;
  private byte[] PICDESC_MEM;
  private PicX PICDESC;
  /**
   * DATATYPE, DATALENGTH and DATASCALE receive a column's DATA_TYPE, COLUMN_SIZE and
   * DECIMAL_DIGITS. DATATYPE is the only one declared with a sign, which lets the negative
   * java.sql.Types codes such as -5 and -6 be held and compared.
   */
  private byte[] DATATYPE_MEM;
  private NumericVar DATATYPE;
  private byte[] DATALENGTH_MEM;
  private NumericVar DATALENGTH;
  private byte[] DATASCALE_MEM;
  private NumericVar DATASCALE;
  /**
   * DATALENGTHS and DATASCALES are 10-byte text forms of length and scale. The two DISPLAY
   * sections fill them so they can be placed inside PIC strings.
   */
  private byte[] DATALENGTHS_MEM;
  private PicX DATALENGTHS;
  private byte[] DATASCALES_MEM;
  private PicX DATASCALES;
  /**
   * The five FLAG fields start at 1 and are bound to the check boxes with ids 501 to 505.
   * LOAD_GRID reads them to decide which table types reach the grid.
   */
  private byte[] FLAG_USR_TABLES_MEM;
  private NumericVar FLAG_USR_TABLES;
  private byte[] FLAG_SYS_TABLES_MEM;
  private NumericVar FLAG_SYS_TABLES;
  private byte[] FLAG_TEMP_TABLES_MEM;
  private NumericVar FLAG_TEMP_TABLES;
  private byte[] FLAG_VIEWS_MEM;
  private NumericVar FLAG_VIEWS;
  private byte[] FLAG_SYNONIMS_MEM;
  private NumericVar FLAG_SYNONIMS;
  /**
   * SMALL-FONT and LM-SCALE hold the ids returned by FontCmp and LayoutCmp. MAIN uses them as the
   * window's control font and layout manager.
   */
  private byte[] SMALL_FONT_MEM;
  private NumericVar SMALL_FONT;
  private byte[] LM_SCALE_MEM;
  private NumericVar LM_SCALE;
  /**
   * CRT-STATUS holds how each accept ended. A value of 27 ends MAIN's loop, 96 is tested with the
   * event fields, and 100, 102 and 103 are the EXCEPTION-VALUE settings of the buttons P, P2 and
   * P3.
   */
  private byte[] CRT_STATUS_MEM;
  private NumericVar CRT_STATUS;
  /**
   * W-STATUS is the success text BUILD_STATUS_MSG builds. It is shown on the status bar in GUI
   * mode or printed in command-line mode.
   */
  private byte[] W_STATUS_MEM;
  private PicX W_STATUS;
  /**
   * S receives the status bar's handle when MAIN displays it. EO_AFTER and the 102 and 103
   * branches of MAIN write its PANEL-TEXT through it.
   */
  private byte[] S_MEM;
  private NumericVar S;
  /**
   * OP-RESULT is the shared result flag: CONNECTION, LIST_TABLES, the GEN_ sections and CHECK_DIR
   * set it to 1 on success and 0 on failure. Callers must test it right after each call, because
   * the next of these sections overwrites it.
   */
  private byte[] OP_RESULT_MEM;
  private NumericVar OP_RESULT;
  /**
   * ERR-TEXT carries the message for the latest failure. It is shown in a message box in GUI mode
   * or printed to standard error in command-line mode.
   */
  private byte[] ERR_TEXT_MEM;
  private PicX ERR_TEXT;
  /**
   * GRID-Y receives the grid's CURSOR-Y row just before generation.
   */
  private byte[] GRID_Y_MEM;
  private NumericVar GRID_Y;
  /**
   * H-LIST is the handle of a list box that MAIN creates only to read selection colors into
   * SEL-BG-COLOR and SEL-FG-COLOR, then destroys.
   */
  private byte[] H_LIST_MEM;
  private NumericVar H_LIST;
  /**
   * The two selection colors are bound to the grid's row cursor color properties in the
   * constructor and are filled by MAIN before SCREEN1 is displayed.
   */
  private byte[] SEL_BG_COLOR_MEM;
  private NumericVar SEL_BG_COLOR;
  private byte[] SEL_FG_COLOR_MEM;
  private NumericVar SEL_FG_COLOR;
  /**
   * SCREEN1 is the parent of every control declared in the constructor. FRAME through P3 keep
   * their handles so MAIN can enable, disable, inquire or redisplay them.
   */
  private byte[] SCREEN1_MEM;
  private BaseGUIControl SCREEN1;
  private BaseGUIControl FRAME;
  private BaseGUIControl LABEL;
  private BaseGUIControl CD;
  private BaseGUIControl LABEL$1;
  private BaseGUIControl EU;
  private BaseGUIControl EL;
  private BaseGUIControl EP;
  private BaseGUIControl P;
  private BaseGUIControl G;
  private BaseGUIControl CHECK_BOX;
  private BaseGUIControl CHECK_BOX$1;
  private BaseGUIControl CHECK_BOX$2;
  private BaseGUIControl CHECK_BOX$3;
  private BaseGUIControl CHECK_BOX$4;
  private BaseGUIControl P2;
  private BaseGUIControl FRAME$1;
  private BaseGUIControl LABEL$2;
  private BaseGUIControl EO;
  private BaseGUIControl P3;
  /**
   * OUTFILE_FILE is the single line-sequential file that every GEN_ section opens, writes and
   * closes in turn, under the name in OUTFILENAME.
   */
  CobolFile OUTFILE_FILE;
  
  /**
   * The compile flags are checked once when the class loads. A NoSuchMethodError is ignored, so a
   * runtime that lacks checkCompileFlags still loads the class.
   */
  public static final String[] $comp_flags$ = { "JDBC2FD", "-jj", "-sp=/home/builder/workspace/samples/src/cobol/copy", "-st" };
  
  static
  {
    try
    {
      Factory.checkCompileFlags($comp_flags$);
    }
    catch (NoSuchMethodError e) {}
  }
  
  /**
   * Builds the remaining data items and the screen controls. Items nested in a dynamic table are
   * marked with setInDynamic before the table's setDynamic call binds its occurrence count, and
   * RETURN-CODE and TRANSACTION-STATUS are created last.
   */
  public JDBC2FD()
  {
    this.DRIVERNAME.setInDynamic();
    


    this.DRIVERCLASS = Factory.getVarXAnyLength(this.DRIVERLIST, 0, 0, false, null, new int[] { 0 }, new int[] { 0 }, "DRIVERCLASS", false, false);
    



    this.DRIVERCLASS.setInDynamic();
    


























    // Binds DRIVERS-COUNT as DRIVERLIST's occurrence count. The loops in LOAD_DRIVERS and
    // DRIVER_CHANGED stop at it.
    this.DRIVERLIST.setDynamic(this.DRIVERS_COUNT, 0, false);
    


    this.OUTDIR_MEM = Factory.getMem(256);
    


    this.OUTDIR = Factory.getVarAlphanum(this.OUTDIR_MEM, 0, 256, false, null, null, null, "OUTDIR", false, false);
    



    // HDIR holds the handle that CHECK_DIR's first C$LIST-DIRECTORY call returns; a positive value
    // is what marks OUTDIR valid.
    this.HDIR_MEM = Factory.getMem(4);
    


    this.HDIR = Factory.getVarObject(this.HDIR_MEM, 0, 4, false, null, null, null, "HDIR", false, 0, 0, false, false, false);
    



    this.W_PATTERN_MEM = Factory.getMem(1);
    


    // W-PATTERN starts as "*" and is the pattern CHECK_DIR passes to C$LIST-DIRECTORY along with
    // OUTDIR.
    this.W_PATTERN = Factory.getVarAlphanum(this.W_PATTERN_MEM, 0, 1, false, STR_STAR, null, null, "W-PATTERN", false, false);
    




    // CMD-LINE receives the whole command line in MAIN. A blank value selects GUI mode; anything
    // else is split into table name and output directory.
    this.CMD_LINE_MEM = Factory.getMem(512);
    


    this.CMD_LINE = Factory.getVarAlphanum(this.CMD_LINE_MEM, 0, 512, false, null, null, null, "CMD-LINE", false, false);
    



    this.IDX_MEM = Factory.getMem(5);
    


    this.IDX = Factory.getVarDisplayAcu(this.IDX_MEM, 0, 5, false, null, null, null, "IDX", false, 5, 0, false, false, false);
    



    this.IDX2_MEM = Factory.getMem(5);
    


    this.IDX2 = Factory.getVarDisplayAcu(this.IDX2_MEM, 0, 5, false, null, null, null, "IDX2", false, 5, 0, false, false, false);
    



    this.IDX3_MEM = Factory.getMem(5);
    


    this.IDX3 = Factory.getVarDisplayAcu(this.IDX3_MEM, 0, 5, false, null, null, null, "IDX3", false, 5, 0, false, false, false);
    



    this.FIELDS_COUNT_MEM = Factory.getMem(5);
    


    this.FIELDS_COUNT = Factory.getVarDisplayAcu(this.FIELDS_COUNT_MEM, 0, 5, false, null, null, null, "FIELDS-COUNT", false, 5, 0, false, false, false);
    



    this.PTR_MEM = Factory.getMem(5);
    


    this.PTR = Factory.getVarDisplayAcu(this.PTR_MEM, 0, 5, false, null, null, null, "PTR", false, 5, 0, false, false, false);
    



    this.NUM_TABLES_MEM = Factory.getMem(4);
    


    this.NUM_TABLES = Factory.getVarInt(this.NUM_TABLES_MEM, 0, 4, false, null, null, null, "NUM-TABLES", false, 9, 0, false, false, false);
    



    this.TABLELIST_MEM = Factory.getMem(288);
    


    this.TABLELIST = Factory.getVarAlphanum(this.TABLELIST_MEM, 0, 288, false, null, new int[] { 0 }, new int[] { 0 }, "TABLELIST", false, false);
    





    // Type, schema and name sit at offsets 0, 32 and 160. The grid's DATA-COLUMNS are read from
    // these record positions, so moving a field also moves the grid's column split.
    this.TABLETYPE = Factory.getVarAlphanum(this.TABLELIST, 0, 32, false, null, new int[] { 0 }, new int[] { 0 }, "TABLETYPE", false, false);
    



    this.TABLETYPE.setInDynamic();
    




    this.TABLESCHEM = Factory.getVarAlphanum(this.TABLELIST, 32, 128, false, null, new int[] { 0 }, new int[] { 0 }, "TABLESCHEM", false, false);
    



    this.TABLESCHEM.setInDynamic();
    




    this.TABLENAME = Factory.getVarAlphanum(this.TABLELIST, 160, 128, false, null, new int[] { 0 }, new int[] { 0 }, "TABLENAME", false, false);
    



    this.TABLENAME.setInDynamic();
    

























    // Binds NUM-TABLES as TABLELIST's occurrence count. LOAD_GRID's loop stops at it.
    this.TABLELIST.setDynamic(this.NUM_TABLES, 0, false);
    


    this.CURRTABLE_MEM = Factory.getMem(128);
    


    this.CURRTABLE = Factory.getVarAlphanum(this.CURRTABLE_MEM, 0, 128, false, null, null, null, "CURRTABLE", false, false);
    



    this.CHECKIDXNAME_MEM = Factory.getMem(64);
    


    this.CHECKIDXNAME = Factory.getVarAlphanum(this.CHECKIDXNAME_MEM, 0, 64, false, null, null, null, "CHECKIDXNAME", false, false);
    



    this.INDEXLISTCONTAINER_MEM = Factory.getMem(4161);
    


    this.INDEXLISTCONTAINER = Factory.getVarAlphanum(this.INDEXLISTCONTAINER_MEM, 0, 4161, false, null, null, null, "INDEXLISTCONTAINER", false, false);
    


















    this.NUM_INDEXES_MEM = Factory.getMem(4);
    


    this.NUM_INDEXES = Factory.getVarInt(this.NUM_INDEXES_MEM, 0, 4, false, null, null, null, "NUM-INDEXES", false, 9, 0, false, false, false);
    



    // INDEXLIST overlays the container from byte 0, with the same 4161-byte entry size as the
    // container.
    this.INDEXLIST = Factory.getVarAlphanum(this.INDEXLISTCONTAINER, 0, 4161, false, null, new int[] { 0 }, new int[] { 0 }, "INDEXLIST", false, false);
    






    this.INDEXNAME = Factory.getVarAlphanum(this.INDEXLIST, 0, 64, false, null, new int[] { 0 }, new int[] { 0 }, "INDEXNAME", false, false);
    




    this.INDEXNAME.setInDynamic();
    




    this.DUPSFLAG = Factory.getVarDisplayAcu(this.INDEXLIST, 64, 1, false, null, new int[] { 0 }, new int[] { 0 }, "DUPSFLAG", false, 1, 0, false, false, false);
    



    this.DUPSFLAG.setInDynamic();
    




    this.FIELDLIST = Factory.getVarAlphanum(this.INDEXLIST, 65, 4096, false, null, new int[] { 0 }, new int[] { 0 }, "FIELDLIST", false, false);
    



    this.FIELDLIST.setInDynamic();
    




    // Binds NUM-INDEXES as INDEXLIST's occurrence count. GEN_SL scans and writes entries 1 through
    // it, and MAIN's 102 branch clears the list with dynInitialize before each generation.
    this.INDEXLIST.setDynamic(this.NUM_INDEXES, 0, false);
    


    this.EFDDIRECTIVE_MEM = Factory.getMem(0);
    


    this.EFDDIRECTIVE = Factory.getVarXAnyLength(this.EFDDIRECTIVE_MEM, 0, 0, false, null, null, null, "EFDDIRECTIVE", false, false);
    





    this.COLNAME_MEM = Factory.getMem(0);
    


    this.COLNAME = Factory.getVarXAnyLength(this.COLNAME_MEM, 0, 0, false, null, null, null, "COLNAME", false, false);
    





    this.PICDESC_MEM = Factory.getMem(0);
    


    this.PICDESC = Factory.getVarXAnyLength(this.PICDESC_MEM, 0, 0, false, null, null, null, "PICDESC", false, false);
    





    this.DATATYPE_MEM = Factory.getMem(9);
    


    this.DATATYPE = Factory.getVarDisplayAcu(this.DATATYPE_MEM, 0, 9, false, null, null, null, "DATATYPE", false, 9, 0, true, false, false);
    



    this.DATALENGTH_MEM = Factory.getMem(9);
    


    this.DATALENGTH = Factory.getVarDisplayAcu(this.DATALENGTH_MEM, 0, 9, false, null, null, null, "DATALENGTH", false, 9, 0, false, false, false);
    



    this.DATASCALE_MEM = Factory.getMem(9);
    


    this.DATASCALE = Factory.getVarDisplayAcu(this.DATASCALE_MEM, 0, 9, false, null, null, null, "DATASCALE", false, 9, 0, false, false, false);
    



    this.DATALENGTHS_MEM = Factory.getMem(10);
    


    this.DATALENGTHS = Factory.getVarAlphanum(this.DATALENGTHS_MEM, 0, 10, false, null, null, null, "DATALENGTHS", false, false);
    



    this.DATASCALES_MEM = Factory.getMem(10);
    


    this.DATASCALES = Factory.getVarAlphanum(this.DATASCALES_MEM, 0, 10, false, null, null, null, "DATASCALES", false, false);
    



    this.FLAG_USR_TABLES_MEM = Factory.getMem(1);
    


    // Every filter flag starts at 1, so on first display each check box holds 1 and LOAD_GRID
    // admits every table type it recognizes.
    this.FLAG_USR_TABLES = Factory.getVarDisplayAcu(this.FLAG_USR_TABLES_MEM, 0, 1, false, NUM_1, null, null, "FLAG-USR-TABLES", false, 1, 0, false, false, false);
    



    this.FLAG_SYS_TABLES_MEM = Factory.getMem(1);
    


    this.FLAG_SYS_TABLES = Factory.getVarDisplayAcu(this.FLAG_SYS_TABLES_MEM, 0, 1, false, NUM_1, null, null, "FLAG-SYS-TABLES", false, 1, 0, false, false, false);
    



    this.FLAG_TEMP_TABLES_MEM = Factory.getMem(1);
    


    this.FLAG_TEMP_TABLES = Factory.getVarDisplayAcu(this.FLAG_TEMP_TABLES_MEM, 0, 1, false, NUM_1, null, null, "FLAG-TEMP-TABLES", false, 1, 0, false, false, false);
    



    this.FLAG_VIEWS_MEM = Factory.getMem(1);
    


    this.FLAG_VIEWS = Factory.getVarDisplayAcu(this.FLAG_VIEWS_MEM, 0, 1, false, NUM_1, null, null, "FLAG-VIEWS", false, 1, 0, false, false, false);
    



    this.FLAG_SYNONIMS_MEM = Factory.getMem(1);
    


    this.FLAG_SYNONIMS = Factory.getVarDisplayAcu(this.FLAG_SYNONIMS_MEM, 0, 1, false, NUM_1, null, null, "FLAG-SYNONIMS", false, 1, 0, false, false, false);
    



    this.SMALL_FONT_MEM = Factory.getMem(4);
    


    this.SMALL_FONT = Factory.getVarObject(this.SMALL_FONT_MEM, 0, 4, false, null, null, null, "SMALL-FONT", false, 0, 0, false, false, false).setId(FontCmp.getFont("SMALL-FONT"));
    









    this.LM_SCALE_MEM = Factory.getMem(4);
    


    this.LM_SCALE = Factory.getVarObject(this.LM_SCALE_MEM, 0, 4, false, null, null, null, "LM-SCALE", false, 0, 0, false, false, false).setId(LayoutCmp.getLayout("LM-SCALE"));
    









    this.CRT_STATUS_MEM = Factory.getMem(5);
    


    this.CRT_STATUS = Factory.getVarDisplayAcu(this.CRT_STATUS_MEM, 0, 5, false, null, null, null, "CRT-STATUS", false, 5, 0, false, false, false);
    



    this.W_STATUS_MEM = Factory.getMem(0);
    


    this.W_STATUS = Factory.getVarXAnyLength(this.W_STATUS_MEM, 0, 0, false, null, null, null, "W-STATUS", false, false);
    





    this.S_MEM = Factory.getMem(4);
    


    this.S = Factory.getVarObject(this.S_MEM, 0, 4, false, null, null, null, "S", false, 0, 0, false, false, false);
    




    this.OP_RESULT_MEM = Factory.getMem(1);
    


    this.OP_RESULT = Factory.getVarDisplayAcu(this.OP_RESULT_MEM, 0, 1, false, NUM_0, null, null, "OP-RESULT", false, 1, 0, false, false, false);
    



    this.ERR_TEXT_MEM = Factory.getMem(0);
    


    this.ERR_TEXT = Factory.getVarXAnyLength(this.ERR_TEXT_MEM, 0, 0, false, null, null, null, "ERR-TEXT", false, false);
    





    this.GRID_Y_MEM = Factory.getMem(5);
    


    this.GRID_Y = Factory.getVarDisplayAcu(this.GRID_Y_MEM, 0, 5, false, null, null, null, "GRID-Y", false, 5, 0, false, false, false);
    



    this.H_LIST_MEM = Factory.getMem(4);
    


    this.H_LIST = Factory.getVarObject(this.H_LIST_MEM, 0, 4, false, null, null, null, "H-LIST", false, 0, 0, false, false, false);
    



    this.SEL_BG_COLOR_MEM = Factory.getMem(9);
    


    this.SEL_BG_COLOR = Factory.getVarDisplayAcu(this.SEL_BG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-BG-COLOR", false, 9, 0, true, false, false);
    



    this.SEL_FG_COLOR_MEM = Factory.getMem(9);
    


    this.SEL_FG_COLOR = Factory.getVarDisplayAcu(this.SEL_FG_COLOR_MEM, 0, 9, false, null, null, null, "SEL-FG-COLOR", false, 9, 0, true, false, false);
    








    ScrFactory.getGUIEnviroment().setProgName("JDBC2FD");
    


    this.SCREEN1_MEM = Factory.getMem(0);
    


    // SCREEN1 is the parent screen passed to every control below. MAIN displays it before the
    // accept loop and destroys it when the loop ends.
    this.SCREEN1 = ScrFactory.getControl("SCREEN1", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
    







    this.FRAME = ScrFactory.getGUIFrame("FRAME", this.SCREEN1).setStyle("RAISED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_75_SCALE1.num().floatValue(), NUM_44.num().floatValue()).setAtLine(NUM_1.num().floatValue()).setAtColumn(NUM_2.num().floatValue()).setPrompt(true).endDeclaration();
    








    this.LABEL = ScrFactory.getGUILabel("LABEL", this.SCREEN1).setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_7.num().floatValue()).setAtLine(NUM_2.num().floatValue()).setAtColumn(NUM_3.num().floatValue()).setTitle((CobolVar)STR_DRIVER_LABEL).setPrompt(true).endDeclaration();
    







    // CD is the driver combo box (id 101) bound to JDBCDRIVER. NOTIFY-SELCHANGE together with
    // setEventProc(this, 19, 19) makes each selection change run DRIVER_CHANGED alone, with the
    // event data placed in EVENT-STATUS.
    this.CD = ScrFactory.getGUIComboBox("CD", this.SCREEN1).setStyle("3-D").setStyle("NOTIFY-SELCHANGE").setLinesInCell(true).setSizesInCell(true).setSize(NUM_20.num().floatValue(), NUM_27.num().floatValue()).setAtLine(NUM_2.num().floatValue()).setAtColumn(NUM_11.num().floatValue()).setId(101.0F).setPrompt(true).setUsing(this.JDBCDRIVER, "NO_TABLE").setEventProc(this, 19, 19, this.EVENT_STATUS).setProp("MAX-TEXT", (CobolVar)NUM_128).endDeclaration();
    











    this.LABEL$1 = ScrFactory.getGUILabel("LABEL$1", this.SCREEN1).setStyle("RIGHT").setSizesInCell(true).setSizes(NUM_7.num().floatValue()).setAtLine(NUM_4.num().floatValue()).setAtColumn(NUM_3.num().floatValue()).setTitle((CobolVar)STR_URL_LABEL).setPrompt(true).endDeclaration();
    








    // EU, EL and EP (ids 102 to 104) edit the URL, login and password; EP uses the SECURE style.
    // MAIN disables these three fields and CD after a successful connect.
    this.EU = ScrFactory.getGUIEntryField("EU", this.SCREEN1).setStyle("3-D").setSizesInCell(true).setSizes(NUM_20.num().floatValue()).setAtLine(NUM_4.num().floatValue()).setAtColumn(NUM_11.num().floatValue()).setId(102.0F).setPrompt(true).setUsing(this.JDBCURL, "NO_TABLE").setProp("MAX-TEXT", (CobolVar)NUM_512).endDeclaration();
    








    this.EL = ScrFactory.getGUIEntryField("EL", this.SCREEN1).setStyle("3-D").setSizesInCell(true).setSizes(NUM_6.num().floatValue()).setAtLine(NUM_4.num().floatValue()).setAtColumn(NUM_315_SCALE1.num().floatValue()).setId(103.0F).setPrompt(true).setUsing(this.JDBCLOGIN, "NO_TABLE").setProp("MAX-TEXT", (CobolVar)NUM_256).endDeclaration();
    








    this.EP = ScrFactory.getGUIEntryField("EP", this.SCREEN1).setStyle("3-D").setStyle("SECURE").setSizesInCell(true).setSizes(NUM_6.num().floatValue()).setAtLine(NUM_4.num().floatValue()).setAtColumn(NUM_38.num().floatValue()).setId(104.0F).setPrompt(true).setUsing(this.JDBCPWD, "NO_TABLE").setProp("MAX-TEXT", (CobolVar)NUM_256).endDeclaration();
    







    // P is the connect button (id 201) and ends the accept with CRT-STATUS 100. Each accept starts
    // on it unless EO_AFTER has redirected the next accept.
    this.P = ScrFactory.getGUIPushButton("P", this.SCREEN1).setSizesInCell(true).setSizes(NUM_33.num().floatValue()).setAtLine(NUM_6.num().floatValue()).setAtColumn(NUM_11.num().floatValue()).setId(201.0F).setTitle((CobolVar)STR_CONNECT_LIST_TABLES).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_100).endDeclaration();
    






    // G shows TABLELIST rows. DATA-COLUMNS split each added 288-byte record at the type, schema
    // and name offsets, DISPLAY-COLUMNS place those columns at 1, 20 and 50, and the row cursor
    // colors are bound to SEL-BG-COLOR and SEL-FG-COLOR.
    this.G = ScrFactory.getGUIGrid("G", this.SCREEN1).setStyle("VSCROLL").setStyle("COLUMN-HEADINGS").setStyle("TILED-HEADINGS").setStyle("ADJUSTABLE-COLUMNS").setStyle("REORDERING-COLUMNS").setStyle("SORTABLE-COLUMNS").setStyle("HEIGHT-IN-CELLS").setStyle("WIDTH-IN-CELLS").setSizesInCell(true).setSize(NUM_15.num().floatValue(), NUM_90.num().floatValue()).setAtLine(NUM_9.num().floatValue()).setAtColumn(NUM_2.num().floatValue()).setId(301.0F).setPrompt(true).setProp("HEADING-COLOR", (CobolVar)NUM_257).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_1).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_20).setProp("DISPLAY-COLUMNS", (CobolVar)NUM_50).setProp("DATA-COLUMNS", this.TABLETYPE.getRecordPosition()).setProp("DATA-COLUMNS", this.TABLESCHEM.getRecordPosition()).setProp("DATA-COLUMNS", this.TABLENAME.getRecordPosition()).setProp("VIRTUAL-WIDTH", (CobolVar)NUM_87).setProp("PROTECTION", (CobolVar)NUM_1).setProp("CURSOR-FRAME-WIDTH", (CobolVar)NUM_0).setProp("ROW-CURSOR-BACKGROUND-COLOR", this.SEL_BG_COLOR).setProp("ROW-CURSOR-FOREGROUND-COLOR", this.SEL_FG_COLOR).endDeclaration();
    


















    // Check boxes 501 to 505 hold the five FLAG fields and use the NOTIFY style. MAIN rebuilds the
    // grid when an accept returns CRT-STATUS 96 with event type 4 and a CONTROL-ID above 500.
    this.CHECK_BOX = ScrFactory.getGUICheckBox("CHECK_BOX", this.SCREEN1).setStyle("NOTIFY").setSizesInCell(true).setSizes(NUM_20.num().floatValue()).setAtLine(NUM_2.num().floatValue()).setAtColumn(NUM_47.num().floatValue()).setId(501.0F).setTitle((CobolVar)STR_SHOW_USER_TABLES).setPrompt(true).setUsing(this.FLAG_USR_TABLES, "NO_TABLE").endDeclaration();
    








    this.CHECK_BOX$1 = ScrFactory.getGUICheckBox("CHECK_BOX$1", this.SCREEN1).setStyle("NOTIFY").setSizesInCell(true).setSizes(NUM_20.num().floatValue()).setAtLine(NUM_2.num().floatValue()).setAtColumn(NUM_72.num().floatValue()).setId(502.0F).setTitle((CobolVar)STR_SHOW_SYSTEM_TABLES).setPrompt(true).setUsing(this.FLAG_SYS_TABLES, "NO_TABLE").endDeclaration();
    









    this.CHECK_BOX$2 = ScrFactory.getGUICheckBox("CHECK_BOX$2", this.SCREEN1).setStyle("NOTIFY").setSizesInCell(true).setSizes(NUM_25.num().floatValue()).setAtLine(NUM_4.num().floatValue()).setAtColumn(NUM_47.num().floatValue()).setId(503.0F).setTitle((CobolVar)STR_SHOW_TEMP_TABLES).setPrompt(true).setUsing(this.FLAG_TEMP_TABLES, "NO_TABLE").endDeclaration();
    








    this.CHECK_BOX$3 = ScrFactory.getGUICheckBox("CHECK_BOX$3", this.SCREEN1).setStyle("NOTIFY").setAtLine(NUM_4.num().floatValue()).setAtColumn(NUM_72.num().floatValue()).setId(504.0F).setTitle((CobolVar)STR_SHOW_VIEWS).setPrompt(true).setUsing(this.FLAG_VIEWS, "NO_TABLE").endDeclaration();
    




    this.CHECK_BOX$4 = ScrFactory.getGUICheckBox("CHECK_BOX$4", this.SCREEN1).setStyle("NOTIFY").setAtLine(NUM_6.num().floatValue()).setAtColumn(NUM_47.num().floatValue()).setId(505.0F).setTitle((CobolVar)STR_SHOW_SYNONIMS).setPrompt(true).setUsing(this.FLAG_SYNONIMS, "NO_TABLE").endDeclaration();
    































    // P2 (id 202) starts disabled and returns CRT-STATUS 102. MAIN enables it only after a
    // successful connect, at the same point it maps F5 to that value.
    this.P2 = ScrFactory.getGUIPushButton("P2", this.SCREEN1).setSizesInCell(true).setSizes(NUM_14.num().floatValue()).setAtLine(NUM_25.num().floatValue()).setAtColumn(NUM_2.num().floatValue()).setId(202.0F).setTitle((CobolVar)STR_GENERATE_F5).setPrompt(true).setEnabled(false).setProp("EXCEPTION-VALUE", (CobolVar)NUM_102).endDeclaration();
    




    this.FRAME$1 = ScrFactory.getGUIFrame("FRAME$1", this.SCREEN1).setStyle("RAISED").setLinesInCell(true).setSizesInCell(true).setSize(NUM_3.num().floatValue(), NUM_75.num().floatValue()).setAtLine(NUM_24.num().floatValue()).setAtColumn(NUM_17.num().floatValue()).setPrompt(true).endDeclaration();
    








    this.LABEL$2 = ScrFactory.getGUILabel("LABEL$2", this.SCREEN1).setSizesInCell(true).setSizes(NUM_16.num().floatValue()).setAtLine(NUM_25.num().floatValue()).setAtColumn(NUM_19.num().floatValue()).setTitle((CobolVar)STR_OUTPUT_DIR_LABEL).setPrompt(true).endDeclaration();
    







    // Leaving EO runs EO_AFTER (section 15).
    this.EO = ScrFactory.getGUIEntryField("EO", this.SCREEN1).setStyle("3-D").setSizesInCell(true).setSizes(NUM_50.num().floatValue()).setAtLine(NUM_25.num().floatValue()).setAtColumn(NUM_35.num().floatValue()).setId(105.0F).setPrompt(true).setAfterProc(this, 15, 15).setUsing(this.OUTDIR, "NO_TABLE").endDeclaration();
    












    // P3, the "..." button (id 203), returns CRT-STATUS 103. MAIN answers that status by opening
    // C$OPENSAVEBOX to choose the output directory.
    this.P3 = ScrFactory.getGUIPushButton("P3", this.SCREEN1).setStyle("SELF-ACT").setSizesInCell(true).setSizes(NUM_4.num().floatValue()).setAtLine(NUM_25.num().floatValue()).setAtColumn(NUM_87.num().floatValue()).setId(203.0F).setTitle((CobolVar)STR_ELLIPSIS).setPrompt(true).setProp("EXCEPTION-VALUE", (CobolVar)NUM_103).endDeclaration();
    











    // OUTFILE is line sequential and uses OUTRECORD as its record. It is opened and closed once
    // for each generated file.
    this.OUTFILE_FILE = Factory.getFileLineSeq8bit("OUTFILE", this.OUTRECORD, 0, false);
    





    this.RETURN_CODE_MEM = Factory.getMem(8);
    this.RETURN_CODE = Factory.getVarBinary(this.RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
    this.TRANSACTION_STATUS_MEM = Factory.getMem(2);
    this.TRANSACTION_STATUS = Factory.getVarAlphanum(this.TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
  }
  
  /**
   * Entry point for a standalone run. It installs the GUI factory and runs the program as the
   * active call, looping only when a NewRunUnitException asks to start another program with the
   * call and arguments it carries. Any other ending stops the run and exits the JVM with the
   * program's code, which is 255 after an unexpected exception shown in an ErrorBox.
   */
  public static void main(String[] gArgs)
  {
    int exitCode = 0;
    Object[] argv = null;
    ScreenUtility.setGuiFactory();
    VelteraCall call = new JDBC2FD();
    Factory factory = Factory.get();
    ((JDBC2FD)call).gArgs = gArgs;
    factory.gArgs = gArgs;
    Logger logger = LoggerFactory.get(2);
    // Runs again only when a new run unit replaces the current program
    while (true)
    {
      try
      {
        // The call is pushed on the active-call stack before it runs. The NewRunUnitException
        // branch pops it before switching to the new program.
        Factory.activeCallsPush(call, gArgs);
        if (logger != null) {
          logger.info("ENTER PROGRAM 'JDBC2FD' {");
        }
        // The program's result is a CobolVar, RETURN-CODE unless GOBACK carried a value, and it is
        // converted to the process exit code.
        exitCode = ((CobolVar)call.call(argv)).toint();
      }
      catch (NewRunUnitException pe)
      {
        Factory.activeCallsPop();
        // The new run unit's program and arguments replace the current ones, and the next pass of
        // the loop calls that program.
        call = pe.call;
        argv = pe.argv;
        continue;
      }
      catch (StopRunException sre)
      {
        exitCode = sre.getExitCode();
      }
      catch (Exception e)
      {
        ErrorBox.show(e);
        exitCode = 255;
      }
      finally
      {
        if (logger != null) {
          logger.info("EXIT PROGRAM 'JDBC2FD' }");
        }
      }
      // Reached after a normal return, a STOP RUN or an error. Factory.stopRun runs before
      // System.exit, and System.exit is what ends the loop.
      Factory.stopRun(exitCode);
      System.exit(exitCode);
    }
  }
  
  /**
   * Version numbers reported to the runtime; call() hands this object to Version.checkVersion
   * before doing anything else.
   */
  public int velteraVersion()
  {
    return 705;
  }
  
  public int velteraRequired()
  {
    return 696;
  }
  
  /**
   * Finalizes the output file's stream when this object is collected.
   */
  public void finalize()
  {
    ((DataStream)this.OUTFILE_FILE).finalize();
  }
  
  /**
   * Calls getMemory on the top-level data items, one call per item. The returned arrays are not
   * kept, so only the effect of each call on its item matters.
   */
  public void syncMemory()
  {
    this.EVENT_STATUS.getMemory();
    this.SCREEN_CONTROL.getMemory();
    this.OPENSAVE_DATA.getMemory();
    this.OUTFILENAME.getMemory();
    this.JDBCDRIVER.getMemory();
    this.JDBCURL.getMemory();
    this.JDBCLOGIN.getMemory();
    this.JDBCPWD.getMemory();
    this.DRIVERLIST.getMemory();
    this.OUTDIR.getMemory();
    this.HDIR.getMemory();
    this.W_PATTERN.getMemory();
    this.CMD_LINE.getMemory();
    this.IDX.getMemory();
    this.IDX2.getMemory();
    this.IDX3.getMemory();
    this.FIELDS_COUNT.getMemory();
    this.PTR.getMemory();
    this.TABLELIST.getMemory();
    this.CURRTABLE.getMemory();
    this.CHECKIDXNAME.getMemory();
    this.INDEXLISTCONTAINER.getMemory();
    this.EFDDIRECTIVE.getMemory();
    this.COLNAME.getMemory();
    this.PICDESC.getMemory();
    this.DATATYPE.getMemory();
    this.DATALENGTH.getMemory();
    this.DATASCALE.getMemory();
    this.DATALENGTHS.getMemory();
    this.DATASCALES.getMemory();
    this.FLAG_USR_TABLES.getMemory();
    this.FLAG_SYS_TABLES.getMemory();
    this.FLAG_TEMP_TABLES.getMemory();
    this.FLAG_VIEWS.getMemory();
    this.FLAG_SYNONIMS.getMemory();
    this.SMALL_FONT.getMemory();
    this.LM_SCALE.getMemory();
    this.CRT_STATUS.getMemory();
    this.W_STATUS.getMemory();
    this.S.getMemory();
    this.OP_RESULT.getMemory();
    this.ERR_TEXT.getMemory();
    this.GRID_Y.getMemory();
    this.H_LIST.getMemory();
    this.SEL_BG_COLOR.getMemory();
    this.SEL_FG_COLOR.getMemory();
  }
  
  /**
   * Runs the program either as a subprogram or from main. It checks runtime compatibility, turns
   * call arguments into gArgs when main has not set them, and performs MAIN. MAIN always leaves by
   * GobackException, so the result is that exception's return value or, when it has none,
   * RETURN-CODE.
   */
  public Object call(Object[] argv)
  {
    Version.checkVersion(this);
    if ((this.gArgs == null) && (argv != null))
    {
      // Each argument becomes its toString text, and null arguments stay null. Factory's copy is
      // replaced too, because MAIN reads the command line from Factory.get().gArgs.
      this.gArgs = new String[argv.length];
      for (int i = 0; i < argv.length; i++) {
        if (argv[i] != null) {
          this.gArgs[i] = argv[i].toString();
        }
      }
      Factory.get().gArgs = this.gArgs;
    }
    ScrFactory.getGUIEnviroment().setProgName("JDBC2FD");
    try
    {
      perform(1, 19);
    }
    catch (GobackException e)
    {
      if (e.getReturnValue() != null) {
        return e.getReturnValue();
      }
    }
    return this.RETURN_CODE;
  }
  
  // Runs the sections from start on, falling through in order, until section end has run
  public void perform(int start, int end)
  {
    // Each case runs its section and stops if it is the end section; otherwise it falls through
    // into the next case, so nextSect never chooses the next section. Example: perform(18, 19)
    // runs LOAD_DRIVERS, falls into case 19, runs DRIVER_CHANGED and stops, while perform(15, 15)
    // runs EO_AFTER alone. A GotoException restarts the switch at its parNum, and
    // ExitSectionException ends the perform.
    boolean running_ = true;int currSect = start;int nextSect = 0;
    while (running_) {
      try
      {
        switch (currSect)
        {
        case 1: 
          nextSect = MAIN();
          if (end == 1) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 2: 
          nextSect = CONNECTION();
          if (end == 2) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 3: 
          nextSect = LIST_TABLES();
          if (end == 3) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 4: 
          nextSect = RESET_GRID();
          if (end == 4) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 5: 
          nextSect = LOAD_GRID();
          if (end == 5) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 6: 
          nextSect = GEN_SL();
          if (end == 6) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 7: 
          nextSect = GEN_FD();
          if (end == 7) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 8: 
          nextSect = GEN_WRK();
          if (end == 8) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 9: 
          nextSect = WRITE_TOP();
          if (end == 9) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 10: 
          nextSect = WRITE_BOTTOM();
          if (end == 10) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 11: 
          nextSect = BUILD_STATUS_MSG();
          if (end == 11) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 12: 
          nextSect = BUILD_PICTURE();
          if (end == 12) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 13: 
          nextSect = DATALENGTH_DISPLAY();
          if (end == 13) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 14: 
          nextSect = DATASCALE_DISPLAY();
          if (end == 14) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 15: 
          nextSect = EO_AFTER();
          if (end == 15) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 16: 
          nextSect = CHECK_DIR();
          if (end == 16) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 17: 
          nextSect = SHOW_USAGE();
          if (end == 17) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 18: 
          nextSect = LOAD_DRIVERS();
          if (end == 18) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        case 19: 
          nextSect = DRIVER_CHANGED();
          if (end == 19) {
            running_ = false;
            continue;
          } else {
            currSect = nextSect;
          }
        }
        // Reached after case 19 when end was not met, or when currSect matches no case. Either way
        // the perform ends here.
        running_ = false;
      }
      catch (GotoException g)
      {
        currSect = g.parNum;
      }
      catch (ExitSectionException e)
      {
        running_ = false;
      }
    }
  }
  
  /**
   * Main section. It reads configuration, then either generates from the command line or runs the
   * GUI accept loop until CRT-STATUS 27. Both paths end by throwing GobackException, so MAIN never
   * returns normally and never falls through into later sections.
   */
  private final int MAIN()
    throws GotoException
  {
    try
    {
      // Both spellings of the file prefix setting are cleared at start. CHECK_DIR sets file_prefix
      // again once it accepts a directory.
      this.RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { STR_KEY_FILE_PREFIX.byVal() }));
    }
    catch (CallOverflowException coe)
    {
      throw new WrapperException(coe);
    }
    try
    {
      this.RETURN_CODE.set(Factory.call("C$UNSET", null, new Object[] { STR_KEY_FILE_PREFIX_DOT.byVal() }));
    }
    catch (CallOverflowException coe)
    {
      throw new WrapperException(coe);
    }
    Factory.setEnv(STR_KEY_STRIP_TRAILING.toString(), STR_ONE.toString());
    try
    {
      // A missing jdbc.driver setting raises AcceptException, and the class of LOAD_DRIVERS' last
      // entry is used instead. A missing jdbc.url likewise falls back to the bare "jdbc:odbc:"
      // prefix.
      this.JDBCDRIVER.set(Factory.acceptFromEnv(STR_KEY_JDBC_DRIVER.toString(), true));
    }
    catch (AcceptException e)
    {
      STR_CLASS_ODBC.moveTo(this.JDBCDRIVER);
    }
    try
    {
      this.JDBCURL.set(Factory.acceptFromEnv(STR_KEY_JDBC_URL.toString(), true));
    }
    catch (AcceptException e)
    {
      STR_ODBC_URL_PREFIX.moveTo(this.JDBCURL);
    }
    Factory.acceptFromCommandLine(Factory.get().gArgs).moveTo(this.CMD_LINE);
    // With command-line arguments the copybooks are generated without the GUI
    if (this.CMD_LINE.compareTo(STR_BLANK) != 0)
    {
      Factory.setEnv(STR_KEY_EXCEPTION_MESSAGE.toString(), STR_TWO.toString());
      

      // UNSTRING by space gives the first word to CURRTABLE and the second to OUTDIR, and any
      // further words are dropped. Example: "CUSTOMERS out" sets CURRTABLE to CUSTOMERS and OUTDIR
      // to out.
      this.CMD_LINE.unstring(new CobolVar[] { STR_BLANK }, new boolean[] { false }, new CobolVar[] { this.CURRTABLE, this.OUTDIR }, new CobolVar[] { null, null }, new NumericVar[] { null, null }, null, null);
      

      // C$CHDIR receives OUTDIR by reference only when no directory was given on the command line.
      // CHECK_DIR then validates whatever OUTDIR holds, whichever way it was set.
      if (this.OUTDIR.compareTo(STR_BLANK) == 0) {
        try
        {
          this.RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] { this.OUTDIR.byRef() }));
        }
        catch (CallOverflowException coe)
        {
          throw new WrapperException(coe);
        }
      }
      // The command-line steps run in a fixed order: directory check, connection, then GEN_WRK,
      // GEN_FD and GEN_SL. Each step ends the program with a message on standard error when
      // OP-RESULT is 0, so a table with no columns fails at GEN_WRK before the other two files are
      // written.
      CHECK_DIR();
      if (this.OP_RESULT.num().compareTo(NUM_0.num()) == 0)
      {
        System.err.println("" + STR_INVALID_OUTDIR);
        throw GobackException.go;
      }
      CONNECTION();
      if (this.OP_RESULT.num().compareTo(NUM_0.num()) == 0)
      {
        System.err.println("" + this.ERR_TEXT);
        throw GobackException.go;
      }
      GEN_WRK();
      if (this.OP_RESULT.num().compareTo(NUM_0.num()) == 0)
      {
        System.err.println("" + this.ERR_TEXT);
        throw GobackException.go;
      }
      GEN_FD();
      if (this.OP_RESULT.num().compareTo(NUM_0.num()) == 0)
      {
        System.err.println("" + this.ERR_TEXT);
        throw GobackException.go;
      }
      GEN_SL();
      if (this.OP_RESULT.num().compareTo(NUM_0.num()) == 0)
      {
        System.err.println("" + this.ERR_TEXT);
        throw GobackException.go;
      }
      BUILD_STATUS_MSG();
      // On success the message naming the table and OUTDIR goes to standard output, and the
      // program ends.
      Factory.displayUponSysOut(false, "" + this.W_STATUS);
      throw GobackException.go;
    }
    synchronized (ScrFactory.getGUIEnviroment())
    {
      // The standard window is graphical, 28 lines by 95 columns, resizable but no smaller than
      // that size. It uses SMALL-FONT for controls and LM-SCALE as its layout manager.
      ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_28.num().floatValue(), NUM_95.num().floatValue()).setTitle(STR_PROG_NAME).setTitlePosition(2).setBackLow(true).setControlFont(this.SMALL_FONT).setResizable(true).setMinSize(NUM_95).setMinLines(NUM_28).setLayoutManager(this.LM_SCALE).endDisplay();
    }
    // A list box displayed at column 1000 exists only to have its selection colors inquired, and
    // it is destroyed right after. This runs before SCREEN1 is displayed, so the fields bound to
    // the grid's row cursor colors already hold those colors when the grid appears.
    ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIListBox("LIST-BOX", (BaseGUIControl)null).setOperationTime("DISPLAY").setAtColumn(NUM_1000.num().floatValue()).setHandle(this.H_LIST)).endDisplay();
    ScrFactory.getGUIEnviroment().inquireControl(this.H_LIST).getProp("SELECTION-BACKGROUND-COLOR", this.SEL_BG_COLOR).getProp("SELECTION-FOREGROUND-COLOR", this.SEL_FG_COLOR).endInquire();
    ScrFactory.getGUIEnviroment().destroy(this.H_LIST);
    try
    {
      // C$CHDIR receives OUTDIR by reference before the user has entered anything and before
      // SCREEN1 is displayed, so EO first shows whatever this call leaves in OUTDIR.
      this.RETURN_CODE.set(Factory.call("C$CHDIR", null, new CobolVar[] { this.OUTDIR.byRef() }));
    }
    catch (CallOverflowException coe)
    {
      throw new WrapperException(coe);
    }
    // SCREEN1 is displayed before LOAD_DRIVERS and RESET_GRID, which modify its controls CD and G.
    ScrFactory.getGUIEnviroment().display(this.SCREEN1).endDisplay();
    LOAD_DRIVERS();
    RESET_GRID();
    ScrFactory.getGUIEnviroment().display(ScrFactory.getGUIStatusBar("STATUS-BAR", (BaseGUIControl)null).setOperationTime("DISPLAY").setStyle("GRIP").setProp("PANEL-WIDTHS", (CobolVar)NUM_92).setProp("PANEL-STYLE", (CobolVar)NUM_1).setHandle(this.S)).endDisplay();
    // Each pass runs one accept on SCREEN1 and dispatches on CRT-STATUS. A status not tested below
    // simply leads to another accept, and 27 ends the loop.
    while (this.CRT_STATUS.num().compareTo(NUM_27.num()) != 0)
    {
      // Each accept starts on the control with id 201, the connect button. EO_AFTER can override
      // this by pointing CONTROL-ID at 105.
      this.ACCEPT_CONTROL.set(4L);
      this.CONTROL_ID.set(201L);CobolRecordAccept ra = null;
      try
      {
        do
        {
          ra = CobolGUIEnvironment.manageAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, 
            ScrFactory.getGUIEnviroment(), 
            ScrFactory.getGUIEnviroment().accept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, null, this.SCREEN1, true, null, ra, false), true, false);
          // Events whose action is not 2 get the runtime's standard response and exception
          // handling. The do-while keeps accepting until the runtime reports the accept
          // terminated.
          if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(this.EVENT_STATUS, ra) != 2)
          {
            ScrFactory.getGUIEnviroment().responseAccept(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ra);
            
            ScrFactory.getGUIEnviroment().manageAcceptException(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ra, true);
          }
        } while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(this.CRT_STATUS, this.SCREEN_CONTROL, this.EVENT_STATUS, null, ra, true));
      }
      catch (AcceptException e) {}
      // Status 96 with event type 4 from a control id above 500 comes from one of the filter check
      // boxes. The grid is then rebuilt from TABLELIST without querying the database again.
      if (this.CRT_STATUS.num().compareTo(NUM_96.num()) == 0)
      {
        if ((this.EVENT_TYPE.num().compareTo(NUM_4.num()) == 0) && (this.CONTROL_ID.num().compareTo(NUM_500.num()) > 0)) {
          LOAD_GRID();
        }
      }
      else if (this.CRT_STATUS.num().compareTo(NUM_100.num()) == 0)
      {
        try
        {
          this.RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { NUM_5.byVal(), NUM_4.byVal() }));
        }
        catch (CallOverflowException coe)
        {
          throw new WrapperException(coe);
        }
        CONNECTION();
        try
        {
          this.RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { NUM_5.byVal(), NUM_1.byVal() }));
        }
        catch (CallOverflowException coe)
        {
          throw new WrapperException(coe);
        }
        // After a successful connect, key.f5 is set to exception=102 so F5 yields the same status
        // as P2. P is disabled, P2 is enabled and the four connection controls are disabled, then
        // the tables are listed.
        if (this.OP_RESULT.num().compareTo(NUM_1.num()) == 0)
        {
          Factory.setEnv(STR_KEY_F5.toString(), STR_EXCEPTION_102.toString());
          

          ScrFactory.getGUIEnviroment().modifyControl(this.P).modifyEnabled(false).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(this.P2).modifyEnabled(true).endModify();
          

          ScrFactory.getGUIEnviroment().modifyControl(this.CD).modifyEnabled(false).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(this.EU).modifyEnabled(false).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(this.EL).modifyEnabled(false).endModify();
          ScrFactory.getGUIEnviroment().modifyControl(this.EP).modifyEnabled(false).endModify();
          

          try
          {
            this.RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { NUM_5.byVal(), NUM_4.byVal() }));
          }
          catch (CallOverflowException coe)
          {
            throw new WrapperException(coe);
          }
          LIST_TABLES();
          try
          {
            this.RETURN_CODE.set(Factory.call("W$MOUSE", null, new Object[] { NUM_5.byVal(), NUM_1.byVal() }));
          }
          catch (CallOverflowException coe)
          {
            throw new WrapperException(coe);
          }
          // Only a failed listing shows a message; the connection stays open and the controls stay
          // as just set.
          if (this.OP_RESULT.num().compareTo(NUM_0.num()) == 0) {
            ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(NUM_2).show(null);
          }
        }
        else
        {
          // A failed connection changes no control, so the fields can be corrected and P pressed
          // again.
          ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(NUM_2).show(null);
        }
      }
      else if (this.CRT_STATUS.num().compareTo(NUM_103.num()) == 0)
      {
        // Every OPENSAVE-DATA subfield is reset before each dialog, so values left from an earlier
        // dialog are not passed back in.
        this.OPNSAV_FILENAME.defaultInitialize();
        this.OPNSAV_FLAGS.defaultInitialize();
        this.OPNSAV_DEFAULT_EXT.defaultInitialize();
        this.OPNSAV_TITLE.defaultInitialize();
        this.OPNSAV_FILTERS.defaultInitialize();
        this.OPNSAV_DEFAULT_FILTER.defaultInitialize();
        this.OPNSAV_DEFAULT_DIR.defaultInitialize();
        this.OPNSAV_BASENAME.defaultInitialize();
        

        try
        {
          this.RETURN_CODE.set(Factory.call("C$OPENSAVEBOX", null, new Object[] { NUM_4.byVal(), this.OPENSAVE_DATA.byRef() }));
        }
        catch (CallOverflowException coe)
        {
          throw new WrapperException(coe);
        }
        if (this.RETURN_CODE.num().compareTo(NUM_0.num()) > 0)
        {
          // A positive return from C$OPENSAVEBOX means a folder was chosen. Its 256 bytes are
          // copied unchanged into OUTDIR, which is also 256 bytes, made the output directory by
          // CHECK_DIR, then shown in EO, and the status panel is cleared.
          Factory.cp(this.OPNSAV_FILENAME.getMemory(), this.OPNSAV_FILENAME.getOffset(), this.OUTDIR.getMemory(), this.OUTDIR.getOffset(), 256);
          CHECK_DIR();
          

          ScrFactory.getGUIEnviroment().display(this.EO).endDisplay();
          ScrFactory.getGUIEnviroment().modifyControl(this.S).modifyProp("PANEL-TEXT", STR_BLANK).endModify();
        }
      }
      else if (this.CRT_STATUS.num().compareTo(NUM_102.num()) == 0)
      {
        // INDEXLIST is cleared before each generation, so GEN_SL cannot match index names
        // collected for a previously generated table.
        this.INDEXLIST.dynInitialize(null);
        

        // The table name is read from column 3, the NAME column, of the grid row under the cursor.
        ScrFactory.getGUIEnviroment().inquireControl(this.G).getProp("CURSOR-Y", this.GRID_Y).endInquire();
        ScrFactory.getGUIEnviroment().inquireControl(this.G.at(new int[] { this.GRID_Y.num().intValue(), 3 })).getProp("CELL-DATA", this.CURRTABLE).endInquire();
        

        // Each step runs only if the previous one set OP-RESULT to 1, in the order .wrk, .fd, .sl.
        // The first failure shows its ERR-TEXT and skips the remaining steps.
        GEN_WRK();
        if (this.OP_RESULT.num().compareTo(NUM_1.num()) == 0)
        {
          GEN_FD();
          if (this.OP_RESULT.num().compareTo(NUM_1.num()) == 0)
          {
            GEN_SL();
            if (this.OP_RESULT.num().compareTo(NUM_1.num()) == 0)
            {
              BUILD_STATUS_MSG();
              ScrFactory.getGUIEnviroment().modifyControl(this.S).modifyProp("PANEL-TEXT", this.W_STATUS).endModify();
            }
            else
            {
              ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(NUM_2).show(null);
            }
          }
          else
          {
            ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(NUM_2).show(null);
          }
        }
        else {
          ScrFactory.getGUIMessageBox().setText("" + this.ERR_TEXT).setIcon(NUM_2).show(null);
        }
      }
    }
    // Reached once CRT-STATUS is 27. The screen is destroyed before GOBACK ends the program.
    ScrFactory.getGUIEnviroment().destroy(this.SCREEN1);
    throw GobackException.go;
  }
  
  /**
   * Loads the driver class named in JDBCDRIVER and connects to JDBCURL, passing login and password
   * only when the login is not blank. It keeps the connection and its DatabaseMetaData for later
   * sections. Any exception, including a driver class that cannot be found, leaves OP-RESULT 0 and
   * puts the exception's toString text, class name included, in ERR-TEXT.
   */
  private final int CONNECTION()
    throws GotoException
  {
    try
    {
      Class.forName(this.JDBCDRIVER.toString().trim());
      if (this.JDBCLOGIN.compareTo(STR_BLANK) == 0) {
        this.CONN = DriverManager.getConnection(this.JDBCURL.toString().trim());
      } else {
        this.CONN = DriverManager.getConnection(this.JDBCURL.toString().trim(), this.JDBCLOGIN.toString().trim(), this.JDBCPWD.toString().trim());
      }
      this.DBMETADATA = this.CONN.getMetaData();
      this.OP_RESULT.set(1L);
    }
    catch (Exception sqle)
    {
      this.ERR_TEXT.set(sqle.toString());
      this.OP_RESULT.setZero();
    }
    return 0;
  }
  
  /**
   * Reads every table the metadata reports, with no catalog, schema, name or type filter, into
   * TABLELIST from entry 1, then refreshes the grid through LOAD_GRID. OP-RESULT is set to 1 first
   * and cleared only if an exception escapes, in which case ERR-TEXT gets its message.
   */
  private final int LIST_TABLES()
    throws GotoException
  {
    this.OP_RESULT.set(1L);
    

    try
    {
      this.RS = this.DBMETADATA.getTables(null, null, null, null);
      NUM_1.moveTo(this.IDX);
      // The constant comparison is always true, so the loop runs once per result row and ends when
      // next returns false.
      while ((NUM_1.num().compareTo(NUM_2.num()) != 0) && 
        (this.RS.next()))
      {
        try
        {
          // Each column is stored separately. When storing a value throws NullPointerException,
          // "(null)" is stored in that field instead, and the listing goes on.
          this.TABLESCHEM.at(this.IDX.num().intValue()).set(this.RS.getString("TABLE_SCHEM"));
        }
        catch (NullPointerException npe)
        {
          STR_NULL.moveTo(this.TABLESCHEM.at(this.IDX.num().intValue()));
        }
        try
        {
          this.TABLENAME.at(this.IDX.num().intValue()).set(this.RS.getString("TABLE_NAME"));
        }
        catch (NullPointerException npe)
        {
          STR_NULL.moveTo(this.TABLENAME.at(this.IDX.num().intValue()));
        }
        try
        {
          this.TABLETYPE.at(this.IDX.num().intValue()).set(this.RS.getString("TABLE_TYPE"));
        }
        catch (NullPointerException npe)
        {
          STR_NULL.moveTo(this.TABLETYPE.at(this.IDX.num().intValue()));
        }
        this.IDX.addToMe(1L);
      }
      LOAD_GRID();
    }
    catch (Exception sqle)
    {
      // Here ERR-TEXT gets getMessage, unlike CONNECTION's toString, so the exception class name
      // is not shown.
      this.ERR_TEXT.set(sqle.getMessage());
      this.OP_RESULT.setZero();
    }
    return 0;
  }
  
  /**
   * Clears the grid and writes the headings TYPE, SCHEMA and NAME into row 1. LOAD_GRID relies on
   * this row being taken when it starts inserting at row 2.
   */
  private final int RESET_GRID()
    throws GotoException
  {
    ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RESET-GRID", NUM_1).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.G.at(new int[] { 1, 1 })).modifyProp("CELL-DATA", STR_TYPE).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.G.at(new int[] { 1, 2 })).modifyProp("CELL-DATA", STR_SCHEMA).endModify();
    ScrFactory.getGUIEnviroment().modifyControl(this.G.at(new int[] { 1, 3 })).modifyProp("CELL-DATA", STR_NAME).endModify();
    return 0;
  }
  
  /**
   * Rebuilds the grid from TABLELIST entries 1 through NUM-TABLES, adding an entry only when the
   * flag for its type is 1. System temporary tables need both the temporary and system flags, and
   * system views need both the view and system flags. Types other than the seven tested never
   * reach the grid. MASS-UPDATE is set to 1 for the rebuild and back to 0 at the end.
   */
  private final int LOAD_GRID()
    throws GotoException
  {
    ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("MASS-UPDATE", NUM_1).endModify();
    RESET_GRID();
    // Rows are inserted from row 2, below the headings RESET_GRID has just written.
    ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("INSERTION-INDEX", NUM_2).endModify();
    

    NUM_1.moveTo(this.IDX);
    while (this.IDX.num().compareTo(this.NUM_TABLES.num()) <= 0)
    {
      // TABLETYPE is a 32-byte field compared against shorter literals. Example: with only the
      // views flag at 1, a VIEW entry is added, while a SYSTEM VIEW entry is added only if the
      // system flag is also 1.
      if (this.TABLETYPE.at(this.IDX.num().intValue()).compareTo(STR_TABLE) == 0)
      {
        if (this.FLAG_USR_TABLES.num().compareTo(NUM_1.num()) == 0) {
          ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RECORD-TO-ADD", this.TABLELIST.at(this.IDX.num().intValue())).endModify();
        }
      }
      else if (this.TABLETYPE.at(this.IDX.num().intValue()).compareTo(STR_SYSTEM_TABLE) == 0)
      {
        if (this.FLAG_SYS_TABLES.num().compareTo(NUM_1.num()) == 0) {
          ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RECORD-TO-ADD", this.TABLELIST.at(this.IDX.num().intValue())).endModify();
        }
      }
      else if (this.TABLETYPE.at(this.IDX.num().intValue()).compareTo(STR_TEMP_TABLE) == 0)
      {
        if (this.FLAG_TEMP_TABLES.num().compareTo(NUM_1.num()) == 0) {
          ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RECORD-TO-ADD", this.TABLELIST.at(this.IDX.num().intValue())).endModify();
        }
      }
      else if (this.TABLETYPE.at(this.IDX.num().intValue()).compareTo(STR_SYSTEM_TEMP_TABLE) == 0)
      {
        if ((this.FLAG_TEMP_TABLES.num().compareTo(NUM_1.num()) == 0) && (this.FLAG_SYS_TABLES.num().compareTo(NUM_1.num()) == 0)) {
          ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RECORD-TO-ADD", this.TABLELIST.at(this.IDX.num().intValue())).endModify();
        }
      }
      else if (this.TABLETYPE.at(this.IDX.num().intValue()).compareTo(STR_VIEW) == 0)
      {
        if (this.FLAG_VIEWS.num().compareTo(NUM_1.num()) == 0) {
          ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RECORD-TO-ADD", this.TABLELIST.at(this.IDX.num().intValue())).endModify();
        }
      }
      else if (this.TABLETYPE.at(this.IDX.num().intValue()).compareTo(STR_SYSTEM_VIEW) == 0)
      {
        if ((this.FLAG_VIEWS.num().compareTo(NUM_1.num()) == 0) && (this.FLAG_SYS_TABLES.num().compareTo(NUM_1.num()) == 0)) {
          ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RECORD-TO-ADD", this.TABLELIST.at(this.IDX.num().intValue())).endModify();
        }
      }
      else if ((this.TABLETYPE.at(this.IDX.num().intValue()).compareTo(STR_SYNONIM) == 0) && (this.FLAG_SYNONIMS.num().compareTo(NUM_1.num()) == 0)) {
        ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("RECORD-TO-ADD", this.TABLELIST.at(this.IDX.num().intValue())).endModify();
      }
      this.IDX.addToMe(1L);
    }
    ScrFactory.getGUIEnviroment().modifyControl(this.G).modifyProp("MASS-UPDATE", NUM_0).endModify();
    return 0;
  }
  
  /**
   * Writes <table>.sl: a SELECT line that assigns the table name as file name, ORGANIZATION
   * INDEXED and ACCESS DYNAMIC, one key line per index found by getIndexInfo, and a closing period
   * line. The warning, period and footer lines are written and the file closed even after a
   * metadata failure. OP-RESULT is 1 only if the index query and the key output completed.
   */
  private final int GEN_SL()
    throws GotoException
  {
    this.OP_RESULT.setZero();
    

    this.OUTFILENAME.defaultInitialize();
    // The name is the table name up to its first space, followed by ".sl". Example: ORDERS gives
    // ORDERS.sl.
    this.OUTFILENAME.string(new CobolVar[] { this.CURRTABLE, STR_EXT_SL }, new CobolVar[] { STR_BLANK, null }, new boolean[] { true, false }, null);
    



    try
    {
      // This open and every write below rethrow an I/O error unless
      // CobolIOException.isErrorsOk(false) returns true. In that case the error is ignored and the
      // section continues.
      this.OUTFILE_FILE.open(this.OUTFILENAME, 2, 128);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    this.OUTRECORD.defaultInitialize();
    WRITE_TOP();
    

    // WRITE_TOP's last move leaves the record blank, so this STRING, which overwrites only the
    // positions it writes, yields a clean SELECT line. Each copy of the table name is taken up to
    // its first space.
    this.OUTRECORD.string(new CobolVar[] { STR_SELECT, this.CURRTABLE, STR_ASSIGN_TO, this.CURRTABLE, STR_QUOTE }, new CobolVar[] { null, STR_BLANK, null, STR_BLANK, null }, new boolean[] { false, true, false, true, false }, null);
    



    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    STR_ORGANIZATION_INDEXED.moveTo(this.OUTRECORD);
    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    STR_ACCESS_DYNAMIC.moveTo(this.OUTRECORD);
    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    try
    {
      // With unique false and approximate true, getIndexInfo returns rows for the columns of every
      // index. JDBC orders these rows by NON_UNIQUE first, so unique indexes come first, and the
      // first key collected, later written as RECORD KEY, comes from a unique index whenever the
      // table has one.
      this.RS = this.DBMETADATA.getIndexInfo(null, null, this.CURRTABLE.toString().trim(), false, true);
      NUM_1.moveTo(this.IDX2);
      while ((NUM_1.num().compareTo(NUM_2.num()) != 0) && 
        (this.RS.next()))
      {
        this.PTR.defaultInitialize();
        try
        {
          // A row whose INDEX_NAME cannot be stored is skipped, and the next row is read.
          this.CHECKIDXNAME.set(this.RS.getString("INDEX_NAME"));
        }
        catch (Exception sqle)
        {
          continue;
        }
        

        // Searches the names collected so far. On a match, IDX3 is left at that entry and PTR
        // becomes 1.
        NUM_1.moveTo(this.IDX3);
        while (this.IDX3.num().compareTo(this.NUM_INDEXES.num()) <= 0)
        {
          if (this.INDEXNAME.at(this.IDX3.num().intValue()).compareTo(this.CHECKIDXNAME) == 0)
          {
            this.PTR.set(1L);
            break;
          }
          this.IDX3.addToMe(1L);
        }
        // For an index already collected, this row's column joins that entry's FIELDLIST after ",
        // ". A new index fills slot IDX2 with its name, its NON_UNIQUE value as DUPSFLAG and its
        // first column, and IDX2 then moves to the next slot.
        if (this.PTR.num().compareTo(NUM_1.num()) == 0)
        {
          this.COLNAME.set(this.RS.getString("COLUMN_NAME"));
          this.FIELDLIST.at(this.IDX3.num().intValue()).string(new CobolVar[] { this.FIELDLIST.at(this.IDX3.num().intValue()), STR_COMMA_SPACE, this.COLNAME }, new CobolVar[] { STR_BLANK, null, null }, new boolean[] { true, false, false }, null);
        }
        else
        {
          this.CHECKIDXNAME.moveTo(this.INDEXNAME.at(this.IDX2.num().intValue()));
          

          this.DUPSFLAG.at(this.IDX2.num().intValue()).set(this.RS.getInt("NON_UNIQUE"));
          this.FIELDLIST.at(this.IDX2.num().intValue()).set(this.RS.getString("COLUMN_NAME"));
          this.IDX2.addToMe(1L);
        }
      }
      NUM_1.moveTo(this.IDX2);
      // Writes one line per collected index: entry 1 becomes the RECORD KEY line and every later
      // entry an ALTERNATE KEY line. The record is blanked before each line because STRING
      // overwrites only what it writes.
      while (this.IDX2.num().compareTo(this.NUM_INDEXES.num()) <= 0)
      {
        
        this.OUTRECORD.defaultInitialize();
        if (this.IDX2.num().compareTo(NUM_1.num()) == 0) {
          this.OUTRECORD.string(new CobolVar[] { STR_RECORD_KEY, this.INDEXNAME.at(this.IDX2.num().intValue()), STR_EQUALS, this.FIELDLIST.at(this.IDX2.num().intValue()) }, new CobolVar[] { null, STR_BLANK, null, STR_BLANK }, new boolean[] { false, true, false, true }, null);


        }
        else
        {


          this.OUTRECORD.string(new CobolVar[] { STR_ALTERNATE_KEY, this.INDEXNAME.at(this.IDX2.num().intValue()), STR_EQUALS, this.FIELDLIST.at(this.IDX2.num().intValue()) }, new CobolVar[] { null, STR_BLANK, null, STR_BLANK }, new boolean[] { false, true, false, true }, null);
          if (this.DUPSFLAG.at(this.IDX2.num().intValue()).num().compareTo(NUM_1.num()) == 0) {
            this.OUTRECORD.string(new CobolVar[] { this.OUTRECORD, STR_WITH_DUPLICATES }, new CobolVar[] { STR_BLANK, null }, new boolean[] { true, false }, null);

          }
          

        }
        

        try
        {
          this.OUTFILE_FILE.write(false, 512);
        }
        catch (CobolIOException cioe)
        {
          if (!CobolIOException.isErrorsOk(false)) {
            throw new CobolIOException(cioe);
          }
        }
        this.IDX2.addToMe(1L);
      }
      this.OP_RESULT.set(1L);
    } catch (Exception sqle) {
      this.ERR_TEXT.set(sqle.getMessage());
      this.OP_RESULT.setZero();
    }
    

    // A table without indexes gets a warning comment line instead of any key clause; the period
    // line still closes the SELECT.
    if (this.NUM_INDEXES.num().compareTo(NUM_1.num()) < 0)
    {
      STR_WARN_NO_KEYS.moveTo(this.OUTRECORD);
      try
      {
        this.OUTFILE_FILE.write(false, 512);
      }
      catch (CobolIOException cioe)
      {
        if (!CobolIOException.isErrorsOk(false)) {
          throw new CobolIOException(cioe);
        }
      }
    }
    STR_PERIOD_LINE.moveTo(this.OUTRECORD);
    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    WRITE_BOTTOM();
    try
    {
      this.OUTFILE_FILE.close();
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    
    return 0;
  }
  
  /**
   * Writes <table>.fd, an FD entry for the table whose body is a copy of <table>.wrk. It reads no
   * metadata, so OP-RESULT becomes 1 whenever no I/O exception stops the writes.
   */
  private final int GEN_FD()
    throws GotoException
  {
    this.OP_RESULT.setZero();
    

    this.OUTFILENAME.defaultInitialize();
    this.OUTFILENAME.string(new CobolVar[] { this.CURRTABLE, STR_EXT_FD }, new CobolVar[] { STR_BLANK, null }, new boolean[] { true, false }, null);
    



    try
    {
      this.OUTFILE_FILE.open(this.OUTFILENAME, 2, 128);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    WRITE_TOP();
    this.OUTRECORD.defaultInitialize();
    // Example: for ORDERS the two lines are FD ORDERS. and    copy "ORDERS.wrk", with the table
    // name taken up to its first space.
    this.OUTRECORD.string(new CobolVar[] { STR_FD_PREFIX, this.CURRTABLE, STR_DOT }, new CobolVar[] { null, STR_BLANK, null }, new boolean[] { false, true, false }, null);
    



    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    this.OUTRECORD.defaultInitialize();
    this.OUTRECORD.string(new CobolVar[] { STR_COPY_OPEN, this.CURRTABLE, STR_EXT_WRK_QUOTE }, new CobolVar[] { null, STR_BLANK, null }, new boolean[] { false, true, false }, null);
    



    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    WRITE_BOTTOM();
    try
    {
      this.OUTFILE_FILE.close();
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    this.OP_RESULT.set(1L);
    
    return 0;
  }
  
  /**
   * Writes <table>.wrk: a 01 <table>-RECORD line, then one 03 field per column from getColumns,
   * each with the picture BUILD_PICTURE derives and, when it produces one, a directive comment
   * line just above. It also works as the existence check: when no field is written, the file is
   * deleted and OP-RESULT is 0. This is why callers run it before GEN_FD and GEN_SL.
   */
  private final int GEN_WRK()
    throws GotoException
  {
    this.OP_RESULT.setZero();
    

    this.OUTFILENAME.defaultInitialize();
    this.OUTFILENAME.string(new CobolVar[] { this.CURRTABLE, STR_EXT_WRK }, new CobolVar[] { STR_BLANK, null }, new boolean[] { true, false }, null);
    



    try
    {
      this.OUTFILE_FILE.open(this.OUTFILENAME, 2, 128);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    WRITE_TOP();
    this.OUTRECORD.defaultInitialize();
    this.OUTRECORD.string(new CobolVar[] { STR_LEVEL01, this.CURRTABLE, STR_RECORD_SUFFIX }, new CobolVar[] { null, STR_BLANK, null }, new boolean[] { false, true, false }, null);
    



    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    try
    {
      this.RS = this.DBMETADATA.getColumns(null, null, this.CURRTABLE.toString().trim(), null);
      this.FIELDS_COUNT.setZero();
      // Loops over the result rows until next returns false. The while test compares two constants
      // and never ends the loop by itself.
      while (NUM_1.num().compareTo(NUM_2.num()) != 0)
      {
        this.OUTRECORD.defaultInitialize();
        if (this.RS.next())
        {
          this.COLNAME.set(this.RS.getString("COLUMN_NAME"));
          this.DATATYPE.set(this.RS.getString("DATA_TYPE"));
          try
          {
            // COLUMN_SIZE and DECIMAL_DIGITS each fall back to 0 when reading or storing them
            // throws, so one bad value does not end the column loop.
            this.DATALENGTH.set(this.RS.getString("COLUMN_SIZE"));
          }
          catch (Exception sqle)
          {
            this.DATALENGTH.setZero();
          }
          try
          {
            this.DATASCALE.set(this.RS.getString("DECIMAL_DIGITS"));
          }
          catch (Exception sqle)
          {
            this.DATASCALE.setZero();
          }
          BUILD_PICTURE();
          // When BUILD_PICTURE produced a directive, a comment line built from it is written
          // before the field line.
          if (this.EFDDIRECTIVE.compareTo(STR_BLANK) != 0)
          {
            this.OUTRECORD.defaultInitialize();
            this.OUTRECORD.string(new CobolVar[] { STR_DIRECTIVE_PREFIX, this.EFDDIRECTIVE, STR_CLOSE_PARENS2 }, new CobolVar[] { null, STR_BLANK, null }, new boolean[] { false, true, false }, null);
            

            try
            {
              this.OUTFILE_FILE.write(false, 512);
            }
            catch (CobolIOException cioe)
            {
              if (!CobolIOException.isErrorsOk(false)) {
                throw new CobolIOException(cioe);
              }
            }
          }
          this.OUTRECORD.defaultInitialize();
          // The field line joins "    03 ", the column name, a space and PICDESC, each taken
          // whole. Example: a column AMOUNT of type DECIMAL with size 10 and scale 2 becomes    03
          // AMOUNT PIC 9(8)v9(2).
          this.OUTRECORD.string(new CobolVar[] { STR_LEVEL03, this.COLNAME, STR_SPACE, this.PICDESC }, new CobolVar[] { null, null, null, null }, new boolean[] { false, false, false, false }, null);
          


          try
          {
            this.OUTFILE_FILE.write(false, 512);
          }
          catch (CobolIOException cioe)
          {
            if (!CobolIOException.isErrorsOk(false)) {
              throw new CobolIOException(cioe);
            }
          }
          this.FIELDS_COUNT.addToMe(1L);
        }
        else
        {
          break;
        }
      }
      this.OP_RESULT.set(1L);
    }
    catch (Exception sqle)
    {
      this.ERR_TEXT.set(sqle.getMessage());
      this.OP_RESULT.setZero();
    }
    
    WRITE_BOTTOM();
    try
    {
      this.OUTFILE_FILE.close();
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    // Zero fields means the table name matched no column. The just-closed .wrk is deleted, and its
    // failure message replaces any earlier ERR-TEXT.
    if (this.FIELDS_COUNT.num().compareTo(NUM_0.num()) == 0)
    {
      try
      {
        this.OUTFILE_FILE.deleteFile(this.OUTFILENAME);
      }
      catch (CobolIOException cioe)
      {
        if (!CobolIOException.isErrorsOk(false)) {
          throw new CobolIOException(cioe);
        }
      }
      STR_TABLE_NOT_EXIST.moveTo(this.ERR_TEXT);
      this.OP_RESULT.setZero();
    }
    return 0;
  }
  
  /**
   * Starts each generated file with a >>SOURCE FORMAT FREE directive and a blank line.
   * WRITE_BOTTOM closes the file's content with >>SOURCE FORMAT PREVIOUS, so the lines in between
   * are bracketed by a format switch and its reversal.
   */
  private final int WRITE_TOP()
    throws GotoException
  {
    STR_SOURCE_FREE.moveTo(this.OUTRECORD);
    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    STR_BLANK.moveTo(this.OUTRECORD);
    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    return 0;
  }
  
  /**
   * Writes a blank line and then the PREVIOUS directive that undoes WRITE_TOP's switch. Each GEN_
   * section calls it just before closing the file.
   */
  private final int WRITE_BOTTOM()
    throws GotoException
  {
    STR_BLANK.moveTo(this.OUTRECORD);
    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    STR_SOURCE_PREVIOUS.moveTo(this.OUTRECORD);
    try
    {
      this.OUTFILE_FILE.write(false, 512);
    }
    catch (CobolIOException cioe)
    {
      if (!CobolIOException.isErrorsOk(false)) {
        throw new CobolIOException(cioe);
      }
    }
    return 0;
  }
  
  /**
   * Clears W-STATUS and builds the success text from the table name and OUTDIR, each taken up to
   * its first space. Example: ORDERS and out give "Copybooks for ORDERS have been correctly
   * generated into out".
   */
  private final int BUILD_STATUS_MSG()
    throws GotoException
  {
    this.W_STATUS.defaultInitialize();
    this.W_STATUS.string(new CobolVar[] { STR_COPYBOOKS_FOR, this.CURRTABLE, STR_GENERATED_INTO, this.OUTDIR }, new CobolVar[] { null, STR_BLANK, null, STR_BLANK }, new boolean[] { false, true, false, true }, null);
    
    return 0;
  }
  
  /**
   * Maps DATATYPE, a java.sql.Types code, together with DATALENGTH and DATASCALE, to PICDESC and
   * for some types to EFDDIRECTIVE. CHAR and VARCHAR get PIC X(length), and DECIMAL and NUMERIC
   * get PIC 9 split by a v at the scale. DATE, TIME and TIMESTAMP get fixed numeric pictures with
   * a date directive; TINYINT, SMALLINT, INTEGER, BIGINT and BOOLEAN get fixed pictures; FLOAT and
   * DOUBLE get a USAGE clause. LOB, binary and long variable types get PIC X(length) with EFD
   * BINARY. Any other code leaves both outputs blank.
   */
  private final int BUILD_PICTURE()
    throws GotoException
  {
    // Both outputs are cleared first, so a column of an unmapped type gets no picture and no
    // directive instead of the previous column's.
    this.PICDESC.defaultInitialize();
    this.EFDDIRECTIVE.defaultInitialize();
    if ((this.DATATYPE.num().compareTo(NUM_1.num()) == 0) || (this.DATATYPE.num().compareTo(NUM_12.num()) == 0))
    {
      DATALENGTH_DISPLAY();
      this.PICDESC.string(new CobolVar[] { STR_PIC_X, this.DATALENGTHS, STR_CLOSE_DOT }, new CobolVar[] { null, STR_BLANK, null }, new boolean[] { false, true, false }, null);
    }
    else if ((this.DATATYPE.num().compareTo(NUM_3.num()) == 0) || (this.DATATYPE.num().compareTo(NUM_2.num()) == 0))
    {
      if (this.DATASCALE.num().compareTo(NUM_0.num()) > 0)
      {
        // The scale is subtracted from DATALENGTH itself, so the integer part is precision minus
        // scale. Example: size 10 and scale 2 give PIC 9(8)v9(2). With scale 0 the result is PIC
        // 9(10).
        this.DATALENGTH.subFromMe(this.DATASCALE.tolong());
        DATALENGTH_DISPLAY();
        DATASCALE_DISPLAY();
        this.PICDESC.string(new CobolVar[] { STR_PIC_9_OPEN, this.DATALENGTHS, STR_V9_OPEN, this.DATASCALES, STR_CLOSE_DOT }, new CobolVar[] { null, STR_BLANK, null, STR_BLANK, null }, new boolean[] { false, true, false, true, false }, null);

      }
      else
      {
        DATALENGTH_DISPLAY();
        this.PICDESC.string(new CobolVar[] { STR_PIC_9_OPEN, this.DATALENGTHS, STR_CLOSE_DOT }, new CobolVar[] { null, STR_BLANK, null }, new boolean[] { false, true, false }, null);
      }
    }
    else if (this.DATATYPE.num().compareTo(NUM_91.num()) == 0)
    {
      STR_EFD_DATE.moveTo(this.EFDDIRECTIVE);
      STR_PIC_9_8.moveTo(this.PICDESC);
    }
    else if (this.DATATYPE.num().compareTo(NUM_92.num()) == 0)
    {
      STR_EFD_TIME.moveTo(this.EFDDIRECTIVE);
      STR_PIC_9_8.moveTo(this.PICDESC);
    }
    else if (this.DATATYPE.num().compareTo(NUM_93.num()) == 0)
    {
      STR_EFD_DATE_FULL.moveTo(this.EFDDIRECTIVE);
      STR_PIC_9_16.moveTo(this.PICDESC);
    }
    else if (this.DATATYPE.num().compareTo(NUM_MINUS_6.num()) == 0)
    {
      STR_PIC_9_3.moveTo(this.PICDESC);
    }
    else if ((this.DATATYPE.num().compareTo(NUM_4.num()) == 0))
    {
      STR_PIC_S9_10.moveTo(this.PICDESC);
    }
    else if ((this.DATATYPE.num().compareTo(NUM_5.num()) == 0))
    {
      STR_PIC_S9_5.moveTo(this.PICDESC);
    }
    else if ((this.DATATYPE.num().compareTo(NUM_MINUS_5.num()) == 0))
    {
      STR_PIC_S9_19.moveTo(this.PICDESC);
    }
    else if ((this.DATATYPE.num().compareTo(NUM_16.num()) == 0))
    {
      STR_PIC_9_DOT.moveTo(this.PICDESC);
    }
    else if ((this.DATATYPE.num().compareTo(NUM_6.num()) == 0))
    {
      STR_USAGE_FLOAT.moveTo(this.PICDESC);
    }
    else if ((this.DATATYPE.num().compareTo(NUM_8.num()) == 0))
    {
      STR_USAGE_DOUBLE.moveTo(this.PICDESC);
    }
    else if ((this.DATATYPE.num().compareTo(NUM_2004.num()) == 0) || (this.DATATYPE.num().compareTo(NUM_2005.num()) == 0) || 
      (this.DATATYPE.num().compareTo(NUM_MINUS_2.num()) == 0) || (this.DATATYPE.num().compareTo(NUM_MINUS_4.num()) == 0) || 
      (this.DATATYPE.num().compareTo(NUM_MINUS_1.num()) == 0) || (this.DATATYPE.num().compareTo(NUM_MINUS_3.num()) == 0))
    {
      STR_EFD_BINARY.moveTo(this.EFDDIRECTIVE);
      DATALENGTH_DISPLAY();
      this.PICDESC.string(new CobolVar[] { STR_PIC_X, this.DATALENGTHS, STR_CLOSE_DOT }, new CobolVar[] { null, STR_BLANK, null }, new boolean[] { false, true, false }, null);
    }
    return 0;
  }
  
  /**
   * Turns DATALENGTH into left-aligned digits in DATALENGTHS. The number is moved into the 10-byte
   * text field, the zeros selected by INSPECT mode 2 are replaced with spaces, and C$JUSTIFY with
   * "L" shifts the text left. Callers then STRING the field delimited by a space, so only the
   * digits enter the picture, as in the 8 of PIC X(8).
   */
  private final int DATALENGTH_DISPLAY()
    throws GotoException
  {
    this.DATALENGTH.moveTo(this.DATALENGTHS);
    this.DATALENGTHS.inspect(new int[] { 2 }, new CobolVar[] { ALL_ZERO }, new CobolVar[] { STR_BLANK }, new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
    

    try
    {
      this.RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[] { this.DATALENGTHS.byRef(), STR_L.byVal() }));
    }
    catch (CallOverflowException coe)
    {
      throw new WrapperException(coe);
    }
    return 0;
  }
  
  /**
   * Applies the same conversion as DATALENGTH_DISPLAY to DATASCALE, writing the result to
   * DATASCALES.
   */
  private final int DATASCALE_DISPLAY()
    throws GotoException
  {
    this.DATASCALE.moveTo(this.DATASCALES);
    this.DATASCALES.inspect(new int[] { 2 }, new CobolVar[] { ALL_ZERO }, new CobolVar[] { STR_BLANK }, new CobolVar[] { null }, new CobolVar[] { null }, new boolean[] { false });
    

    try
    {
      this.RETURN_CODE.set(Factory.call("C$JUSTIFY", null, new Object[] { this.DATASCALES.byRef(), STR_L.byVal() }));
    }
    catch (CallOverflowException coe)
    {
      throw new WrapperException(coe);
    }
    return 0;
  }
  
  private final int EO_AFTER()
    throws GotoException
  {
    // This is EO's after-procedure. An invalid directory shows a message in the status bar and
    // steers the next accept to control id 105.
    CHECK_DIR();
    // A valid directory clears the status text, so an earlier "Invalid directory!" message
    // disappears once the entry is corrected.
    if (this.OP_RESULT.num().compareTo(NUM_1.num()) == 0) {
      ScrFactory.getGUIEnviroment().modifyControl(this.S).modifyProp("PANEL-TEXT", STR_BLANK).endModify();
    } else {
      ScrFactory.getGUIEnviroment().modifyControl(this.S).modifyProp("PANEL-TEXT", STR_INVALID_DIR).endModify();
      this.ACCEPT_CONTROL.set(4L);
      this.CONTROL_ID.set(105L);
    }
    return 0;
  }
  
  /**
   * Treats OUTDIR as valid when C$LIST-DIRECTORY, called with operation 1 on OUTDIR and pattern
   * "*", returns a positive handle. The handle is then passed back with operation 3, OP-RESULT
   * becomes 1, and file_prefix is set to OUTDIR for the file opens that follow. Otherwise
   * OP-RESULT is 0 and file_prefix keeps its previous value.
   */
  private final int CHECK_DIR()
    throws GotoException
  {
    try
    {
      ((CobolVar)Factory.call("C$LIST-DIRECTORY", null, new Object[] { NUM_1.byVal(), this.OUTDIR.byRef(), this.W_PATTERN.byRef() })).moveTo(this.HDIR);
    }
    catch (CallOverflowException coe)
    {
      throw new WrapperException(coe);
    }
    if (this.HDIR.num().compareTo(NUM_0.num()) > 0)
    {
      try
      {
        this.RETURN_CODE.set(Factory.call("C$LIST-DIRECTORY", null, new Object[] { NUM_3.byVal(), this.HDIR.byRef() }));
      }
      catch (CallOverflowException coe)
      {
        throw new WrapperException(coe);
      }
      this.OP_RESULT.set(1L);
      Factory.setEnv(STR_KEY_FILE_PREFIX.toString(), this.OUTDIR.toString());
    }
    else
    {
      this.OP_RESULT.setZero();
    }
    return 0;
  }
  
  /**
   * Prints the usage text to standard output. It shows the command form with the jdbc.driver and
   * jdbc.url properties, notes that both can come from the configuration file, and says a missing
   * output directory means the current one.
   */
  private final int SHOW_USAGE()
    throws GotoException
  {
    Factory.displayUponSysOut(false, "" + STR_USAGE);
    Factory.displayUponSysOut(false, "" + STR_USAGE_LINE);
    Factory.displayUponSysOut(false, "" + STR_SPACE);
    Factory.displayUponSysOut(false, "" + STR_JDBC_CONFIG_NOTE);
    Factory.displayUponSysOut(false, "" + STR_OUTPUTDIR_OMITTED);
    return 0;
  }
  
  /**
   * Fills DRIVERLIST entries 1 to 11 with display names and driver class names, then adds every
   * name up to DRIVERS-COUNT to the combo box CD. Finally it sets CD's value back to JDBCDRIVER,
   * the class MAIN read from configuration or its fallback.
   */
  private final int LOAD_DRIVERS()
    throws GotoException
  {
    STR_DRV_DB2.moveTo(this.DRIVERNAME.at(1));
    STR_CLASS_DB2.moveTo(this.DRIVERCLASS.at(1));
    STR_DRV_INFORMIX.moveTo(this.DRIVERNAME.at(2));
    STR_CLASS_INFORMIX.moveTo(this.DRIVERCLASS.at(2));
    STR_DRV_ORACLE.moveTo(this.DRIVERNAME.at(3));
    STR_CLASS_ORACLE.moveTo(this.DRIVERCLASS.at(3));
    STR_DRV_JAVADB.moveTo(this.DRIVERNAME.at(4));
    STR_CLASS_DERBY.moveTo(this.DRIVERCLASS.at(4));
    STR_DRV_MSSQL.moveTo(this.DRIVERNAME.at(5));
    STR_CLASS_MSSQL.moveTo(this.DRIVERCLASS.at(5));
    STR_DRV_MSSQL_JTDS.moveTo(this.DRIVERNAME.at(6));
    STR_CLASS_JTDS.moveTo(this.DRIVERCLASS.at(6));
    STR_DRV_MYSQL.moveTo(this.DRIVERNAME.at(7));
    STR_CLASS_MYSQL.moveTo(this.DRIVERCLASS.at(7));
    STR_DRV_POSTGRES.moveTo(this.DRIVERNAME.at(8));
    STR_CLASS_POSTGRES.moveTo(this.DRIVERCLASS.at(8));
    STR_DRV_SQLITE.moveTo(this.DRIVERNAME.at(9));
    STR_CLASS_SQLITE.moveTo(this.DRIVERCLASS.at(9));
    STR_DRV_SYBASE.moveTo(this.DRIVERNAME.at(10));
    STR_CLASS_SYBASE.moveTo(this.DRIVERCLASS.at(10));
    // Entry 11 uses the same class that MAIN falls back to when jdbc.driver is not set.
    STR_DRV_ODBC.moveTo(this.DRIVERNAME.at(11));
    STR_CLASS_ODBC.moveTo(this.DRIVERCLASS.at(11));
    

    NUM_1.moveTo(this.IDX);
    while (this.IDX.num().compareTo(this.DRIVERS_COUNT.num()) <= 0)
    {
      ScrFactory.getGUIEnviroment().modifyControl(this.CD).modifyProp("ITEM-TO-ADD", this.DRIVERNAME.at(this.IDX.num().intValue())).endModify();
      this.IDX.addToMe(1L);
    }
    ScrFactory.getGUIEnviroment().modifyControl(this.CD).modifyUsing(this.JDBCDRIVER, "NO_TABLE").endModify();
    return 0;
  }
  
  /**
   * Event procedure of CD, run through perform(19, 19). On event type 4099 it reads the chosen
   * display name into JDBCDRIVER. If that name matches a DRIVERNAME entry, it replaces the name
   * with that entry's DRIVERCLASS and shows the class in CD, and that class is what CONNECTION
   * loads. Text that matches no entry stays in JDBCDRIVER unchanged.
   */
  private final int DRIVER_CHANGED()
    throws GotoException
  {
    if (this.EVENT_TYPE.num().compareTo(NUM_4099.num()) == 0)
    {
      ScrFactory.getGUIEnviroment().inquireControl(this.CD).getUsing(this.JDBCDRIVER, "NO_TABLE").endInquire();
      
      NUM_1.moveTo(this.IDX);
      while (this.IDX.num().compareTo(this.DRIVERS_COUNT.num()) <= 0)
      {
        if (this.DRIVERNAME.at(this.IDX.num().intValue()).compareTo(this.JDBCDRIVER) == 0)
        {
          this.DRIVERCLASS.at(this.IDX.num().intValue()).moveTo(this.JDBCDRIVER);
          ScrFactory.getGUIEnviroment().modifyControl(this.CD).modifyUsing(this.JDBCDRIVER, "NO_TABLE").endModify();
          // Returns at the first match, so each display name must be unique for its entry's class
          // to be reachable.
          return 0;
        }
        
        this.IDX.addToMe(1L);
      }
    }
    return 0;
  }
  
  /**
   * Set by main or by call(), which also copies it to Factory.get().gArgs, where MAIN reads the
   * command line.
   */
  String[] gArgs;
  static final PicX STR_NAME = Factory.getStrLiteral("NAME");
  static final NumericVar NUM_500 = Factory.getNumLiteral(500L, 3, 0, false);
  static final PicX STR_SPACE = Factory.getStrLiteral(" ");
  static final NumericVar NUM_103 = Factory.getNumLiteral(103L, 3, 0, false);
  static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
  static final NumericVar NUM_100 = Factory.getNumLiteral(100L, 3, 0, false);
  static final PicX STR_SHOW_SYNONIMS = Factory.getStrLiteral("Show synonims");
  static final PicX STR_JDBC_CONFIG_NOTE = Factory.getStrLiteral("jdbc.driver and jdbc.url can be specified in configuration file.");
  static final NumericVar NUM_4099 = Factory.getNumLiteral(4099L, 4, 0, false);
  static final PicX STR_CLOSE_PARENS2 = Factory.getStrLiteral("))");
  static final PicX STR_COPYBOOKS_FOR = Factory.getStrLiteral("Copybooks for ");
  static final PicX STR_VIEW = Factory.getStrLiteral("VIEW");
  static final PicX STR_INVALID_DIR = Factory.getStrLiteral("Invalid directory!");
  static final NumericVar NUM_257 = Factory.getNumLiteral(257L, 3, 0, false);
  static final NumericVar NUM_256 = Factory.getNumLiteral(256L, 3, 0, false);
  static final PicX STR_DRV_MSSQL_JTDS = Factory.getStrLiteral("Microsoft SQL Server driver (JTDS)");
  /**
   * Literal 7.5 (75 with one decimal place), used as FRAME's height in lines.
   */
  static final NumericVar NUM_75_SCALE1 = Factory.getNumLiteral(75L, 1, 1, false);
  static final PicX STR_SHOW_VIEWS = Factory.getStrLiteral("Show views");
  static final PicX STR_COPY_OPEN = Factory.getStrLiteral("   copy \"");
  static final PicX STR_ELLIPSIS = Factory.getStrLiteral("...");
  static final PicX STR_SYSTEM_TABLE = Factory.getStrLiteral("SYSTEM TABLE");
  static final PicX STR_EFD_DATE_FULL = Factory.getStrLiteral("EFD DATE=YYYYMMDDHHNNSSTT");
  static final NumericVar NUM_1000 = Factory.getNumLiteral(1000L, 4, 0, false);
  static final PicX STR_PIC_X = Factory.getStrLiteral("PIC X(");
  static final PicX STR_CLASS_JTDS = Factory.getStrLiteral("net.sourceforge.jtds.jdbc.Driver");
  static final PicX STR_STAR = Factory.getStrLiteral("*");
  static final NumericVar NUM_MINUS_6 = Factory.getNumLiteral(-6L, 1, 0, false);
  static final NumericVar NUM_MINUS_5 = Factory.getNumLiteral(-5L, 1, 0, false);
  static final PicX STR_DRV_JAVADB = Factory.getStrLiteral("Java DB driver");
  static final NumericVar NUM_MINUS_4 = Factory.getNumLiteral(-4L, 1, 0, false);
  static final NumericVar NUM_MINUS_3 = Factory.getNumLiteral(-3L, 1, 0, false);
  static final NumericVar NUM_MINUS_2 = Factory.getNumLiteral(-2L, 1, 0, false);
  static final NumericVar NUM_MINUS_1 = Factory.getNumLiteral(-1L, 1, 0, false);
  static final PicX STR_SYSTEM_TEMP_TABLE = Factory.getStrLiteral("SYSTEM TEMPORARY TABLE");
  /**
   * Literal 31.5 (315 with one decimal place), used as EL's column.
   */
  static final NumericVar NUM_315_SCALE1 = Factory.getNumLiteral(315L, 2, 1, false);
  static final NumericVar NUM_96 = Factory.getNumLiteral(96L, 2, 0, false);
  static final NumericVar NUM_95 = Factory.getNumLiteral(95L, 2, 0, false);
  static final PicX STR_CLASS_ODBC = Factory.getStrLiteral("sun.jdbc.odbc.JdbcOdbcDriver");
  static final NumericVar NUM_93 = Factory.getNumLiteral(93L, 2, 0, false);
  static final NumericVar NUM_92 = Factory.getNumLiteral(92L, 2, 0, false);
  static final NumericVar NUM_91 = Factory.getNumLiteral(91L, 2, 0, false);
  static final NumericVar NUM_90 = Factory.getNumLiteral(90L, 2, 0, false);
  static final PicX STR_EXT_FD = Factory.getStrLiteral(".fd");
  static final PicX STR_FD_PREFIX = Factory.getStrLiteral("FD ");
  static final PicX STR_INVALID_OUTDIR = Factory.getStrLiteral("Invalid output directory!");
  /**
   * The figurative ALL "0" that both DISPLAY sections replace with spaces.
   */
  static final LiteralAll ALL_ZERO = Factory.getAllLiteral("0");
  static final PicX STR_OUTPUT_DIR_LABEL = Factory.getStrLiteral("Output Directory:");
  static final PicX STR_COMMA_SPACE = Factory.getStrLiteral(", ");
  static final PicX STR_DRV_MYSQL = Factory.getStrLiteral("MySQL driver");
  static final PicX STR_QUOTE = Factory.getStrLiteral("\"");
  static final PicX STR_SYNONIM = Factory.getStrLiteral("SYNONYM");
  static final PicX STR_CLASS_MYSQL = Factory.getStrLiteral("com.mysql.jdbc.Driver");
  static final PicX STR_URL_LABEL = Factory.getStrLiteral("Url :");
  static final PicX STR_SHOW_TEMP_TABLES = Factory.getStrLiteral("Show temporary tables");
  static final NumericVar NUM_87 = Factory.getNumLiteral(87L, 2, 0, false);
  static final PicX STR_USAGE_DOUBLE = Factory.getStrLiteral("USAGE DOUBLE.");
  static final PicX STR_KEY_JDBC_DRIVER = Factory.getStrLiteral("jdbc.driver");
  static final PicX STR_KEY_F5 = Factory.getStrLiteral("key.f5");
  static final PicX STR_CLASS_POSTGRES = Factory.getStrLiteral("org.postgresql.Driver");
  static final NumericVar NUM_2005 = Factory.getNumLiteral(2005L, 4, 0, false);
  static final NumericVar NUM_2004 = Factory.getNumLiteral(2004L, 4, 0, false);
  static final PicX STR_KEY_FILE_PREFIX = Factory.getStrLiteral("file_prefix");
  static final PicX STR_CLASS_DERBY = Factory.getStrLiteral("org.apache.derby.jdbc.EmbeddedDriver");
  static final PicX STR_SHOW_SYSTEM_TABLES = Factory.getStrLiteral("Show system tables");
  static final PicX STR_SYSTEM_VIEW = Factory.getStrLiteral("SYSTEM VIEW");
  static final NumericVar NUM_75 = Factory.getNumLiteral(75L, 2, 0, false);
  static final NumericVar NUM_72 = Factory.getNumLiteral(72L, 2, 0, false);
  static final PicX STR_DRV_SQLITE = Factory.getStrLiteral("SQLite driver");
  static final PicX STR_KEY_STRIP_TRAILING = Factory.getStrLiteral("strip_trailing_spaces");
  static final PicX STR_RECORD_SUFFIX = Factory.getStrLiteral("-RECORD.");
  static final PicX STR_L = Factory.getStrLiteral("L");
  static final PicX STR_ORGANIZATION_INDEXED = Factory.getStrLiteral("       ORGANIZATION INDEXED");
  /**
   * A single space. It serves as the blank test value and as the delimiter that makes STRING and
   * UNSTRING stop at the first space.
   */
  static final PicX STR_BLANK = Factory.getStrLiteral(" ");
  static final PicX STR_V9_OPEN = Factory.getStrLiteral(")v9(");
  static final PicX STR_EFD_DATE = Factory.getStrLiteral("EFD DATE=YYYYMMDD");
  static final PicX STR_EFD_TIME = Factory.getStrLiteral("EFD DATE=HHNNSSTT");
  static final PicX STR_CONNECT_LIST_TABLES = Factory.getStrLiteral("Connect and list tables");
  static final PicX STR_OUTPUTDIR_OMITTED = Factory.getStrLiteral("if OutputDir is omitted, current directory is used.");
  static final PicX STR_TABLE = Factory.getStrLiteral("TABLE");
  static final PicX STR_PIC_9_DOT = Factory.getStrLiteral("PIC 9.");
  static final PicX STR_ODBC_URL_PREFIX = Factory.getStrLiteral("jdbc:odbc:");
  static final PicX STR_RECORD_KEY = Factory.getStrLiteral("       RECORD KEY ");
  static final PicX STR_ALTERNATE_KEY = Factory.getStrLiteral("       ALTERNATE KEY ");
  static final PicX STR_PROG_NAME = Factory.getStrLiteral("JDBC2FD");
  static final PicX STR_CLASS_SYBASE = Factory.getStrLiteral("com.sybase.jdbc.SybDriver");
  static final PicX STR_TWO = Factory.getStrLiteral("2");
  static final PicX STR_PIC_9_3 = Factory.getStrLiteral("PIC 9(3).");
  static final PicX STR_CLASS_SQLITE = Factory.getStrLiteral("org.sqlite.JDBC");
  static final NumericVar NUM_50 = Factory.getNumLiteral(50L, 2, 0, false);
  static final PicX STR_PIC_9_16 = Factory.getStrLiteral("PIC 9(16).");
  static final PicX STR_WARN_NO_KEYS = Factory.getStrLiteral("*> WARNING: No Keys/Indexes available for this Table");
  static final PicX STR_EQUALS = Factory.getStrLiteral(" = ");
  static final PicX STR_SOURCE_FREE = Factory.getStrLiteral("            >>SOURCE FORMAT FREE");
  static final PicX STR_ONE = Factory.getStrLiteral("1");
  static final PicX STR_PIC_9_8 = Factory.getStrLiteral("PIC 9(8).");
  static final PicX STR_DRV_ODBC = Factory.getStrLiteral("internal JDBC-ODBC bridge driver");
  static final NumericVar NUM_47 = Factory.getNumLiteral(47L, 2, 0, false);
  static final NumericVar NUM_44 = Factory.getNumLiteral(44L, 2, 0, false);
  static final PicX STR_KEY_FILE_PREFIX_DOT = Factory.getStrLiteral("file.prefix");
  static final PicX STR_SHOW_USER_TABLES = Factory.getStrLiteral("Show user tables");
  static final PicX STR_DRV_SYBASE = Factory.getStrLiteral("Sybase driver");
  static final PicX STR_CLOSE_DOT = Factory.getStrLiteral(").");
  static final PicX STR_PIC_S9_19 = Factory.getStrLiteral("PIC S9(19).");
  static final PicX STR_SELECT = Factory.getStrLiteral("SELECT ");
  static final PicX STR_USAGE = Factory.getStrLiteral("Usage:");
  static final PicX STR_TEMP_TABLE = Factory.getStrLiteral("TEMPORARY TABLE");
  static final PicX STR_DIRECTIVE_PREFIX = Factory.getStrLiteral("*>((");
  static final PicX STR_GENERATED_INTO = Factory.getStrLiteral(" have been correctly generated into ");
  static final PicX STR_PIC_S9_5 = Factory.getStrLiteral("PIC S9(5).");
  static final PicX STR_NULL = Factory.getStrLiteral("(null)");
  static final PicX STR_CLASS_ORACLE = Factory.getStrLiteral("oracle.jdbc.driver.OracleDriver");
  /**
   * Value given to key.f5 after a connect, so F5 returns the same exception value 102 as P2.
   */
  static final PicX STR_EXCEPTION_102 = Factory.getStrLiteral("exception=102");
  static final PicX STR_ACCESS_DYNAMIC = Factory.getStrLiteral("       ACCESS DYNAMIC");
  static final PicX STR_DRV_DB2 = Factory.getStrLiteral("IBM DB2 driver");
  static final PicX STR_CLASS_INFORMIX = Factory.getStrLiteral("com.informix.jdbc.IfxDriver");
  static final NumericVar NUM_38 = Factory.getNumLiteral(38L, 2, 0, false);
  static final PicX STR_PIC_S9_10 = Factory.getStrLiteral("PIC S9(10).");
  static final NumericVar NUM_35 = Factory.getNumLiteral(35L, 2, 0, false);
  static final NumericVar NUM_33 = Factory.getNumLiteral(33L, 2, 0, false);
  static final PicX STR_CLASS_MSSQL = Factory.getStrLiteral("com.microsoft.sqlserver.jdbc.SQLServerDriver");
  static final PicX STR_SCHEMA = Factory.getStrLiteral("SCHEMA");
  static final PicX STR_USAGE_LINE = Factory.getStrLiteral("java -Discobol.jdbc.driver=driver.class -Discobol.jdbc.url=url JDBC2FD TableName [OutputDir]");
  static final PicX STR_WITH_DUPLICATES = Factory.getStrLiteral(" WITH DUPLICATES");
  /**
   * The lone period line that ends the SELECT sentence begun by the SELECT line in GEN_SL.
   */
  static final PicX STR_PERIOD_LINE = Factory.getStrLiteral("       .");
  static final NumericVar NUM_28 = Factory.getNumLiteral(28L, 2, 0, false);
  static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
  static final PicX STR_EXT_WRK = Factory.getStrLiteral(".wrk");
  static final NumericVar NUM_25 = Factory.getNumLiteral(25L, 2, 0, false);
  static final NumericVar NUM_24 = Factory.getNumLiteral(24L, 2, 0, false);
  static final PicX STR_KEY_JDBC_URL = Factory.getStrLiteral("jdbc.url");
  static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
  static final PicX STR_EXT_WRK_QUOTE = Factory.getStrLiteral(".wrk\"");
  static final PicX STR_TABLE_NOT_EXIST = Factory.getStrLiteral("Table does not exist or has been removed");
  static final PicX STR_USAGE_FLOAT = Factory.getStrLiteral("USAGE FLOAT.");
  static final NumericVar NUM_9 = Factory.getNumLiteral(9L, 1, 0, false);
  static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
  static final NumericVar NUM_7 = Factory.getNumLiteral(7L, 1, 0, false);
  static final PicX STR_DRV_POSTGRES = Factory.getStrLiteral("PostgreSQL driver");
  static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
  static final NumericVar NUM_128 = Factory.getNumLiteral(128L, 3, 0, false);
  static final NumericVar NUM_5 = Factory.getNumLiteral(5L, 1, 0, false);
  static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
  static final PicX STR_DRV_ORACLE = Factory.getStrLiteral("Oracle driver");
  static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
  static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
  static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
  static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
  static final PicX STR_DOT = Factory.getStrLiteral(".");
  static final NumericVar NUM_19 = Factory.getNumLiteral(19L, 2, 0, false);
  static final PicX STR_ASSIGN_TO = Factory.getStrLiteral(" ASSIGN TO \"");
  static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
  static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
  static final PicX STR_DRV_INFORMIX = Factory.getStrLiteral("Informix driver");
  static final NumericVar NUM_15 = Factory.getNumLiteral(15L, 2, 0, false);
  static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
  static final PicX STR_LEVEL01 = Factory.getStrLiteral("01  ");
  static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
  static final NumericVar NUM_11 = Factory.getNumLiteral(11L, 2, 0, false);
  static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
  static final PicX STR_GENERATE_F5 = Factory.getStrLiteral("Generate [F5]");
  static final NumericVar NUM_512 = Factory.getNumLiteral(512L, 3, 0, false);
  static final PicX STR_CLASS_DB2 = Factory.getStrLiteral("COM.ibm.db2.jdbc.app.DB2Driver");
  static final PicX STR_DRV_MSSQL = Factory.getStrLiteral("Microsoft SQL Server driver");
  static final PicX STR_LEVEL03 = Factory.getStrLiteral("    03 ");
  static final PicX STR_PIC_9_OPEN = Factory.getStrLiteral("PIC 9(");
  static final PicX STR_SOURCE_PREVIOUS = Factory.getStrLiteral("            >>SOURCE FORMAT PREVIOUS");
  static final PicX STR_EFD_BINARY = Factory.getStrLiteral("EFD BINARY");
  static final PicX STR_DRIVER_LABEL = Factory.getStrLiteral("Driver :");
  static final PicX STR_TYPE = Factory.getStrLiteral("TYPE");
  static final PicX STR_KEY_EXCEPTION_MESSAGE = Factory.getStrLiteral("exception_message");
  static final PicX STR_EXT_SL = Factory.getStrLiteral(".sl");
}
