/*
 * When the listened component loses focus, runs validation on the espólio panel's campoValidado;
 * gaining focus is ignored.
 */
package serpro.ppgd.irpf.gui.espolio;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class EspolioFocusValidacaoListener implements FocusListener {
	private PainelEspolio painel;
	EspolioFocusValidacaoListener(PainelEspolio aPainel) {
		painel = aPainel;
	}
	
	@Override
	public final void focusGained(FocusEvent event) {
		
	}

	@Override
	public final void focusLost(FocusEvent event) {
		// Whatever campoValidado holds at this moment is validated, not the value it had at
		// registration.
		painel.campoValidado.chamaValidacao();
	}
}
