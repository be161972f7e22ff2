/*
 * Second focus listener with the same behaviour: each focus loss calls chamaValidacao on the
 * estate panel's campoValidacao, and focus gain is ignored.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class EspolioValidacaoFocusListener2 implements FocusListener {
    private PainelContribuinteEspolio painelEspolio;

    EspolioValidacaoFocusListener2(final PainelContribuinteEspolio painel) {
        painelEspolio = painel;
    }

    @Override
	public final void focusGained(final FocusEvent e) { /* vazio */ }

    @Override
	public final void focusLost(final FocusEvent e) {
        // The field is resolved at event time rather than captured at construction.
        painelEspolio.campoValidacao.chamaValidacao();
    }
}
