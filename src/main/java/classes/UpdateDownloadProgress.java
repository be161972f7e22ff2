/*
 * Forwards download progress to the download panel by posting a Runnable to the event thread on
 * each change: a status step while transferring, and a completed or canceled notice when the
 * transfer ends.
 */
package classes;

import javax.swing.SwingUtilities;

import jupar.Downloader.DownloadProgress;

import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;

final class UpdateDownloadProgress extends DownloadProgress {
	
	private final PainelDownloadAtualizacoes panel;

	UpdateDownloadProgress(CheckUpdatesAction action, int bufferSize, PainelDownloadAtualizacoes painel)
	{
		super(512);
		this.panel = painel;
	}

	public void onProgressChanged(boolean transferCompleted)
	{
		// Integer percent of bytes so far, e.g. 256 of 1024 gives 25.
		final long percent = getTotalDownloadedFileSize() * 100 / getTotalDownloadingFileSize();
		if(transferCompleted == true) 
		{
			if(isCanceled() == true)
			{
				SwingUtilities.invokeLater(new ShowDownloadCancelled(this, panel)); 
			}
			else 
			{
				SwingUtilities.invokeLater(new ShowDownloadCompleted(this, panel)); 
			}
		}
		else 
		{
			SwingUtilities.invokeLater(new UpdateDownloadStatus(this, panel, percent));
		}
	}

}
