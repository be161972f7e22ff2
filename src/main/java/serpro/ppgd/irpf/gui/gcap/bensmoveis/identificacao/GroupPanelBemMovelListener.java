/*
 * Forwards each atualizaPainel event from a group panel to split on the owning
 * PainelAbaIdentificacaoBemMovel.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GroupPanelBemMovelListener implements GroupPanelListener {
	private PainelAbaIdentificacaoBemMovel painel;

	GroupPanelBemMovelListener(PainelAbaIdentificacaoBemMovel painel) {
		this.painel = painel;
	}

	public void atualizaPainel(GroupPanelEvent evt) {
		this.painel.split(evt);
	}

}
