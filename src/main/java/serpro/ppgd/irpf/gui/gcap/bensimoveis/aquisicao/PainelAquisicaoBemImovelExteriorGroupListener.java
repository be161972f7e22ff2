/*
 * Relays each atualizaPainel notification from a group panel to
 * PainelAquisicaoBemImovelExterior.houveReformaAlterado. It hands over the panel captured at
 * construction so the static handler can work on that instance.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class PainelAquisicaoBemImovelExteriorGroupListener implements GroupPanelListener {

    private PainelAquisicaoBemImovelExterior painel;

    PainelAquisicaoBemImovelExteriorGroupListener(PainelAquisicaoBemImovelExterior painel) {
        this.painel = painel;
    }

    @Override
    public final void atualizaPainel(GroupPanelEvent ev) {
        PainelAquisicaoBemImovelExterior.houveReformaAlterado(painel, ev);
    }
}
