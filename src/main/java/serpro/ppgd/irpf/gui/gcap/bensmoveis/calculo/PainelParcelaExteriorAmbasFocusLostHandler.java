/*
 * On every focus-lost event, runs recalcula() on the PainelParcelaExteriorAmbasDetalhe given at
 * construction and discards the event itself, since recalcula takes no arguments.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaExteriorAmbasFocusLostHandler extends FocusAdapter {
	private PainelParcelaExteriorAmbasDetalhe painelExteriorAmbasDetalhe;
	
	PainelParcelaExteriorAmbasFocusLostHandler(PainelParcelaExteriorAmbasDetalhe painelParcelaAmbasDetalhe) {
		this.painelExteriorAmbasDetalhe = painelParcelaAmbasDetalhe;
	}

	public final void focusLost(FocusEvent focusEvent) {
		painelExteriorAmbasDetalhe.recalcula();
	}
}
