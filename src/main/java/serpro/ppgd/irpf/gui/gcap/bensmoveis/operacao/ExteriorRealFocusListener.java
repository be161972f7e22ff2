/*
 * Behaves exactly like ExteriorDolarFocusListener: on focus loss it calls recalcula on the
 * exterior panel's painelAba, ignoring the event.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ExteriorRealFocusListener extends FocusAdapter {
    private PainelOperacaoExterior painel;

    ExteriorRealFocusListener(PainelOperacaoExterior painel) {
        this.painel = painel;
    }

    public final void focusLost(FocusEvent arg0) {
        this.painel.painelAba.recalcula();
    }
}
