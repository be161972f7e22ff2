package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item changes of the adjustment radio to the panel's declaration-type handler.
 */
final class EscutaItemCriarNovaAjusteAnual implements ItemListener {
	
	/**
	 * The static handler gets the panel and the raw event; it must check getStateChange() to tell
	 * selection from deselection.
	 */
	private PainelCriarNovaDeclaracao painel;

	EscutaItemCriarNovaAjusteAnual(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
		painel = painelCriarNovaDeclaracao;
	}

    /**
	 * Implementa o método 'itemStateChanged' da interface 'ItemListener'.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
	    // Fires for both selection and deselection events.
	    PainelCriarNovaDeclaracao.tipoAjusteAnualAlterado(painel, e);	    
	}
}
