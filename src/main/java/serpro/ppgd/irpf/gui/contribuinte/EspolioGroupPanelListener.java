/*
 * Bridges GroupPanelListener to the estate panel, forwarding each atualizaPainel event unchanged
 * so the panel keeps the handling.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Forwards group-panel updates to the estate panel's grupoRetificadoraAlterado.
 */
final class EspolioGroupPanelListener implements GroupPanelListener {
    /**
     * Set once by the constructor; every event goes through it.
     */
    private PainelContribuinteEspolio painelEspolio;

    EspolioGroupPanelListener(final PainelContribuinteEspolio painel) {
        painelEspolio = painel;
    }

    @Override
	public final void atualizaPainel(final GroupPanelEvent evt) {
        painelEspolio.grupoRetificadoraAlterado(evt);
    }
}
