/*
 * Relays each action event, unchanged, to atualizarTiposCertificado on the owning MainWindow; the
 * listener keeps no other state.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CertificateTypesActionListener implements ActionListener {

	private MainWindow owner;

	CertificateTypesActionListener(MainWindow owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		owner.atualizarTiposCertificado(evt);
	}
}
