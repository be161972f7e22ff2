/*
 * Action whose performAction opens a PainelExcluirDeclaracao in a dialog titled "Excluir
 * Declarações" through Mensagens.exibirDialogo, passing both boolean flags as true.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelExcluirDeclaracao;

/**
 * Excluir declarações em preenchimento ou transmitidas.
 */
public final class DeleteDeclarationAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public DeleteDeclarationAction() {
		super();
	}

	@Override
	protected void performAction(ActionEvent e) {
		Mensagens.exibirDialogo(new PainelExcluirDeclaracao(), true, "Excluir Declarações", true);
	}
}
