/*
 * Swing action that, when fired, switches on the MainWindow passed in by calling ativar(true) on
 * its controle field.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class ActivateOwnerAction extends AbstractAction {

	private MainWindow owner;

	ActivateOwnerAction(MainWindow mainwindow) {
		super();
		owner = mainwindow;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		owner.controle.ativar(true);
	}
}
