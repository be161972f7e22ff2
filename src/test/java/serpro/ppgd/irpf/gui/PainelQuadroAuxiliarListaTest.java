package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Lista de um quadro auxiliar de rendimentos: o botão Excluir tira da coleção só os itens
 * selecionados, depois da confirmação.
 */
class PainelQuadroAuxiliarListaTest {

	@TempDir
	static Path dados;

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "precisa de tela (xvfb)");
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
		SwingUtilities.invokeAndWait(IRPF::iniciar);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("MARIA DA SILVA");
		IRPFFacade.criarDeclaracao(id);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.abrirDeclaracao(id, false));
	}

	/** Responde à confirmação aberta (Sim ou Não) e devolve quantas perguntas apareceram. */
	private static int responder(int resposta) throws Exception {
		int respondidas = 0;
		for (int i = 0; i < 30 && respondidas == 0; i++) {
			Thread.sleep(100);
			AtomicReference<Integer> n = new AtomicReference<>(0);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).setValue(resposta);
						w.dispose();
						n.set(n.get() + 1);
					}
				}
			});
			respondidas = n.get();
		}
		return respondidas;
	}

	private static ItemQuadroRendimentosNI item(ColecaoItemQuadroRendimentosNI colecao, DeclaracaoIRPF dec, String nome) {
		ItemQuadroRendimentosNI item = new ItemQuadroRendimentosNI(dec);
		item.getNomeFonte().setConteudo(nome);
		item.getValor().setConteudo("100,00");
		colecao.itens().add(item);
		return item;
	}

	@Test
	void excluirTiraDaColecaoSoOItemSelecionadoQuandoConfirmado() throws Exception {
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao2();
		ColecaoItemQuadroRendimentosNI colecao = dec.getRendIsentos().getIndenizacoesQuadroAuxiliar();
		item(colecao, dec, "EMPRESA A");
		item(colecao, dec, "EMPRESA B");
		AtomicReference<PainelQuadroAuxiliarRendimentosNI> painel = new AtomicReference<>();
		AtomicReference<Integer> linhaModelo = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			painel.set(new PainelQuadroAuxiliarRendimentosNI(colecao, "Indenizações"));
			painel.get().getPainelNI().getSelectionModel().setSelectionInterval(0, 0);
			linhaModelo.set(painel.get().getPainelNI().convertRowIndexToModel(0));
		});
		ItemQuadroRendimentosNI fica = (ItemQuadroRendimentosNI) colecao.itens().get(1 - linhaModelo.get());

		SwingUtilities.invokeLater(() -> painel.get().onDelete());
		assertEquals(1, responder(JOptionPane.NO_OPTION));
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(2, colecao.itens().size());

		SwingUtilities.invokeLater(() -> painel.get().onDelete());
		assertEquals(1, responder(JOptionPane.YES_OPTION));
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(1, colecao.itens().size());
		assertSame(fica, colecao.itens().get(0));
	}
}
