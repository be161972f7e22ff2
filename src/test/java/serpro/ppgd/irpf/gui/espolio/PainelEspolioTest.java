/*
 * Checks the Espólio form through the running GUI. An ordinary declaration keeps the Espólio item
 * at the top of the forms hidden, while an estate declaration shows it. The opened form must be a
 * PainelEspolio, and setting the judicial flag to NAO followed by preparaAtualizacao must empty
 * the process number. A second test opens the variable-income form for an estate whose partition
 * question is unanswered and checks that the December tab is enabled. The program is started once,
 * and each declaration is opened fresh through ProgramaEmTeste.
 */
package serpro.ppgd.irpf.gui.espolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.OpenTabAction;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.negocio.Logico;

/**
 * Ficha Espólio: o item no alto das fichas só aparece na declaração final de espólio, e trocar a
 * partilha para escritura pública apaga os dados do processo judicial.
 */
class PainelEspolioTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
	}

	/**
	 * Reads the item's visibility on the event thread and hands it back through an
	 * AtomicReference.
	 */
	private static boolean itemEspolioNoAltoVisivel() throws Exception {
		AtomicReference<Boolean> visivel = new AtomicReference<>();
		// A busca pelo identificador encontra primeiro o item do alto das fichas.
		SwingUtilities.invokeAndWait(() -> visivel.set(GerenciadorTelas.getJanelaPrincipal().findItem(FormIds.espolio).isVisible()));
		return visivel.get();
	}

	@Test
	void espolioNoAltoDasFichasSoNaDeclaracaoDeEspolioETrocaDePartilhaApagaOProcesso() throws Exception {
		ProgramaEmTeste.abrirNova("11144477735", "MARIA AJUSTE", IdentificadorDeclaracao.AES_AJUSTE, null);
		assertFalse(itemEspolioNoAltoVisivel());

		ProgramaEmTeste.abrirNova("86288366757", "JOSE FALECIDO", IdentificadorDeclaracao.AES_ESPOLIO, null);
		assertTrue(itemEspolioNoAltoVisivel());

		AtomicReference<TabContentActions> painel = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			// Opens the form the way a menu action would, with a dummy event source.
			new OpenTabAction(FormIds.espolio).actionPerformed(new ActionEvent(new Object(), ActionEvent.ACTION_PERFORMED, ""));
			painel.set(GerenciadorTelas.getPainelAtual());
		});
		assertTrue(painel.get() instanceof PainelEspolio);

		Espolio espolio = GerenciadorTelas.getDeclaracao().getEspolio();
		espolio.getNumProcessoJudicial().setConteudo("0001234-56.2019");
		espolio.getTipoJudicial().setConteudo(Logico.NAO);
		// The process number and the flag are changed on the model directly; only the
		// preparaAtualizacao call triggers the clearing under test.
		SwingUtilities.invokeAndWait(() -> ((PainelEspolio) painel.get()).preparaAtualizacao(espolio.getTipoJudicial()));
		assertEquals("", espolio.getNumProcessoJudicial().naoFormatado());
	}

	@Test
	void rendaVariavelDoEspolioAbreComAFormaDaPartilhaAindaSemResposta() throws Exception {
		ProgramaEmTeste.abrirNova("86288366757", "JOSE FALECIDO", IdentificadorDeclaracao.AES_ESPOLIO, null);
		// Empty content leaves the partition question unanswered.
		GerenciadorTelas.getDeclaracao().getEspolio().getTipoJudicial().setConteudo("");
		AtomicReference<Boolean> dezembro = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			new OpenTabAction(FormIds.dayTrade).actionPerformed(new ActionEvent(new Object(), ActionEvent.ACTION_PERFORMED, ""));
			PainelComAbasAb painel = (PainelComAbasAb) GerenciadorTelas.getPainelAtual();
			painel.refresh();
			PainelComAbasAb meses = (PainelComAbasAb) painel.getTabbedPane().getComponentAt(0);
			// Tab index 11 is the twelfth month tab, December.
			dezembro.set(meses.getTabbedPane().isEnabledAt(11));
			// Fechada a declaração, o painel segue ouvindo as atualizações da tela de entrada.
			GerenciadorTelas.fecharDeclaracao();
			// refresh must still work after the declaration closes, otherwise the exception would
			// fail the invokeAndWait.
			meses.refresh();
		});
		assertTrue(dezembro.get());
	}
}
