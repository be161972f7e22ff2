// Stand-in for the outside PPGD framework: edit field of a CPF (###.###.###-##).
package serpro.ppgd.gui.xbeans;

public class JEditCPF extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditCPF() {
		super("***.***.***-**", "0123456789");
	}
}
