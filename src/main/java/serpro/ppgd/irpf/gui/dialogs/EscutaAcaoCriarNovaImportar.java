package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button action that starts the new declaration by importing last year's.
 */
final class EscutaAcaoCriarNovaImportar implements ActionListener {
	
	/**
	 * Kept only to be handed to the static import handler together with the event.
	 */
	private PainelCriarNovaDeclaracao painel;

	EscutaAcaoCriarNovaImportar(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
		painel = painelCriarNovaDeclaracao;
	}

	/**
	 * Implementa o método 'actionPerformed' da interface 'ActionListener'.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelCriarNovaDeclaracao.botaoImportarAcionado(painel, e);
	}

}
