/*
 * Checks online for a newer program version and acts on the result. checkForUpdates starts an
 * UpdateCheckWorker, whose done() hands the fetched properties or error to showUpdateResult. A
 * newer version leads to a dialog and then an automatic download on a new thread, a browser
 * opening for manual download, or a balloon hint. With no new version, files that have newer
 * versions are updated by an UpdateTablesWorker. The showBalloonTip and showMessages flags silence
 * the hint and the informational and error messages.
 */
package classes;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.SwingWorker;

import net.java.balloontip.BalloonTip;
import net.java.balloontip.BalloonTip.AttachLocation;
import net.java.balloontip.BalloonTip.Orientation;
import net.java.balloontip.styles.RoundedBalloonStyle;
import net.java.balloontip.utils.TimingUtils;

import serpro.ppgd.gui.DialogoOcupado;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.MainWindow;
import serpro.ppgd.irpf.gui.update.PainelAvisoVerificarAtualizacoes;
import serpro.ppgd.irpf.gui.update.PainelDownloadAtualizacoes;
import serpro.ppgd.irpf.util.update.IRPFUpdateProperties;
import serpro.ppgd.irpf.util.update.IRPFUpdateProperties.TipoAtualizacao;
import serpro.ppgd.irpf.util.update.IRPFUpdater;
import serpro.ppgd.negocio.ConstantesGlobais;

import jupar.Downloader.DownloadProgress;

public final class CheckUpdatesAction extends ActionBase {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Static and shared by every instance; UpdateCheckWorker.done() reads its result from here.
	 */
	static SwingWorker<IRPFUpdateProperties, Void> worker = null;

	private boolean showBalloonTip = true;
	private boolean showMessages = true;
	
	@Override
	public void performAction(ActionEvent e)
	{
		checkForUpdates();
	}

	public void checkForUpdates() 
	{	
		// A SwingWorker can't be rerun, so a new one is made only when none exists or the last one
		// is DONE; a running worker is kept.
		if(worker == null || SwingWorker.StateValue.DONE.equals(worker.getState()))
		{
			worker = new UpdateCheckWorker(this);
		} 
	
		// Executes only a fresh worker; while a check is STARTED this call does nothing, so
		// repeated clicks don't start parallel checks.
		if(SwingWorker.StateValue.PENDING.equals(worker.getState())) 
		{
			worker.execute();
		}
	}

	/**
	 * Returns, keyed by file name, each UpdateFileType.getTodos() entry the updater reports as
	 * having a newer version; two entries with the same name keep the later one, and an empty map
	 * means nothing to update.
	 */
	private static Map<String, UpdateFileType> findNewerVersionFiles(IRPFUpdater updater)
	{
		Map<String, UpdateFileType> result = new HashMap<String, UpdateFileType>();

		UpdateFileType[] arquivos;

		for(UpdateFileType file : arquivos = UpdateFileType.getTodos())
		{
			if(updater.temNovaVersaoArquivo(file.getNome(), file.getVersao())) 
			{
				result.put(file.getNome(), file);
			}
		}
		return result;
	}

