/*
 * Single-row panel that binds one text field to "contribuinte.numReciboDecRetif" and places it
 * with its label through PainelEnderecoBrasil.montar.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditAlfa;

/**
 * Nº do recibo da declaração anterior a retificar (ficha Identificação do Contribuinte).
 */
public class PainelReciboRetif extends JPanel {

	private static final long serialVersionUID = 1L;

	JEditAlfa editRecibo = new JEditAlfa();

	public PainelReciboRetif() {
		setBackground(Color.WHITE);
		editRecibo.setInformacaoAssociada("contribuinte.numReciboDecRetif");
		// The one-element arrays give exactly one label/field row.
		PainelEnderecoBrasil.montar(this, new String[] { "Nº do recibo da declaração anterior a retificar" }, new JComponent[] { editRecibo });
	}
}
