/*
 * Forwards every focus-lost event from the component this handler is attached to into
 * radioSimFocusLost of the PainelParcelaExteriorAmbasDetalhe given at construction.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaExteriorAmbasFocusLostSecondHandler extends FocusAdapter {
	private PainelParcelaExteriorAmbasDetalhe painelExteriorAmbasDetalhe;
	
	PainelParcelaExteriorAmbasFocusLostSecondHandler(PainelParcelaExteriorAmbasDetalhe painelParcelaAmbasDetalhe) {
		this.painelExteriorAmbasDetalhe = painelParcelaAmbasDetalhe;
	}

	public final void focusLost(FocusEvent focusEvent) {
		painelExteriorAmbasDetalhe.radioSimFocusLost(focusEvent);
	}
}
