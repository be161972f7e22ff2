/*
 * Checks deletion in the auxiliary income list panel against the shared declaration. Two items are
 * put into the indemnity collection, and one row is selected on the event thread. onDelete is
 * queued with invokeLater while responder answers its modal confirmation from the test thread.
 * Answering NO keeps both items. Answering YES removes only the selected item.
 */
package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.ColecaoItemQuadroRendimentosNI;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ProgramaEmTeste;

/**
 * Lista de um quadro auxiliar de rendimentos: o botão Excluir tira da coleção só os itens
 * selecionados, depois da confirmação.
 */
class PainelQuadroAuxiliarListaTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
		ProgramaEmTeste.abrirNova("11144477735", "MARIA DA SILVA");
	}

	/** Responde à confirmação aberta (Sim ou Não) e devolve quantas perguntas apareceram. */
	private static int responder(int resposta) throws Exception {
		int respondidas = 0;
		// Up to 30 polls, 100 ms apart. The loop stops after the first poll that answered at least
		// one dialog, and returns 0 if none ever opened.
		for (int i = 0; i < 30 && respondidas == 0; i++) {
			Thread.sleep(100);
			// The count is kept in an AtomicReference because the lambda cannot change a local
			// variable.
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
		// The item is built with the declaration, given a source name and a value of 100,00, and
		// added to the collection.
		ItemQuadroRendimentosNI item = new ItemQuadroRendimentosNI(dec);
		item.getNomeFonte().setConteudo(nome);
		item.getValor().setConteudo("100,00");
		colecao.itens().add(item);
		return item;
	}

	@Test
	void excluirTiraDaColecaoSoOItemSelecionadoQuandoConfirmado() throws Exception {
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
		ColecaoItemQuadroRendimentosNI colecao = dec.getRendIsentos().getIndenizacoesQuadroAuxiliar();
		item(colecao, dec, "EMPRESA A");
		item(colecao, dec, "EMPRESA B");
		AtomicReference<PainelQuadroAuxiliarRendimentosNI> painel = new AtomicReference<>();
		AtomicReference<Integer> linhaModelo = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			painel.set(new PainelQuadroAuxiliarRendimentosNI(colecao, "Indenizações"));
			painel.get().getPainelNI().getSelectionModel().setSelectionInterval(0, 0);
			// The table may sort its rows, so view row 0 is converted to a model row to find which
			// item is actually selected.
			linhaModelo.set(painel.get().getPainelNI().convertRowIndexToModel(0));
		});
		// With two items, the one that stays is at 1 - modelRow: model row 0 keeps index 1, and
		// model row 1 keeps index 0.
		ItemQuadroRendimentosNI fica = colecao.itens().get(1 - linhaModelo.get());

		// invokeLater is used because onDelete blocks on a modal dialog. invokeAndWait would never
		// return.
		SwingUtilities.invokeLater(() -> painel.get().onDelete());
		assertEquals(1, responder(JOptionPane.NO_OPTION));
		// Drains the event queue so the deletion, if any, has finished before the size is checked.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(2, colecao.itens().size());

		SwingUtilities.invokeLater(() -> painel.get().onDelete());
		assertEquals(1, responder(JOptionPane.YES_OPTION));
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(1, colecao.itens().size());
		// The remaining item is the same object as the unselected one, not just an item with the
		// same data.
		assertSame(fica, colecao.itens().get(0));
	}
}
