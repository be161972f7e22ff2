package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button action that starts a blank new declaration.
 */
final class EscutaAcaoCriarNova3 implements ActionListener {
	
	private PainelCriarNovaDeclaracao painel;

	EscutaAcaoCriarNova3(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
		painel = painelCriarNovaDeclaracao;
	}

	/**
	 * Implementa o método 'actionPerformed' da interface 'ActionListener'.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelCriarNovaDeclaracao.botaoEmBrancoAcionado(painel, e);
	}
}
