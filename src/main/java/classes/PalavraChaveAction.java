/*
 * OK and Cancel are separate instances told apart by the action command. OK validates the model on
 * the event thread, marks the panel busy and runs executar in a SwingWorker whose done hands the
 * outcome to concluir. The worker sits in a static field shared by all instances, so the Cancel
 * instance can stop it. executar either serializes the open declaration and sends it with the
 * keyword, or downloads the stored declaration and imports it. After an error the panel reloads
 * its captcha; after success or a declined overwrite the dialog closes.
 */
package classes;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

import serpro.ppgd.cacheni.CacheNI;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.nuvem.PainelCriarPalavraChave;
import serpro.ppgd.irpf.nuvem.CaptchaData;
import serpro.ppgd.irpf.nuvem.CodificadorNuvem;
import serpro.ppgd.irpf.nuvem.CriarPalavraChaveModel;
import serpro.ppgd.irpf.nuvem.ServicoNuvem;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * OK e Cancelar da tela de palavra-chave. Cadastro: cria a palavra-chave salvando a declaração
 * aberta; troca ao salvar: salva a declaração com a nova palavra-chave; troca ao recuperar:
 * recupera a declaração com a nova palavra-chave.
 */
public final class PalavraChaveAction extends ActionBase {

	private static final long serialVersionUID = 1L;

	/** O OK e o Cancelar têm cada um a sua ação; o Cancelar interrompe a tarefa do OK. */
	private static SwingWorker<Boolean, Void> tarefa;

	private final CaptchaData captcha;
	private final CriarPalavraChaveModel modelo;
	private final PainelCriarPalavraChave painel;
	private final boolean cadastro;
	private final boolean salvar;

	public PalavraChaveAction(CaptchaData captcha, CriarPalavraChaveModel modelo, PainelCriarPalavraChave painel,
			boolean cadastro, boolean salvar) {
		super();
		this.captcha = captcha;
		this.modelo = modelo;
		this.painel = painel;
		this.cadastro = cadastro;
		this.salvar = salvar;
	}

	@Override
	protected void performAction(ActionEvent e) {
		// cancel(true) interrupts the worker thread; done then runs, concluir gets
		// CancellationException and leaves the dialog open.
		if ("Cancelar".equals(e.getActionCommand())) {
			if (tarefa != null) {
				tarefa.cancel(true);
			}
			return;
		}
		if (!"OK".equals(e.getActionCommand())) {
			return;
		}
		// All problems are gathered into one message before any network call.
		String erros = validar();
		if (erros.length() > 0) {
			Mensagens.exibirErro(painel, erros);
			return;
		}
		// Marked busy before starting, which disables OK so it cannot start a second task.
		setOcupado(true);
		tarefa = new SwingWorker<Boolean, Void>() {
			@Override
			protected Boolean doInBackground() throws Exception {
				return executar();
			}

			@Override
			protected void done() {
				concluir(this);
			}
		};
		tarefa.execute();
	}

	final String validar() {
		StringBuilder erros = new StringBuilder();
		String fimLinha = System.getProperty("line.separator");
		for (RetornoValidacao retorno : modelo.getCpf().validar().getLista()) {
			if (!retorno.isValido()) {
				erros.append(retorno.getMensagemValidacao()).append(fimLinha);
			}
		}
		// Birth date is required only when creating the keyword.
		if (cadastro && modelo.getDataNascimento().isVazio()) {
			erros.append(Mensagens.getMensagem("msg_validador_nao_nulo", new String[] { "Data de Nascimento" })).append(fimLinha);
		}
		// Char arrays compared by content; an empty keyword reports only the missing field,
		// skipping the mismatch check.
		if (modelo.getPalavraChave().length == 0) {
			erros.append(Mensagens.getMensagem("msg_validador_nao_nulo", new String[] { "Palavra-Chave" })).append(fimLinha);
		} else if (!new String(modelo.getPalavraChave()).equals(new String(modelo.getConfirmacaoPalavraChave()))) {
			erros.append(Mensagens.getMensagem("nuvem.erro.palavra_chave.diferente.confirmacao")).append(fimLinha);
		}
		if (modelo.getPergunta().isVazio()) {
			erros.append(Mensagens.getMensagem("msg_validador_nao_nulo", new String[] { "Pergunta" })).append(fimLinha);
		}
		if (modelo.getResposta().isVazio()) {
			erros.append(Mensagens.getMensagem("msg_validador_nao_nulo", new String[] { "Resposta" })).append(fimLinha);
		}
		if (modelo.getRespostaCaptcha().isVazio()) {
			erros.append(Mensagens.getMensagem("nuvem.erro.captcha.nao.preenchido")).append(fimLinha);
		}
		return erros.toString();
	}

