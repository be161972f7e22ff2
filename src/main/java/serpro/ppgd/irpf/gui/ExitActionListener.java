/*
 * Delegates each action event to sair on the MainWindow passed at construction.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitActionListener implements ActionListener {

	private MainWindow owner;

	ExitActionListener(MainWindow owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		owner.sair(evt);
	}
}
