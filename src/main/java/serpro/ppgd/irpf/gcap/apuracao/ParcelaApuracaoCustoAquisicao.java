/*
 * Holds one cost-instalment row of a real-estate apuração; ApuracaoBemImovel keeps these rows in
 * its parcelasCustoAquisicao collection. Each row carries a date, its share of the total cost
 * (overall, in Real and in Dolar), the Lei7713 and Lei11196 FR1/FR2 percentages, and the amount
 * open to reduction (overall and per origin). Nothing is computed here. Fields are private and
 * reached only through getters that return the instances.
 */
package serpro.ppgd.irpf.gcap.apuracao;

import serpro.ppgd.irpf.gcap.ValorPercentual;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma parcela do custo de aquisicao na apuracao do imovel, com os percentuais de reducao que lhe cabem.
 */
public class ParcelaApuracaoCustoAquisicao extends ObjetoNegocio {

	private Data data = new Data(this, "Data");
	/**
	 * Three share-of-total figures sit side by side (overall, Real and Dolar), as separate holders
	 * with no code here relating them.
	 */
	private ValorPercentual percentualCustoTotal = new ValorPercentual(this, "Percentual custo total", 4);
	private ValorPercentual percentualCustoTotalReal = new ValorPercentual(this, "Percentual custo total real", 4);
	private ValorPercentual percentualCustoTotalDolar = new ValorPercentual(this, "Percentual custo total dolar", 4);
	/**
	 * Reduction percentages on a row have no MN/ME split. Only the amount open to reduction is
	 * split by origin.
	 */
	private ValorPercentual percentualReducaoLei7713 = new ValorPercentual(this, "Percentual reducao lei7713", 4);
	private ValorPercentual percentualReducaoLei11196FR1 = new ValorPercentual(this, "Percentual reducao lei11196 fr1", 4);
	private ValorPercentual percentualReducaoLei11196FR2 = new ValorPercentual(this, "Percentual reducao lei11196 fr2", 4);
	private Valor valorPassivelReducao = new Valor(this, "Valor passivel reducao");
	private Valor valorPassivelReducaoOrigemMN = new Valor(this, "Valor passivel reducao origem mn");
	private Valor valorPassivelReducaoOrigemME = new Valor(this, "Valor passivel reducao origem me");

	public Data getData() {
		return data;
	}

	public ValorPercentual getPercentualCustoTotal() {
		return percentualCustoTotal;
	}

	public ValorPercentual getPercentualCustoTotalReal() {
		return percentualCustoTotalReal;
	}

	public ValorPercentual getPercentualCustoTotalDolar() {
		return percentualCustoTotalDolar;
	}

	public ValorPercentual getPercentualReducaoLei7713() {
		return percentualReducaoLei7713;
	}

	public ValorPercentual getPercentualReducaoLei11196FR1() {
		return percentualReducaoLei11196FR1;
	}

	public ValorPercentual getPercentualReducaoLei11196FR2() {
		return percentualReducaoLei11196FR2;
	}

	public Valor getValorPassivelReducao() {
		return valorPassivelReducao;
	}

	public Valor getValorPassivelReducaoOrigemMN() {
		return valorPassivelReducaoOrigemMN;
	}

	public Valor getValorPassivelReducaoOrigemME() {
		return valorPassivelReducaoOrigemME;
	}
}
