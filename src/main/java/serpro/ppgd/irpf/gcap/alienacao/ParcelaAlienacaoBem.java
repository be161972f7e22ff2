/*
 * Adds to a parcel the dollar quote and dollar amounts, costs and gains split into OrigemNacional
 * and OrigemME parts, ganhoCapital1 to 5 in ME and MN versions, impostoPagoExterior, and each
 * reduction as ME and MN percentage and value pairs. Its only computations are the two somatorio
 * methods, each of which adds six reduction values into a new Valor; every other method returns
 * one of the owned field objects. ColecaoParcelaAlienacaoBem looks up many of these fields by name
 * as strings, and the inherited snapshot and restore copy all of them.
 */
package serpro.ppgd.irpf.gcap.alienacao;

import serpro.ppgd.irpf.gcap.ValorPercentual;
import serpro.ppgd.negocio.Valor;

/**
 * Parcela da alienacao a prazo de um bem (movel ou imovel), com valores em dolar, por origem dos recursos e as reducoes do ganho.
 */
public class ParcelaAlienacaoBem extends ParcelaAlienacao {

	/**
	 * cotacaoDolar is the only field built with extra constructor arguments. obterCopia copies it,
	 * but no total in ColecaoParcelaAlienacaoBem sums it.
	 */
	private Valor cotacaoDolar = new Valor(this, "Cotação do dólar", 11, 4);
	/**
	 * These four are each summed by name into a matching total in ColecaoParcelaAlienacaoBem, so
	 * their names must stay in step with the strings passed to somar there.
	 */
	private Valor valorRecebidoDolar = new Valor(this, "Valor recebido dolar");
	private Valor valorLiquidoAlienacaoReal = new Valor(this, "Valor liquido alienacao real");
	private Valor valorLiquidoAlienacaoDolar = new Valor(this, "Valor liquido alienacao dolar");
	private Valor custoCorretagemDolar = new Valor(this, "Custo corretagem dolar");
	/**
	 * These four origin-split costs are also summed by name. custoAquisicaoTornaProporcional
	 * itself is inherited, and only its OrigemNacionalReal and OrigemMEDolar split is declared
	 * here.
	 */
	private Valor custoAquisicaoProporcionalOrigemNacionalReal = new Valor(this, "Custo aquisicao proporcional origem nacional real");
	private Valor custoAquisicaoProporcionalOrigemMEDolar = new Valor(this, "Custo aquisicao proporcional origem medolar");
	private Valor custoAquisicaoTornaProporcionalOrigemNacionalReal = new Valor(this, "Custo aquisicao torna proporcional origem nacional real");
	private Valor custoAquisicaoTornaProporcionalOrigemMEDolar = new Valor(this, "Custo aquisicao torna proporcional origem medolar");
	/**
	 * The ME and MN gain fields for ganhoCapital1 through 5 are reached only through their
	 * getters; no total in ColecaoParcelaAlienacaoBem sums them.
	 */
	private Valor ganhoCapital1ProporcionalME = new Valor(this, "Ganho capital1 proporcional me");
	private Valor ganhoCapital1ProporcionalMN = new Valor(this, "Ganho capital1 proporcional mn");
	private Valor ganhoCapital2ProporcionalME = new Valor(this, "Ganho capital2 proporcional me");
	private Valor ganhoCapital2ProporcionalMN = new Valor(this, "Ganho capital2 proporcional mn");
	private Valor ganhoCapital3ProporcionalME = new Valor(this, "Ganho capital3 proporcional me");
	private Valor ganhoCapital3ProporcionalMN = new Valor(this, "Ganho capital3 proporcional mn");
	private Valor ganhoCapital4ProporcionalME = new Valor(this, "Ganho capital4 proporcional me");
	private Valor ganhoCapital4ProporcionalMN = new Valor(this, "Ganho capital4 proporcional mn");
	private Valor ganhoCapital5ProporcionalME = new Valor(this, "Ganho capital5 proporcional me");
	private Valor ganhoCapital5ProporcionalMN = new Valor(this, "Ganho capital5 proporcional mn");
	/**
	 * These three feed ganhoCapital1ProporcionalNacionalRealTotal,
	 * ganhoCapital1ProporcionalMERealTotal and ganhoCapital1ProporcionalMEDolarTotal in the
	 * collection.
	 */
	private Valor ganhoCapital1ProporcionalOrigemNacionalReal = new Valor(this, "Ganho capital1 proporcional origem nacional real");
	private Valor ganhoCapital1ProporcionalOrigemMEReal = new Valor(this, "Ganho capital1 proporcional origem mereal");
	private Valor ganhoCapital1ProporcionalOrigemMEDolar = new Valor(this, "Ganho capital1 proporcional origem medolar");
	/**
	 * Each of these two fields is summed twice by the collection, into a
	 * ganhoCapital...ProporcionalRealTotal and a ganho...ProporcionalTotal. Example: parcels
	 * holding 200 and 300 here give 500 in both ganhoCapital1ProporcionalRealTotal and
	 * ganho1ProporcionalTotal.
	 */
	private Valor ganhoCapital1ProporcionalTotalReal = new Valor(this, "Ganho capital1 proporcional total real");
	private Valor ganhoCapital5ProporcionalTotalReal = new Valor(this, "Ganho capital5 proporcional total real");
	/**
	 * Summed by name into impostoPagoExteriorTotal.
	 */
	private Valor impostoPagoExterior = new Valor(this, "Imposto pago exterior");
	/**
	 * Each reduction kind appears four times, as a percentage and a value in an ME and an MN
	 * version. Only the value fields enter obterSomatorioReducoesME and obterSomatorioReducoesMN;
	 * this class reads the percentage fields only through their getters and the inherited copy.
	 */
	private ValorPercentual percentualReducaoLei7713ME = new ValorPercentual(this, "Percentual reducao lei7713 me", 4);
	private Valor valorReducaoLei7713ME = new Valor(this, "Valor reducao lei7713 me");
	private ValorPercentual percentualReducaoLei7713MN = new ValorPercentual(this, "Percentual reducao lei7713 mn", 4);
	private Valor valorReducaoLei7713MN = new Valor(this, "Valor reducao lei7713 mn");
	private ValorPercentual percentualReducaoLei11196FR1ME = new ValorPercentual(this, "Percentual reducao lei11196 fr1 me", 4);
	private Valor valorReducaoLei11196FR1ME = new Valor(this, "Valor reducao lei11196 fr1 me");
	private ValorPercentual percentualReducaoLei11196FR1MN = new ValorPercentual(this, "Percentual reducao lei11196 fr1 mn", 4);
	private Valor valorReducaoLei11196FR1MN = new Valor(this, "Valor reducao lei11196 fr1 mn");
	private ValorPercentual percentualReducaoLei11196FR2ME = new ValorPercentual(this, "Percentual reducao lei11196 fr2 me", 4);
	private Valor valorReducaoLei11196FR2ME = new Valor(this, "Valor reducao lei11196 fr2 me");
	private ValorPercentual percentualReducaoLei11196FR2MN = new ValorPercentual(this, "Percentual reducao lei11196 fr2 mn", 4);
	private Valor valorReducaoLei11196FR2MN = new Valor(this, "Valor reducao lei11196 fr2 mn");
	private ValorPercentual percentualReducaoBemPequenoValorME = new ValorPercentual(this, "Percentual reducao bem pequeno valor me", 4);
	private Valor valorReducaoBemPequenoValorME = new Valor(this, "Valor reducao bem pequeno valor me");
	private ValorPercentual percentualReducaoBemPequenoValorMN = new ValorPercentual(this, "Percentual reducao bem pequeno valor mn", 4);
	private Valor valorReducaoBemPequenoValorMN = new Valor(this, "Valor reducao bem pequeno valor mn");
	private ValorPercentual percentualReducaoUnicoImovelME = new ValorPercentual(this, "Percentual reducao unico imovel me", 4);
	private Valor valorReducaoUnicoImovelME = new Valor(this, "Valor reducao unico imovel me");
	private ValorPercentual percentualReducaoUnicoImovelMN = new ValorPercentual(this, "Percentual reducao unico imovel mn", 4);
	private Valor valorReducaoUnicoImovelMN = new Valor(this, "Valor reducao unico imovel mn");
	private ValorPercentual percentualReducaoAplicacaoOutroImovelME = new ValorPercentual(this, "Percentual reducao aplicacao outro imovel me", 4);
	private Valor valorReducaoAplicacaoOutroImovelME = new Valor(this, "Valor reducao aplicacao outro imovel me");
	private ValorPercentual percentualReducaoAplicacaoOutroImovelMN = new ValorPercentual(this, "Percentual reducao aplicacao outro imovel mn", 4);
	private Valor valorReducaoAplicacaoOutroImovelMN = new Valor(this, "Valor reducao aplicacao outro imovel mn");
	/**
	 * The two valorInformado fields are left out of both reduction sums; only the six valorReducao
	 * fields per currency are added.
	 */
	private Valor valorInformadoReducaoAplicacaoOutroImovelME = new Valor(this, "Valor informado reducao aplicacao outro imovel me");
	private Valor valorInformadoReducaoAplicacaoOutroImovelMN = new Valor(this, "Valor informado reducao aplicacao outro imovel mn");

