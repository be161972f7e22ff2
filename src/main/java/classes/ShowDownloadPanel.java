/*
 * Shows the download progress panel over the main window; DownloadUpdateTask posts it through
 * invokeLater so the dialog is built on the event thread while the download runs elsewhere.
 */
package classes;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;

final class ShowDownloadPanel implements Runnable
{
	private final PainelDownloadAtualizacoes panel;

	ShowDownloadPanel(DownloadUpdateTask updateTask,
			PainelDownloadAtualizacoes painelDownload)
	{
		this.panel = painelDownload;
	}

	@Override
	public void run()
	{
		Mensagens.exibirDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), panel, true, "Verificar Atualizações", false, null, null, false, 0, false, true);									
	}
}
