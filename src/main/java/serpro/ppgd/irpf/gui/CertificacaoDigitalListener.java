/*
 * Stores the checked state of the clicked button under a fixed key in the preferences returned by
 * GerenciadorTelas.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * Guarda nas preferências a escolha de transmitir com certificação digital.
 */
final class CertificacaoDigitalListener implements ActionListener {

	static final String CHAVE_TRANSMITIR_CERTIFICADO = "TransmitirComCertificacaoDigital";

	CertificacaoDigitalListener(PainelDeclaracoesPreenchimento painel) {
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The event source must be an AbstractButton, such as a check box; any other source fails
		// on this cast.
		boolean selecionado = ((AbstractButton) e.getSource()).isSelected();
		GerenciadorTelas.getPreferences().putBoolean(CHAVE_TRANSMITIR_CERTIFICADO, selecionado);
	}
}
