/*
 * Drives the income forms through the running program. Each form is opened through OpenTabAction
 * with its FormIds value, and the test checks both the panel class and its icon width. The two
 * entry tests build the titular or dependent entry panel for a single Conta. They click "Incluir
 * Novo", close the panel, and check that the month's list and total are unchanged. All tests share
 * one program and one declaration, which are opened once in @BeforeAll. Items added by one test
 * stay in the declaration for the next.
 */
package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.OpenTabAction;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.gui.rendpf.PainelAbaEscrituracaoDetalheDependentes;
import serpro.ppgd.irpf.gui.rendpf.PainelAbaEscrituracaoDetalheTitular;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

/**
 * Fichas de rendimentos: cada uma abre pelo seu item como aba, com o ícone de 40 px.
 */
class FichasRendimentosTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
		ProgramaEmTeste.abrirNova("11144477735", "MARIA DA SILVA");
	}

	/**
	 * The action runs and the current panel is read in the same event-thread task, so no other
	 * queued event can change the panel in between. The assert expects each FormIds value to equal
	 * the opened panel's class name.
	 */
	private static void abreComIcone(String ficha) throws Exception {
		AtomicReference<TabContentActions> painel = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			new OpenTabAction(ficha).actionPerformed(new ActionEvent(new Object(), ActionEvent.ACTION_PERFORMED, ""));
			painel.set(GerenciadorTelas.getPainelAtual());
		});
		assertEquals(ficha, painel.get().getClass().getName());
		assertEquals(40, painel.get().getIcon().getIconWidth(), ficha);
	}

	@Test
	void fichasDeRendimentosAbremComIcone() throws Exception {
		abreComIcone(FormIds.rendPjRecebidos);
		abreComIcone(FormIds.rendPfRecebidos);
		abreComIcone(FormIds.rendPjSuspenso);
		abreComIcone(FormIds.rendAcumulados);
		abreComIcone(FormIds.rendIsentos);
		abreComIcone(FormIds.rendExclusivos);
	}

	/**
	 * Depth-first search that returns the first JButton with exactly this text, or null. The text
	 * check comes before recursion because a JButton is itself a Container.
	 */
	private static JButton botao(Container painel, String texto) {
		for (Component c : painel.getComponents()) {
			if (c instanceof JButton && texto.equals(((JButton) c).getText())) {
				return (JButton) c;
			}
			if (c instanceof Container) {
				JButton b = botao((Container) c, texto);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	@Test
	void incluirNovoECancelarNoLancamentoDoTitularNaoDuplicaOLancamentoAnterior() throws Exception {
		// The list is the live March month list of the titular's PF income, so adding to it
		// changes the declaration.
		List<Conta> marco = IRPFFacade.getInstancia().getDeclaracao().getRendPFTitular().getContasAno()
				.obterMesEscrituracaoAbaSelecionada("MAR").itens();
		Conta conta = new Conta();
		conta.getCpfTitularPagamento().setConteudo("52998224725");
		marco.add(conta);
		conta.getValor().setConteudo("800,00");
		SwingUtilities.invokeAndWait(() -> {
			// The arguments are a null first argument, the existing conta, month "MAR" and false.
			// Clicking "Incluir Novo" and then closing stands for starting a new entry and
			// cancelling it.
			PainelAbaEscrituracaoDetalheTitular painel = new PainelAbaEscrituracaoDetalheTitular(null, conta, "MAR", false);
			botao(painel, "Incluir Novo").doClick();
			painel.close();
		});
		// Only the original conta stays in the list, and the March PF total still shows its
		// 800,00.
		assertEquals(1, marco.size());
		assertSame(conta, marco.get(0));
		assertEquals("800,00", IRPFFacade.getInstancia().getDeclaracao().getRendPFTitular().getMarco().getPessoaFisica().formatado());
	}

	@Test
	void incluirNovoECancelarNoLancamentoDoDependenteNaoDuplicaOLancamentoAnterior() throws Exception {
		ItemRendPFDependente dependente = new ItemRendPFDependente();
		dependente.getCpf().setConteudo("52998224725");
		// The dependent is added to the declaration before its April list is read and filled.
		IRPFFacade.getInstancia().getDeclaracao().getRendPFDependente().add(dependente);
		List<Conta> abril = dependente.getRendimentos().getContasAno().obterMesEscrituracaoAbaSelecionada("ABR").itens();
		Conta conta = new Conta();
		conta.getCpfTitularPagamento().setConteudo("11144477735");
		abril.add(conta);
		conta.getValor().setConteudo("300,00");
		SwingUtilities.invokeAndWait(() -> {
			PainelAbaEscrituracaoDetalheDependentes painel = new PainelAbaEscrituracaoDetalheDependentes(null, conta, dependente, "ABR", false);
			botao(painel, "Incluir Novo").doClick();
			painel.close();
		});
		assertEquals(1, abril.size());
		assertSame(conta, abril.get(0));
		// The dependent's PF total still equals the one 300,00 entry, so the cancelled new entry
		// added nothing.
		assertEquals("300,00", dependente.getRendimentos().getTotalPessoaFisica().formatado());
	}
}
