/*
 * Forwards button clicks to the static MainWindow.helpButtonActionPerformed, passing the window
 * captured at construction and the event.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpButtonListener implements ActionListener {

	private MainWindow mainWindow;

	HelpButtonListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.helpButtonActionPerformed(this.mainWindow, actionevent);
	}
}
