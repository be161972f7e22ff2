/*
 * Forwards button clicks to the static MainWindow.dteButtonActionPerformed, passing the window
 * captured at construction and the event.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DteButtonListener implements ActionListener {

	private MainWindow mainWindow;

	DteButtonListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.dteButtonActionPerformed(this.mainWindow, actionevent);
	}
}