	/**
	 * The cast cannot fail: super.obterCopia instantiates getClass(), which for this object is
	 * ParcelaAlienacaoBem or a subclass of it.
	 */
	@Override
	public ParcelaAlienacaoBem obterCopia() {
		return (ParcelaAlienacaoBem) super.obterCopia();
	}

	/**
	 * Adds the six ME reduction values into a fresh Valor and leaves the fields unchanged.
	 * ColecaoParcelaAlienacaoBem adds each parcel's result into totalSomatorioReducoesME. Example:
	 * reductions of 10, 0, 0, 25, 0 and 5 give 40.
	 */
	public Valor obterSomatorioReducoesME() {
		Valor soma = new Valor();
		soma.append('+', valorReducaoLei7713ME);
		soma.append('+', valorReducaoLei11196FR1ME);
		soma.append('+', valorReducaoLei11196FR2ME);
		soma.append('+', valorReducaoBemPequenoValorME);
		soma.append('+', valorReducaoUnicoImovelME);
		soma.append('+', valorReducaoAplicacaoOutroImovelME);
		return soma;
	}

	/**
	 * Mirrors obterSomatorioReducoesME over the six MN value fields, in the same order. Each
	 * reduction kind appears in both methods, so a new kind belongs in both for the ME and MN
	 * totals to stay parallel.
	 */
	public Valor obterSomatorioReducoesMN() {
		Valor soma = new Valor();
		soma.append('+', valorReducaoLei7713MN);
		soma.append('+', valorReducaoLei11196FR1MN);
		soma.append('+', valorReducaoLei11196FR2MN);
		soma.append('+', valorReducaoBemPequenoValorMN);
		soma.append('+', valorReducaoUnicoImovelMN);
		soma.append('+', valorReducaoAplicacaoOutroImovelMN);
		return soma;
	}

