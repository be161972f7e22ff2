package classes;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import serpro.ppgd.gui.DialogoOcupado;
import serpro.ppgd.irpf.util.update.IRPFUpdater;

/**
 * Baixa do servidor de atualização, fora da thread de eventos, as tabelas internas que têm versão
 * nova e as grava na pasta do programa; ao fim fecha o aviso de espera e informa o resultado.
 */
final class UpdateTablesWorker extends SwingWorker<Integer, Void> {

	private final CheckUpdatesAction acao;
	private final IRPFUpdater updater;
	private final Map<String, UpdateFileType> arquivos;
	private final DialogoOcupado dialogoOcupado;

	UpdateTablesWorker(CheckUpdatesAction acao, IRPFUpdater updater, Map<String, UpdateFileType> arquivos, DialogoOcupado dialogoOcupado) {
		this.acao = acao;
		this.updater = updater;
		this.arquivos = arquivos;
		this.dialogoOcupado = dialogoOcupado;
	}

	@Override
	protected Integer doInBackground() {
		int atualizados = 0;
		for (UpdateFileType arquivo : arquivos.values()) {
			// A failed download throws and ends the loop, so the count is reported only when every
			// table was fetched.
			updater.baixarArquivo(arquivo.getNome(), new File(updater.getPastaBase(), arquivo.getNome()));
			atualizados++;
		}
		return atualizados;
	}

	@Override
	protected void done() {
		// The busy dialog is closed first, on success and on failure alike.
		dialogoOcupado.finaliza();
		try {
			int atualizados = get();
			// Messages are shown only when the action shows them, so a silent check informs no
			// one.
			if (acao.isShowingMessages()) {
				Mensagens.exibirMensagem(atualizados + " tabela(s) interna(s) atualizada(s). Reinicie o programa para usá-las.");
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (ExecutionException e) {
			e.printStackTrace();
			Throwable causa = e.getCause();
			if (acao.isShowingMessages()) {
				// A NegocioException's own message is shown. Any other error shows a generic
				// message.
				Mensagens.exibirErro(causa instanceof NegocioException ? causa.getMessage()
						: "Não foi possível atualizar as tabelas internas.");
			}
		}
	}
}
