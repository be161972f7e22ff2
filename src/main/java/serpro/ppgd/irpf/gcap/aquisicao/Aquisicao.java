/*
 * Holds how an alienated asset was acquired, with the origin of funds coded 1, 2 or 3 against the
 * gcap_origem_rendimentos table. A new Aquisicao starts with origin 1 and the reform flag at
 * Logico.NAO. Cost may be entered as one value or as instalments in a ColecaoParcelaAquisicao, and
 * obterCustoAquisicaoReal chooses between the two. Other fields hold the cost split by origin in
 * Real and Dolar, the dollar quote on the acquisition date, the origin shares and the torna cost.
 */
package serpro.ppgd.irpf.gcap.aquisicao;

import java.math.BigDecimal;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Dados da aquisicao de um bem alienado: data, origem dos recursos e custo (unico ou em parcelas).
 */
public class Aquisicao extends ObjetoNegocio {

	/**
	 * These are the numeric origin codes. The STR_ constants below are their String.valueOf text,
	 * "1", "2" and "3", which is the form handed to the Codigo field.
	 */
	public static final int CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL = 1;
	public static final int CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA = 2;
	public static final int CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA = 3;
	public static final String STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL = String.valueOf(CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL);
	public static final String STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA = String.valueOf(CODIGO_ORIGEM_RENDIMENTOS_MOEDA_ESTRANGEIRA);
	public static final String STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA = String.valueOf(CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL_E_ESTRANGEIRA);

	private Data dataAquisicao = new Data(this, "Data de aquisição");
	/**
	 * ElementoTabela.carregaTabela is called in this field initializer, so it runs once for every
	 * new Aquisicao.
	 */
	private Codigo origemRendimentos = new Codigo(this, "Origem dos rendimentos", ElementoTabela.carregaTabela("gcap_origem_rendimentos"));
	private Valor custoAquisicao = new Valor(this, "Custo de aquisição");
	private Valor custoAquisicaoOrigemNacionalReal = new Valor(this, "Custo de aquisição em moeda nacional (R$)");
	private Valor custoAquisicaoOrigemNacionalDolar = new Valor(this, "Custo de aquisição em moeda nacional (US$)");
	private Valor custoAquisicaoOrigemMEDolar = new Valor(this, "Custo de aquisição em moeda estrangeira (US$)");
	private Valor custoAquisicaoTotalDolar = new Valor(this, "Custo de aquisição total (US$)");
	private Valor cotacaoDolarDataAquisicao = new Valor(this, "Cotação do dólar na data de aquisição", 11, 4);
	/**
	 * Origin shares are plain Valor fields built with extra arguments 3 and 4, unlike the
	 * ValorPercentual shares used in the apuração classes.
	 */
	private Valor percentualCustoAquisicaoOrigemNacional = new Valor(this, "Percentual em moeda nacional", 3, 4);
	private Valor percentualCustoAquisicaoOrigemME = new Valor(this, "Percentual em moeda estrangeira", 3, 4);
	private Valor custoAquisicaoTorna = new Valor(this, "Custo de aquisição da torna");
	private Valor custoAquisicaoTornaOrigemMNReal = new Valor(this, "Custo da torna em moeda nacional (R$)");
	private Valor custoAquisicaoTornaOrigemMNDolar = new Valor(this, "Custo da torna em moeda nacional (US$)");
	private Valor custoAquisicaoTornaOrigemMEDolar = new Valor(this, "Custo da torna em moeda estrangeira (US$)");
	/**
	 * This is the Logico that the houveReforma() method reads. The field and the method share a
	 * name, which Java allows.
	 */
	private Logico houveReforma = new Logico(this, "Houve reforma");
	private ColecaoParcelaAquisicao parcelasAquisicao = new ColecaoParcelaAquisicao();

	/**
	 * The defaults mean a fresh Aquisicao holds origin "1", and houveReforma() compares SIM
	 * against NAO until a caller sets the flag.
	 */
	public Aquisicao() {
		origemRendimentos.setConteudo(STR_CODIGO_ORIGEM_RENDIMENTOS_MOEDA_NACIONAL);
		houveReforma.setConteudo(Logico.NAO);
	}

	/**
	 * Custo de aquisicao em reais: o total das parcelas, quando houver parcelas, senao o custo
	 * informado.
	 */
	public BigDecimal obterCustoAquisicaoReal() {
		// Any instalment at all switches the source. With no instalments and custoAquisicao at
		// 150000.00 the method returns 150000.00. Once one instalment is added it returns the
		// collection's total instead, and custoAquisicao is ignored even if still filled.
		if (!parcelasAquisicao.itens().isEmpty())
			return parcelasAquisicao.getTotalCustoAquisicao().getConteudo();
		return custoAquisicao.getConteudo();
	}

	public boolean houveReforma() {
		// Calling equals on the constant keeps the result false, rather than throwing, if
		// naoFormatado() returns null, since equals(null) is false by contract.
		return Logico.SIM.equals(houveReforma.naoFormatado());
	}

	public Data getDataAquisicao() {
		return dataAquisicao;
	}

	public Codigo getOrigemRendimentos() {
		return origemRendimentos;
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

	public Valor getCustoAquisicaoTotalDolar() {
		return custoAquisicaoTotalDolar;
	}

	public Valor getCotacaoDolarDataAquisicao() {
		return cotacaoDolarDataAquisicao;
	}

	public Valor getPercentualCustoAquisicaoOrigemNacional() {
		return percentualCustoAquisicaoOrigemNacional;
	}

	public Valor getPercentualCustoAquisicaoOrigemME() {
		return percentualCustoAquisicaoOrigemME;
	}

	public Valor getCustoAquisicaoTorna() {
		return custoAquisicaoTorna;
	}

	public Valor getCustoAquisicaoTornaOrigemMNReal() {
		return custoAquisicaoTornaOrigemMNReal;
	}

	public Valor getCustoAquisicaoTornaOrigemMNDolar() {
		return custoAquisicaoTornaOrigemMNDolar;
	}

	public Valor getCustoAquisicaoTornaOrigemMEDolar() {
		return custoAquisicaoTornaOrigemMEDolar;
	}

	public Logico getHouveReforma() {
		return houveReforma;
	}

	/**
	 * Returns the collection itself, so adding instalments through it changes what
	 * obterCustoAquisicaoReal returns.
	 */
	public ColecaoParcelaAquisicao getParcelasAquisicao() {
		return parcelasAquisicao;
	}
}
