package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button action that starts the new declaration from the pre-filled one.
 */
final class EscutaAcaoCriarNovaPrePreenchida implements ActionListener {
	
	/**
	 * Kept only to be handed to the static pre-filled handler together with the event.
	 */
	private PainelCriarNovaDeclaracao painel;

	EscutaAcaoCriarNovaPrePreenchida(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
		painel = painelCriarNovaDeclaracao;
	}

	/**
	 * Implementa o método 'actionPerformed' da interface 'ActionListener'.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelCriarNovaDeclaracao.botaoPrePreenchidaAcionado(painel, e);
	}
}
