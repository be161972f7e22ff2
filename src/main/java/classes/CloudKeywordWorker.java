/*
 * Runs a KeywordCloudActionBase operation off the event thread. doInBackground locks the owner's
 * dialog controls, checks the validation errors and calls executeOperation. done() then shows the
 * outcome and unlocks the controls. The owner's package-private fields are read directly. done()
 * also clears owner.worker so the owner builds a new worker next time, because a SwingWorker runs
 * only once.
 */
package classes;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 *  Executa a operação delegada na ação {@link KeywordCloudActionBase} e mantém a
 *  interface com o usuário.
 *
 */
@SuppressWarnings("rawtypes")
final class CloudKeywordWorker extends SwingWorker {
	
	private KeywordCloudActionBase owner;
	
	CloudKeywordWorker(KeywordCloudActionBase owner) {
	  this.owner = owner;
	}
	
	@Override
	protected final Object doInBackground() throws Exception {
		// The controls are changed through invokeLater because this method runs on a background
		// thread.
		SwingUtilities.invokeLater(() -> {
			owner.dialog.getBusyLabel().setVisible(true);
			owner.dialog.getBusyLabel().setBusy(true);
			owner.dialog.getReloadButton().setEnabled(false);
			owner.dialog.getAudioButton().setEnabled(false);
			owner.dialog.getBotaoCriar().setEnabled(false);
			owner.dialog.getOkButton().setEnabled(false);
		});
		
		if (!isCancelled()) {
			StringBuilder sb = new StringBuilder();
			for (String erro : owner.validationErrors()) {
				sb.append(erro).append(System.getProperty("line.separator"));
			}
			
			if (sb.length() > 0) {
				// The validation messages are joined one per line; the exception reaches done() as
				// the cause of an ExecutionException and is shown there.
				throw new NegocioException(sb.toString(), false);
			}
		}
		
		// Testa se utilizador cancelou a operação.
		if (!isCancelled()) {
			// Executa a operação delegada.
			return owner.executeOperation(owner.declaration, owner.model);
		}
		
		return false;
	}
  
	@Override
	protected final void done() {
		try {
			// A false result, such as a declined overwrite in RecoverOnlineDeclarationTask, skips
			// the success message but still closes the dialog.
			Boolean sucesso = (Boolean) this.get();
			if (sucesso) {
				String[] args = owner.successMessageArgs();
				if (args == null) {
					Mensagens.exibirMensagem(owner.successMessageKey());
				} else {
					Mensagens.exibirMensagem(GerenciadorTelas.getJanelaPrincipal(),
							Mensagens.getMensagem(owner.successMessageKey(), args));
				}
			}
			
			Mensagens.fecharDialogo(owner.dialog);
		} catch (CancellationException e) {
		} catch (InterruptedException | ExecutionException e) {
			// Exibe as mensagens de erro
			if (e instanceof ExecutionException) {
				if (e.getCause() instanceof NegocioException) {
					Mensagens.exibirErro(e.getCause());
				} else if (e.getCause() instanceof ErroComunicacaoNuvem) {
					Mensagens.exibirErro(e.getCause());
				} else {
					Mensagens.exibirErro("nuvem.erro.inesperado");
				}
			} else {
				Mensagens.exibirErro("nuvem.erro.inesperado");
			}
			
			// A cancel shows nothing and leaves the dialog open; an error is shown and the dialog
			// is then reset through reiniciar so the user can retry.
			if (owner.dialog != null) {
				owner.dialog.reiniciar();
			}
		} finally {
			owner.dialog.getBusyLabel().setVisible(false);
			owner.dialog.getBusyLabel().setBusy(false);
			owner.dialog.getReloadButton().setEnabled(true);
			owner.dialog.getAudioButton().setEnabled(true);
			owner.dialog.getBotaoCriar().setEnabled(true);
			owner.dialog.getOkButton().setEnabled(true);
			owner.worker = null;
		}
	}
}
