/*
 * Forwards each group-panel update event to the espólio panel. It hands the event's Informacao to
 * atualizaDados without reading or changing it.
 */
package serpro.ppgd.irpf.gui.espolio;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;
import serpro.ppgd.negocio.Informacao;

final class EspolioAtualizacaoDadosListener implements GroupPanelListener {
	private PainelEspolio painel;
	EspolioAtualizacaoDadosListener(PainelEspolio aPainel) {
		painel = aPainel;
	}
	
	public final void atualizaPainel(GroupPanelEvent event) {
		Informacao informacao = event.getInformacao();
		painel.atualizaDados(informacao);		
	}
}
