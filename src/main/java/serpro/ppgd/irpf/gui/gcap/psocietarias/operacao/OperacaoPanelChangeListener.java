/*
 * Group panel listener that keeps the PainelAbaOperacaoParticipacaoSocietaria given at
 * construction; atualizaPainel ignores the event and only copies that panel reference into a local
 * variable.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.operacao;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class OperacaoPanelChangeListener implements GroupPanelListener {
	private PainelAbaOperacaoParticipacaoSocietaria painel;

	OperacaoPanelChangeListener(PainelAbaOperacaoParticipacaoSocietaria painel) {
		this.painel = painel;
	}

	@Override
	public final void atualizaPainel(GroupPanelEvent event) {
		PainelAbaOperacaoParticipacaoSocietaria alvo = painel;
	}
}
