/*
 * Checks the two ways the Brazilian rural result is assessed, by the 20 percent limit or by the
 * actual result, on AtividadeRuralBrasil instances built without a declaration.
 */
package serpro.ppgd.irpf.atividaderural.brasil;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ApuracaoResultadoBrasilTest {

	/**
	 * Rows 0 and 5 give 100.000,00 - 30.000,00 = 70.000,00 and 50.000,00 - 40.000,00 = 10.000,00,
	 * a result of 80.000,00 on 150.000,00 of gross revenue.
	 */
	private static AtividadeRuralBrasil anoComResultado80Mil() {
		AtividadeRuralBrasil ar = new AtividadeRuralBrasil();
		ar.getReceitasDespesas().itens().get(0).getReceitaBruta().setConteudo("100.000,00");
		ar.getReceitasDespesas().itens().get(0).getDespesaCusteio().setConteudo("30.000,00");
		ar.getReceitasDespesas().itens().get(5).getReceitaBruta().setConteudo("50.000,00");
		ar.getReceitasDespesas().itens().get(5).getDespesaCusteio().setConteudo("40.000,00");
		return ar;
	}

	@Test
	void opcaoPeloLimiteTributa20PorCentoDaReceita() {
		ApuracaoResultadoBrasil ap = anoComResultado80Mil().getApuracaoResultado();
		ap.getOpcaoFormaApuracao().setConteudo(ApuracaoResultadoBrasil.PELO_LIMITE_20_POR_CENTO);
		// Taxable is 20% of the 150.000,00 revenue, 30.000,00; the remaining 50.000,00 of the
		// 80.000,00 result is non-taxable.
		assertEquals("80.000,00", ap.getResultadoI().formatado());
		assertEquals("30.000,00", ap.getResultadoTributavel().formatado());
		assertEquals("50.000,00", ap.getResultadoNaoTributavel().formatado());
	}

	@Test
	void opcaoPeloResultadoCompensaPrejuizoAnterior() {
		ApuracaoResultadoBrasil ap = anoComResultado80Mil().getApuracaoResultado();
		ap.getOpcaoFormaApuracao().setConteudo(ApuracaoResultadoBrasil.PELO_RESULTADO);
		ap.getPrejuizoExercicioAnterior().setConteudo("25.000,00");
		ap.getCompensacaoPrejuizoExerciciosAnteriores().setConteudo("10.000,00");
		// 80.000,00 less the 10.000,00 compensation is taxable, the compensated amount is reported
		// as non-taxable, and 25.000,00 - 10.000,00 stays to compensate.
		assertEquals("70.000,00", ap.getResultadoTributavel().formatado());
		assertEquals("15.000,00", ap.getPrejuizoCompensar().formatado());
		assertEquals("10.000,00", ap.getResultadoNaoTributavel().formatado());
	}

	@Test
	void resultadoNegativoSomaAoPrejuizoACompensar() {
		AtividadeRuralBrasil ar = new AtividadeRuralBrasil();
		ar.getReceitasDespesas().itens().get(2).getReceitaBruta().setConteudo("10.000,00");
		ar.getReceitasDespesas().itens().get(2).getDespesaCusteio().setConteudo("25.000,00");
		ApuracaoResultadoBrasil ap = ar.getApuracaoResultado();
		ap.getPrejuizoExercicioAnterior().setConteudo("5.000,00");
		ap.getOpcaoFormaApuracao().setConteudo(ApuracaoResultadoBrasil.PELO_RESULTADO);
		// A result of 10.000,00 - 25.000,00 = -15.000,00 taxes nothing and joins the 5.000,00
		// prior loss, giving 20.000,00 to compensate.
		assertEquals("0,00", ap.getResultadoTributavel().formatado());
		assertEquals("20.000,00", ap.getPrejuizoCompensar().formatado());
	}
}
