package serpro.ppgd.irpf.gcap.aquisicao;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Uma parcela (pagamento) do custo de aquisicao de um bem.
 */
public class ParcelaAquisicao extends ObjetoNegocio {

	private Data data = new Data(this, "Data");
	private Valor cotacaoDolar = new Valor(this, "Cotação do dólar", 11, 4);
	private Valor custoAquisicao = new Valor(this, "Custo de aquisição");
	private Valor custoAquisicaoOrigemNacionalReal = new Valor(this, "Custo de aquisição em moeda nacional (R$)");
	private Valor custoAquisicaoOrigemNacionalDolar = new Valor(this, "Custo de aquisição em moeda nacional (US$)");
	private Valor custoAquisicaoOrigemMEDolar = new Valor(this, "Custo de aquisição em moeda estrangeira (US$)");
	private Valor percentualCustoTotal = new Valor(this, "Percentual do custo total", 3, 4);
	private Valor percentualCustoTotalReal = new Valor(this, "Percentual do custo total em reais", 3, 4);
	private Valor percentualCustoTotalDolar = new Valor(this, "Percentual do custo total em dólar", 3, 4);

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

	public Valor getPercentualCustoTotal() {
		return percentualCustoTotal;
	}

	public Valor getPercentualCustoTotalReal() {
		return percentualCustoTotalReal;
	}

	public Valor getPercentualCustoTotalDolar() {
		return percentualCustoTotalDolar;
	}
}
