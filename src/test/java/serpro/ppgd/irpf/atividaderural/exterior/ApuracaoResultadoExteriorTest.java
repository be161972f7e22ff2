/*
 * Checks that the foreign rural assessment totals the dollar results of the country rows and
 * converts them to reais, and that the country field offers a table of elements.
 */
package serpro.ppgd.irpf.atividaderural.exterior;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class ApuracaoResultadoExteriorTest {

	@Test
	void resultadoEmDolarDosPaisesEhConvertidoEmReais() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		ReceitaDespesa eua = new ReceitaDespesa();
		dec.getAtividadeRural().getExterior().getReceitasDespesas().itens().add(eua);
		eua.getPais().setConteudo("249");
		eua.getResultadoI_EmDolar().setConteudo("3.000,00");

		ApuracaoResultadoExterior ap = dec.getAtividadeRural().getExterior().getApuracaoResultado();
		assertEquals("3.000,00", ap.getResultadoI_EmDolar().formatado());
		// 12.090,30 / 3.000,00 gives a factor of 4,0301 applied to the dollar total.
		assertEquals("12.090,30", ap.getResultadoI_EmReais().formatado());

		// corrigir o valor do pais refaz a apuracao
		eua.getResultadoI_EmDolar().setConteudo("1.000,00");
		ap.getOpcaoFormaApuracao().setConteudo(ApuracaoResultadoExterior.PELO_RESULTADO);
		// With the row lowered to 1.000,00 the total is recomputed, and under PELO_RESULTADO
		// 1.000,00 × 4,0301 = 4.030,10 is taxable.
		assertEquals("4.030,10", ap.getResultadoTributavel().formatado());
	}

	@Test
	void paisVemDaTabelaDePaises() {
		assertTrue(new ReceitaDespesa().getPais().getColecaoElementoTabela().size() > 1);
	}
}
