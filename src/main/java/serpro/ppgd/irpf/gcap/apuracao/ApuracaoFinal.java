/*
 * Holds the per-origin figures of a final apuração: sale, brokerage, net sale and acquisition
 * amounts, the torna cost, gains 1 to 5, and each reduction as a percentage and an amount for MN
 * and ME. Every field has a counterpart with the same name and label in ApuracaoBemImovel, either
 * its own or inherited. This class does not extend it, though, and keeps none of the combined
 * totals, dollar quotes or cost shares. All fields are private and reached only through getters
 * that return the stored instance. Nothing here copies values from an ApuracaoBemImovel, so
 * whoever fills this object works directly on what the getters return.
 */
package serpro.ppgd.irpf.gcap.apuracao;

import serpro.ppgd.irpf.gcap.ValorPercentual;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Apuracao final de uma alienacao a prazo, apos a ultima parcela, por origem dos recursos.
 */
public class ApuracaoFinal extends ObjetoNegocio {

	/**
	 * Gain 1 on the national side appears under two names, OrigemNacionalReal here and
	 * OrigemMNReal below. Each is its own object, so a value placed in one is not seen through the
	 * other.
	 */
	private Valor ganhoCapital1OrigemNacionalReal = new Valor(this, "Ganho capital1 origem nacional real");
	/**
	 * Sale and brokerage per origin are held only in Dolar form. The net sale amount for the
	 * national side also has a Real form.
	 */
	private Valor valorAlienacaoOrigemNacionalDolar = new Valor(this, "Valor alienacao origem nacional dolar");
	private Valor valorAlienacaoOrigemMEDolar = new Valor(this, "Valor alienacao origem medolar");
	private Valor custoCorretagemOrigemNacionalDolar = new Valor(this, "Custo corretagem origem nacional dolar");
	private Valor custoCorretagemOrigemMEDolar = new Valor(this, "Custo corretagem origem medolar");
	private Valor valorLiquidoAlienacaoOrigemNacionalReal = new Valor(this, "Valor liquido alienacao origem nacional real");
	private Valor valorLiquidoAlienacaoOrigemNacionalDolar = new Valor(this, "Valor liquido alienacao origem nacional dolar");
	private Valor valorLiquidoAlienacaoOrigemMEDolar = new Valor(this, "Valor liquido alienacao origem medolar");
	/**
	 * Acquisition cost per origin keeps the national side in Real and the ME side in Dolar. The
	 * torna cost below uses the same split under MN naming.
	 */
	private Valor custoAquisicaoOrigemNacionalReal = new Valor(this, "Custo aquisicao origem nacional real");
	private Valor custoAquisicaoOrigemMEDolar = new Valor(this, "Custo aquisicao origem medolar");
	private Valor custoAquisicaoTornaOrigemMNReal = new Valor(this, "Custo aquisicao torna origem mnreal");
	private Valor custoAquisicaoTornaOrigemMEDolar = new Valor(this, "Custo aquisicao torna origem medolar");
	/**
	 * Gain 1 for ME is kept both in Dolar here and in Real two lines down, as separate holders
	 * with no link between them in this class.
	 */
	private Valor ganhoCapital1OrigemMEDolar = new Valor(this, "Ganho capital1 origem medolar");
	private Valor ganhoCapital1OrigemMNReal = new Valor(this, "Ganho capital1 origem mnreal");
	private Valor ganhoCapital1OrigemMEReal = new Valor(this, "Ganho capital1 origem mereal");
	/**
	 * Gains 2 to 5 are each split into an MN and an ME Real value. Unlike gain 1, they have no
	 * Dolar form.
	 */
	private Valor ganhoCapital2OrigemMNReal = new Valor(this, "Ganho capital2 origem mnreal");
	private Valor ganhoCapital2OrigemMEReal = new Valor(this, "Ganho capital2 origem mereal");
	private Valor ganhoCapital3OrigemMNReal = new Valor(this, "Ganho capital3 origem mnreal");
	private Valor ganhoCapital3OrigemMEReal = new Valor(this, "Ganho capital3 origem mereal");
	private Valor ganhoCapital4OrigemMNReal = new Valor(this, "Ganho capital4 origem mnreal");
	private Valor ganhoCapital4OrigemMEReal = new Valor(this, "Ganho capital4 origem mereal");
	private Valor ganhoCapital5OrigemMNReal = new Valor(this, "Ganho capital5 origem mnreal");
	private Valor ganhoCapital5OrigemMEReal = new Valor(this, "Ganho capital5 origem mereal");
	/**
	 * Reductions are stored as percentage/amount pairs, MN before ME, in the order Lei7713,
	 * Lei11196 FR1, FR2, BemPequenoValor, UnicoImovel and AplicacaoOutroImovel. This matches the
	 * field order in ApuracaoBemImovel.
	 */
	private ValorPercentual percentualReducaoLei7713OrigemMN = new ValorPercentual(this, "Percentual reducao lei7713 origem mn", 4);
	private Valor valorReducaoLei7713OrigemMN = new Valor(this, "Valor reducao lei7713 origem mn");
	private ValorPercentual percentualReducaoLei7713OrigemME = new ValorPercentual(this, "Percentual reducao lei7713 origem me", 4);
	private Valor valorReducaoLei7713OrigemME = new Valor(this, "Valor reducao lei7713 origem me");
	private ValorPercentual percentualReducaoLei11196FR1OrigemMN = new ValorPercentual(this, "Percentual reducao lei11196 fr1 origem mn", 4);
	private Valor valorReducaoLei11196FR1OrigemMN = new Valor(this, "Valor reducao lei11196 fr1 origem mn");
	private ValorPercentual percentualReducaoLei11196FR1OrigemME = new ValorPercentual(this, "Percentual reducao lei11196 fr1 origem me", 4);
	private Valor valorReducaoLei11196FR1OrigemME = new Valor(this, "Valor reducao lei11196 fr1 origem me");
	private ValorPercentual percentualReducaoLei11196FR2OrigemMN = new ValorPercentual(this, "Percentual reducao lei11196 fr2 origem mn", 4);
	private Valor valorReducaoLei11196FR2OrigemMN = new Valor(this, "Valor reducao lei11196 fr2 origem mn");
	private ValorPercentual percentualReducaoLei11196FR2OrigemME = new ValorPercentual(this, "Percentual reducao lei11196 fr2 origem me", 4);
	private Valor valorReducaoLei11196FR2OrigemME = new Valor(this, "Valor reducao lei11196 fr2 origem me");
	private ValorPercentual percentualReducaoBemPequenoValorOrigemMN = new ValorPercentual(this, "Percentual reducao bem pequeno valor origem mn", 4);
	private Valor valorReducaoBemPequenoValorOrigemMN = new Valor(this, "Valor reducao bem pequeno valor origem mn");
	private ValorPercentual percentualReducaoBemPequenoValorOrigemME = new ValorPercentual(this, "Percentual reducao bem pequeno valor origem me", 4);
	private Valor valorReducaoBemPequenoValorOrigemME = new Valor(this, "Valor reducao bem pequeno valor origem me");
	private ValorPercentual percentualReducaoUnicoImovelOrigemMN = new ValorPercentual(this, "Percentual reducao unico imovel origem mn", 4);
	private Valor valorReducaoUnicoImovelOrigemMN = new Valor(this, "Valor reducao unico imovel origem mn");
	private ValorPercentual percentualReducaoUnicoImovelOrigemME = new ValorPercentual(this, "Percentual reducao unico imovel origem me", 4);
	private Valor valorReducaoUnicoImovelOrigemME = new Valor(this, "Valor reducao unico imovel origem me");
	private ValorPercentual percentualReducaoAplicacaoOutroImovelOrigemMN = new ValorPercentual(this, "Percentual reducao aplicacao outro imovel origem mn", 4);
	private Valor valorReducaoAplicacaoOutroImovelOrigemMN = new Valor(this, "Valor reducao aplicacao outro imovel origem mn");
	private ValorPercentual percentualReducaoAplicacaoOutroImovelOrigemME = new ValorPercentual(this, "Percentual reducao aplicacao outro imovel origem me", 4);
	private Valor valorReducaoAplicacaoOutroImovelOrigemME = new Valor(this, "Valor reducao aplicacao outro imovel origem me");

