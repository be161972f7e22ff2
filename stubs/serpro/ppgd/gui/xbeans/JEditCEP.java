// Stand-in for the outside PPGD framework: edit field of a postal code (#####-###).
package serpro.ppgd.gui.xbeans;

public class JEditCEP extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditCEP() {
		super("*****-***", "0123456789");
	}
}
