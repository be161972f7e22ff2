/*
 * Checks two things about GCAP. First, the tax of a movable-asset sale reaches the resumo's
 * imposto devido GCAP whenever a field changes. Second, the only coin in the species list can be
 * deleted through its list panel. The first test works on the model alone. The second starts the
 * program, builds the panel on the Swing event thread, and calls clear() asynchronously. While
 * that runs, it answers from the test thread any option dialog that opens.
 */
package serpro.ppgd.irpf.gcap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.especie.MoedaAlienada;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.gcap.especie.PainelAbaListaMoedasEspecie;

class GCAPTest {

	@Test
	void impostoDeDemonstrativoAlteradoNaFichaChegaAoResumo() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		DeclaracaoIRPF declaracao = new DeclaracaoIRPF(id);
		AlienacaoBemMovel a = new AlienacaoBemMovel();
		declaracao.getGCAP().getBensMoveis().itens().add(a);

		a.getDataAlienacao().setConteudo("10/05/2019");
		a.getBemMovel().getAquisicao().getDataAquisicao().setConteudo("10/01/2015");
		a.getBemMovel().getAquisicao().getCustoAquisicao().setConteudo("30.000,00");
		a.getValorAlienacao().setConteudo("50.000,00");
		// The gain is 50.000,00 - 30.000,00 = 20.000,00, and 15 % of that is 3.000,00.
		assertEquals("3.000,00", declaracao.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());

		a.getCustoCorretagem().setConteudo("10.000,00");
		// A brokerage cost of 10.000,00 lowers the gain to 10.000,00, so the tax halves to
		// 1.500,00.
		assertEquals("1.500,00", declaracao.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());
	}

	@Test
	void aUnicaMoedaDaListaPodeSerExcluida() throws Exception {
		ProgramaEmTeste.iniciar();
		ProgramaEmTeste.abrirNova("11144477735", "MARIA DA SILVA", null, IdentificadorDeclaracao.TIPO_COMPLETA);
		GCAP gcap = GerenciadorTelas.getDeclaracao().getGCAP();
		gcap.getEspecie().itens().add(new MoedaAlienada());
		AtomicReference<PainelAbaListaMoedasEspecie> lista = new AtomicReference<>();
		// The panel is created and its row selected on the event thread, as Swing components
		// require. Row 0 is the coin just added.
		SwingUtilities.invokeAndWait(() -> {
			lista.set(new PainelAbaListaMoedasEspecie());
			lista.get().getPainelNI().setRowSelectionInterval(0, 0);
		});

		// Confirma a exclusão; uma mensagem de erro também é fechada.
		SwingUtilities.invokeLater(() -> lista.get().clear());
		// Polls at most 50 times, 100 ms apart, which is about 5 s. It stops as soon as the list
		// is empty, so a panel that never deletes fails the assert instead of hanging.
		for (int i = 0; i < 50 && !gcap.getEspecie().itens().isEmpty(); i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					// Any visible JDialog whose first content component is a JOptionPane gets
					// YES_OPTION and is disposed, whichever message it shows.
					if (w instanceof JDialog && w.isVisible() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
						((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).setValue(JOptionPane.YES_OPTION);
						w.dispose();
					}
				}
			});
		}
		// An empty invokeAndWait returns only after the events queued before it have run. Work
		// triggered by the last dialog therefore finishes before the assert.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(gcap.getEspecie().itens().isEmpty());
	}
}