	/**
	 * Getters return the private field instances themselves, not copies. They are the only access
	 * this class offers, so every caller reading or filling the apuração shares the same objects.
	 */
	public Valor getGanhoCapital1OrigemNacionalReal() {
		return ganhoCapital1OrigemNacionalReal;
	}

	public Valor getValorAlienacaoOrigemNacionalDolar() {
		return valorAlienacaoOrigemNacionalDolar;
	}

	public Valor getValorAlienacaoOrigemMEDolar() {
		return valorAlienacaoOrigemMEDolar;
	}

	public Valor getCustoCorretagemOrigemNacionalDolar() {
		return custoCorretagemOrigemNacionalDolar;
	}

	public Valor getCustoCorretagemOrigemMEDolar() {
		return custoCorretagemOrigemMEDolar;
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

	public Valor getCustoAquisicaoOrigemNacionalReal() {
		return custoAquisicaoOrigemNacionalReal;
	}

	public Valor getCustoAquisicaoOrigemMEDolar() {
		return custoAquisicaoOrigemMEDolar;
	}

	public Valor getCustoAquisicaoTornaOrigemMNReal() {
		return custoAquisicaoTornaOrigemMNReal;
	}

	public Valor getCustoAquisicaoTornaOrigemMEDolar() {
		return custoAquisicaoTornaOrigemMEDolar;
	}

	public Valor getGanhoCapital1OrigemMEDolar() {
		return ganhoCapital1OrigemMEDolar;
	}

	public Valor getGanhoCapital1OrigemMNReal() {
		return ganhoCapital1OrigemMNReal;
	}

	public Valor getGanhoCapital1OrigemMEReal() {
		return ganhoCapital1OrigemMEReal;
	}

	public Valor getGanhoCapital2OrigemMNReal() {
		return ganhoCapital2OrigemMNReal;
	}

	public Valor getGanhoCapital2OrigemMEReal() {
		return ganhoCapital2OrigemMEReal;
	}

	public Valor getGanhoCapital3OrigemMNReal() {
		return ganhoCapital3OrigemMNReal;
	}

	public Valor getGanhoCapital3OrigemMEReal() {
		return ganhoCapital3OrigemMEReal;
	}

	public Valor getGanhoCapital4OrigemMNReal() {
		return ganhoCapital4OrigemMNReal;
	}

	public Valor getGanhoCapital4OrigemMEReal() {
		return ganhoCapital4OrigemMEReal;
	}

	public Valor getGanhoCapital5OrigemMNReal() {
		return ganhoCapital5OrigemMNReal;
	}

	public Valor getGanhoCapital5OrigemMEReal() {
		return ganhoCapital5OrigemMEReal;
	}

	/**
	 * Percentage and amount getters alternate per reduction and origin. Nothing here ties an
	 * amount to its percentage, so a caller that changes one has to set the other itself.
	 */
	public ValorPercentual getPercentualReducaoLei7713OrigemMN() {
		return percentualReducaoLei7713OrigemMN;
	}

	public Valor getValorReducaoLei7713OrigemMN() {
		return valorReducaoLei7713OrigemMN;
	}

	public ValorPercentual getPercentualReducaoLei7713OrigemME() {
		return percentualReducaoLei7713OrigemME;
	}

	public Valor getValorReducaoLei7713OrigemME() {
		return valorReducaoLei7713OrigemME;
	}

	public ValorPercentual getPercentualReducaoLei11196FR1OrigemMN() {
		return percentualReducaoLei11196FR1OrigemMN;
	}

	public Valor getValorReducaoLei11196FR1OrigemMN() {
		return valorReducaoLei11196FR1OrigemMN;
	}

	public ValorPercentual getPercentualReducaoLei11196FR1OrigemME() {
		return percentualReducaoLei11196FR1OrigemME;
	}

	public Valor getValorReducaoLei11196FR1OrigemME() {
		return valorReducaoLei11196FR1OrigemME;
	}

	public ValorPercentual getPercentualReducaoLei11196FR2OrigemMN() {
		return percentualReducaoLei11196FR2OrigemMN;
	}

	public Valor getValorReducaoLei11196FR2OrigemMN() {
		return valorReducaoLei11196FR2OrigemMN;
	}

	public ValorPercentual getPercentualReducaoLei11196FR2OrigemME() {
		return percentualReducaoLei11196FR2OrigemME;
	}

	public Valor getValorReducaoLei11196FR2OrigemME() {
		return valorReducaoLei11196FR2OrigemME;
	}

	public ValorPercentual getPercentualReducaoBemPequenoValorOrigemMN() {
		return percentualReducaoBemPequenoValorOrigemMN;
	}

	public Valor getValorReducaoBemPequenoValorOrigemMN() {
		return valorReducaoBemPequenoValorOrigemMN;
	}

	public ValorPercentual getPercentualReducaoBemPequenoValorOrigemME() {
		return percentualReducaoBemPequenoValorOrigemME;
	}

	public Valor getValorReducaoBemPequenoValorOrigemME() {
		return valorReducaoBemPequenoValorOrigemME;
	}

	public ValorPercentual getPercentualReducaoUnicoImovelOrigemMN() {
		return percentualReducaoUnicoImovelOrigemMN;
	}

	public Valor getValorReducaoUnicoImovelOrigemMN() {
		return valorReducaoUnicoImovelOrigemMN;
	}

	public ValorPercentual getPercentualReducaoUnicoImovelOrigemME() {
		return percentualReducaoUnicoImovelOrigemME;
	}

	public Valor getValorReducaoUnicoImovelOrigemME() {
		return valorReducaoUnicoImovelOrigemME;
	}

	public ValorPercentual getPercentualReducaoAplicacaoOutroImovelOrigemMN() {
		return percentualReducaoAplicacaoOutroImovelOrigemMN;
	}

	public Valor getValorReducaoAplicacaoOutroImovelOrigemMN() {
		return valorReducaoAplicacaoOutroImovelOrigemMN;
	}

	public ValorPercentual getPercentualReducaoAplicacaoOutroImovelOrigemME() {
		return percentualReducaoAplicacaoOutroImovelOrigemME;
	}

	public Valor getValorReducaoAplicacaoOutroImovelOrigemME() {
		return valorReducaoAplicacaoOutroImovelOrigemME;
	}
}
