/*
 * Wraps a certificate-choice dialog in a TarefaComExcecao. Its run method shows the dialog, reads
 * the chosen X509CertificadoWrapper once the show call returns, disposes the dialog and hands the
 * choice back as the task result.
 */
package serpro.ppgd.irpf.util.certificadodigital;

import jsignnet.crypto.X509CertificadoWrapper;
import jsignnet.gui.DialogoCertificados;

import serpro.ppgd.infraestrutura.util.TarefaComExcecao;

final class CertificateSelectionTask extends TarefaComExcecao {
	private final DialogoCertificados certificateDialog;

	CertificateSelectionTask(
		TokenUtil tokenUtil,
		DialogoCertificados certificados) {
		this.certificateDialog = certificados;
	}

	/**
	 * Exibe um diálogo para selecionar um certificado.
	 *
	 * @return o certificado selecionado no diálogo
	 */
	public final Object run() {
		this.certificateDialog.setVisible(true);
		X509CertificadoWrapper certificadoSelecionado = this.certificateDialog.getCertificadoSelecionado();
		// The selection is read before dispose, and dispose comes last, so one instance serves a
		// single selection.
		this.certificateDialog.dispose();

		return certificadoSelecionado;
	}
}
