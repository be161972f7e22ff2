/*
 * Adapts GroupPanelListener to the estate panel so group changes reach its handler without the
 * panel implementing the interface itself.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Routes group-panel updates to grupoConjugeAlterado on the estate panel.
 */
final class EspolioPanelListener implements GroupPanelListener {
    /**
     * Set once by the constructor; every event goes through it.
     */
    private PainelContribuinteEspolio painelEspolio;

    EspolioPanelListener(final PainelContribuinteEspolio painel) {
        painelEspolio = painel;
    }

    @Override
	public final void atualizaPainel(final GroupPanelEvent evt) {
        painelEspolio.grupoConjugeAlterado(evt);
    }
}
