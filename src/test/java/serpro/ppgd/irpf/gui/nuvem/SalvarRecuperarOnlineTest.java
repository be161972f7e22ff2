/*
 * Runs the keyword screens end to end in a real window against a local cloud server started in the
 * same JVM, skipping the whole class when there is no display. The tests share the static server,
 * whose port comes from the configured nuvem.url. Each screen is built and read on the event
 * thread through invokeAndWait. Its buttons are pressed with invokeLater, and the test thread then
 * polls for the dialog or message that follows. Captchas are answered by reading their text
 * straight from the server, and each message is read and then closed before the flow goes on.
 */
package serpro.ppgd.irpf.gui.nuvem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.Mensagens;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import servidor.nuvem.ServidorNuvemLocal;

/**
 * Salvar e recuperar on-line pelas telas da palavra-chave, contra o serviço local da nuvem:
 * criar a palavra-chave, salvar, recuperar, e recuperar depois de esquecer a palavra-chave.
 */
class SalvarRecuperarOnlineTest {

	/**
	 * Stays null when the display assumption aborts setup, so it is only stopped if it was
	 * created.
	 */
	static ServidorNuvemLocal servidor;

	@BeforeAll
	static void iniciar() throws Exception {
		// A failed assumption marks every test in the class as skipped rather than failed.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		// Listens on the port of the configured cloud URL, so the program's cloud calls reach this
		// server without any other setup.
		servidor = new ServidorNuvemLocal(new URL(FabricaUtilitarios.getProperties().getProperty("nuvem.url")).getPort());
		servidor.iniciar();
		ProgramaEmTeste.iniciar();
	}

	@AfterAll
	static void parar() {
		// Guards the case where setup stopped before the server was built.
		if (servidor != null) {
			servidor.parar();
		}
	}

	/**
	 * Closes the open declaration and then deletes it from the local list, both on the event
	 * thread, so a later recovery can only get it back from the server.
	 */
	private static void excluirLocal(IdentificadorDeclaracao id) throws Exception {
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		List<IdentificadorDeclaracao> excluir = new ArrayList<>();
		excluir.add(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.excluiDeclaracoes(excluir));
	}

	/** Nome da declaração em preenchimento do CPF, ou null se não está na lista. */
	private static String listada(String cpf) {
		// Compares unformatted CPF digits and returns the first match in list order.
		for (IdentificadorDeclaracao id : IRPFFacade.getListaIdDeclaracoesEmPrenchimento().itens()) {
			if (id.getCpf().naoFormatado().equals(cpf)) {
				return id.getNome().naoFormatado();
			}
		}
		return null;
	}

