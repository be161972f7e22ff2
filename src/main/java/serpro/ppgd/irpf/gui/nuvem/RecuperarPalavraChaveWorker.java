/*
 * doInBackground runs on a worker thread. It marks the panel busy, checks that both the answer and
 * the captcha are filled, and asks ServicoNuvem.checkKeywordAnswer using the panel's captchaModel
 * and modelo. done runs on the event thread. It clears the static workerCaptcha slot, clears the
 * busy flag and branches on what get() yields. Only a true result moves on to the next dialog.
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
 * Confere no serviço a resposta à pergunta cadastrada (com o captcha). Certa, abre a criação da
 * nova palavra-chave; errada, avisa e carrega outro captcha.
 */
final class RecuperarPalavraChaveWorker extends SwingWorker<Boolean, Void> {

	private PainelRecuperarPalavraChave painel;

	RecuperarPalavraChaveWorker(PainelRecuperarPalavraChave painel) {
		super();
		this.painel = painel;
	}

	@Override
	protected final Boolean doInBackground() {
		// setOpcupado is posted with invokeLater because this method runs on a worker thread, not
		// on the Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				painel.setOcupado(true);
			}
		});
		// Both checks run before anything is thrown, so an empty answer and an empty captcha
		// produce one NegocioException with two lines. done then receives it wrapped in an
		// ExecutionException.
		StringBuilder erros = new StringBuilder();
		if (painel.modelo.getRespostaAntiga().isVazio()) {
			erros.append(Mensagens.getMensagem("msg_validador_nao_nulo", new String[] { "Resposta" }))
					.append(System.getProperty("line.separator"));
		}
		if (painel.modelo.getRespostaCaptcha().isVazio()) {
			erros.append(Mensagens.getMensagem("nuvem.erro.captcha.nao.preenchido"))
					.append(System.getProperty("line.separator"));
		}
		if (erros.length() > 0) {
			throw new NegocioException(erros.toString(), false);
		}
		return ServicoNuvem.checkKeywordAnswer(painel.captchaModel, painel.modelo);
	}

	@Override
	protected final void done() {
		// Um SwingWorker só executa uma vez: o próximo OK cria outro.
		PainelRecuperarPalavraChave.workerCaptcha = null;
		painel.setOcupado(false);
		try {
			if (get()) {
				String cpf = painel.modelo.getCpf().naoFormatado();
				String pergunta = painel.modelo.getPergunta().naoFormatado();
				String resposta = painel.modelo.getRespostaAntiga().naoFormatado();
				// modoSalvar decides whether the birth date from modelo is passed on to the
				// creation panel.
				PainelCriarPalavraChave proximo = painel.modoSalvar
						? new PainelCriarPalavraChave(cpf, painel.modelo.getDataNascimento().naoFormatado(), pergunta, resposta)
						: new PainelCriarPalavraChave(cpf, pergunta, resposta);
				painel.cancelTasks();
				Mensagens.fecharDialogo(painel);
				Mensagens.exibirDialogo(proximo, true, "Criar Palavra-Chave", false);
				return;
			}
			Mensagens.exibirErro(painel, Mensagens.getMensagem("nuvem.erro.resposta.invalida"));
		} catch (CancellationException e) {
			// A cancelled task shows no error and loads no new captcha.
			return;
		} catch (InterruptedException | ExecutionException e) {
			if (e instanceof ExecutionException && e.getCause() instanceof NegocioException) {
				// Nada foi enviado: o captcha continua valendo.
				Mensagens.exibirErro(painel, e.getCause().getMessage());
				return;
			}
			if (e instanceof ExecutionException && e.getCause() instanceof ErroComunicacaoNuvem) {
				Mensagens.exibirErro(painel, e.getCause().getMessage());
			} else {
				Mensagens.exibirErro("nuvem.erro.inesperado");
			}
		}
		// O captcha usado vale para um único pedido.
		painel.loadCaptcha();
	}
}
