/*
 * Action that asks the platform to show its help at the "Acessibilidade" topic; it runs with or
 * without an open declaration.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Ajuda sobre o uso do programa pelo teclado.
 */
public final class AccessibilityHelpAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public AccessibilityHelpAction() {
		super("Ajuda de Acessibilidade");
	}

	@Override
	protected void performAction(ActionEvent e) {
		PlataformaPPGD.getPlataforma().exibeAjuda("Acessibilidade");
	}
}
