/*
 * Listens for group-panel updates on behalf of a calculation panel; the panel reference is only
 * stored, and atualizaPainel takes no action on any event.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GrupoPainelListener implements GroupPanelListener {
    private PainelCalculoImpostoAPrazoPSocietaria painel;

    GrupoPainelListener(PainelCalculoImpostoAPrazoPSocietaria painel_) {
        painel = painel_;
    }

    public final void atualizaPainel(GroupPanelEvent evt) {
        // nenhuma ação ao atualizar o grupo
    }

}
