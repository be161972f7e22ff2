/*
 * Forwards each item-state change to the static radioSimItemStateChanged method of
 * PainelParcelaExteriorNacionalDetalhe, together with the panel given at construction.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ParcelaNacionalItemListener implements ItemListener {
	private PainelParcelaExteriorNacionalDetalhe painel;

	ParcelaNacionalItemListener (PainelParcelaExteriorNacionalDetalhe painelOriginal) {
		painel = painelOriginal;
	}

	@Override
	public final void itemStateChanged (ItemEvent evt) {
		PainelParcelaExteriorNacionalDetalhe.radioSimItemStateChanged(painel, evt);
	}
}
