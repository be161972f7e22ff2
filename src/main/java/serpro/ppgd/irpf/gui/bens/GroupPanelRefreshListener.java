/*
 * Passes each group-panel update event straight to the panel's refreshGroupPanel, which decides
 * how to redraw.
 */
package serpro.ppgd.irpf.gui.bens;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GroupPanelRefreshListener implements GroupPanelListener {

	private PainelBensDetalheEspolio panel;

	GroupPanelRefreshListener(PainelBensDetalheEspolio espolio) {
		panel = espolio;
	}

	public final void atualizaPainel(GroupPanelEvent groupPanelEvent) {
		panel.refreshGroupPanel(groupPanelEvent);
	}


}
