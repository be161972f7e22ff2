/*
 * Passes each group-panel change event on to the panel's grupoConjugeAlterado, and holds no state
 * of its own.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class ConjugeGroupPanelListener implements GroupPanelListener {

	private final PainelContribuinte painel;

	ConjugeGroupPanelListener(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void atualizaPainel(GroupPanelEvent e) {
		painel.grupoConjugeAlterado(e);
	}
}
