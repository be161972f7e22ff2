/*
 * On each focus loss calls three methods on the tab panel in a fixed order, atualizaDados, then
 * atualizaTotais, then recalcula; the event is not used and focus gain does nothing.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class RecalculoFocusListener extends FocusAdapter {
    private PainelAbaOperacaoBemMovel painelAba;

    RecalculoFocusListener(PainelAbaOperacaoBemMovel painelAba) {
        this.painelAba = painelAba;
    }

    public final void focusLost(FocusEvent arg0) {
        this.painelAba.atualizaDados();
        this.painelAba.atualizaTotais();
        this.painelAba.recalcula();
    }
}
