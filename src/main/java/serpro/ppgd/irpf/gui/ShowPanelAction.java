/*
 * Swing Action that calls exibir(true) on the owner's painelPrincipal each time it fires.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ShowPanelAction extends AbstractAction {

	private MainWindow owner;

	ShowPanelAction(MainWindow owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		owner.painelPrincipal.exibir(true);
	}
}
