/*
 * Group panel listener constructed with the operation tab panel; its atualizaPainel body is empty,
 * so events delivered to it make no call and change nothing.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GroupPanelUpdateListener implements GroupPanelListener {
    private PainelAbaOperacaoBemImovel  painelAba;
    GroupPanelUpdateListener(PainelAbaOperacaoBemImovel imovel) {
        painelAba = imovel;
    }

    public final void atualizaPainel(GroupPanelEvent groupPanelEvent) {
    }
}
