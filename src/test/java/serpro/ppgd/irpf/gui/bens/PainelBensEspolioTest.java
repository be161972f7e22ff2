/*
 * Runs the Bens e Direitos panels on an espólio declaration that is opened once for both tests.
 * The detail test shows a new Bem and checks that the property labels are hidden. It then sets
 * code "11" and calls the focus-lost handler, and checks that the labels appear. The list test
 * adds a filled Bem before building PainelBensLista and checks that the view's last row maps to
 * the model's last row.
 */
package serpro.ppgd.irpf.gui.bens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.GerenciadorTelas;

/**
 * Bens e Direitos na declaração final de espólio: o detalhe esconde os rótulos junto com os campos
 * do imóvel e a lista deixa a linha do total por último.
 */
class PainelBensEspolioTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
		ProgramaEmTeste.abrirNova("86288366757", "JOSE FALECIDO", IdentificadorDeclaracao.AES_ESPOLIO, null);
	}

	/**
	 * Depth-first search that returns the first JLabel with exactly this text, or null. A missing
	 * label makes the assert that follows throw a NullPointerException.
	 */
	private static JLabel rotulo(Container c, String texto) {
		for (Component filho : c.getComponents()) {
			if (filho instanceof JLabel && texto.equals(((JLabel) filho).getText())) {
				return (JLabel) filho;
			}
			if (filho instanceof Container) {
				JLabel achado = rotulo((Container) filho, texto);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	@Test
	void rotulosDoRegistroDoImovelAparecemSoComOsSeusCampos() throws Exception {
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
		AtomicReference<PainelBensDetalheEspolio> painel = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			// The Bem is created, added and shown in a panel on the event thread. The empty
			// invokeAndWait that follows lets the events queued by exibePainel run before
			// visibility is read.
			Bem bem = dec.getBens().instanciaNovoObjeto();
			dec.getBens().itens().add(bem);
			painel.set(new PainelBensDetalheEspolio(bem));
			GerenciadorTelas.exibePainel(painel.get());
		});
		SwingUtilities.invokeAndWait(() -> { });
		assertFalse(rotulo(painel.get(), "Matrícula").isVisible());
		assertFalse(rotulo(painel.get(), "Registrado em cartório").isVisible());

		SwingUtilities.invokeAndWait(() -> {
			painel.get().getBem().getCodigo().setConteudo("11");
			// campoFocusLost is called directly with a null event so the panel updates visibility
			// for the new code.
			painel.get().campoFocusLost(null);
		});
		assertTrue(rotulo(painel.get(), "Matrícula").isVisible());
		assertTrue(rotulo(painel.get(), "Nome do cartório").isVisible());
	}

	@Test
	void linhaDoTotalFicaPorUltimoNaLista() throws Exception {
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
		// The item is filled and added before the list panel is built, so the table already has an
		// item row and a total row.
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("61");
		bem.getDiscriminacao().setConteudo("Conta corrente");
		bem.getValorExercicioAtual().setConteudo("1.000,00");
		dec.getBens().itens().add(bem);
		AtomicReference<PainelBensLista> lista = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> lista.set(new PainelBensLista()));
		int ultima = lista.get().getPainelNI().getRowCount() - 1;
		// The view's last row maps to the model's last row, so sorting leaves the total row at the
		// end.
		assertEquals(ultima, lista.get().getPainelNI().convertRowIndexToModel(ultima));
	}
}
