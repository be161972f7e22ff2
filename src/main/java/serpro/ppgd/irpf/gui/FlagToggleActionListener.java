/*
 * Flips the static FileNamePatterns.modoAlternativo flag on each action and leaves the given menu
 * item enabled in both branches.
 */
package serpro.ppgd.irpf.gui;

import classes.FileNamePatterns;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

final class FlagToggleActionListener implements ActionListener {

	private final JMenuItem menuItem;

	FlagToggleActionListener(MainWindow owner, JMenuItem menuItem) {
		this.menuItem = menuItem;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The flag is static, so every reader of FileNamePatterns in the JVM sees the new value.
		if (FileNamePatterns.modoAlternativo) {
			FileNamePatterns.modoAlternativo = false;
			menuItem.setEnabled(true);
		} else {
			FileNamePatterns.modoAlternativo = true;
			menuItem.setEnabled(false);
			menuItem.setEnabled(true);
		}
	}
}
