/*
 * Opens one declaration in the running program for both tests, with a single company income of
 * 80.000,00 and 10.000,00 withheld, and checks the values that the summary, tax and comparison
 * panels show. Each panel is built on the Swing event thread, and its fields are then found by
 * accessible name through a recursive search of the component tree. The declaration is shared
 * static state reached through GerenciadorTelas. A test that adds entries must remove them again,
 * and a test that changes the tax option leaves it changed.
 */
package serpro.ppgd.irpf.gui.resumo;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.comparativo.PainelComparativo;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/**
 * Ficha Cálculo do Imposto e Comparativo com a declaração aberta: a troca da forma de tributação
 * passa a ficha ao outro modelo, e o comparativo aponta a opção de menor imposto.
 */
class PainelCalculoImpostoTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		// The program must be running before a declaration can be opened, and every later lookup
		// goes through the declaration it holds.
		ProgramaEmTeste.iniciar();
		ProgramaEmTeste.abrirNova("11144477735", "MARIA DA SILVA", null, IdentificadorDeclaracao.TIPO_COMPLETA);
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
		RendPJTitular rend = dec.getColecaoRendPJTitular().instanciaNovoObjeto();
		rend.getNIFontePagadora().setConteudo("11222333000181");
		rend.getNomeFontePagadora().setConteudo("Empresa");
		rend.getRendRecebidoPJ().setConteudo("80.000,00");
		rend.getImpostoRetidoFonte().setConteudo("10.000,00");
		dec.getColecaoRendPJTitular().itens().add(rend);
	}

	/**
	 * Depth-first search in pre-order: each child is tested before its own children, so the first
	 * match in that order wins, and the root itself is never tested. A null name accepts any
	 * component of the type; otherwise the accessible name must equal it exactly. Returns null
	 * when nothing matches, so the caller's next call on the result fails.
	 */
	private static <T extends Component> T procura(Container raiz, Class<T> tipo, String nome) {
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c) && (nome == null || nome.equals(c.getAccessibleContext().getAccessibleName()))) {
				return tipo.cast(c);
			}
			if (c instanceof Container) {
				T achado = procura((Container) c, tipo, nome);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	/**
	 * Builds and registers one accumulated income entry of the holder. The caller must remove it
	 * again, because the declaration outlives the test.
	 */
	private static RendAcmTitular rra(DeclaracaoIRPF dec, String opcao, String valor, String meses) {
		RendAcmTitular rra = dec.getRendAcm().getColecaoRendAcmTitular().instanciaNovoObjeto();
		dec.getRendAcm().getColecaoRendAcmTitular().itens().add(rra);
		rra.getOpcaoTributacao().setConteudo(opcao);
		rra.getNumMeses().setConteudo(meses);
		rra.getRendRecebidosInformado().setConteudo(valor);
		return rra;
	}

	@Test
	void rraDoAjusteEImpostoDoRraTemLinhaNoResumoENoComparativo() throws Exception {
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
		// Exclusiva: base 30.000,00 em 10 meses dá imposto de 952,02 (ver RendAcmTest).
		RendAcmTitular ajuste = rra(dec, "A", "4.000,00", "1");
		RendAcmTitular exclusiva = rra(dec, "E", "30.000,00", "10");
		// The finally removes both entries even when an assertion fails, so the other test still
		// sees only the company income.
		try {
			AtomicReference<Container> painel = new AtomicReference<>();
			// invokeAndWait builds each panel completely on the event thread before the search
			// runs, and the reference carries the panel back to the test thread.
			SwingUtilities.invokeAndWait(() -> painel.set(new PainelRendimentosTributaveisDeducoes()));
			assertEquals("4.000,00", procura(painel.get(), CampoResultado.class, "Recebidos acumuladamente (ajuste anual)")
					.getInformacao().formatado());
			SwingUtilities.invokeAndWait(() -> painel.set(new PainelCalculoImposto()));
			// Only the entry taxed exclusively ("E") has tax here: 952,02 is the tax traced in
			// RendAcmTest for a base of 30.000,00 over 10 months.
			assertEquals("952,02", procura(painel.get(), CampoResultado.class, "Imposto devido RRA").getInformacao().formatado());
			SwingUtilities.invokeAndWait(() -> painel.set(new PainelComparativo()));
			assertEquals("952,02", procura(painel.get(), CampoResultado.class, "Imposto devido RRA (desconto simplificado)")
					.getInformacao().formatado());
		} finally {
			dec.getRendAcm().getColecaoRendAcmTitular().itens().remove(ajuste);
			dec.getRendAcm().getColecaoRendAcmTitular().itens().remove(exclusiva);
		}
	}

	@Test
	void trocaDaOpcaoMostraOOutroModeloEOComparativoApontaOMelhor() throws Exception {
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
		AtomicReference<PainelCalculoImposto> painel = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> painel.set(new PainelCalculoImposto()));
		CampoResultado base = procura(painel.get(), CampoResultado.class, "Base de cálculo do imposto");
		// In the complete model the base is the whole company income, 80.000,00.
		assertEquals("80.000,00", base.getInformacao().formatado());

		// Changing the declaration type on the event thread updates the panel that is already
		// built, so the same base field then shows the simplified model.
		SwingUtilities.invokeAndWait(() -> dec.getIdentificadorDeclaracao().getTipoDeclaracao()
				.setConteudo(IdentificadorDeclaracao.TIPO_SIMPLIFICADA));
		// 64.000,00 is 16.000,00 below the complete base. The tax is 64.000,00 x 27,5% - 10.432,32
		// = 7.167,68, and 10.000,00 withheld - 7.167,68 gives the refund of 2.832,32.
		assertEquals("64.000,00", base.getInformacao().formatado());
		assertEquals("2.832,32", procura(painel.get(), CampoResultado.class, "Imposto a restituir").getInformacao().formatado());

		AtomicReference<PainelComparativo> comparativo = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> comparativo.set(new PainelComparativo()));
		// With legal deductions the tax is 80.000,00 x 27,5% - 10.432,32 = 11.567,68. Taking off
		// the 10.000,00 withheld leaves 1.567,68 to pay, so the simplified option, which gives a
		// refund, is the better one.
		assertEquals("1.567,68", procura(comparativo.get(), CampoResultado.class, "Saldo de imposto a pagar (deduções legais)")
				.getInformacao().formatado());
		boolean apontaSimplificado = false;
		// Only direct children are scanned, so the label that names the better option must sit at
		// the top level of the panel.
		for (Component c : comparativo.get().getComponents()) {
			apontaSimplificado |= c instanceof JLabel && ((JLabel) c).getText().contains("desconto simplificado");
		}
		assertTrue(apontaSimplificado);
	}
}
