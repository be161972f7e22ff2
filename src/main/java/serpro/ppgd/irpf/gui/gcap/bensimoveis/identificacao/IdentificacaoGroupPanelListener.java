/*
 * Forwards each group panel update event, unchanged, to the given identification panel's
 * grupoLocalizacaoAlterado, so that panel handles location group changes itself.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.identificacao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class IdentificacaoGroupPanelListener implements GroupPanelListener {

	private PainelAbaIdentificacaoBemImovel imovelPanel;

	IdentificacaoGroupPanelListener(PainelAbaIdentificacaoBemImovel imovelPanel) {
		this.imovelPanel = imovelPanel;
	}

	public final void atualizaPainel(GroupPanelEvent evt) {
		this.imovelPanel.grupoLocalizacaoAlterado(evt);
	}
}
