/*
 * Cancels an update download when its button is pressed, by flagging the shared DownloadProgress
 * that DownloadUpdateTask and UpdateDownloadProgress check through isCanceled().
 */
package classes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jupar.Downloader.DownloadProgress;

final class CancelDownloadListener implements ActionListener {

	private final DownloadProgress progress;

	CancelDownloadListener(CheckUpdatesAction action,
			DownloadProgress downloadProgress) {
		this.progress = downloadProgress;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		progress.setCanceled(true);
	}
}
