/*
 * When its component loses focus, it reaches the tab panel through the exterior panel's painelAba
 * field and calls recalcula; the event itself is not used.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ExteriorDolarFocusListener extends FocusAdapter {
    private PainelOperacaoExterior painel;

    ExteriorDolarFocusListener(PainelOperacaoExterior painel) {
        this.painel = painel;
    }

    public final void focusLost(FocusEvent arg0) {
        this.painel.painelAba.recalcula();
    }
}
