/*
 * Bridges the GroupPanelListener callback to PainelContribuinte, passing each atualizaPainel event
 * through as it arrives and adding no logic of its own.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Forwards group-panel updates to PainelContribuinte.grupoRetificadoraAlterado, keeping the
 * handler in the panel.
 */
final class ContribuinteGroupPanelListener implements GroupPanelListener {
    /**
     * Set once by the constructor; a null panel would make atualizaPainel throw on the first
     * event.
     */
    private PainelContribuinte painel;

    ContribuinteGroupPanelListener(final PainelContribuinte painel) {
        this.painel = painel;
    }

    @Override
	public final void atualizaPainel(final GroupPanelEvent evt) {
        this.painel.grupoRetificadoraAlterado(evt);
    }
}
