/*
 * Writes one progress step into the download panel on the event thread: the file counter, the
 * percent text and the bar value.
 */
package classes;

import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;

final class UpdateDownloadStatus implements Runnable
{
	private UpdateDownloadProgress progress;
	private final PainelDownloadAtualizacoes panel;
	private final long percent;

	UpdateDownloadStatus(UpdateDownloadProgress progress,
			PainelDownloadAtualizacoes painel,
			long percent) {
		this.progress = progress;
		this.panel = painel;
		this.percent = percent;
	}

	@Override
	public void run()
	{
		// Shows getTotalDownloadedFiles() plus one over getTotalFiles(), e.g. 2 and 5 give
		// "arquivo 3 de 5".
		panel.getTransferLabel().setText("Transferindo arquivo " + (progress.getTotalDownloadedFiles() + 1) + " de " + progress.getTotalFiles());
		panel.getPercentLabel().setText(percent + "% completo");
		panel.getProgressBar().setValue((int) percent);
	}
}
