package serpro.ppgd.irpf.gui.resumo;

import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JFlipComponentes;

/**
 * Alterna entre o quadro do imposto a pagar (parcelamento) e o da restituição (conta de crédito),
 * lembrando qual está à vista.
 */
public class ControladorSubPaineis extends JFlipComponentes {

	private static final long serialVersionUID = 1L;

	private final JComponent painelPagar;
	private final JComponent painelRestituir;
	private JComponent ativo;

	public ControladorSubPaineis(JComponent painelPagar, JComponent painelRestituir) {
		this.painelPagar = painelPagar;
		this.painelRestituir = painelRestituir;
		setOpaque(false);
		setComponenteA(painelPagar);
		setComponenteB(painelRestituir);
		// The controller starts on the payment panel.
		exibePagar();
	}

	/**
	 * Switch panels through these two methods rather than the inherited exibeComponenteA and
	 * exibeComponenteB, so that ativo always matches the visible panel.
	 */
	public final void exibePagar() {
		exibeComponenteA();
		ativo = painelPagar;
	}

	public final void exibeRestituir() {
		exibeComponenteB();
		ativo = painelRestituir;
	}

	public final JComponent getAtivo() {
		return ativo;
	}
}
