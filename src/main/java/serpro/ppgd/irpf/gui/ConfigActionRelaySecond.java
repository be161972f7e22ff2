/*
 * Action listener that relays each event, with the MainWindow given at construction, to
 * MainWindow.access$600; it keeps no other state.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfigActionRelaySecond implements ActionListener {

	private MainWindow mainWindow;

	ConfigActionRelaySecond(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.access$600(this.mainWindow, actionevent);
	}
}
