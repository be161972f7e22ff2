/*
 * Tests the program's print actions end to end through Swing. A one-time setup creates four
 * declarations keyed by the CPF constants, saves them, and transmits two of them. Each test then
 * fires one print action or clicks one icon and checks the text of the report or dialog that
 * opened. executarRespondendoNao runs the action on the event thread while the test thread polls
 * the visible dialogs: it selects the declaration row in a matching panel, presses Ok and answers
 * No to any option pane. clicarIcone does the same for the transmitted-declarations list. All
 * tests share the setup's declarations and the delivery-deadline flag, which setup forces on and
 * teardown restores.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.FileNamePatterns;
import classes.ImprimirComunicacaoSaidaAction;
import classes.ImprimirDarfEcaAction;
import classes.ImprimirDarfEstatutoIdosoAction;
import classes.ImprimirDarfMaedAction;
import classes.Mensagens;
import classes.PrintReceivedIncomeAction;
import classes.RelatoriosAbertos;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.doacaodeclaracao.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.doacaodeclaracao.EstatutoIdoso;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.MainWindow;
import serpro.ppgd.irpf.gui.PainelDeclaracoesTransmitidas;
import serpro.ppgd.irpf.gui.SelectPreenchimentoTableModel;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Logico;

/**
 * Impressões a partir do que o usuário digitou: cada tarefa abre seu diálogo, a declaração é
 * escolhida na lista e o relatório sai com nome, CPF e o valor próprio da tarefa.
 */
class ImpressoesTest {

	/**
	 * CPFs of the four fixture declarations. Tables and reports show them formatted, so tests look
	 * for the same digits with dots and dash, e.g. 12345678909 as 123.456.789-09.
	 */
	private static final String ENTREGUE = "12345678909";
	private static final String DOADOR = "98765432100";
	private static final String SAIDA = "24681357928";
	private static final String DEVEDOR = "11144477735";

	static MainWindow janela;
	/**
	 * Deadline flag as it was before setup overwrote it, kept so restaurarPrazo can put it back
	 * after all tests.
	 */
	static boolean dentroPrazo;

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		// Saved first and then forced true so every print action behaves as within the delivery
		// deadline; foraDoPrazoODarfEcaNaoEhOferecido turns it off only for its own run.
		dentroPrazo = FileNamePatterns.dentroPrazoEntrega;
		FileNamePatterns.dentroPrazoEntrega = true;
		janela = ProgramaEmTeste.iniciar();

		// Declaration with titular and address data but no income, saved and then transmitted. No
		// panel class is passed, so during transmission only option panes are handled, each
		// answered No.
		DeclaracaoIRPF entregue = criar(ENTREGUE, "ANA ENTREGUE", IdentificadorDeclaracao.AES_AJUSTE);
		preencherEndereco(entregue.getContribuinte(), "70000000", "DF", "9701");
		IRPFFacade.getInstancia().salvarDeclaracao(entregue);
		transmitir("123.456.789-09", null);

		// Donor declaration: 120.000,00 of income from individuals in January plus one ECA
		// donation of 150,00 and one elderly-statute donation of 120,00. It is saved but not
		// transmitted, so the Darf and income tests find it in preparation.
		DeclaracaoIRPF doador = criar(DOADOR, "BRUNO DOADOR", IdentificadorDeclaracao.AES_AJUSTE);
		doador.getRendPFTitular().getJaneiro().getPessoaFisica().setConteudo("120.000,00");
		EstatutoCriancaAdolescente eca = doador.getColecaoEstatutoCriancaAdolescente().instanciaNovoObjeto();
		eca.getTipoFundo().setConteudo("N");
		eca.getCnpjFundo().setConteudo("11222333000181");
		eca.getValor().setConteudo("150,00");
		doador.getColecaoEstatutoCriancaAdolescente().itens().add(eca);
		EstatutoIdoso idoso = doador.getColecaoEstatutoIdoso().instanciaNovoObjeto();
		idoso.getTipoFundo().setConteudo("N");
		idoso.getCnpjFundo().setConteudo("11222333000181");
		idoso.getValor().setConteudo("120,00");
		doador.getColecaoEstatutoIdoso().itens().add(idoso);
		IRPFFacade.getInstancia().salvarDeclaracao(doador);

