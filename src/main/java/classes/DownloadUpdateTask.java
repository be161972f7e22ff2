/*
 * Runs the update download off the event thread and then finishes the update. It queues the
 * progress dialog, downloads with the shared DownloadProgress, closes the dialog in every case,
 * and then either reports cancellation or confirms completion and starts ExecuteUpdateTask to
 * apply the update.
 */
package classes;

import javax.swing.SwingUtilities;

import jupar.Downloader.DownloadProgress;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.update.PainelAvisoVerificarAtualizacoes;
import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;
import serpro.ppgd.irpf.gui.update.UpdateIcon;
import serpro.ppgd.irpf.util.update.IRPFUpdateProperties;
import serpro.ppgd.irpf.util.update.IRPFUpdater;
import serpro.ppgd.negocio.ConstantesGlobais;

final class DownloadUpdateTask implements Runnable
{
	private final IRPFUpdater updater;
	private final IRPFUpdateProperties properties;
	private final DownloadProgress progress;
	private final PainelDownloadAtualizacoes panel;

	DownloadUpdateTask(CheckUpdatesAction action,
			IRPFUpdater updater,
			IRPFUpdateProperties properties,
			DownloadProgress downloadProgress, 
			PainelDownloadAtualizacoes painel)
	{
		this.updater = updater;
		this.properties = properties;
		this.progress = downloadProgress;
		this.panel = painel;
	}

	@Override
	public void run()
	{
		try
		{
			// invokeLater queues the dialog without waiting, so the download starts at once while
			// the panel is shown on the event thread.
			SwingUtilities.invokeLater(new ShowDownloadPanel(this, panel)); 
			updater.download(properties, this.progress);
		}
		catch (NegocioException nex)
		{
			Mensagens.exibirErro(GerenciadorTelas.getJanelaPrincipal(), nex.getMessage());	
			// On a download error the message is shown and no completion step runs; the finally
			// block still closes the dialog.
			return;
		}
		finally
		{
			SwingUtilities.invokeLater(new CloseDownloadPanel(this, panel));
		}
		// A canceled download reaches here without an exception, so the flag set by
		// CancelDownloadListener decides which message is shown.
		if(progress.isCanceled() == true) 
		{
			System.out.println("Atualização do IRPF" + ConstantesGlobais.EXERCICIO + ". Transferência de arquivos cancelada.");
			Mensagens.exibirAviso(Mensagens.getJanela(), Mensagens.getMensagem("atualizar.aviso.downloadCancelado"));
		}
		else 
		{
			System.out.println("Atualização do IRPF" + ConstantesGlobais.EXERCICIO + ". Transferência de arquivos concluída.");
			PainelAvisoVerificarAtualizacoes panel = new PainelAvisoVerificarAtualizacoes("Concluir Atualização", Mensagens.getMensagem("atualizar.aviso.update"),UpdateIcon.ATUALIZACAO_CONCLUIDA, null, "OK");
			Mensagens.exibirDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), panel, true, "Verificar Atualizações", false, null, null, false, 0, false, true);

			TaskAction bkg = new ExecuteUpdateTask(this, this.updater, this.properties);
			bkg.setConfirmacao(false);
			bkg.actionPerformed(null);
		}
	}
}
