package classes;

import java.awt.event.ActionEvent;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Acao que executa uma tarefa em segundo plano e depois encerra o programa, fechando a
 * declaracao aberta (usada ao concluir a atualizacao do programa).
 */
public class TaskAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Set to false to close without asking the user.
	 */
	private boolean confirmacao = true;

	public TaskAction() {
		super();
	}

	public void setConfirmacao(boolean confirmacao) {
		this.confirmacao = confirmacao;
	}

	/** Tarefa executada fora da thread da interface antes do encerramento. */
	protected void executaTarefa() {
	}

	@Override
	protected void performAction(ActionEvent e) {
		if (confirmacao && !Mensagens.confirmar("ConfirmarFecharPrograma")) {
			return;
		}
		// The task runs outside the event thread, and done runs back on it.
		new SwingWorker<Object, Object>() {
			@Override
			protected Object doInBackground() {
				executaTarefa();
				return null;
			}

			@Override
			protected void done() {
				// A task failure is only printed, and the program exits anyway with status 0.
				try {
					get();
				} catch (InterruptedException ex) {
					Thread.currentThread().interrupt();
				} catch (ExecutionException ex) {
					ex.getCause().printStackTrace();
				}
				encerrar();
			}
		}.execute();
	}

	private void encerrar() {
		if (GerenciadorTelas.temDeclaracaoAberta()) {
			GerenciadorTelas.fecharDeclaracao();
		}
		System.exit(0);
	}
}
