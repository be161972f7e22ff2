/*
 * Forwards every focus-lost event from the component this handler is attached to into
 * perdeuFocoNao of the PainelParcelaBrasilDetalhe given at construction, passing the event
 * through.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaBrasilFocusLostSecondHandler extends FocusAdapter {
	private PainelParcelaBrasilDetalhe painelBrasilDetalhe;
	
	PainelParcelaBrasilFocusLostSecondHandler(PainelParcelaBrasilDetalhe painelParcelaBrasilDetalhe) {
		this.painelBrasilDetalhe = painelParcelaBrasilDetalhe;
	}

	public final void focusLost(FocusEvent focusEvent) {
		painelBrasilDetalhe.perdeuFocoNao(focusEvent);
	}
}
