/*
 * Forwards button clicks to the static MainWindow.irpfPageButtonActionPerformed, passing the
 * window captured at construction and the event.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class IrpfPageButtonListener implements ActionListener {

	private MainWindow mainWindow;

	IrpfPageButtonListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.irpfPageButtonActionPerformed(this.mainWindow, actionevent);
	}
}
