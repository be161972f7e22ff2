/*
 * Group panel listener that forwards each atualizaPainel event to the operation tab panel's
 * atualizarDataMotivo, ignoring the event's contents; the panel is fixed at construction.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GroupPanelRefreshListener implements GroupPanelListener {
    private PainelAbaOperacaoBemImovel  painelAba;
    GroupPanelRefreshListener(PainelAbaOperacaoBemImovel imovel) {
        painelAba = imovel;
    }

    public final void atualizaPainel(GroupPanelEvent groupPanelEvent) {
        painelAba.atualizarDataMotivo();
    }
}
