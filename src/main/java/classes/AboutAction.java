/*
 * Action that opens the about panel in a dialog and takes no account of whether a declaration is
 * open.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelSobre;

/**
 * Sobre o programa.
 */
public final class AboutAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public AboutAction() {
		super("Sobre o IRPF");
	}

	@Override
	protected void performAction(ActionEvent e) {
		// The title reads "Sobre o IRPF " followed by the exercise year from AnoBase.
		Mensagens.exibirDialogo(PainelSobre.getInstance(), true, "Sobre o " + AnoBase.getNomeProduto() + " " + AnoBase.getExercicio(), false);
	}
}
