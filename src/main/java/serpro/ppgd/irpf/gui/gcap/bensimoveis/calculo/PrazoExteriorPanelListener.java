/*
 * Fills the GroupPanelListener role for a PainelCalculoImpostoAPrazoExterior, but atualizaPainel
 * ignores every event, so registering this listener triggers no panel update.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class PrazoExteriorPanelListener implements GroupPanelListener {
    private PainelCalculoImpostoAPrazoExterior painel;

    PrazoExteriorPanelListener(PainelCalculoImpostoAPrazoExterior painel) {
        this.painel = painel;
    }

    @Override
    public final void atualizaPainel(GroupPanelEvent evt) {
        // intentionally does nothing
    }
}
