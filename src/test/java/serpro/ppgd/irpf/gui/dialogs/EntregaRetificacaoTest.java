/*
 * Exercises delivery through the local reception and then retification. A single adjustment
 * declaration is prepared once. Each delivery runs the transmit panel on the event thread while
 * the test thread answers No to every confirmation dialog. The checks then read the .REC receipt,
 * the .DEC header and the transmitted list reloaded from disk. The tests share the same CPF and
 * stored files, so the retification test depends on its own earlier delivery having produced one
 * transmitted declaration.
 */
package serpro.ppgd.irpf.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.ArquivoDeclaracaoIrpf;
import classes.Mensagens;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.SelectPreenchimentoTableModel;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Entrega pela recepção local: o recibo (.REC) é gravado, a declaração passa às transmitidas com o
 * número de controle do arquivo e a aberta segue sendo a em preenchimento; retificada, ela reabre como
 * retificadora com esse recibo (e a identificação inteira) e, entregue de novo, a recepção a conta como
 * retificadora, a entregue guarda o recibo que retificou e a em preenchimento passa a apontar o recibo dela.
 */
class EntregaRetificacaoTest {

	/**
	 * Every file name, list filter and lookup in the class uses this CPF.
	 */
	private static final String CPF = "39053344705";

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		id.getNome().setConteudo("PAULO SOUZA");
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_AJUSTE);
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000");
		Contribuinte c = dec.getContribuinte();
		// Fills in the contributor's address and sets the disability flag. The retification check
		// later expects the flag to come back as "S", showing that the whole identification was
		// carried over.
		ImpressoesTest.preencherEndereco(c, "70000000", "DF", "9701");
		c.getDeficiente().setConteudo("S");
		IRPFFacade.getInstancia().salvarDeclaracao(dec);
	}

	/** Roda a ação na thread de eventos respondendo Não a cada pergunta; devolve as mensagens. */
	private static List<Object> executarRespondendoNao(Runnable acao) throws Exception {
		AtomicBoolean fim = new AtomicBoolean();
		List<Object> perguntas = new ArrayList<>();
		// Queued with invokeLater, because the action shows modal dialogs that would block the
		// thread answering them.
		SwingUtilities.invokeLater(() -> {
			try {
				acao.run();
			} finally {
				// fim is set in finally, so an exception in the action also ends the polling loop.
				fim.set(true);
			}
		});
		// Polls every 100 ms for up to 300 rounds, about 30 s, recording and answering each
		// confirmation dialog that is showing.
		for (int i = 0; i < 300 && !fim.get(); i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						JOptionPane pergunta = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
						perguntas.add(pergunta.getMessage());
						// Setting NO_OPTION before dispose makes the blocked confirmation call
						// read No when its dialog closes.
						pergunta.setValue(JOptionPane.NO_OPTION);
						w.dispose();
					}
				}
			});
		}
		assertTrue(fim.get(), "a ação não terminou");
		return perguntas;
	}

	private static List<Object> entregar() throws Exception {
		return executarRespondendoNao(() -> {
			PainelGravarTransmitir painel = new PainelGravarTransmitir();
			// The reception is started before transmitting, and both run in the same event-thread
			// task.
			PainelGravarTransmitir.iniciarReceitanet();
			SelectPreenchimentoTableModel modelo = (SelectPreenchimentoTableModel) painel.subpainelDeclaracoes.getTabelaDeclaracoes().getModel();
			// Rows are found in the model by CPF and converted to view indices, because the
			// selection is made in view coordinates.
			for (int i = 0; i < modelo.getRowCount(); i++) {
				if (modelo.getDeclaration(i).getCpf().naoFormatado().equals(CPF)) {
					int linha = ((TableRowSorter<?>) painel.subpainelDeclaracoes.getTabelaDeclaracoes().getRowSorter()).convertRowIndexToView(i);
					painel.subpainelDeclaracoes.getTabelaDeclaracoes().setRowSelectionInterval(linha, linha);
				}
			}
			painel.transmitir();
		});
	}

	private static List<IdentificadorDeclaracao> transmitidas() {
		// The cache is cleared so that the transmitted list is read again from disk after each
		// delivery.
		IRPFFacade.limpaCacheDeclaracoes();
		List<IdentificadorDeclaracao> lista = new ArrayList<>();
		for (IdentificadorDeclaracao id : IRPFFacade.getListaIdDeclaracoesTransmitidas().itens()) {
			if (id.getCpf().naoFormatado().equals(CPF)) {
				lista.add(id);
			}
		}
		return lista;
	}

	private static String[] recibo(String tipo) throws Exception {
		// Receipt files are named from the CPF and a type suffix: ORIGI for the original, RETIF
		// for the retifying declaration.
		File rec = new File(UtilitariosArquivo.getPathTransmitidas(), CPF + "-IRPF-A-2020-2019-" + tipo + ".REC");
		assertTrue(rec.isFile(), rec.getPath());
		return PainelImprimirRecibo.lerRecibo(rec);
	}

	@Test
	void entregaGravaReciboListaComoTransmitidaERetificadoraEhContada() throws Exception {
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(new IdentificadorDeclaracao(CPF, "0000000000"), false));
		entregar();

		String[] original = recibo("ORIGI");
		File dec = new File(UtilitariosArquivo.getPathTransmitidas(), CPF + "-IRPF-A-2020-2019-ORIGI.DEC");
		ArquivoDeclaracaoIrpf arquivo = new ArquivoDeclaracaoIrpf("ARQ_IRPF", dec);
		arquivo.carregarIdentificador(false);
		// The control number kept in the NR_HASH header field of the delivered .DEC must match the
		// receipt number read from the .REC.
		String controle = arquivo.obterRegistroHeader().getCampo("NR_HASH").asString();
		assertEquals(controle, original[0]);
		assertEquals("0", original[2]);
		List<IdentificadorDeclaracao> lista = transmitidas();
		assertEquals(1, lista.size());
		assertEquals(controle, lista.get(0).getNumReciboTransmitido().naoFormatado());

		// Aberta na entrega, a declaração editada depois grava na cópia em preenchimento, e não na entregue.
		GerenciadorTelas.getDeclaracao().getContribuinte().getEmail().setConteudo("PAULO@EXEMPLO.COM");
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);
		assertEquals("PAULO@EXEMPLO.COM", IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000").getContribuinte().getEmail().naoFormatado());

		// Retifies the transmitted declaration using the control number that was just read, and
		// expects it to reopen marked as retifying and pointing at that receipt.
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.retificarDeclaracao(lista.get(0), controle));
		assertTrue(GerenciadorTelas.temDeclaracaoAberta());
		Contribuinte aberto = GerenciadorTelas.getDeclaracao().getContribuinte();
		assertEquals(Logico.SIM, aberto.getDeclaracaoRetificadora().naoFormatado());
		assertEquals(controle, aberto.getNumReciboDecRetif().naoFormatado());
		assertEquals(Logico.NAO, aberto.getConjuge().naoFormatado());
		assertEquals("S", aberto.getDeficiente().naoFormatado());
		SwingUtilities.invokeAndWait(GerenciadorTelas::fecharDeclaracao);

		entregar();

		String[] retificadora = recibo("RETIF");
		// Field 2 of the receipt is "0" for the original and "1" for the retifying delivery.
		assertEquals("1", retificadora[2]);
		assertEquals(retificadora[0], IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000").getContribuinte().getNumReciboDecRetif().naoFormatado());
		List<IdentificadorDeclaracao> depois = transmitidas();
		assertEquals(2, depois.size());
		// After the second delivery the CPF has two transmitted declarations. The retifying one
		// must carry the new receipt number.
		IdentificadorDeclaracao nova = depois.stream().filter(IdentificadorDeclaracao::isRetificadora).findFirst().orElse(null);
		assertNotNull(nova);
		assertEquals(retificadora[0], nova.getNumReciboTransmitido().naoFormatado());
		assertEquals(controle, IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, retificadora[0]).getContribuinte().getNumReciboDecRetif().naoFormatado());
	}

	@Test
	void bemDeValorAltoPerguntaAntesDaEntregaENaoPara() throws Exception {
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000");
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("63");
		bem.getDiscriminacao().setConteudo("DINHEIRO EM ESPÉCIE");
		// The asset value is set high enough to trigger the confirmation about high asset values.
		bem.getValorExercicioAtual().setConteudo("6.000.000,00");
		dec.getBens().itens().add(bem);
		IRPFFacade.getInstancia().salvarDeclaracao(dec);
		// The number delivered before is recorded so that the test can check that answering No
		// delivers nothing new.
		int entregues = transmitidas().size();
		try {
			List<Object> perguntas = entregar();
			// The first question answered must contain the high-value message. The full list goes
			// into the failure text.
			assertTrue(String.valueOf(perguntas.get(0)).contains(Mensagens.getMensagem("valor_bens_alto")), String.valueOf(perguntas));
			assertEquals(entregues, transmitidas().size());
		} finally {
			// The asset is removed and the declaration saved again even if the test fails, so the
			// shared stored declaration returns to how it was.
			dec.getBens().itens().remove(bem);
			IRPFFacade.getInstancia().salvarDeclaracao(dec);
		}
	}
}
