package serpro.ppgd.irpf.gui.espolio;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;
import serpro.ppgd.negocio.Informacao;

/**
 * Runs the panel's full refresh in three steps for the item named in the event.
 */
final class EspolioAtualizacaoGeralListener implements GroupPanelListener {
	private PainelEspolio painel;
	EspolioAtualizacaoGeralListener(PainelEspolio aPainel) {
		painel = aPainel;
	}
	/**
	 * The event's item is passed on as it is. Prepare, update
	 * and conclude run in this order.
	 */
	public final void atualizaPainel(GroupPanelEvent event) {
		Informacao informacao = event.getInformacao();
		painel.preparaAtualizacao(informacao);
		painel.atualizaCampos(informacao);
		painel.concluiAtualizacao(informacao);
	}
}
