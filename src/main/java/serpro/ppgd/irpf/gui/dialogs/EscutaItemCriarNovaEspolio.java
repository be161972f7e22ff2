package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item changes of the estate radio to the panel's declaration-type handler.
 */
final class EscutaItemCriarNovaEspolio implements ItemListener {
	
	/**
	 * The static handler gets the panel and the raw event; getStateChange() tells selection from
	 * deselection.
	 */
	private PainelCriarNovaDeclaracao painel;

	EscutaItemCriarNovaEspolio(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
		painel = painelCriarNovaDeclaracao;
	}

    /**
	 * Implementa o método 'itemStateChanged' da interface 'ItemListener'.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
	    // Fires for both selection and deselection events.
	    PainelCriarNovaDeclaracao.tipoEspolioAlterado(painel, e);
	}
}
