/*
 * On focus loss, calls the static PainelParcelaExteriorMEDetalhe.radioSimFocusLost and passes it
 * the panel stored at construction along with the event, because the static method takes no
 * implicit instance.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaExteriorMEFocusLostHandler extends FocusAdapter {
	private PainelParcelaExteriorMEDetalhe painelExteriorMEDetalhe;
	
	PainelParcelaExteriorMEFocusLostHandler(PainelParcelaExteriorMEDetalhe painelExteriorMEDetalhe) {
		super();
		this.painelExteriorMEDetalhe = painelExteriorMEDetalhe;
	}

	public final void focusLost(FocusEvent focusEvent) {
		PainelParcelaExteriorMEDetalhe.radioSimFocusLost(painelExteriorMEDetalhe,focusEvent);
	}
}
