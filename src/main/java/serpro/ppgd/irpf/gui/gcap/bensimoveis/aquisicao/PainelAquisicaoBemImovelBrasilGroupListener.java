/*
 * Adapts GroupPanelListener to PainelAquisicaoBemImovelBrasil. Every atualizaPainel event is
 * relayed to the static atualizaPainelGrupo, along with the panel held since construction, so that
 * handler can act on that instance.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class PainelAquisicaoBemImovelBrasilGroupListener implements GroupPanelListener {

    private PainelAquisicaoBemImovelBrasil painel;

    PainelAquisicaoBemImovelBrasilGroupListener(PainelAquisicaoBemImovelBrasil painel) {
        this.painel = painel;
    }

    @Override
    public final void atualizaPainel(GroupPanelEvent ev) {
        PainelAquisicaoBemImovelBrasil.atualizaPainelGrupo(painel, ev);
    }
}
