/*
 * Relays every action event, plus the MainWindow passed to the constructor, to the static
 * tutorialButtonActionPerformed, which performs the handling.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TutorialButtonListener implements ActionListener {

	private MainWindow mainWindow;

	TutorialButtonListener(MainWindow mainWindow) {
		this.mainWindow = mainWindow;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		MainWindow.tutorialButtonActionPerformed(this.mainWindow, actionevent);
	}
}