	/** Espera o captcha do painel chegar e responde-o com o texto que o serviço gerou. */
	private static String responderCaptcha(PainelCaptchaAb painel) throws Exception {
		// Um captcha já usado some do serviço: espera o novo.
		AtomicReference<String> id = new AtomicReference<>();
		// Polls up to 100 times at 50 ms, about 5 s in all, until the panel shows a captcha id
		// that the server still holds. An id the server no longer holds, because an earlier
		// attempt used it, keeps the loop going.
		for (int i = 0; i < 100 && (id.get() == null || servidor.lerCaptcha(id.get()) == null); i++) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> id.set(painel.captchaModel.getId()));
		}
		// After a timeout with no id, texto is null and the assertion below fails the test.
		String texto = id.get() == null ? null : servidor.lerCaptcha(id.get());
		assertNotNull(texto, "captcha não carregou");
		SwingUtilities.invokeAndWait(() -> painel.getCaptchaInput().setConteudo(texto));
		return texto;
	}

	/** Painel de um diálogo aberto do tipo pedido (espera até ele aparecer). */
	private static <T extends Component> T dialogoCom(Class<T> tipo) throws Exception {
		// Also polls up to 100 times at 50 ms and checks only the first component of each visible
		// dialog's content pane; with several matches, the last window listed wins.
		AtomicReference<T> achado = new AtomicReference<>();
		for (int i = 0; i < 100 && achado.get() == null; i++) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponentCount() > 0
							&& tipo.isInstance(((JDialog) w).getContentPane().getComponent(0))) {
						achado.set(tipo.cast(((JDialog) w).getContentPane().getComponent(0)));
					}
				}
			});
		}
		assertNotNull(achado.get(), "diálogo com " + tipo.getSimpleName() + " não abriu");
		return achado.get();
	}

	/** Texto da próxima mensagem exibida; a mensagem é fechada com "Sim". */
	private static String mensagem() throws Exception {
		// Reads the message as the label text when it is a JLabel and as String.valueOf otherwise,
		// then answers Yes and disposes the dialog so the next step can proceed.
		JOptionPane painel = dialogoCom(JOptionPane.class);
		AtomicReference<String> texto = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			Object m = painel.getMessage();
			texto.set(m instanceof JLabel ? ((JLabel) m).getText() : String.valueOf(m));
			painel.setValue(JOptionPane.YES_OPTION);
			SwingUtilities.getWindowAncestor(painel).dispose();
		});
		return texto.get();
	}

	private static void criarPalavraChave(PainelCriarPalavraChave criar, String palavraChave) throws Exception {
		responderCaptcha(criar);
		SwingUtilities.invokeAndWait(() -> {
			// Date and answer are filled only when empty, so values the panel already carries are
			// kept. The answer "Rex" is the one the forgotten-keyword test later gives to recover.
			if (criar.model.getDataNascimento().isVazio()) {
				criar.model.getDataNascimento().setConteudo("01/02/1980");
			}
			criar.model.getPergunta().setConteudo("Nome do primeiro animal de estimação");
			if (criar.model.getResposta().isVazio()) {
				criar.model.getResposta().setConteudo("Rex");
			}
			// Both fields get the same text so the keyword and its confirmation match.
			criar.passwordField.setText(palavraChave);
			criar.confirmPasswordField.setText(palavraChave);
		});
		SwingUtilities.invokeLater(() -> criar.getOkButton().doClick());
	}

	private static void informarPalavraChave(PainelInformarPalavraChave painel, String palavraChave) throws Exception {
		responderCaptcha(painel);
		SwingUtilities.invokeAndWait(() -> painel.campoSenha.setText(palavraChave));
		SwingUtilities.invokeLater(() -> painel.getOkButton().doClick());
	}

	/** Espera a lista chegar ao tamanho pedido. */
	private static void esperar(List<?> lista, int tamanho) throws Exception {
		// Returns quietly on a timeout of about 5 s; the caller's later assertion reports the
		// shortfall.
		for (int i = 0; i < 100 && lista.size() < tamanho; i++) {
			Thread.sleep(50);
		}
	}

	@Test
	void criaPalavraChaveSalvaERecuperaADeclaracao() throws Exception {
		// The panel built with true saves, and the one built with false and the id recovers. Its
		// "create" button opens the create dialog when no keyword exists yet.
		IdentificadorDeclaracao id = ProgramaEmTeste.abrirNova("11144477735", "MARIA DA SILVA");

		AtomicReference<PainelInformarPalavraChave> salvar = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> salvar.set(new PainelInformarPalavraChave(true, null)));
		responderCaptcha(salvar.get());
		SwingUtilities.invokeLater(() -> salvar.get().getBotaoCriar().doClick());
		criarPalavraChave(dialogoCom(PainelCriarPalavraChave.class), "segredo1");
		assertEquals(Mensagens.getMensagem("nuvem.info.palavra_chave.criada"), mensagem());

		SwingUtilities.invokeAndWait(() -> salvar.set(new PainelInformarPalavraChave(true, null)));
		informarPalavraChave(salvar.get(), "segredo1");
		assertEquals(Mensagens.getMensagem("nuvem.info.declaracao.salva"), mensagem());

		excluirLocal(id);
		AtomicReference<PainelInformarPalavraChave> recuperar = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> recuperar.set(new PainelInformarPalavraChave(false, id)));
		informarPalavraChave(recuperar.get(), "segredo1");
		assertEquals(Mensagens.getMensagem("nuvem.info.declaracao.recuperada"), mensagem());
		assertEquals("MARIA DA SILVA", listada("11144477735"));
	}

	@Test
	void esqueceuAPalavraChaveRespondeAPerguntaERecuperaComANova() throws Exception {
		// The keyword is created directly with a prefilled birth date, so criarPalavraChave keeps
		// that date and fills only the other fields.
		IdentificadorDeclaracao id = ProgramaEmTeste.abrirNova("52998224725", "ANA PEREIRA");
		AtomicReference<PainelCriarPalavraChave> cadastro = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> cadastro.set(new PainelCriarPalavraChave("52998224725", "01/02/1980")));
		criarPalavraChave(cadastro.get(), "antiga");
		assertEquals(Mensagens.getMensagem("nuvem.info.palavra_chave.criada"), mensagem());
		excluirLocal(id);

		AtomicReference<PainelInformarPalavraChave> recuperar = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> recuperar.set(new PainelInformarPalavraChave(false, id)));
		responderCaptcha(recuperar.get());
		SwingUtilities.invokeLater(() -> recuperar.get().botaoEsqueceu.doClick());

		PainelRecuperarPalavraChave pergunta = dialogoCom(PainelRecuperarPalavraChave.class);
		responderCaptcha(pergunta);
		// A wrong answer must be refused with the invalid-answer message before the right one is
		// tried.
		SwingUtilities.invokeAndWait(() -> pergunta.modelo.getRespostaAntiga().setConteudo("Totó"));
		SwingUtilities.invokeLater(() -> pergunta.getOkButton().doClick());
		assertEquals(Mensagens.getMensagem("nuvem.erro.resposta.invalida"), mensagem());

		// The captcha is answered again because the previous one was spent on the refused attempt.
		responderCaptcha(pergunta);
		SwingUtilities.invokeAndWait(() -> pergunta.modelo.getRespostaAntiga().setConteudo("Rex"));
		SwingUtilities.invokeLater(() -> pergunta.getOkButton().doClick());
		// After the right answer the create dialog opens for a new keyword, and creating it
		// recovers the declaration.
		criarPalavraChave(dialogoCom(PainelCriarPalavraChave.class), "nova");
		assertEquals(Mensagens.getMensagem("nuvem.info.declaracao.recuperada"), mensagem());
		assertEquals("ANA PEREIRA", listada("52998224725"));

		excluirLocal(id);
		SwingUtilities.invokeAndWait(() -> recuperar.set(new PainelInformarPalavraChave(false, id)));
		// Recovering again with the new keyword shows that it replaced the old one.
		informarPalavraChave(recuperar.get(), "nova");
		assertEquals(Mensagens.getMensagem("nuvem.info.declaracao.recuperada"), mensagem());
	}

	@Test
	void captchaEPalavraChaveMudamOsBotoesSoNaThreadDaTela() throws Exception {
		AtomicReference<PainelInformarPalavraChave> painel = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> painel.set(new PainelInformarPalavraChave(false, null)));
		responderCaptcha(painel.get());
		// The listener may run on any thread while the test thread reads the list, so a
		// thread-safe list is used.
		List<Boolean> naThreadDaTela = new CopyOnWriteArrayList<>();
		SwingUtilities.invokeAndWait(() -> painel.get().getOkButton().addPropertyChangeListener("enabled",
				e -> naThreadDaTela.add(SwingUtilities.isEventDispatchThread())));
		// Reload and audio are each expected to fire two enabled changes on OK, giving counts of 2
		// and then 4.
		SwingUtilities.invokeLater(() -> painel.get().getReloadButton().doClick());
		esperar(naThreadDaTela, 2);
		SwingUtilities.invokeLater(() -> painel.get().getAudioButton().doClick());
		esperar(naThreadDaTela, 4);
		// OK sem CPF: erro de validação e, depois dele, um captcha novo.
		SwingUtilities.invokeLater(() -> painel.get().getOkButton().doClick());
		// Closes the validation error; the new captcha loaded after it is expected to bring the
		// count to 8.
		mensagem();
		esperar(naThreadDaTela, 8);
		// false: um worker mudou os botões fora da thread da tela.
		assertEquals(Collections.nCopies(8, true), naThreadDaTela);
	}
}
