/*
 * Checks capital gain figures computed by alienation classes. Each is built in memory with dates
 * and values in Brazilian text format and read back formatted. The cases are a real-estate sale
 * reduced by FR2, movables above and within the small-value limit, and same-month sales summed
 * against that limit, both through a bare collection and through GCAP. They also cover the
 * single-property exemption and an installment sale whose tax is split between this year and later
 * years.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.gcap.GCAP;
import serpro.ppgd.negocio.Logico;

class AlienacaoTest {

	/**
	 * Every movable has the same dates, acquired January 2015 and sold May 2019; only value and
	 * cost vary.
	 */
	private static AlienacaoBemMovel bemMovel(String valor, String custo) {
		AlienacaoBemMovel a = new AlienacaoBemMovel();
		a.getDataAlienacao().setConteudo("10/05/2019");
		a.getBemMovel().getAquisicao().getDataAquisicao().setConteudo("10/01/2015");
		a.getBemMovel().getAquisicao().getCustoAquisicao().setConteudo(custo);
		a.getValorAlienacao().setConteudo(valor);
		return a;
	}

	@Test
	void vendaDeImovelReduzPeloFR2ETributaA15PorCento() {
		AlienacaoBemImovel a = new AlienacaoBemImovel();
		a.getBemImovel().getAquisicao().getDataAquisicao().setConteudo("15/03/2019");
		a.getBemImovel().getAquisicao().getCustoAquisicao().setConteudo("300.000,00");
		a.getDataAlienacao().setConteudo("15/06/2019");
		a.getValorAlienacao().setConteudo("800.000,00");

		// The gain is 800.000,00 - 300.000,00 = 500.000,00; reduced by 5.213,46 it becomes
		// 494.786,54, and 15% of that is 74.217,98.
		assertEquals("500.000,00", a.getApuracao().getGanhoCapital1().formatado());
		// FR2 = 1/1,0035^3 (tres meses entre aquisicao e venda)
		assertEquals("5.213,46", a.getApuracao().getValorReducaoLei11196FR2().formatado());
		assertEquals("494.786,54", a.getCalculoImposto().getGanhoCapitalTotal().formatado());
		assertEquals("74.217,98", a.getCalculoImposto().getImpostoDevido().formatado());
		assertEquals("74.217,98", a.getConsolidacao().getImpostoDevidoAnoAtual().formatado());
	}

	@Test
	void vendaDeBemMovelAcimaDoPequenoValorTributaOGanho() {
		AlienacaoBemMovel a = bemMovel("50.000,00", "30.000,00");
		// A 20.000,00 gain taxed at 15% gives 3.000,00.
		assertEquals("20.000,00", a.getApuracao().getGanhoCapital1().formatado());
		assertEquals("3.000,00", a.getCalculoImposto().getImpostoDevido().formatado());
	}

	@Test
	void bemMovelDePequenoValorEIsento() {
		AlienacaoBemMovel a = bemMovel("30.000,00", "10.000,00");
		// The 20.000,00 gain is not taxed and is reported as exempt income instead.
		assertEquals("0,00", a.getCalculoImposto().getImpostoDevido().formatado());
		assertEquals("20.000,00", a.getConsolidacao().getTotalRendIsentosNaoTributaveis().formatado());
	}

	@Test
	void bensMoveisDoMesmoMesSomamParaOLimiteDoPequenoValor() {
		ColecaoAlienacaoBemMovel colecao = new ColecaoAlienacaoBemMovel();
		AlienacaoBemMovel a = bemMovel("20.000,00", "10.000,00");
		AlienacaoBemMovel b = bemMovel("20.000,00", "10.000,00");
		// Both sales are linked to and held in the same collection, so each sees the other's
		// 20.000,00. The month total of 40.000,00 is above the limit, and 15% of the 10.000,00
		// gain is due.
		a.setColecao(colecao);
		b.setColecao(colecao);
		colecao.itens().add(a);
		colecao.itens().add(b);
		a.recalcular();
		assertEquals("1.500,00", a.getCalculoImposto().getImpostoDevido().formatado());
	}

	@Test
	void acoesDoMesmoMesSomamParaOLimiteDoPequenoValor() {
		// With no declaration the summary update returns without effect.
		GCAP gcap = new GCAP(null);
		for (String dia : new String[] { "05/05/2019", "20/05/2019" }) {
			AlienacaoParticipacaoSocietaria a = new AlienacaoParticipacaoSocietaria();
			a.getParticipacaoSocietaria().getEspecie().setConteudo(AlienacaoParticipacaoSocietaria.CODIGO_ESPECIE_ACOES);
			a.getDataAlienacao().setConteudo(dia);
			a.getValorAlienacao().setConteudo("15.000,00");
			a.getColecaoParcelaAquisicaoParticipacaoSocietaria().novoObjeto();
			a.getColecaoParcelaAquisicaoParticipacaoSocietaria().itens().get(0).getCustoAquisicao().setConteudo("5.000,00");
			gcap.getpSocietarias().itens().add(a);
		}
		// Recomputes both sales. The two 15.000,00 share sales in May add to 30.000,00, so the
		// first one's 10.000,00 gain is taxed at 1.500,00.
		gcap.recalcularConsolidacoes();
		assertEquals("1.500,00", gcap.getpSocietarias().itens().get(0).getCalculoImposto().getImpostoDevido().formatado());
	}

	@Test
	void unicoImovelAte440MilEIsento() {
		AlienacaoBemImovel a = new AlienacaoBemImovel();
		a.getPerguntas().getPropriedadeOutroImovel().setConteudo(Logico.NAO);
		a.getPerguntas().getOutraAlienacao().setConteudo(Logico.NAO);
		a.getBemImovel().getAquisicao().getDataAquisicao().setConteudo("15/03/2010");
		a.getBemImovel().getAquisicao().getCustoAquisicao().setConteudo("200.000,00");
		a.getDataAlienacao().setConteudo("15/06/2019");
		a.getValorAlienacao().setConteudo("400.000,00");

		// No other property and no other sale place it in the single-property reduction, so
		// nothing is due on the 200.000,00 gain.
		assertEquals(AlienacaoBemImovel.REDUCAO_UNICO_IMOVEL, a.obterEnquadramentoInicial());
		assertEquals("0,00", a.getCalculoImposto().getImpostoDevido().formatado());
	}

	@Test
	void vendaAPrazoTributaAParteDoGanhoRecebidaNoAno() {
		AlienacaoBemMovel a = bemMovel("100.000,00", "60.000,00");
		a.getAlienacaoAPrazo().setConteudo(Logico.SIM);
		ParcelaAlienacaoBem parcela = new ParcelaAlienacaoBem();
		parcela.getDataRecebimento().setConteudo("10/06/2019");
		parcela.getValorRecebido().setConteudo("25.000,00");
		a.getColecaoParcelaAlienacao().itens().add(parcela);

		// The gain is 40.000,00 and the tax 6.000,00 in all. The 25.000,00 received is a quarter
		// of the price, so a quarter of the gain (10.000,00) and of the tax (1.500,00) fall in
		// this year; the other 4.500,00 is deferred.
		assertEquals("6.000,00", a.getCalculoImposto().getImpostoDevido().formatado());
		assertEquals("10.000,00", parcela.getGanhoCapital1Proporcional().formatado());
		assertEquals("1.500,00", parcela.getImpostoDevido().formatado());
		assertEquals("1.500,00", a.getConsolidacao().getImpostoDevidoAnoAtual().formatado());
		assertEquals("4.500,00", a.getConsolidacao().getImpostoDiferidoAnosPosteriores().formatado());
	}
}
