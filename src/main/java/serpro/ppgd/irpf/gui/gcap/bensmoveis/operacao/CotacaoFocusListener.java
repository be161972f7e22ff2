/*
 * Forwards each focus-lost event, unchanged, to cotacaoFocusLost on the tab panel given at
 * construction; focus gain keeps FocusAdapter's empty default.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CotacaoFocusListener extends FocusAdapter {
    private PainelAbaOperacaoBemMovel painelAba;

    CotacaoFocusListener(PainelAbaOperacaoBemMovel painelAba) {
        this.painelAba = painelAba;
    }

    public final void focusLost(FocusEvent arg0) {
        this.painelAba.cotacaoFocusLost(arg0);
    }
}
