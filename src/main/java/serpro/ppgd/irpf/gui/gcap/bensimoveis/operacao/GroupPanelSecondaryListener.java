/*
 * Group panel listener that, on each atualizaPainel event, calls atualizarCamposParciais on the
 * operation tab panel given at construction; the event object itself is never read.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GroupPanelSecondaryListener implements GroupPanelListener {
    private PainelAbaOperacaoBemImovel painelAba;
    GroupPanelSecondaryListener(PainelAbaOperacaoBemImovel imovel) {
        painelAba = imovel;
    }

    public final void atualizaPainel(GroupPanelEvent groupPanelEvent) {
        painelAba.atualizarCamposParciais();
    }
}
