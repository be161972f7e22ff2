/*
 * When its component loses focus, it reaches the tab panel through the Brasil panel's
 * package-private painelAba field and calls recalcula; the event is not used.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class BrasilFocusListener extends FocusAdapter {
    private PainelOperacaoBrasil painel;

    BrasilFocusListener(PainelOperacaoBrasil painel) {
        this.painel = painel;
    }

    public final void focusLost(FocusEvent arg0) {
        this.painel.painelAba.recalcula();
    }
}
