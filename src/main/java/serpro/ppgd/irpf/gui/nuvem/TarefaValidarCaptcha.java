/*
 * Fetches, on a worker thread, the question registered for the CPF in modelo through
 * ServicoNuvem.getKeywordQuestion. Then, in done on the event thread, it replaces the current
 * dialog with a PainelRecuperarPalavraChave built from that question. The busy flag is set through
 * invokeLater at the start and cleared in done, which also empties the static workerCaptcha slot.
 */
package serpro.ppgd.irpf.gui.nuvem;

import classes.ErroComunicacaoNuvem;
import classes.Mensagens;
import classes.NegocioException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import serpro.ppgd.irpf.nuvem.ServicoNuvem;

/**
 * Pede ao serviço a pergunta cadastrada para o CPF informado e, com ela, troca a tela pela de
 * resposta à pergunta (esqueceu a palavra-chave).
 */
final class TarefaValidarCaptcha extends SwingWorker<String, Void> {

	private PainelInformarPalavraChave painel;

	TarefaValidarCaptcha(PainelInformarPalavraChave painel) {
		super();
		this.painel = painel;
	}

	@Override
	protected final String doInBackground() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				PainelInformarPalavraChave.setOcupado(painel, true);
			}
		});
		return ServicoNuvem.getKeywordQuestion(painel.modelo.getCpf().naoFormatado());
	}

	@Override
	protected final void done() {
		// Um SwingWorker só executa uma vez: o próximo pedido cria outro.
		PainelInformarPalavraChave.workerCaptcha = null;
		PainelInformarPalavraChave.setOcupado(painel, false);
		try {
			String pergunta = get();
			String cpf = painel.modelo.getCpf().naoFormatado();
			// salvarOnline decides whether the birth date from modelo is passed on to the next
			// panel.
			PainelRecuperarPalavraChave proximo = painel.salvarOnline
					? new PainelRecuperarPalavraChave(cpf, painel.modelo.getDataNascimento().naoFormatado(), pergunta)
					: new PainelRecuperarPalavraChave(cpf, pergunta);
			painel.cancelTasks();
			Mensagens.fecharDialogo(painel);
			Mensagens.exibirDialogo(proximo, true, "Esqueceu a Palavra-Chave?", false);
		} catch (CancellationException e) {
		} catch (InterruptedException | ExecutionException e) {
			// Business and communication errors show their own message; anything else, including
			// interruption, shows the generic message. In every case the current dialog stays open
			// and no captcha is reloaded here.
			if (e instanceof ExecutionException &&
					(e.getCause() instanceof NegocioException || e.getCause() instanceof ErroComunicacaoNuvem)) {
				Mensagens.exibirErro(painel, e.getCause().getMessage());
			} else {
				Mensagens.exibirErro("nuvem.erro.inesperado");
			}
		}
	}
}
