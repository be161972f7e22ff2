/*
 * On focus loss, calls the static PainelParcelaExteriorMEDetalhe.radioNaoFocusLost and passes it
 * the panel stored at construction along with the event, because the static method has no
 * receiving instance.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaExteriorMEFocusLostSecondHandler extends FocusAdapter {
	private PainelParcelaExteriorMEDetalhe painelExteriorMEDetalhe;
	
	PainelParcelaExteriorMEFocusLostSecondHandler(PainelParcelaExteriorMEDetalhe painelExteriorMEDetalhe) {
		super();
		this.painelExteriorMEDetalhe = painelExteriorMEDetalhe;
	}

	public final void focusLost(FocusEvent focusEvent) {
		PainelParcelaExteriorMEDetalhe.radioNaoFocusLost(painelExteriorMEDetalhe,focusEvent);
	}
}
