/*
 * Forwards every action event, unchanged, to abrirJanelaGestaoCertificadoDigital on the MainWindow
 * given at construction, where all the handling lives.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CertificateManagementActionListener implements ActionListener {

	private MainWindow owner;

	CertificateManagementActionListener(MainWindow owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		owner.abrirJanelaGestaoCertificadoDigital(evt);
	}
}
