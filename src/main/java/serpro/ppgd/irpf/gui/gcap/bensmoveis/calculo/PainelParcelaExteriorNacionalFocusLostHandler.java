/*
 * On focus loss, calls the static PainelParcelaExteriorNacionalDetalhe.radioSimFocusLost and
 * passes it the panel stored at construction plus the event, because the static method has no
 * receiving instance to work on.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaExteriorNacionalFocusLostHandler extends FocusAdapter {
	private PainelParcelaExteriorNacionalDetalhe painelExteriorNacionalDetalhe;
	
	PainelParcelaExteriorNacionalFocusLostHandler(PainelParcelaExteriorNacionalDetalhe painelExteriorNacionalDetalhe) {
		super();
		this.painelExteriorNacionalDetalhe = painelExteriorNacionalDetalhe;
	}

	public final void focusLost(FocusEvent focusEvent) {
		PainelParcelaExteriorNacionalDetalhe.radioSimFocusLost(painelExteriorNacionalDetalhe,focusEvent);
	}
}
