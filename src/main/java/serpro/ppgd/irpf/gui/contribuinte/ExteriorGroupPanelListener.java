package serpro.ppgd.irpf.gui.contribuinte;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class ExteriorGroupPanelListener implements GroupPanelListener {

	private final PainelContribuinte painel;

	ExteriorGroupPanelListener(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void atualizaPainel(GroupPanelEvent e) {
		painel.grupoExteriorAlterado(e);
	}
}
