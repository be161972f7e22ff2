/*
 * An action whose run shows the QR-code income report import panel in a dialog.
 */
package classes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.nuvem.PainelImportarQRCode;

/**
 * Importar o informe de rendimentos pelo código QR.
 */
public final class ImportIncomeReportQrCodeAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	public ImportIncomeReportQrCodeAction() {
		super("Informe de Rendimentos por QR Code");
	}

	@Override
	protected void performAction(ActionEvent e) {
		// A new panel is built on each run, so no panel state carries over between runs.
		Mensagens.exibirDialogo(new PainelImportarQRCode(), true, "Importar Informe de Rendimentos", false);
	}
}
