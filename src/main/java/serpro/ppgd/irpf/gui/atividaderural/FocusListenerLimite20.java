/*
 * Reacts only to focus loss, handing the event and the stored panel to
 * PainelAbaApuracaoResultadoBrasil.tratarFocoPerdidoLimite20. Focus gain keeps FocusAdapter's
 * empty default.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocusListenerLimite20 extends FocusAdapter {
    private PainelAbaApuracaoResultadoBrasil painel;

    FocusListenerLimite20(PainelAbaApuracaoResultadoBrasil painel) {
        this.painel = painel;
    }

    @Override
	public final void focusLost(FocusEvent event) {
        PainelAbaApuracaoResultadoBrasil
          .tratarFocoPerdidoLimite20(painel, event);
    }
}
