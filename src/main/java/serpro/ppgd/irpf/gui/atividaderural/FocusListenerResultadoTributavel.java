/*
 * Reacts only to focus loss, passing the event and the Brasil result panel stored at construction
 * to its static tratarFocoPerdidoResultadoTributavel handler. Focus gain keeps FocusAdapter's
 * empty default.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusListenerResultadoTributavel extends FocusAdapter {
    private PainelAbaApuracaoResultadoBrasil painel;

    FocusListenerResultadoTributavel(PainelAbaApuracaoResultadoBrasil painel) {
        this.painel = painel;
    }

    @Override
	public final void focusLost(FocusEvent event) {
        PainelAbaApuracaoResultadoBrasil
          .tratarFocoPerdidoResultadoTributavel(painel, event);
    }
}
