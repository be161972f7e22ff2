/*
 * Closes the download progress dialog; DownloadUpdateTask posts it to the event thread once the
 * download ends or fails.
 */
package classes;

import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;

final class CloseDownloadPanel implements Runnable
{
	private final PainelDownloadAtualizacoes panel;

	CloseDownloadPanel(DownloadUpdateTask updateTask,
		PainelDownloadAtualizacoes painelDownload)
	{
		this.panel = painelDownload;
	}

	@Override
	public void run()
	{
		Mensagens.fecharDialogo(panel);						
	}
}
