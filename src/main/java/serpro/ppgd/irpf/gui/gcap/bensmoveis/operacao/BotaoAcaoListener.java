/*
 * Action listener that holds the tab panel it was built with; its actionPerformed body is empty,
 * so an action event on a registered component has no effect here.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BotaoAcaoListener implements ActionListener {
    private PainelAbaOperacaoBemMovel painelAba;

    BotaoAcaoListener(PainelAbaOperacaoBemMovel painelAba) {
        this.painelAba = painelAba;
    }

    public final void actionPerformed(ActionEvent arg0) {
    }
}
