/*
 * On focus loss, asks the espólio panel's campoValidado to run its validation; focus gain does
 * nothing.
 */
package serpro.ppgd.irpf.gui.espolio;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class EspolioFocusValidacaoAltListener implements FocusListener {
	private PainelEspolio painel;
	EspolioFocusValidacaoAltListener(PainelEspolio aPainel) {
		painel = aPainel;
	}
	
	@Override
	public final void focusGained(FocusEvent event) {
		
	}

	@Override
	public final void focusLost(FocusEvent event) {
		// The field is read on every focus loss, so the panel can swap it without re-registering
		// this listener.
		painel.campoValidado.chamaValidacao();
	}
}
