/*
 * Calls VisualizadorLog.exibe on each action. An IOException is printed to standard error, and
 * nothing else happens.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import serpro.ppgd.log.util.VisualizadorLog;

final class LogViewerActionListener implements ActionListener {

	LogViewerActionListener(MainWindow owner) {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			VisualizadorLog.exibe();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
