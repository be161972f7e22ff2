/*
 * Checks monthly variable income on its own: a loss carried to the next month, and day-trade taxed
 * with the month's withheld tax taken off. It also checks real estate funds and which months
 * accept a loss from the year before.
 */
package serpro.ppgd.irpf.rendavariavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.Valor;

class RendaVariavelTest {

	@Test
	void perdaDeUmMesCompensaOGanhoDoMesSeguinte() {
		RendaVariavel rv = new RendaVariavel();
		// The loss of 1.000,00 at index 0 is carried to index 1.
		rv.getGanhosPorIndice(0).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("-1.000,00");
		rv.getGanhosPorIndice(1).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("3.000,00");
		rv.getGanhosPorIndice(2).getOperacoesDayTrade().getMercadoFuturoIndices().setConteudo("1.000,00");
		rv.getGanhosPorIndice(2).getIrFonteDayTradeMesAtual().setConteudo("10,00");

		GanhosLiquidosOuPerdas fevereiro = rv.getGanhosPorIndice(1);
		assertEquals("1.000,00", rv.getGanhosPorIndice(0).getOperacoesComuns().getPrejuizoCompensar().formatado());
		// 3.000,00 - 1.000,00 carried = 2.000,00, and 2.000,00 x 15% = 300,00.
		assertEquals("2.000,00", fevereiro.getOperacoesComuns().getBaseCalculoImposto().formatado());
		assertEquals("300,00", fevereiro.getImpostoApagar().formatado());
		// day-trade a 20 %, menos o IR na fonte do mes
		assertEquals("190,00", rv.getGanhosPorIndice(2).getImpostoApagar().formatado());

		// The raw map holds Valor entries by key. Tax due is 300,00 + 200,00 = 500,00, and tax to
		// pay is 300,00 + 190,00 = 490,00, with the 10,00 withheld taken off once.
		Map totais = rv.obterTotalAnual();
		assertEquals("500,00", ((Valor) totais.get("ImpostoDevido")).formatado());
		assertEquals("490,00", ((Valor) totais.get("TotalImpostoAPagar")).formatado());
	}

	@Test
	void fundosImobiliariosTributam20PorCentoMenosORetido() {
		FundosInvestimentos f = new FundosInvestimentos();
		f.getJan().getResultLiquidoMes().setConteudo("-500,00");
		f.getFev().getResultLiquidoMes().setConteudo("1.500,00");
		f.getFev().getImpostoRetidoFonte().setConteudo("5,00");
		// The January loss offsets February: (1.500,00 - 500,00) x 20% = 200,00, and 200,00 - 5,00
		// withheld = 195,00.
		assertEquals("200,00", f.getFev().getImpostoDevido().formatado());
		assertEquals("195,00", f.getFev().getImpostoAPagar().formatado());
	}

	@Test
	void soJaneiroRecebeOPrejuizoDoAnoAnterior() {
		RendaVariavel rv = new RendaVariavel();
		// Only index 0 lets the user type the previous negative result. Later months are
		// read-only, and so is the fund sheet's February.
		assertFalse(rv.getGanhosPorIndice(0).getOperacoesComuns().getResultadoNegativoMesAnterior().isReadOnly());
		assertTrue(rv.getGanhosPorIndice(1).getOperacoesComuns().getResultadoNegativoMesAnterior().isReadOnly());
		assertTrue(new FundosInvestimentos().getFev().getResultNegativoAnterior().isReadOnly());
	}
}
