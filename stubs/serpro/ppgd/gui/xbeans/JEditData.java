// Stand-in for the outside PPGD framework: edit field of a date (dd/mm/aaaa).
package serpro.ppgd.gui.xbeans;

public class JEditData extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditData() {
		super("**/**/****", "0123456789");
	}
}
