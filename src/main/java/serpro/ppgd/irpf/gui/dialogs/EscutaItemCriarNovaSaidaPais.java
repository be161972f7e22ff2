package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item changes of the departure radio to the panel's declaration-type handler.
 */
final class EscutaItemCriarNovaSaidaPais implements ItemListener {

	/**
	 * The static handler gets the panel and the raw event; getStateChange() tells selection from
	 * deselection.
	 */
	private PainelCriarNovaDeclaracao painel;
	
	EscutaItemCriarNovaSaidaPais(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
		painel = painelCriarNovaDeclaracao;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
		// Fires for both selection and deselection events.
		PainelCriarNovaDeclaracao.tipoSaidaAlterado(painel, e);
	}
}
