/*
 * Implements GroupPanelListener with an empty atualizaPainel, so update events from a group panel
 * holding this listener produce no change at all.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GroupPanelSemAcaoListener implements GroupPanelListener {
    private PainelAbaOperacaoBemMovel painelAba;

    GroupPanelSemAcaoListener(PainelAbaOperacaoBemMovel painelAba) {
        this.painelAba = painelAba;
    }

    public final void atualizaPainel(GroupPanelEvent arg0) {
    }
}
