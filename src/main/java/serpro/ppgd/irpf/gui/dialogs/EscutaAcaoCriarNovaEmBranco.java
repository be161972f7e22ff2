package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button action that starts a blank new declaration.
 */
final class EscutaAcaoCriarNovaEmBranco implements ActionListener {
	
	/**
	 * The handler is static, so the panel is kept here and passed along with each event.
	 */
	private PainelCriarNovaDeclaracao painel;

	EscutaAcaoCriarNovaEmBranco(PainelCriarNovaDeclaracao painelCriarNovaDeclaracao) {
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
