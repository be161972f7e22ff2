/*
 * Forwards every focus-lost event from the component this handler is attached to into
 * radioNaoFocusLost of the PainelParcelaExteriorAmbasDetalhe given at construction.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaExteriorAmbasFocusLostThirdHandler extends FocusAdapter {
	private PainelParcelaExteriorAmbasDetalhe painelExteriorAmbasDetalhe;
	
	PainelParcelaExteriorAmbasFocusLostThirdHandler(PainelParcelaExteriorAmbasDetalhe painelParcelaAmbasDetalhe) {
		this.painelExteriorAmbasDetalhe = painelParcelaAmbasDetalhe;
	}

	public final void focusLost(FocusEvent focusEvent) {
		painelExteriorAmbasDetalhe.radioNaoFocusLost(focusEvent);
	}
}
