/*
 * Holds the figures for a capital-gain apuração on a movable asset. These are the sale amount,
 * brokerage and net sale amount, each in combined, Dolar and per-origin forms, plus the
 * acquisition cost, the dollar quote per origin, gain 1 in several forms and the cost shares by
 * origin. It computes nothing: each holder is created with this object as owner, and its getter
 * returns that instance. ApuracaoBemImovel extends this class, so renaming a field or getter here
 * also changes that subclass.
 */
package serpro.ppgd.irpf.gcap.apuracao;

import serpro.ppgd.irpf.gcap.ValorPercentual;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Apuracao do ganho de capital na alienacao de bem movel: valor liquido menos custo de aquisicao, por origem dos recursos.
 */
public class ApuracaoBemMovel extends ObjetoNegocio {

	/**
	 * Sale, brokerage and net amounts share one pattern: a combined value, a Dolar value and
	 * per-origin Dolar values. Only the net amount also has an OrigemNacionalReal form.
	 */
	protected Valor valorAlienacao = new Valor(this, "Valor alienacao");
	protected Valor valorAlienacaoDolar = new Valor(this, "Valor alienacao dolar");
	protected Valor valorAlienacaoOrigemNacionalDolar = new Valor(this, "Valor alienacao origem nacional dolar");
	protected Valor valorAlienacaoOrigemMEDolar = new Valor(this, "Valor alienacao origem medolar");
	protected Valor custoCorretagem = new Valor(this, "Custo corretagem");
	protected Valor custoCorretagemDolar = new Valor(this, "Custo corretagem dolar");
	protected Valor custoCorretagemOrigemNacionalDolar = new Valor(this, "Custo corretagem origem nacional dolar");
	protected Valor custoCorretagemOrigemMEDolar = new Valor(this, "Custo corretagem origem medolar");
	protected Valor valorLiquidoAlienacao = new Valor(this, "Valor liquido alienacao");
	protected Valor valorLiquidoAlienacaoDolar = new Valor(this, "Valor liquido alienacao dolar");
	protected Valor valorLiquidoAlienacaoOrigemNacionalReal = new Valor(this, "Valor liquido alienacao origem nacional real");
	protected Valor valorLiquidoAlienacaoOrigemNacionalDolar = new Valor(this, "Valor liquido alienacao origem nacional dolar");
	protected Valor valorLiquidoAlienacaoOrigemMEDolar = new Valor(this, "Valor liquido alienacao origem medolar");
	protected Valor custoAquisicao = new Valor(this, "Custo aquisicao");
	protected Valor custoAquisicaoOrigemNacionalReal = new Valor(this, "Custo aquisicao origem nacional real");
	protected Valor custoAquisicaoOrigemMEDolar = new Valor(this, "Custo aquisicao origem medolar");
	/**
	 * The two dollar quotes take extra constructor arguments, 11 and 4, that no other Valor in
	 * this class takes, so copying this declaration for a new quote needs them too.
	 */
	protected Valor cotacaoDolarOrigemNacional = new Valor(this, "Cotação do dólar (origem nacional)", 11, 4);
	protected Valor cotacaoDolarOrigemME = new Valor(this, "Cotação do dólar (origem ME)", 11, 4);
	protected Valor ganhoCapital1 = new Valor(this, "Ganho capital1");
	protected Valor ganhoCapital1OrigemNacionalReal = new Valor(this, "Ganho capital1 origem nacional real");
	/**
	 * ApuracaoBemImovel redeclares a field with this name, which hides this one. On that subclass
	 * this holder still exists, but the overriding getter returns the subclass's holder instead.
	 */
	protected Valor ganhoCapital1OrigemMEReal = new Valor(this, "Ganho capital1 origem mereal");
	protected Valor ganhoCapital1OrigemMEDolar = new Valor(this, "Ganho capital1 origem medolar");
	protected Valor ganhoCapitalTotalExterior = new Valor(this, "Ganho capital total exterior");
	/**
	 * Origin cost shares here are ValorPercentual, whereas Aquisicao keeps its own origin shares
	 * as plain Valor fields.
	 */
	protected ValorPercentual percentualCustoAquisicaoOrigemMN = new ValorPercentual(this, "Percentual custo aquisicao origem mn", 4);
	protected ValorPercentual percentualCustoAquisicaoOrigemME = new ValorPercentual(this, "Percentual custo aquisicao origem me", 4);

	/**
	 * Getters return the holder instance, not a copy. The subclass inherits all of them, and only
	 * getGanhoCapital1OrigemMEReal is overridden there.
	 */
	public Valor getValorAlienacao() {
		return valorAlienacao;
	}

	public Valor getValorAlienacaoDolar() {
		return valorAlienacaoDolar;
	}

	public Valor getValorAlienacaoOrigemNacionalDolar() {
		return valorAlienacaoOrigemNacionalDolar;
	}

	public Valor getValorAlienacaoOrigemMEDolar() {
		return valorAlienacaoOrigemMEDolar;
	}

	public Valor getCustoCorretagem() {
		return custoCorretagem;
	}

	public Valor getCustoCorretagemDolar() {
		return custoCorretagemDolar;
	}

	public Valor getCustoCorretagemOrigemNacionalDolar() {
		return custoCorretagemOrigemNacionalDolar;
	}

	public Valor getCustoCorretagemOrigemMEDolar() {
		return custoCorretagemOrigemMEDolar;
	}

	public Valor getValorLiquidoAlienacao() {
		return valorLiquidoAlienacao;
	}

	public Valor getValorLiquidoAlienacaoDolar() {
		return valorLiquidoAlienacaoDolar;
	}

	public Valor getValorLiquidoAlienacaoOrigemNacionalReal() {
		return valorLiquidoAlienacaoOrigemNacionalReal;
	}

	public Valor getValorLiquidoAlienacaoOrigemNacionalDolar() {
		return valorLiquidoAlienacaoOrigemNacionalDolar;
	}

	public Valor getValorLiquidoAlienacaoOrigemMEDolar() {
		return valorLiquidoAlienacaoOrigemMEDolar;
	}

	public Valor getCustoAquisicao() {
		return custoAquisicao;
	}

	public Valor getCustoAquisicaoOrigemNacionalReal() {
		return custoAquisicaoOrigemNacionalReal;
	}

	public Valor getCustoAquisicaoOrigemMEDolar() {
		return custoAquisicaoOrigemMEDolar;
	}

	public Valor getCotacaoDolarOrigemNacional() {
		return cotacaoDolarOrigemNacional;
	}

	public Valor getCotacaoDolarOrigemME() {
		return cotacaoDolarOrigemME;
	}

	public Valor getGanhoCapital1() {
		return ganhoCapital1;
	}

	public Valor getGanhoCapital1OrigemNacionalReal() {
		return ganhoCapital1OrigemNacionalReal;
	}

	/**
	 * On an ApuracaoBemImovel a normal call dispatches to the subclass override, so this body is
	 * reached only for plain ApuracaoBemMovel objects.
	 */
	public Valor getGanhoCapital1OrigemMEReal() {
		return ganhoCapital1OrigemMEReal;
	}

	public Valor getGanhoCapital1OrigemMEDolar() {
		return ganhoCapital1OrigemMEDolar;
	}

	public Valor getGanhoCapitalTotalExterior() {
		return ganhoCapitalTotalExterior;
	}

	public ValorPercentual getPercentualCustoAquisicaoOrigemMN() {
		return percentualCustoAquisicaoOrigemMN;
	}

	public ValorPercentual getPercentualCustoAquisicaoOrigemME() {
		return percentualCustoAquisicaoOrigemME;
	}
}
