/*
 * Group panel listener that passes each update event, unchanged, to atualizaGrupo on the tab panel
 * given at construction, so the tab panel decides how to react.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GroupPanelAtualizaListener implements GroupPanelListener {
    private PainelAbaOperacaoBemMovel painelAba;

    GroupPanelAtualizaListener(PainelAbaOperacaoBemMovel painelAba) {
        this.painelAba = painelAba;
    }

    public final void atualizaPainel(GroupPanelEvent arg0) {
        this.painelAba.atualizaGrupo(arg0);
    }
}