	/**
	 * The getters from here on return the owned field objects themselves, so a value set through
	 * them is the one the collection sums and obterCopia copies.
	 */
	public Valor getCotacaoDolar() {
		return cotacaoDolar;
	}

	public Valor getValorRecebidoDolar() {
		return valorRecebidoDolar;
	}

	public Valor getValorLiquidoAlienacaoReal() {
		return valorLiquidoAlienacaoReal;
	}

	public Valor getValorLiquidoAlienacaoDolar() {
		return valorLiquidoAlienacaoDolar;
	}

	public Valor getCustoCorretagemDolar() {
		return custoCorretagemDolar;
	}

	public Valor getCustoAquisicaoProporcionalOrigemNacionalReal() {
		return custoAquisicaoProporcionalOrigemNacionalReal;
	}

	public Valor getCustoAquisicaoProporcionalOrigemMEDolar() {
		return custoAquisicaoProporcionalOrigemMEDolar;
	}

	public Valor getCustoAquisicaoTornaProporcionalOrigemNacionalReal() {
		return custoAquisicaoTornaProporcionalOrigemNacionalReal;
	}

	public Valor getCustoAquisicaoTornaProporcionalOrigemMEDolar() {
		return custoAquisicaoTornaProporcionalOrigemMEDolar;
	}

	public Valor getGanhoCapital1ProporcionalME() {
		return ganhoCapital1ProporcionalME;
	}

	public Valor getGanhoCapital1ProporcionalMN() {
		return ganhoCapital1ProporcionalMN;
	}

	public Valor getGanhoCapital2ProporcionalME() {
		return ganhoCapital2ProporcionalME;
	}

	public Valor getGanhoCapital2ProporcionalMN() {
		return ganhoCapital2ProporcionalMN;
	}

	public Valor getGanhoCapital3ProporcionalME() {
		return ganhoCapital3ProporcionalME;
	}

	public Valor getGanhoCapital3ProporcionalMN() {
		return ganhoCapital3ProporcionalMN;
	}

	public Valor getGanhoCapital4ProporcionalME() {
		return ganhoCapital4ProporcionalME;
	}

	public Valor getGanhoCapital4ProporcionalMN() {
		return ganhoCapital4ProporcionalMN;
	}

	public Valor getGanhoCapital5ProporcionalME() {
		return ganhoCapital5ProporcionalME;
	}

	public Valor getGanhoCapital5ProporcionalMN() {
		return ganhoCapital5ProporcionalMN;
	}

