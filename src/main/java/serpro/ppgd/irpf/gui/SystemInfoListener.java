/*
 * Action listener that shows an information dialog with the Java version and the operating
 * system's name, version and architecture, all read from system properties.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class SystemInfoListener implements ActionListener {

	SystemInfoListener(MainWindow mainwindow) {
		super();
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		// A missing property is written as "null" by string concatenation instead of failing.
		String s = "Vers\u00e3o Java: " + System.getProperty("java.version");

		s += "\n";
		s += "Sistema: " + System.getProperty("os.name");
		s += " " + System.getProperty("os.version");
		s += " " + System.getProperty("os.arch");

		// The null parent centres the dialog on the screen.
		JOptionPane.showMessageDialog(null, s, "Configura\u00e7\u00e3o Java", JOptionPane.INFORMATION_MESSAGE);

	}
}
