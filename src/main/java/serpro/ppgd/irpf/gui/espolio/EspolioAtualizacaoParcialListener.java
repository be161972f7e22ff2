/*
 * Relays each group-panel update event to the espólio panel's atualizaParcial, making it the only
 * panel call. The general listener instead runs prepare, update and conclude.
 */
package serpro.ppgd.irpf.gui.espolio;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;
import serpro.ppgd.negocio.Informacao;

final class EspolioAtualizacaoParcialListener implements GroupPanelListener {
	private PainelEspolio painel;
	EspolioAtualizacaoParcialListener(PainelEspolio aPainel) {
		painel = aPainel;
	}
	public final void atualizaPainel(GroupPanelEvent event) {
		Informacao informacao = event.getInformacao();
		painel.atualizaParcial(informacao);
	}
}
