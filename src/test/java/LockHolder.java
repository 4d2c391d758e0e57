import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

/** A client for GpanelTest, as a COBOL program would be: opens the indexed file it is given I-O, reads (so locks) its first record, then ACCEPTs. */
public class LockHolder implements VelteraCall {
	public Object call(Object[] argv) {
		// Both bytes of F_NO_LOCK are cleared before the open and the read.
		java.util.Arrays.fill(Factory.getSharedMem("F_NO_LOCK", 2), (byte) 0);
		CobolVar h = (CobolVar) Factory.call("I$IO", null, Factory.getNumLiteral(1, 1, 0, false), Factory.getStrLiteral(argv[0].toString()), Factory.getNumLiteral(2, 1, 0, false));
		PicX rec = Factory.getStrLiteral(new byte[20]);
		Factory.call("I$IO", null, Factory.getNumLiteral(6, 1, 0, false), h, rec);
		// The ACCEPT blocks, so the record read above stays locked while the test looks on.
		ScrFactory.getGUIEnviroment().accept(null, null, null, null, null, rec);
		// The handle is returned, keeping the file open.
		return h;
	}

	public void perform(int from, int to) { }
}
