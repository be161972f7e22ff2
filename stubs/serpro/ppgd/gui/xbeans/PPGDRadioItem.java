// Stand-in for the outside PPGD framework: option of a JButtonGroupPanel, carrying the value it gives the group's Informacao.
package serpro.ppgd.gui.xbeans;

import javax.swing.JRadioButton;

public class PPGDRadioItem extends JRadioButton {

	private static final long serialVersionUID = 1L;

	private String valorSelecionadoTrue = "";

	public PPGDRadioItem() {
		super();
	}

	public String getValorSelecionadoTrue() {
		return valorSelecionadoTrue;
	}

	public void setValorSelecionadoTrue(String valor) {
		this.valorSelecionadoTrue = valor == null ? "" : valor;
	}
}
