/*
 * Forwards each focus-lost event to the static radioSimFocusLost method of
 * PainelParcelaExteriorNacionalDetalhe, together with the panel given at construction.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaNacionalFocusListener extends FocusAdapter {
	private PainelParcelaExteriorNacionalDetalhe painel;
	
	ParcelaNacionalFocusListener (PainelParcelaExteriorNacionalDetalhe painelOriginal) {
		painel = painelOriginal;
	}
	
	@Override
	public final void focusLost (FocusEvent evt) {
		PainelParcelaExteriorNacionalDetalhe.radioSimFocusLost(painel, evt);
	}
}
