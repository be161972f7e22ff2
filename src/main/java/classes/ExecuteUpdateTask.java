/*
 * Applies a downloaded update as a TaskAction by calling the updater's execUpdate with the fetched
 * properties, reporting any NegocioException in an error dialog; DownloadUpdateTask runs it
 * without confirmation.
 */
package classes;

import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.util.update.IRPFUpdateProperties;
import serpro.ppgd.irpf.util.update.IRPFUpdater;

final class ExecuteUpdateTask extends TaskAction {
	
	private final IRPFUpdater updater;
	private final IRPFUpdateProperties properties;

	ExecuteUpdateTask(DownloadUpdateTask downloadUpdateTask,
			IRPFUpdater updater, IRPFUpdateProperties properties) {
		this.updater = updater;
		this.properties = properties;
	}

	@Override
	protected void executaTarefa()
	{
		try
		{
			updater.execUpdate(properties);
		}
		catch( NegocioException nex )
		{
			Mensagens.exibirErro(GerenciadorTelas.getJanelaPrincipal(), nex.getMessage());	
		}
	}
}
