// Stand-in for the outside PPGD framework: radio button of the yes/no field (JEditLogico).
package serpro.ppgd.gui.xbeans.editors;

import javax.swing.JRadioButton;

public class PPGDRadioButton extends JRadioButton {

	private static final long serialVersionUID = 1L;

	private final String valor;

	public PPGDRadioButton(String texto, String valor) {
		super(texto);
		this.valor = valor;
	}

	public String getValor() {
		return valor;
	}
}
