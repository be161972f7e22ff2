/*
 * Implements GroupPanelListener with an empty atualizaPainel, so a group panel given this listener
 * gets no response to its update events.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GroupPanelNoOpListener implements GroupPanelListener {
    private PainelAbaOperacaoBemMovel painelAba;

    GroupPanelNoOpListener(PainelAbaOperacaoBemMovel painelAba) {
        this.painelAba = painelAba;
    }

    public final void atualizaPainel(GroupPanelEvent arg0) {
    }
}
