/*
 * Opens the amendment panel in a dialog titled "Retificar Declaração"; canExecute keeps the
 * default true, so no open declaration is needed.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelRetificarDeclaracao;

/**
 * Retificar uma declaração transmitida.
 */
public final class AmendDeclarationAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public AmendDeclarationAction() {
		super("Retificar");
	}

	@Override
	protected void performAction(ActionEvent e) {
		Mensagens.exibirDialogo(new PainelRetificarDeclaracao(), true, "Retificar Declaração", true);
	}
}
