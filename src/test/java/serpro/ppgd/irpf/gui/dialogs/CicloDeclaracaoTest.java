/*
 * Exercises the declaration life cycle through the real program window: creating a declaration
 * through the new-declaration validation, rejected CPFs and names, finding it in the in-progress
 * list, opening, closing and deleting. Modal dialogs block the event thread, so the helpers start
 * work with invokeLater and then poll from the test thread, closing or clicking the dialogs they
 * find. The window is started once and shared, so tests can leave a declaration open. Several
 * tests therefore close whatever is open before they begin.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.prefs.Preferences;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.CloseDeclarationAction;
import classes.Mensagens;
import classes.OpenTabAction;
import classes.StringBooleanPair;
import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.JTaskPaneFavoritos;
import serpro.ppgd.irpf.gui.MainWindow;
import serpro.ppgd.irpf.gui.componente.BotaoFichaDashboard;
import serpro.ppgd.negocio.Informacao;

/**
 * Ciclo de vida da declaração pelas classes que o início do programa junta: criar (com as
 * verificações de CPF), achar na lista, abrir, fechar e excluir.
 */
class CicloDeclaracaoTest {

	/**
	 * The main window returned by the single start-up. Later tests read its user menu, search its
	 * component tree for fields and find its dashboard items.
	 */
	static MainWindow janela;

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		janela = ProgramaEmTeste.iniciar();
	}

	/**
	 * Builds an identifier that holds only the CPF and name, which is the input shape the creation
	 * validation receives from the dialog.
	 */
	private static IdentificadorDeclaracao identificador(String cpf, String nome) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo(nome);
		return id;
	}

	/**
	 * Checks the unformatted CPF against the in-progress list as the facade reports it now, so the
	 * result follows creations and deletions made by earlier steps.
	 */
	private static boolean listada(String cpf) {
		for (IdentificadorDeclaracao id : IRPFFacade.getListaIdDeclaracoesEmPrenchimento().itens()) {
			if (id.getCpf().naoFormatado().equals(cpf)) {
				return true;
			}
		}
		return false;
	}

	/** Roda a criação na thread de eventos e devolve o texto do diálogo de erro (fechando-o), ou null. */
	private static String criar(IdentificadorDeclaracao id, TipoDeclaracao tipo) throws Exception {
		AtomicReference<String> mensagem = new AtomicReference<>();
		// invokeLater, not invokeAndWait: the validation may show a modal error dialog, and
		// waiting for it here would block the test thread that has to close that dialog.
		SwingUtilities.invokeLater(() -> PainelNovaDeclaracao.validarECriarDeclaracao(id, tipo, new JEditCPF(), new JEditAlfa()));
		// Polls up to 50 times at 100 ms, about 5 s, and stops at the first message found. A
		// creation that succeeds shows no dialog, so it always waits the full time before
		// returning null.
		for (int i = 0; i < 50 && mensagem.get() == null; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isVisible()) {
						// The dialog's content pane is expected to hold a JOptionPane as its first
						// child, with a JLabel as its message. A dialog of any other shape would
						// throw ClassCastException inside the event thread.
						JOptionPane painel = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						mensagem.set(((JLabel) painel.getMessage()).getText());
						w.dispose();
					}
				}
			});
		}
		// An empty task on the event thread makes sure that everything queued by the creation has
		// run before the caller checks the list.
		SwingUtilities.invokeAndWait(() -> { });
		return mensagem.get();
	}

	@Test
	void criaDeclaracaoComCpfValidoEAListaNaTelaInicial() throws Exception {
		// A null result means no error dialog appeared, and the declaration must then show up in
		// the list.
		assertEquals(null, criar(identificador("12345678909", "MARIA DA SILVA"), TipoDeclaracao.ESPOLIO));
		assertTrue(listada("12345678909"));
	}

	@Test
	void recusaCpfInvalidoOuEmBrancoComASuaMensagem() throws Exception {
		// The same name and type are checked with two CPFs: one that fails the CPF check and one
		// that is blank. Each must give its own message key.
		assertEquals(Mensagens.getMensagem("cpf_invalido"), criar(identificador("11144477700", "JOSE"), TipoDeclaracao.SAIDA));
		assertEquals(Mensagens.getMensagem("cpf_branco"), criar(identificador("", "JOSE"), TipoDeclaracao.SAIDA));
		// A rejected CPF must not leave a declaration behind.
		assertFalse(listada("11144477700"));
	}

	@Test
	void abreFechaEExcluiADeclaracao() throws Exception {
		// abrirNova opens the declaration as the current one, so the window's user menu should
		// show the contributor's name.
		IdentificadorDeclaracao id = ProgramaEmTeste.abrirNova("52998224725", "ANA PEREIRA", IdentificadorDeclaracao.AES_SAIDA, null);
		assertTrue(GerenciadorTelas.temDeclaracaoAberta());
		assertTrue(janela.getUserMenu().getText().contains("ANA PEREIRA"));

		// Closing only removes the declaration from the screen. It must stay in the in-progress
		// list until it is deleted.
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		assertFalse(GerenciadorTelas.temDeclaracaoAberta());
		assertTrue(listada("52998224725"));

		List<IdentificadorDeclaracao> excluir = new ArrayList<>();
		excluir.add(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.excluiDeclaracoes(excluir));
		assertFalse(listada("52998224725"));
	}

	@Test
	void excluirADeclaracaoAbertaFechaAsSuasTelasESeuArquivoNaoVolta() throws Exception {
		// Here the declaration is deleted while it is still open.
		IdentificadorDeclaracao id = ProgramaEmTeste.abrirNova("39053344705", "LUCIA ALVES", IdentificadorDeclaracao.AES_SAIDA, null);

		List<IdentificadorDeclaracao> excluir = new ArrayList<>();
		excluir.add(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.excluiDeclaracoes(excluir));
		assertFalse(GerenciadorTelas.temDeclaracaoAberta());

		// Closing after the deletion must not write the declaration back, or it would appear in
		// the list again.
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		assertFalse(listada("39053344705"));
	}

	@Test
	void recusaCpfQueJaTemDeclaracaoENomeEmBranco() throws Exception {
		IdentificadorDeclaracao existente = identificador("11122233396", "JA EXISTE");
		// This declaration is created straight through the facade, without the dialog, so that the
		// next creation with the same CPF hits the existing-CPF check.
		existente.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_AJUSTE);
		IRPFFacade.criarDeclaracao(existente);

		assertEquals(Mensagens.getMensagem("existe_cpf"), criar(identificador("11122233396", "OUTRO NOME"), TipoDeclaracao.SAIDA));
		// The second CPF is different, so the only thing that fails is the blank name.
		assertEquals(Mensagens.getMensagem("nome_branco"), criar(identificador("22233344405", ""), TipoDeclaracao.SAIDA));
		assertFalse(listada("22233344405"));
	}

	@Test
	void ajusteAnualGuardaARegimeEscolhidoNoDialogo() throws Exception {
		// Earlier tests may leave a declaration open, so it is closed before the new one is
		// created.
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		IdentificadorDeclaracao id = identificador("98765432100", "REGIME SIMPLIFICADO");
		// An adjustment declaration asks for the tax regime in a modal panel, so creation is
		// queued and the test then polls for that panel.
		SwingUtilities.invokeLater(() -> PainelNovaDeclaracao.validarECriarDeclaracao(id, TipoDeclaracao.AJUSTE, new JEditCPF(), new JEditAlfa()));
		AtomicReference<PainelInformaRegimeTributacao> regime = new AtomicReference<>();
		for (int i = 0; i < 50 && regime.get() == null; i++) {
			Thread.sleep(100);
			// The search runs on the event thread because it walks the Swing component trees of
			// all windows.
			SwingUtilities.invokeAndWait(() -> regime.set(procurar(Window.getWindows(), PainelInformaRegimeTributacao.class)));
		}
		SwingUtilities.invokeAndWait(() -> {
			// Chooses the simplified regime and confirms. Both clicks run in one event-thread
			// task, so the choice is set before OK reads it.
			regime.get().radioSimplificada.doClick();
			regime.get().botaoOk.doClick();
		});
		// Waits up to about 5 s for the declaration to open after OK.
		for (int i = 0; i < 50 && !GerenciadorTelas.temDeclaracaoAberta(); i++) {
			Thread.sleep(100);
		}
		// The check is made twice: on the identifier that is open, and, after closing, on the
		// identifier reloaded from storage.
		assertFalse(IRPFFacade.getInstancia().getIdDeclaracaoAberto().isCompleta());

		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		assertFalse(IRPFFacade.getInstancia().recuperarIdDeclaracao("98765432100", "0000000000").isCompleta());
	}

	@Test
	void abreComOsValoresNaIdentificacaoEFecharGravaOCampoEmEdicao() throws Exception {
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		IdentificadorDeclaracao id = identificador("12345678062", "CARLOS SOUZA");
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_AJUSTE);
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("12345678062", "0000000000");
		// The birth date is stored as digits only. The identification screen must show it with
		// slashes, 15031980 becoming 15/03/1980.
		dec.getContribuinte().getDataNascimento().setConteudo("15031980");
		IRPFFacade.getInstancia().salvarDeclaracao(dec);
		// Clearing the cache makes the open go back to the saved file instead of reusing the
		// object in memory.
		IRPFFacade.limpaCacheDeclaracoes();

		AtomicReference<JTextComponent> complemento = new AtomicReference<>();
		AtomicReference<String> nascimento = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			PainelAbrirDeclaracao abrir = new PainelAbrirDeclaracao();
			// Rows are looked up through the model index because the table may be sorted, while
			// the selection uses the view index.
			for (int linha = 0; linha < abrir.tabela.getRowCount(); linha++) {
				if (abrir.tabela.getDeclaration(abrir.tabela.convertRowIndexToModel(linha)).getCpf().naoFormatado().equals("12345678062")) {
					abrir.tabela.setRowSelectionInterval(linha, linha);
				}
			}
			abrir.botaoAbrir.doClick();
			// Opening the identification tab builds its fields, which the lookups below need.
			new OpenTabAction(FormIds.identificacao).actionPerformed(new ActionEvent(janela, ActionEvent.ACTION_PERFORMED, ""));
			DeclaracaoIRPF aberta = GerenciadorTelas.getDeclaracao();
			nascimento.set(((JTextComponent) campo(aberta.getContribuinte().getDataNascimento()).getComponenteFoco()).getText());
			complemento.set((JTextComponent) campo(aberta.getContribuinte().getComplemento()).getComponenteFoco());
			// Focus is requested so that the complement field is the field being edited when the
			// declaration is closed.
			complemento.get().requestFocusInWindow();
		});
		assertEquals("15/03/1980", nascimento.get());

		// Focus arrives asynchronously, so the test waits up to about 3 s for the complement field
		// to become the permanent focus owner.
		for (int i = 0; i < 30 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner() != complemento.get(); i++) {
			Thread.sleep(100);
		}
		SwingUtilities.invokeAndWait(() -> {
			// The text is only typed into the component, not committed. Closing the declaration
			// has to commit the field being edited, which the reload below checks.
			complemento.get().setText("APTO 12");
			new CloseDeclarationAction().actionPerformed(null);
		});
		assertFalse(GerenciadorTelas.temDeclaracaoAberta());
		assertEquals("APTO 12", IRPFFacade.getInstancia().recuperarDeclaracaoIRPF("12345678062", "0000000000")
				.getContribuinte().getComplemento().naoFormatado());
	}

	@Test
	void favoritoMarcadoEntraNosFavoritosQuandoOGuardadoNaoValeParaOTipo() throws Exception {
		// Espólio (guardado como favorito) não aparece na declaração de saída.
		Preferences preferencias = GerenciadorTelas.getPreferences();
		// The previous value of the favorite preference is kept so that the finally block can
		// restore it and not leak into other tests or runs.
		String anterior = preferencias.get(FormIds.espolio, null);
		try {
			preferencias.putBoolean(FormIds.espolio, true);
			ProgramaEmTeste.abrirNova("46823719087", "RUI SAIDA", IdentificadorDeclaracao.AES_SAIDA, null);

			AtomicReference<BotaoFichaDashboard> item = new AtomicReference<>();
			SwingUtilities.invokeAndWait(() -> {
				// Marks the dependents form as a favorite through the same window event the
				// program uses, then looks up its dashboard item.
				GerenciadorTelas.notifyJanelaEvento(new StringBooleanPair(FormIds.alimentandos, true));
				item.set(janela.findItem(FormIds.alimentandos));
			});
			// The item must sit inside the favorites pane, even though the saved favorite, the
			// estate form, does not apply to an exit declaration.
			assertTrue(SwingUtilities.getAncestorOfClass(JTaskPaneFavoritos.class, item.get()) != null);
		} finally {
			// A missing earlier value is removed, not stored as null, because Preferences.put
			// rejects a null value.
			if (anterior == null) {
				preferencias.remove(FormIds.espolio);
			} else {
				preferencias.put(FormIds.espolio, anterior);
			}
			SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		}
	}

	/** Campo da janela principal ligado à informação. */
	private static JEditCampo campo(Informacao informacao) {
		// Matches by identity with the Informacao instance and keeps only fields that are showing,
		// skipping hidden fields bound to the same data. Returns null if no field matches.
		for (JEditCampo c : todos(janela, JEditCampo.class, new ArrayList<>())) {
			if (c.getInformacao() == informacao && c.isShowing()) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Returns the first match, searching depth-first through the visible windows in the order
	 * getWindows gives them, or null if none of them has one.
	 */
	private static <T> T procurar(Window[] janelas, Class<T> tipo) {
		for (Window w : janelas) {
			if (w.isVisible()) {
				List<T> achados = todos(w, tipo, new ArrayList<>());
				if (!achados.isEmpty()) {
					return achados.get(0);
				}
			}
		}
		return null;
	}

	/**
	 * Walks the tree recursively in pre-order, adding matches to the shared list it was given. A
	 * container that matches is still searched for nested matches.
	 */
	private static <T> List<T> todos(Container raiz, Class<T> tipo, List<T> achados) {
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c)) {
				achados.add(tipo.cast(c));
			}
			if (c instanceof Container) {
				todos((Container) c, tipo, achados);
			}
		}
		return achados;
	}
}
