package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelAbrirDeclaracao;

/**
 * Abrir: lista das declarações em preenchimento para escolher a que será aberta.
 */
public final class OpenDeclarationAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public OpenDeclarationAction() {
		super();
	}

	@Override
	protected void performAction(ActionEvent e) {
		// This is modal: the call returns only after the dialog closes.
		Mensagens.exibirDialogo(new PainelAbrirDeclaracao(), true, "Abrir Declaração", true);
	}
}
