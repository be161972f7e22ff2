// Stand-in for the outside PPGD framework: edit field of a rural property number NIRF (#.###.###-#).
package serpro.ppgd.gui.xbeans;

public class JEditNirf extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditNirf() {
		super("*.***.***-*", "0123456789");
	}
}
