/*
 * Forwards every focus-lost event from the component this handler is attached to into
 * perdeuFocoSim of the PainelParcelaBrasilDetalhe given at construction.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaBrasilFocusLostHandler extends FocusAdapter {
	private PainelParcelaBrasilDetalhe painelBrasilDetalhe;
	
	PainelParcelaBrasilFocusLostHandler(PainelParcelaBrasilDetalhe painelParcelaBrasilDetalhe) {
		this.painelBrasilDetalhe = painelParcelaBrasilDetalhe;
	}

	public final void focusLost(FocusEvent focusEvent) {
		painelBrasilDetalhe.perdeuFocoSim(focusEvent);
	}
}
