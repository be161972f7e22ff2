/*
 * Hands each menu action event and the MainWindow kept from construction to the static
 * restoreOnlineMenuItemActionPerformed, where the handling lives.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RestoreOnlineMenuListener implements ActionListener {

	private MainWindow mainWindow;

	RestoreOnlineMenuListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.restoreOnlineMenuItemActionPerformed(this.mainWindow, actionevent);
	}
}
