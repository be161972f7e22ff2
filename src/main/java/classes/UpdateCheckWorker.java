/*
 * Performs the online version check for CheckUpdatesAction as a SwingWorker. doInBackground shows
 * a busy dialog and fetches the latest version properties; done() collects the result or turns any
 * failure into a NegocioException, closes the busy dialog, and passes both to showUpdateResult.
 */
package classes;

import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import serpro.ppgd.gui.DialogoOcupado;
import serpro.ppgd.irpf.util.update.IRPFUpdateProperties;
import serpro.ppgd.irpf.util.update.IRPFUpdater;

final class UpdateCheckWorker extends SwingWorker<IRPFUpdateProperties, Void> {


	private CheckUpdatesAction action;
	private DialogoOcupado busyDialog = null;
	
	UpdateCheckWorker(CheckUpdatesAction action)
	{
		super();
		this.action = action;
	}

	@Override
	protected void done()
	{
		IRPFUpdateProperties props = null;
		NegocioException nex = null;
		try
		{
			// Reads the result through the shared CheckUpdatesAction.worker, which is this worker
			// when checkForUpdates started it.
			props = CheckUpdatesAction.worker.get();
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
			nex = new NegocioException("atualizar.erro.verificacao");
		}
		catch (ExecutionException e)
		{
			e.printStackTrace();
			Throwable cause = e.getCause();
			// A NegocioException thrown by the check keeps its own message; any other cause
			// becomes the generic 'atualizar.erro.verificacao' error.
			if((cause != null) && ((cause instanceof NegocioException)))
			{
				nex = (NegocioException) cause;
			}
			else 
			{
				nex = new NegocioException("atualizar.erro.verificacao");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			nex = new NegocioException("atualizar.erro.verificacao");
		}
		finally
		{
			this.busyDialog.finaliza();
		}
		this.action.showUpdateResult(IRPFUpdater.getInstance(), props, nex);
	}

	@Override
	protected IRPFUpdateProperties doInBackground() throws Exception
	{
		busyDialog = DialogoOcupado.exibeDialogo("Verificando atualização...");
		return IRPFUpdater.getInstance().verificarUltimaVersaoOnline();
	}
}