	/**
	 * One of three paths runs: an error (checked first, so it wins over props), a new program
	 * version when props is not null, or a per-file check when props is null.
	 */
	public void showUpdateResult(IRPFUpdater updater, IRPFUpdateProperties props, NegocioException nex)
	{
		String messageCode;
		if(nex != null)
		{
			if(showMessages) 
			{
				Mensagens.exibirErro(GerenciadorTelas.getJanelaPrincipal(), nex.getMessage());
			}

			return;
		}
		if(props != null)
		{
			String title = Mensagens.getMensagem("atualizar.titulo");
			String message = "";
			// Automatic update needs write access to the base folder and properties that don't ask
			// for manual download; otherwise the user is offered a manual download below.
			if((updater.temPermissaoEscritaPastaBase()) && (!props.isDownloadManual()))
			{
				if(props.getTipoAtualizacao() == TipoAtualizacao.Obrigatoria) {
					messageCode = "atualizar.confirma.atualizacaoObrigatoria";
				} else {
					messageCode = "atualizar.confirma.novaVersao";
				}
				String[] params = new String[] {
					ConstantesGlobais.EXERCICIO,
					props.getUltimaVersao() };
				message = Mensagens.getMensagem(messageCode, params);
				
				PainelAvisoVerificarAtualizacoes painel = new PainelAvisoVerificarAtualizacoes(title, message);
				Mensagens.exibirDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), painel, true, "Verificar Atualizações", false, null, null, false, 0, false, true);
				if(painel.getUpdateRequested())
				{
					if(canExecute())
					{
						PainelDownloadAtualizacoes painelDownload = new PainelDownloadAtualizacoes("Atualizando o IRPF" + ConstantesGlobais.EXERCICIO, Mensagens.carregarIcone("/icones/png16px/actualize-arrows-couple-in-circle.png"));
						// The same progress object goes to the cancel listener and the download
						// task, so the cancel button reaches the running download.
						DownloadProgress downloadProgress = new UpdateDownloadProgress(this, 512, painelDownload);
						painelDownload.getCancelButton().addActionListener(new CancelDownloadListener(this, downloadProgress));

						Runnable r = new DownloadUpdateTask(this, updater, props, downloadProgress, painelDownload);
						// The download runs on a plain thread, not the event thread;
						// DownloadUpdateTask posts its panel changes back through invokeLater.
						new Thread(r).start();
					}
				}
				else if(showBalloonTip)
				{
					JLabel content = new JLabel(Mensagens.getMensagem("atualizar.aviso.dicaMenuFerramentas"));
					RoundedBalloonStyle balloonStyle = new RoundedBalloonStyle(5, 5, Color.white, Color.gray);
					BalloonTip tip = new BalloonTip(((MainWindow) PlataformaPPGD.getPlataforma().getJanelaPrincipal()).getMenuFerramentas(), 
													content, balloonStyle, Orientation.LEFT_ABOVE, AttachLocation.ALIGNED, 30, 15, true);
					tip.setPadding(10);
					tip.setTopLevelContainer(PlataformaPPGD.getPlataforma().getJanelaPrincipal().getLayeredPane());
					// Shown for 10000 ms (10 s), with CloseBalloonListener given to the timer to
					// close the tip.
					TimingUtils.showTimedBalloon(tip, 10000, new CloseBalloonListener(this, tip));
				}
			}
			else
			{
				// Whether the update is mandatory and whether the base folder is writable together
				// pick one of four message texts.
				if(props.getTipoAtualizacao() == TipoAtualizacao.Obrigatoria) 
				{
					if(updater.temPermissaoEscritaPastaBase()) 
					{
						messageCode = "atualizar.aviso.atualizacaoManualObrigatoria";
					}
					else 
					{
						messageCode = "atualizar.aviso.semPermissaoAtualizacao.atualizacaoManualObrigatoria";
					}
				}
				else
				{
					if(updater.temPermissaoEscritaPastaBase()) 
					{
						messageCode = "atualizar.aviso.atualizacaoManual";
					}
					else 
					{
						messageCode = "atualizar.aviso.semPermissaoAtualizacao.atualizacaoManual";
					}
				}
				String[] params = new String[] {
					ConstantesGlobais.EXERCICIO,
					props.getUltimaVersao() };
				message = Mensagens.getMensagem(messageCode, params);
				
				PainelAvisoVerificarAtualizacoes panel = new PainelAvisoVerificarAtualizacoes(title, message, "Sim", "Não");
				Mensagens.exibirDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), panel, true, "Verificar Atualizações", false, null, null, false, 0, false, true);
				if(panel.getUpdateRequested())
				{
					try 
					{
						// A failure to open the download address is reported, and the TaskAction
						// below still runs.
						updater.execNavegador(props.getEnderecoServidorDownloadManual());
					}
					catch(NegocioException e) 
					{
						e.printStackTrace();
						Mensagens.exibirErro(GerenciadorTelas.getJanelaPrincipal(), e.getMessage());
					}

					TaskAction gdu = new TaskAction();
					gdu.setConfirmacao(false);
					gdu.actionPerformed(null);
				}
			}
		}
		else
		{
			// With no new program version, individual files are checked; an empty map leads only
			// to the no-new-version notice.
			Map<String, UpdateFileType> filesToUpdate = findNewerVersionFiles(updater);
			if(filesToUpdate.size() > 0)
			{
				// Without write access to the base folder nothing happens here and no message is
				// shown.
				if((updater.temPermissaoEscritaPastaBase()) && (canExecute())) 
				{
					DialogoOcupado dlgOcupado = DialogoOcupado.exibeDialogo("Atualizando tabelas internas...");
					UpdateTablesWorker updateTable = new UpdateTablesWorker(this, updater, filesToUpdate, dlgOcupado);
					
					updateTable.execute();
				}
			}
			else if(showMessages)
			{
				Mensagens.exibirAviso("atualizar.aviso.semNovaVersao", new String[] { ConstantesGlobais.EXERCICIO });
			}
		}
	}
	
	public void enableBalloonTip(boolean enabled) 
	{
		// the tip is shown only when enabled
		this.showBalloonTip = enabled;
	}

	public boolean isShowingMessages()
	{
		return this.showMessages;
	}

	public void disableMessages(boolean disabled)
	{
		// messages are shown only when not disabled
		this.showMessages = !disabled;
	}

	@Override
	public boolean canExecute()
	{
		// Always true, so the canExecute checks in showUpdateResult never block an update.
		return true;
	}

}
