/*
 * Bridges a second group panel to PainelContribuinte, so each group reaches its own handler while
 * sharing the same panel instance.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Second group-panel listener, for the abroad-residence group, routing to grupoExteriorAlterado.
 */
final class ContribuinteGroupPanelListener2 implements GroupPanelListener {
    /**
     * Set once by the constructor; every event is delivered through this reference.
     */
    private PainelContribuinte painel;

    ContribuinteGroupPanelListener2(final PainelContribuinte painel) {
        this.painel = painel;
    }

    @Override
	public final void atualizaPainel(final GroupPanelEvent evt) {
        this.painel.grupoExteriorAlterado(evt);
    }
}
