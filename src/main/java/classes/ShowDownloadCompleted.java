/*
 * Shows a finished transfer in the download panel: sets the text, clears the percent and fills the
 * bar to its maximum; UpdateDownloadProgress posts it to the event thread.
 */
package classes;

import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;

final class ShowDownloadCompleted implements Runnable
{
	private final PainelDownloadAtualizacoes panel;

	ShowDownloadCompleted(UpdateDownloadProgress progress,
			PainelDownloadAtualizacoes painelDownload) {
		this.panel = painelDownload;
	}

	@Override
	public void run()
	{
		panel.getTransferLabel().setText("Transferência de arquivos concluída.");
		panel.getPercentLabel().setText("");
		panel.getProgressBar().setValue(panel.getProgressBar().getMaximum());
	}
}
