package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.dialogs.PainelNovaDeclaracao;

/**
 * Nova declaração: fecha a declaração aberta e exibe a tela de CPF e nome de cada tipo.
 */
public final class NewDeclarationAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public NewDeclarationAction() {
		super();
	}

	@Override
	protected void performAction(ActionEvent e) {
		if (GerenciadorTelas.temDeclaracaoAberta()) {
			GerenciadorTelas.fecharDeclaracao();
			// Closing can be refused. If the declaration is still open, the new-declaration panel
			// is not shown.
			if (GerenciadorTelas.temDeclaracaoAberta()) {
				return;
			}
		}
		GerenciadorTelas.exibePainel(new PainelNovaDeclaracao());
	}
}
