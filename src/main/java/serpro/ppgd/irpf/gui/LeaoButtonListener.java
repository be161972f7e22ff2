/*
 * Passes each action event, together with the window given at construction, to MainWindow's static
 * leaoButtonActionPerformed, which does the work.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LeaoButtonListener implements ActionListener {

	private MainWindow mainWindow;

	LeaoButtonListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.leaoButtonActionPerformed(this.mainWindow, actionevent);
	}
}
