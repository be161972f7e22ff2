/*
 * On focus loss, calls the static PainelParcelaExteriorNacionalDetalhe.radioNaoFocusLost and
 * passes it the panel stored at construction plus the event, because the static method has no
 * receiving instance to act on.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaExteriorNacionalFocusLostSecondHandler extends FocusAdapter {
	private PainelParcelaExteriorNacionalDetalhe painelExteriorNacionalDetalhe;
	
	PainelParcelaExteriorNacionalFocusLostSecondHandler(PainelParcelaExteriorNacionalDetalhe painelExteriorNacionalDetalhe) {
		super();
		this.painelExteriorNacionalDetalhe = painelExteriorNacionalDetalhe;
	}

	public final void focusLost(FocusEvent focusEvent) {
		PainelParcelaExteriorNacionalDetalhe.radioNaoFocusLost(painelExteriorNacionalDetalhe,focusEvent);
	}
}
