/*
 * Action listener that relays each event, with the MainWindow given at construction, to
 * MainWindow.access$700; it keeps no other state.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfigActionRelayThird implements ActionListener {

	private MainWindow mainWindow;

	ConfigActionRelayThird(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.access$700(this.mainWindow, actionevent);
	}
}
