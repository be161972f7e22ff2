// Stand-in for the outside PPGD framework: edit field of a CNPJ (##.###.###/####-##).
package serpro.ppgd.gui.xbeans;

public class JEditCNPJ extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditCNPJ() {
		super("**.***.***/****-**", "0123456789");
	}
}
