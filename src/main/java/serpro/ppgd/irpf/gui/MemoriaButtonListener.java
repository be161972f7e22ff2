/*
 * Forwards every action event, with the MainWindow given when it was built, to the static
 * memoriaButtonActionPerformed, which handles it there.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MemoriaButtonListener implements ActionListener {

	private MainWindow mainWindow;

	MemoriaButtonListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.memoriaButtonActionPerformed(this.mainWindow, actionevent);
	}
}
