// Stand-in for the outside PPGD framework: text editor inside the edit fields, knowing its Informacao.
package serpro.ppgd.gui.xbeans.editors;

import javax.swing.JFormattedTextField;

import serpro.ppgd.negocio.Informacao;

public class PPGDFormattedTextField extends JFormattedTextField {

	private static final long serialVersionUID = 1L;

	private Informacao informacao;

	public PPGDFormattedTextField() {
		super();
		setFocusLostBehavior(JFormattedTextField.PERSIST);
	}

	public Informacao getInformacao() {
		return informacao;
	}

	public void setInformacao(Informacao informacao) {
		this.informacao = informacao;
	}
}
