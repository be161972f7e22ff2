/*
 * Imports a plan-health statement read from a test resource. It checks that importar opens the
 * preview panel and that save on that panel writes two payments into the declaration. The first
 * payment carries the value paid and the second carries a non-deductible parcel.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.irpf.declaracao.assistida.informeplanosaude.ImportadorInformePlanoSaude;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.pagamentos.Pagamento;

/**
 * Importação do informe de plano de saúde: o importador abre a pré-visualização e a confirmação
 * grava os pagamentos e reembolsos na ficha de pagamentos da declaração aberta.
 */
class PrevisualizadorInformePlanoSaudeTest {

	@BeforeAll
	static void iniciarPrograma() throws Exception {
		ProgramaEmTeste.iniciar();
	}

	@Test
	void confirmarAPrevisualizacaoGravaPagamentoEReembolso() throws Exception {
		ProgramaEmTeste.abrirNova("11144477735", "TITULAR DE TESTE");
		// The resource URL is turned into a file path through its URI, so escaped characters in
		// the path are decoded.
		String caminho = new File(getClass().getResource("/informes/informe_plano_saude.xml").toURI()).getPath();

		// importar runs on the event thread and leaves the preview as the current panel, which is
		// read right after.
		SwingUtilities.invokeAndWait(() -> new ImportadorInformePlanoSaude().importar(caminho));
		TabContentActions previsualizacao = GerenciadorTelas.getPainelAtual();
		assertTrue(previsualizacao instanceof PainelPrevisualizadorDeclaracaoAssistidaInformePlanoSaude);
		// save is the confirmation. Payments are expected only after it runs.
		SwingUtilities.invokeAndWait(previsualizacao::save);

		List<Pagamento> pagamentos = GerenciadorTelas.getDeclaracao().getPagamentos().itens();
		assertEquals(2, pagamentos.size());
		// The first payment has code "26", tipo "T", the plan's CNPJ and 4.200,00 paid. The second
		// payment is to a different NI and carries 350,00 as its non-deductible parcel.
		assertEquals("26", pagamentos.get(0).getCodigo().naoFormatado());
		assertEquals("T", pagamentos.get(0).getTipo().naoFormatado());
		assertEquals("44555666000190", pagamentos.get(0).getNiBeneficiario().naoFormatado());
		assertEquals("4.200,00", pagamentos.get(0).getValorPago().formatado());
		assertEquals("52998224725", pagamentos.get(1).getNiBeneficiario().naoFormatado());
		assertEquals("350,00", pagamentos.get(1).getParcelaNaoDedutivel().formatado());
	}
}
