/*
 * Runs validation on the estate panel's campoValidacao each time the watched component loses
 * focus; gaining focus triggers nothing.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class EspolioValidacaoFocusListener implements FocusListener {
    private PainelContribuinteEspolio painelEspolio;

    EspolioValidacaoFocusListener(final PainelContribuinteEspolio painel) {
        painelEspolio = painel;
    }

    @Override
	public final void focusGained(final FocusEvent e) { /* vazio */ }

    @Override
	public final void focusLost(final FocusEvent e) {
        // The field is read at event time, so whichever component the panel holds then is the one
        // validated.
        painelEspolio.campoValidacao.chamaValidacao();
    }
}
