/*
 * Forwards each focus-lost event, unchanged, to corretagemFocusLost on the tab panel given at
 * construction; focus gain keeps FocusAdapter's empty default behaviour.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CorretagemFocusListener extends FocusAdapter {
    private PainelAbaOperacaoBemMovel painelAba;

    CorretagemFocusListener(PainelAbaOperacaoBemMovel painelAba) {
        this.painelAba = painelAba;
    }

    public final void focusLost(FocusEvent arg0) {
        this.painelAba.corretagemFocusLost(arg0);
    }
}
