package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Fecha a declaração aberta (salva, faz backup e volta à tela inicial).
 */
public final class CloseDeclarationAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public CloseDeclarationAction() {
		super();
	}

	@Override
	public boolean canExecute() {
		// Without an open declaration the click is ignored, so fecharDeclaracao never runs with
		// nothing open.
		return GerenciadorTelas.temDeclaracaoAberta();
	}

	@Override
	protected void performAction(ActionEvent e) {
		GerenciadorTelas.fecharDeclaracao();
	}
}