	public Valor getGanhoCapital1ProporcionalOrigemNacionalReal() {
		return ganhoCapital1ProporcionalOrigemNacionalReal;
	}

	public Valor getGanhoCapital1ProporcionalOrigemMEReal() {
		return ganhoCapital1ProporcionalOrigemMEReal;
	}

	public Valor getGanhoCapital1ProporcionalOrigemMEDolar() {
		return ganhoCapital1ProporcionalOrigemMEDolar;
	}

	/**
	 * These two getters expose the fields that feed four totals in ColecaoParcelaAlienacaoBem.
	 */
	public Valor getGanhoCapital1ProporcionalTotalReal() {
		return ganhoCapital1ProporcionalTotalReal;
	}

	public Valor getGanhoCapital5ProporcionalTotalReal() {
		return ganhoCapital5ProporcionalTotalReal;
	}

	public Valor getImpostoPagoExterior() {
		return impostoPagoExterior;
	}

	public ValorPercentual getPercentualReducaoLei7713ME() {
		return percentualReducaoLei7713ME;
	}

	public Valor getValorReducaoLei7713ME() {
		return valorReducaoLei7713ME;
	}

	public ValorPercentual getPercentualReducaoLei7713MN() {
		return percentualReducaoLei7713MN;
	}

	public Valor getValorReducaoLei7713MN() {
		return valorReducaoLei7713MN;
	}

	public ValorPercentual getPercentualReducaoLei11196FR1ME() {
		return percentualReducaoLei11196FR1ME;
	}

	public Valor getValorReducaoLei11196FR1ME() {
		return valorReducaoLei11196FR1ME;
	}

	public ValorPercentual getPercentualReducaoLei11196FR1MN() {
		return percentualReducaoLei11196FR1MN;
	}

	public Valor getValorReducaoLei11196FR1MN() {
		return valorReducaoLei11196FR1MN;
	}

	public ValorPercentual getPercentualReducaoLei11196FR2ME() {
		return percentualReducaoLei11196FR2ME;
	}

	public Valor getValorReducaoLei11196FR2ME() {
		return valorReducaoLei11196FR2ME;
	}

	public ValorPercentual getPercentualReducaoLei11196FR2MN() {
		return percentualReducaoLei11196FR2MN;
	}

	public Valor getValorReducaoLei11196FR2MN() {
		return valorReducaoLei11196FR2MN;
	}

	public ValorPercentual getPercentualReducaoBemPequenoValorME() {
		return percentualReducaoBemPequenoValorME;
	}

	public Valor getValorReducaoBemPequenoValorME() {
		return valorReducaoBemPequenoValorME;
	}

	public ValorPercentual getPercentualReducaoBemPequenoValorMN() {
		return percentualReducaoBemPequenoValorMN;
	}

	public Valor getValorReducaoBemPequenoValorMN() {
		return valorReducaoBemPequenoValorMN;
	}

	public ValorPercentual getPercentualReducaoUnicoImovelME() {
		return percentualReducaoUnicoImovelME;
	}

	public Valor getValorReducaoUnicoImovelME() {
		return valorReducaoUnicoImovelME;
	}

	public ValorPercentual getPercentualReducaoUnicoImovelMN() {
		return percentualReducaoUnicoImovelMN;
	}

	public Valor getValorReducaoUnicoImovelMN() {
		return valorReducaoUnicoImovelMN;
	}

	public ValorPercentual getPercentualReducaoAplicacaoOutroImovelME() {
		return percentualReducaoAplicacaoOutroImovelME;
	}

	public Valor getValorReducaoAplicacaoOutroImovelME() {
		return valorReducaoAplicacaoOutroImovelME;
	}

	public ValorPercentual getPercentualReducaoAplicacaoOutroImovelMN() {
		return percentualReducaoAplicacaoOutroImovelMN;
	}

	public Valor getValorReducaoAplicacaoOutroImovelMN() {
		return valorReducaoAplicacaoOutroImovelMN;
	}

	/**
	 * The informed values are reachable here but stay outside obterSomatorioReducoesME.
	 */
	public Valor getValorInformadoReducaoAplicacaoOutroImovelME() {
		return valorInformadoReducaoAplicacaoOutroImovelME;
	}

	/**
	 * The informed values are reachable here but stay outside obterSomatorioReducoesMN.
	 */
	public Valor getValorInformadoReducaoAplicacaoOutroImovelMN() {
		return valorInformadoReducaoAplicacaoOutroImovelMN;
	}
}
