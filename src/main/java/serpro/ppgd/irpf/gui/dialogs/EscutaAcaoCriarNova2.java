package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button action that creates the declaration from the panel's inputs.
 */
final class EscutaAcaoCriarNova2 implements ActionListener {
	
	private PainelCriarNovaDeclaracao painel;

	EscutaAcaoCriarNova2(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
		painel = painelCriarNovaDeclaracao;
	}

	/**
	 * Implementa o método 'actionPerformed' da interface 'ActionListener'.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.criarNovaDeclaracao(e);
	}
}