	/** Roda fora da thread de eventos; false: o usuário não quis substituir a declaração existente. */
	final Boolean executar() throws Exception {
		// cadastro wins over salvar; both send the open declaration.
		if (cadastro || salvar) {
			String declaracao;
			try {
				// Serialization failures become NegocioException, whose text concluir shows.
				declaracao = CodificadorNuvem.codificar(DeclarationSerializer.serializar(GerenciadorTelas.getDeclaracao()));
			} catch (ArquivoInvalidoException | IOException e) {
				throw new NegocioException("nuvem.erro.salvar.online", e);
			}
			if (cadastro) {
				ServicoNuvem.createKeyword(declaracao, captcha, modelo);
			} else {
				ServicoNuvem.changeKeyword(declaracao, captcha, modelo, true);
			}
			return true;
		}
		// Reset in finally, so the mode reverts on error or when the overwrite is declined.
		ControleModoImpressao.setModo(2);
		try {
			String conteudo = ServicoNuvem.recoverKeyword(captcha, modelo, true);
			ByteArrayInputStream entrada = new ByteArrayInputStream(CodificadorNuvem.decodificar(conteudo));
			// The confirmation is asked from the worker thread; Mensagens.confirmar waits on the
			// event thread for the answer. Declining returns false before anything is imported.
			if (IRPFFacade.existeDeclaracao(modelo.getCpf().naoFormatado(), "0000000000")
					&& !Mensagens.confirmar(GerenciadorTelas.getJanelaPrincipal(), Mensagens.getMensagem(
							"nuvem.info.ja.existe.declaracao", new String[] { modelo.getCpf().formatado() }))) {
				return false;
			}
			try {
				// existente = false, which per LeitorDeclaracao's own doc deletes the declaration
				// in preparation first, hence the confirmation above.
				DeclaracaoIRPF declaracao = LeitorDeclaracao.ler(entrada, false, false, TipoDeclaracao.AJUSTE.getValor());
				CacheNI.getInstancia().importarNIs(declaracao, true);
			} catch (IOException | ArquivoInvalidoException e) {
				throw new NegocioException("nuvem.erro.recuperar.online", e);
			}
			GerenciadorTelas.notifyDeclaracaoRefresh();
			return true;
		} finally {
			ControleModoImpressao.setModo(ControleModoImpressao.MODO_NORMAL);
		}
	}

	/**
	 * Clears the shared field only if it still points to this worker, so a newer task started
	 * meanwhile is kept.
	 */
	private void concluir(SwingWorker<Boolean, Void> concluida) {
		if (tarefa == concluida) {
			tarefa = null;
		}
		setOcupado(false);
		try {
			// get does not block here since the task is done; false skips the success message but
			// still closes the dialog.
			if (concluida.get()) {
				Mensagens.exibirMensagem(cadastro ? "nuvem.info.palavra_chave.criada"
						: salvar ? "nuvem.info.declaracao.salva" : "nuvem.info.declaracao.recuperada");
			}
			Mensagens.fecharDialogo(painel);
		} catch (CancellationException e) {
		} catch (InterruptedException | ExecutionException e) {
			// These two exception types carry text for the user; anything else, including
			// interruption, gets the generic message.
			if (e.getCause() instanceof NegocioException || e.getCause() instanceof ErroComunicacaoNuvem) {
				Mensagens.exibirErro(painel, e.getCause().getMessage());
			} else {
				Mensagens.exibirErro("nuvem.erro.inesperado");
			}
			// O captcha enviado não vale mais.
			painel.loadCaptcha();
		}
	}

	/**
	 * The Cancel button is not touched here, so it remains usable while the task runs.
	 */
	private void setOcupado(boolean ocupado) {
		painel.getBusyLabel().setVisible(ocupado);
		painel.getBusyLabel().setBusy(ocupado);
		painel.getReloadButton().setEnabled(!ocupado);
		painel.getAudioButton().setEnabled(!ocupado);
		painel.getOkButton().setEnabled(!ocupado);
	}
}