		// Departure declaration with a non-resident date and one company payer; the communication
		// test expects both the date and the payer name in its report.
		DeclaracaoIRPF saida = criar(SAIDA, "CARLA SAIDA", IdentificadorDeclaracao.AES_SAIDA);
		saida.getSaida().getDtCondicaoNaoResidente().setConteudo("15/08/2019");
		adicionarRendimentoPJ(saida, "50.000,00");
		IRPFFacade.getInstancia().salvarDeclaracao(saida);

		// Simplified declaration with 60.000,00 of company income. Its transmission passes
		// PainelImpostoPagar, so executarRespondendoNao presses that dialog's Ok; no CPF is
		// passed, so no row is selected inside it.
		DeclaracaoIRPF devedor = criar(DEVEDOR, "DIVA DEVEDORA", IdentificadorDeclaracao.AES_AJUSTE);
		devedor.getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_SIMPLIFICADA);
		preencherEndereco(devedor.getContribuinte(), "01000000", "SP", "7107");
		adicionarRendimentoPJ(devedor, "60.000,00");
		IRPFFacade.getInstancia().salvarDeclaracao(devedor);
		transmitir("111.444.777-35", PainelImpostoPagar.class);
	}

	/**
	 * Adds one company income source with a fixed payer number and name. The caller saves the
	 * declaration afterwards.
	 */
	private static void adicionarRendimentoPJ(DeclaracaoIRPF declaracao, String valor) {
		RendPJTitular fonte = new RendPJTitular(declaracao.getIdentificadorDeclaracao());
		fonte.getNIFontePagadora().setConteudo("11222333000181");
		fonte.getNomeFontePagadora().setConteudo("EMPRESA ALFA LTDA");
		fonte.getRendRecebidoPJ().setConteudo(valor);
		declaracao.getColecaoRendPJTitular().itens().add(fonte);
	}

	/**
	 * Transmits the row whose cells contain the formatted CPF, with every panel step run on the
	 * event thread. When dialogo is not null, it names the panel class whose Ok is pressed during
	 * transmission.
	 */
	private static void transmitir(String cpf, Class<?> dialogo) throws Exception {
		executarRespondendoNao(() -> {
			PainelGravarTransmitir painel = new PainelGravarTransmitir();
			PainelGravarTransmitir.iniciarReceitanet();
			selecionar(painel.subpainelDeclaracoes.getTabelaDeclaracoes(), cpf);
			painel.transmitir();
		}, dialogo);
	}

	/** Preenche os dados do titular que a entrega exige, com o endereço dado. */
	static void preencherEndereco(Contribuinte c, String cep, String uf, String municipio) {
		// Fields the delivery needs besides the address: birth date, spouse, occupation and the
		// not-abroad flag.
		c.getDataNascimento().setConteudo("01/01/1980");
		c.getConjuge().setConteudo(Logico.NAO);
		c.getNaturezaOcupacao().setConteudo("11");
		c.getOcupacaoPrincipal().setConteudo("120");
		c.getExterior().setConteudo(Logico.NAO);
		c.getTipoLogradouro().setConteudo("RUA");
		c.getLogradouro().setConteudo("DAS FLORES");
		c.getNumero().setConteudo("10");
		c.getBairro().setConteudo("CENTRO");
		c.getCep().setConteudo(cep);
		c.getUf().setConteudo(uf);
		c.getMunicipio().setConteudo(municipio);
	}

	@AfterAll
	static void restaurarPrazo() {
		FileNamePatterns.dentroPrazoEntrega = dentroPrazo;
	}

	@AfterEach
	void fecharJanelas() throws Exception {
		// Closes every report a test opened, so the next test's lookup by title cannot pick up a
		// report left from an earlier test.
		RelatoriosAbertos.fecharTodos();
	}

	/**
	 * Creates the declaration through the facade, then reads it back as the copy in preparation
	 * for that CPF; the setup fills and saves that copy.
	 */
	private static DeclaracaoIRPF criar(String cpf, String nome, String tipo) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo(nome);
		id.getTipoDeclaracaoAES().setConteudo(tipo);
		IRPFFacade.criarDeclaracao(id);
		return IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(cpf, IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
	}

	/** Seleciona a linha da tabela cujas células (ou dicas) trazem o texto. */
	private static void selecionar(JTable tabela, String texto) {
		// Scans the model rather than the view, so sorting cannot hide a match. Component cells
		// are also matched by their tooltip, since icons carry their text there.
		for (int i = 0; i < tabela.getModel().getRowCount(); i++) {
			for (int j = 0; j < tabela.getModel().getColumnCount(); j++) {
				Object valor = tabela.getModel().getValueAt(i, j);
				String dica = valor instanceof JComponent ? ((JComponent) valor).getToolTipText() : null;
				if (String.valueOf(valor).contains(texto) || (dica != null && dica.contains(texto))) {
					// Selection works on view indices, so model row i is converted through the
					// table's sorter. The cast requires the sorter to be a TableRowSorter.
					int linha = ((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToView(i);
					tabela.setRowSelectionInterval(linha, linha);
					return;
				}
			}
		}
		// When no row has the text, the test fails here instead of going on with nothing selected.
		throw new AssertionError("linha com " + texto + " não está na tabela");
	}

	/**
	 * Depth-first collection of every descendant of the given type, each parent listed before its
	 * children. A match that is itself a container is still searched.
	 */
	private static <T extends Component> List<T> achar(Container raiz, Class<T> tipo) {
		List<T> achados = new ArrayList<>();
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c)) {
				achados.add(tipo.cast(c));
			}
			if (c instanceof Container) {
				achados.addAll(achar((Container) c, tipo));
			}
		}
		return achados;
	}

	/**
	 * Roda a ação na thread de eventos; no diálogo que traz um painel do tipo dado, escolhe a
	 * declaração do CPF na tabela visível e aperta Ok; a outras perguntas responde Não. Devolve os
	 * textos das mensagens que apareceram.
	 */
	private static List<String> executarRespondendoNao(Runnable acao, Class<?> painelDialogo, String... cpfFormatado) throws Exception {
		List<String> mensagens = new ArrayList<>();
		// One-element array so the event-thread lambda can report completion. The finally sets it
		// even when the action throws, so the wait loop stops early instead of running out its
		// limit.
		boolean[] fim = { false };
		SwingUtilities.invokeLater(() -> {
			try {
				acao.run();
			} finally {
				fim[0] = true;
			}
		});
		// At most 300 passes, 100 ms apart, about 30 seconds. Each pass inspects windows through
		// invokeAndWait, which still runs while the action is blocked in a modal dialog, because
		// Swing keeps dispatching events during a modal dialog.
		for (int i = 0; i < 300 && !fim[0]; i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					// Only visible dialogs are handled; Window.getWindows can also list windows
					// that are hidden or disposed.
					if (!(w instanceof JDialog) || !w.isVisible()) {
						continue;
					}
					// Takes the first content component to be either the option pane or the panel
					// under test.
					Component conteudo = ((JDialog) w).getContentPane().getComponent(0);
					if (conteudo instanceof JOptionPane) {
						// The message is recorded before answering, so callers can assert on it,
						// as foraDoPrazoODarfEcaNaoEhOferecido does.
						mensagens.add(String.valueOf(((JOptionPane) conteudo).getMessage()));
						((JOptionPane) conteudo).setValue(JOptionPane.NO_OPTION);
						// Disposing the dialog ends its modal wait, and the blocked action resumes
						// with NO_OPTION as its answer.
						w.dispose();
					} else if (painelDialogo != null && painelDialogo.isInstance(conteudo)) {
						// Only tables that are showing get the selection. With no CPF passed, the
						// dialog's Ok is pressed with no row chosen here.
						for (JTable tabela : achar((Container) conteudo, JTable.class)) {
							if (tabela.isShowing() && cpfFormatado.length > 0) {
								selecionar(tabela, cpfFormatado[0]);
							}
						}
						for (AbstractButton botao : achar((Container) conteudo, AbstractButton.class)) {
							// The button text is compared case-insensitively, and the click
							// happens only while the button is enabled.
							if ("Ok".equalsIgnoreCase(botao.getText()) && botao.isEnabled()) {
								// fora desta espera: o Ok pode abrir outro diálogo modal
								SwingUtilities.invokeLater(botao::doClick);
							}
						}
					}
				}
			});
		}
		// Fails when the action had still not finished when the polling limit ran out.
		assertTrue(fim[0], "a ação não terminou");
		return mensagens;
	}

	@Test
	void rendimentosRecebidosDePFSaemComOValorDaDeclaracaoAberta() throws Exception {
		// Opens the donor declaration in the main window, so GerenciadorTelas.getDeclaracao
		// returns it.
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(
				IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(DOADOR, IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO).getIdentificadorDeclaracao(), false));
		// digitado na ficha e ainda não gravado: a impressão grava a declaração aberta antes de ler o arquivo
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.getDeclaracao().getRendPFTitular().getFevereiro().getPessoaFisica().setConteudo("3.210,00"));
		try {
			// The donor row is chosen by formatted CPF in the report panel. The report must show
			// January's income and the February value that was typed but not saved.
			executarRespondendoNao(() -> new PrintReceivedIncomeAction().actionPerformed(null), PainelImprimirRendimentosRecebidosPF.class, "987.654.321-00");
			String texto = RelatoriosAbertos.fecharERetornarTexto("Rendimentos Recebidos de PF");
			assertNotNull(texto, "o relatório não abriu");
			assertTrue(texto.contains("BRUNO DOADOR") && texto.contains("987.654.321-00"), texto);
			// Amounts appear in the report without thousands separators: 120.000,00 is looked for
			// as 120000,00 and 3.210,00 as 3210,00.
			assertTrue(texto.contains("120000,00") && texto.contains("3210,00"), texto);
		} finally {
			// Closes the declaration even when an assertion fails, so later tests do not find it
			// open.
			SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		}
	}

	@Test
	void darfDasDoacoesEcaEIdosoTrazemOValorDoado() throws Exception {
		// Both Darfs come from the donor. The ECA one must carry 150,00 and the elderly one
		// 120,00, the amounts donated in setup.
		List<String> mensagens = executarRespondendoNao(() -> new ImprimirDarfEcaAction().actionPerformed(null), PainelImprimirDarfECA.class, "987.654.321-00");
		String eca = RelatoriosAbertos.fecharERetornarTexto("Darf");
		// The collected messages go into the failure text to show what appeared instead of the
		// report.
		assertNotNull(eca, "o Darf ECA não abriu: " + mensagens);
		assertTrue(eca.contains("BRUNO DOADOR") && eca.contains("987.654.321-00") && eca.contains("150,00"), eca);

		executarRespondendoNao(() -> new ImprimirDarfEstatutoIdosoAction().actionPerformed(null), PainelImprimirDarfEstatutoIdoso.class, "987.654.321-00");
		String idoso = RelatoriosAbertos.fecharERetornarTexto("Darf");
		assertNotNull(idoso, "o Darf Idoso não abriu");
		assertTrue(idoso.contains("BRUNO DOADOR") && idoso.contains("120,00") && idoso.contains("Idoso"), idoso);
	}

	@Test
	void foraDoPrazoODarfEcaNaoEhOferecido() throws Exception {
		FileNamePatterns.dentroPrazoEntrega = false;
		try {
			// No CPF is passed. Out of the deadline, the only dialog expected is this one message,
			// which is answered No.
			List<String> mensagens = executarRespondendoNao(() -> new ImprimirDarfEcaAction().actionPerformed(null), PainelImprimirDarfECA.class);
			assertEquals(List.of(Mensagens.getMensagem("doacao_eca_fora_prazo_entrega")), mensagens);
		} finally {
			// Reset to true, the value the other tests rely on, rather than to the value saved
			// before setup.
			FileNamePatterns.dentroPrazoEntrega = true;
		}
	}

	@Test
	void comunicacaoDeSaidaListaAFontePagadora() throws Exception {
		// The departure declaration is picked by its formatted CPF.
		executarRespondendoNao(() -> new ImprimirComunicacaoSaidaAction().actionPerformed(null), PainelImprimirComunicacaoSaida.class, "246.813.579-28");
		String texto = RelatoriosAbertos.fecharERetornarTexto("Comunicação à Fonte Pagadora de Saída do País");
		assertNotNull(texto, "a comunicação não abriu");
		assertTrue(texto.contains("CARLA SAIDA") && texto.contains("246.813.579-28") && texto.contains("15/08/2019"), texto);
		assertTrue(texto.contains("EMPRESA ALFA LTDA") && texto.contains("2020"), texto);
	}

	@Test
	void darfDaMultaPorAtrasoTemAMultaMinima() throws Exception {
		// Uses the delivered declaration with no income. The Darf must show 165,74, the amount the
		// test name calls the minimum fine.
		executarRespondendoNao(() -> new ImprimirDarfMaedAction().actionPerformed(null), PainelImprimirDARFMaed.class, "123.456.789-09");
		String texto = RelatoriosAbertos.fecharERetornarTexto("Darf");
		assertNotNull(texto, "o Darf da multa não abriu");
		assertTrue(texto.contains("ANA ENTREGUE") && texto.contains("123.456.789-09") && texto.contains("165,74"), texto);
	}

	@Test
	void darfDaMultaTrazOImpostoDaEntregueENaoODaEmPreenchimentoAlterada() throws Exception {
		DeclaracaoIRPF emPreenchimento = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(DEVEDOR, IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		RendPJTitular fonte = emPreenchimento.getColecaoRendPJTitular().itens().get(0);
		// Tax due is read while the copy in preparation still has the 60.000,00 it was transmitted
		// with. Raising the income afterwards means a Darf built from that copy would show a
		// different amount.
		String devidoEntregue = emPreenchimento.getModelo().getImpostoDevido().formatado();
		fonte.getRendRecebidoPJ().setConteudo("100.000,00");
		try {
			executarRespondendoNao(() -> new ImprimirDarfMaedAction().actionPerformed(null), PainelImprimirDARFMaed.class, "111.444.777-35");
			String texto = RelatoriosAbertos.fecharERetornarTexto("Darf");
			assertNotNull(texto, "o Darf da multa não abriu");
			assertTrue(texto.contains("DIVA DEVEDORA") && texto.contains(devidoEntregue), devidoEntregue + " em " + texto);
		} finally {
			// Puts the shared fixture's income back so later tests see the preparation copy
			// unchanged.
			fonte.getRendRecebidoPJ().setConteudo("60.000,00");
		}
	}

	@Test
	void darfDeUmaEntregueQueNaoEstaAbertaTrazOMunicipioDela() throws Exception {
		// Clears the cache so the transmitted copy is read again and not taken from an earlier
		// cached load.
		IRPFFacade.limpaCacheDeclaracoes();
		IdentificadorDeclaracao entregue = null;
		// If more than one transmitted entry has the debtor CPF, the last one in the list is kept.
		for (IdentificadorDeclaracao id : IRPFFacade.getListaIdDeclaracoesTransmitidas().itens()) {
			if (id.getCpf().naoFormatado().equals(DEVEDOR)) {
				entregue = id;
			}
		}
		assertNotNull(entregue, "a declaração com imposto a pagar não foi entregue");
		// Loaded by its transmission receipt number, which gives the delivered copy instead of the
		// one in preparation.
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(DEVEDOR, entregue.getNumReciboTransmitido().naoFormatado());
		// Shows the quota panel directly in a modal dialog, with 1 as its second argument. No CPF
		// is passed, so only its Ok is pressed.
		executarRespondendoNao(() -> Mensagens.exibirDialogo(new PainelImprimirDARFEscolherCota(declaracao, 1), true, "Impressão de Darf", false), PainelImprimirDARFEscolherCota.class);
		String texto = RelatoriosAbertos.fecharERetornarTexto("Darf");
		assertNotNull(texto, "o Darf do IRPF não abriu");
		// Must contain the name, the text 0211 and São Paulo, the city the report gives for the
		// address stored in setup.
		assertTrue(texto.contains("DIVA DEVEDORA") && texto.contains("0211") && texto.contains("São Paulo"), texto);
	}

	/** Clica o ícone (pela dica) da lista de transmitidas e devolve o conteúdo do diálogo que abriu. */
	private static Object clicarIcone(PainelDeclaracoesTransmitidas lista, String dica) throws Exception {
		// One-element arrays let event-thread lambdas hand results back to the test thread.
		JLabel[] icone = new JLabel[1];
		SwingUtilities.invokeAndWait(() -> {
			// Selects the first row, so each icon acts on whichever transmitted declaration sorts
			// first.
			achar(lista, JTable.class).get(0).setRowSelectionInterval(0, 0);
			for (JLabel rotulo : achar(lista, JLabel.class)) {
				// If several labels carry the tooltip, the last one found is clicked.
				if (dica.equals(rotulo.getToolTipText())) {
					icone[0] = rotulo;
				}
			}
		});
		assertNotNull(icone[0], dica);
		Object[] aberto = new Object[1];
		boolean[] fim = { false };
		SwingUtilities.invokeLater(() -> {
			// Dispatches a synthetic single click at (5,5) straight to the label's mouse
			// listeners; no real pointer is involved.
			icone[0].dispatchEvent(new MouseEvent(icone[0], MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
			fim[0] = true;
		});
		// o Darf roda numa tarefa: espera o diálogo, não só o fim do clique
		for (int i = 0; i < 200 && (!fim[0] || aberto[0] == null); i++) {
			// Up to 200 passes, about 20 seconds. The loop ends only once the click has returned
			// and a dialog has been seen.
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isVisible()) {
						Component conteudo = ((JDialog) w).getContentPane().getComponent(0);
						// Option panes yield their message and other dialogs their content panel.
						// If several are visible in one pass, the last one seen wins.
						aberto[0] = conteudo instanceof JOptionPane ? ((JOptionPane) conteudo).getMessage() : conteudo;
						if (conteudo instanceof JOptionPane) {
							((JOptionPane) conteudo).setValue(JOptionPane.NO_OPTION);
						}
						// Every visible dialog is disposed, so one opened by this icon is not
						// still up when the next icon is clicked.
						w.dispose();
					}
				}
			});
		}
		assertTrue(fim[0], "o clique em " + dica + " não terminou");
		return aberto[0];
	}

	@Test
	void cadaIconeDasTransmitidasAbreSuaPropriaTarefa() throws Exception {
		PainelDeclaracoesTransmitidas[] lista = new PainelDeclaracoesTransmitidas[1];
		// The panel is built on the event thread, like the other Swing work here.
		SwingUtilities.invokeAndWait(() -> lista[0] = new PainelDeclaracoesTransmitidas());

		// Each click returns what its dialog held, so these checks tie each tooltip to a panel
		// class or to a message.
		assertTrue(clicarIcone(lista[0], "Imprimir Recibo de Entrega") instanceof PainelImprimirRecibo);
		assertTrue(clicarIcone(lista[0], "Imprimir Declaração") instanceof PainelSelecaoTipoImpressaoNova);
		assertTrue(clicarIcone(lista[0], "Gravar Cópia de Segurança e Recibo") instanceof PainelGravarCopiaDeclaracaoTransmitida);
		// sem imposto a pagar, o Darf do IRPF responde que não há o que imprimir
		assertEquals(Mensagens.getMensagem("darf_sem_info"), clicarIcone(lista[0], "Imprimir DARF do IRPF"));
		// Retifying is answered with the message for an existing declaration in preparation; every
		// fixture declaration still has its copy in preparation.
		assertEquals(Mensagens.getMensagem("ja_existe_declaracao_preenchimento"), clicarIcone(lista[0], "Retificar Declaração"));
	}
}
