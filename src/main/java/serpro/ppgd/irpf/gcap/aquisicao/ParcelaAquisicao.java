/*
 * Holds one instalment of an asset's acquisition cost. The entered fields are the date, the dollar
 * rate, the total cost and its split into national reais, national dollars and foreign-currency
 * dollars. The three percentage fields are written by ColecaoParcelaAquisicao.recalcularTotais
 * once the instalment is in that collection. That collection also observes the date and the four
 * cost fields, so editing them refreshes the percentages.
 */
package serpro.ppgd.irpf.gcap.aquisicao;

import serpro.ppgd.irpf.gcap.ValorPercentual;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma parcela (pagamento) do custo de aquisicao de um bem.
 */
public class ParcelaAquisicao extends ObjetoNegocio {

	private Data data = new Data(this, "Data");
	/**
	 * The collection does not observe this field, so changing the rate alone starts no recompute
	 * there.
	 */
	private Valor cotacaoDolar = new Valor(this, "Cotação do dólar", 11, 4);
	private Valor custoAquisicao = new Valor(this, "Custo de aquisição");
	private Valor custoAquisicaoOrigemNacionalReal = new Valor(this, "Custo de aquisição em moeda nacional (R$)");
	private Valor custoAquisicaoOrigemNacionalDolar = new Valor(this, "Custo de aquisição em moeda nacional (US$)");
	private Valor custoAquisicaoOrigemMEDolar = new Valor(this, "Custo de aquisição em moeda estrangeira (US$)");
	/**
	 * Share of custoAquisicao in the collection's total cost.
	 */
	private ValorPercentual percentualCustoTotal = new ValorPercentual(this, "Percentual do custo total", 4);
	/**
	 * Share of the national-reais cost in the collection's total national reais.
	 */
	private ValorPercentual percentualCustoTotalReal = new ValorPercentual(this, "Percentual do custo total em reais", 4);
	/**
	 * Share of both dollar fields together in the collection's dollar total.
	 */
	private ValorPercentual percentualCustoTotalDolar = new ValorPercentual(this, "Percentual do custo total em dólar", 4);

	public Data getData() {
		return data;
	}

	public Valor getCotacaoDolar() {
		return cotacaoDolar;
	}

	public Valor getCustoAquisicao() {
		return custoAquisicao;
	}

	public Valor getCustoAquisicaoOrigemNacionalReal() {
		return custoAquisicaoOrigemNacionalReal;
	}

	public Valor getCustoAquisicaoOrigemNacionalDolar() {
		return custoAquisicaoOrigemNacionalDolar;
	}

	public Valor getCustoAquisicaoOrigemMEDolar() {
		return custoAquisicaoOrigemMEDolar;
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
}
