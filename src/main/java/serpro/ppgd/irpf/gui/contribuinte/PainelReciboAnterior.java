package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;

/**
 * Nº do recibo da última declaração entregue do exercício anterior (ficha Identificação do Contribuinte).
 */
public class PainelReciboAnterior extends JPanel {

	private static final long serialVersionUID = 1L;

	JEditAlfa editRecibo = new JEditAlfa();

	public PainelReciboAnterior() {
		setBackground(Color.WHITE);
		// Binds the field by name to contribuinte.numeroReciboDecAnterior; a misspelt key leaves
		// it unbound with no compile error.
		editRecibo.setInformacaoAssociada("contribuinte.numeroReciboDecAnterior");
		// The label and component arrays are parallel: one label per component, in the same order.
		PainelEnderecoBrasil.montar(this, new String[] { "Nº do recibo da última declaração entregue do exercício anterior" }, new JComponent[] { editRecibo });
	}
}
