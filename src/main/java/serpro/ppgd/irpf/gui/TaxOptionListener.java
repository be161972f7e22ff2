/*
 * Sends each action event, along with the stored MainWindow, to MainWindow's static
 * taxOptionItemActionPerformed, which carries out the response.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TaxOptionListener implements ActionListener {

	private MainWindow mainWindow;

	TaxOptionListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.taxOptionItemActionPerformed(this.mainWindow, actionevent);
	}
}
