/*
 * Holds every figure of a real-estate capital-gain apuração, on top of the movable-asset fields it
 * inherits from ApuracaoBemMovel. For each of the six reductions it keeps a percentage and an
 * amount, each in a combined form and in an MN and an ME form. It also keeps gains 2 to 5 with
 * their per-origin values, the torna cost, and a collection of ParcelaApuracaoCustoAquisicao rows.
 * Nothing is computed here. Each figure is a Valor or ValorPercentual created with this object as
 * owner, and each getter returns that instance, so callers share state with the apuração and fill
 * it in whatever order their own logic needs.
 */
package serpro.ppgd.irpf.gcap.apuracao;

import serpro.ppgd.irpf.gcap.ValorPercentual;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * Apuracao do ganho de capital na alienacao de imovel: ganho 1 (valor liquido menos custo) e os ganhos 2 a 5, apos as reducoes da Lei 7.713, FR1/FR2 da Lei 11.196, pequeno valor, unico imovel e aplicacao em outro imovel.
 */
public class ApuracaoBemImovel extends ApuracaoBemMovel {

	/**
	 * Reduction percentages come in triples: a combined figure, then one for the MN origin and one
	 * for the ME origin. Every ValorPercentual here passes the same extra constructor argument, 4,
	 * matching the percentage fields in ApuracaoBemMovel, ApuracaoFinal and
	 * ParcelaApuracaoCustoAquisicao.
	 */
	protected ValorPercentual percentualReducaoLei7713 = new ValorPercentual(this, "Percentual reducao lei7713", 4);
	protected ValorPercentual percentualReducaoLei7713OrigemMN = new ValorPercentual(this, "Percentual reducao lei7713 origem mn", 4);
	protected ValorPercentual percentualReducaoLei7713OrigemME = new ValorPercentual(this, "Percentual reducao lei7713 origem me", 4);
	/**
	 * FR1 and FR2 are held as separate triples. Nothing in this class combines them, so each keeps
	 * its own percentage per origin.
	 */
	protected ValorPercentual percentualReducaoLei11196FR1 = new ValorPercentual(this, "Percentual reducao lei11196 fr1", 4);
	protected ValorPercentual percentualReducaoLei11196FR1OrigemMN = new ValorPercentual(this, "Percentual reducao lei11196 fr1 origem mn", 4);
	protected ValorPercentual percentualReducaoLei11196FR1OrigemME = new ValorPercentual(this, "Percentual reducao lei11196 fr1 origem me", 4);
	protected ValorPercentual percentualReducaoLei11196FR2 = new ValorPercentual(this, "Percentual reducao lei11196 fr2", 4);
	protected ValorPercentual percentualReducaoLei11196FR2OrigemMN = new ValorPercentual(this, "Percentual reducao lei11196 fr2 origem mn", 4);
	protected ValorPercentual percentualReducaoLei11196FR2OrigemME = new ValorPercentual(this, "Percentual reducao lei11196 fr2 origem me", 4);
	/**
	 * The BemPequenoValor, UnicoImovel and AplicacaoOutroImovel percentages use the same
	 * combined/MN/ME layout as the Lei7713 and Lei11196 triples above.
	 */
	protected ValorPercentual percentualReducaoBemPequenoValor = new ValorPercentual(this, "Percentual reducao bem pequeno valor", 4);
	protected ValorPercentual percentualReducaoBemPequenoValorOrigemMN = new ValorPercentual(this, "Percentual reducao bem pequeno valor origem mn", 4);
	protected ValorPercentual percentualReducaoBemPequenoValorOrigemME = new ValorPercentual(this, "Percentual reducao bem pequeno valor origem me", 4);
	protected ValorPercentual percentualReducaoUnicoImovel = new ValorPercentual(this, "Percentual reducao unico imovel", 4);
	protected ValorPercentual percentualReducaoUnicoImovelOrigemMN = new ValorPercentual(this, "Percentual reducao unico imovel origem mn", 4);
	protected ValorPercentual percentualReducaoUnicoImovelOrigemME = new ValorPercentual(this, "Percentual reducao unico imovel origem me", 4);
	protected ValorPercentual percentualReducaoAplicacaoOutroImovel = new ValorPercentual(this, "Percentual reducao aplicacao outro imovel", 4);
	protected ValorPercentual percentualReducaoAplicacaoOutroImovelOrigemMN = new ValorPercentual(this, "Percentual reducao aplicacao outro imovel origem mn", 4);
	protected ValorPercentual percentualReducaoAplicacaoOutroImovelOrigemME = new ValorPercentual(this, "Percentual reducao aplicacao outro imovel origem me", 4);
	/**
	 * Reduction amounts mirror the percentage fields one for one, in the same order, as plain
	 * Valor holders. The pairing exists by name only: no code here ties an amount to its
	 * percentage, so changing one leaves the other as it was.
	 */
	protected Valor valorReducaoLei7713 = new Valor(this, "Valor reducao lei7713");
	protected Valor valorReducaoLei7713OrigemMN = new Valor(this, "Valor reducao lei7713 origem mn");
	protected Valor valorReducaoLei7713OrigemME = new Valor(this, "Valor reducao lei7713 origem me");
	protected Valor valorReducaoLei11196FR1 = new Valor(this, "Valor reducao lei11196 fr1");
	protected Valor valorReducaoLei11196FR1OrigemMN = new Valor(this, "Valor reducao lei11196 fr1 origem mn");
	protected Valor valorReducaoLei11196FR1OrigemME = new Valor(this, "Valor reducao lei11196 fr1 origem me");
	protected Valor valorReducaoLei11196FR2 = new Valor(this, "Valor reducao lei11196 fr2");
	protected Valor valorReducaoLei11196FR2OrigemMN = new Valor(this, "Valor reducao lei11196 fr2 origem mn");
	protected Valor valorReducaoLei11196FR2OrigemME = new Valor(this, "Valor reducao lei11196 fr2 origem me");
	protected Valor valorReducaoBemPequenoValor = new Valor(this, "Valor reducao bem pequeno valor");
	protected Valor valorReducaoBemPequenoValorOrigemMN = new Valor(this, "Valor reducao bem pequeno valor origem mn");
	protected Valor valorReducaoBemPequenoValorOrigemME = new Valor(this, "Valor reducao bem pequeno valor origem me");
	protected Valor valorReducaoUnicoImovel = new Valor(this, "Valor reducao unico imovel");
	protected Valor valorReducaoUnicoImovelOrigemMN = new Valor(this, "Valor reducao unico imovel origem mn");
	protected Valor valorReducaoUnicoImovelOrigemME = new Valor(this, "Valor reducao unico imovel origem me");
	protected Valor valorReducaoAplicacaoOutroImovel = new Valor(this, "Valor reducao aplicacao outro imovel");
	protected Valor valorReducaoAplicacaoOutroImovelOrigemMN = new Valor(this, "Valor reducao aplicacao outro imovel origem mn");
	protected Valor valorReducaoAplicacaoOutroImovelOrigemME = new Valor(this, "Valor reducao aplicacao outro imovel origem me");
	/**
	 * Gains 2 to 5 are the combined figures, and their per-origin counterparts follow. Gain 1 in
	 * its combined form is inherited from ApuracaoBemMovel and is not redeclared here.
	 */
	protected Valor ganhoCapital2 = new Valor(this, "Ganho capital2");
	protected Valor ganhoCapital3 = new Valor(this, "Ganho capital3");
	protected Valor ganhoCapital4 = new Valor(this, "Ganho capital4");
	protected Valor ganhoCapital5 = new Valor(this, "Ganho capital5");
	/**
	 * This MNReal holder is a separate object from the inherited ganhoCapital1OrigemNacionalReal,
	 * with a different label, so every ApuracaoBemImovel carries both.
	 */
	protected Valor ganhoCapital1OrigemMNReal = new Valor(this, "Ganho capital1 origem mnreal");
	/**
	 * This declaration hides the protected field of the same name in ApuracaoBemMovel. An
	 * ApuracaoBemImovel therefore holds two "Ganho capital1 origem mereal" objects, and the getter
	 * override below decides which one callers see.
	 */
	protected Valor ganhoCapital1OrigemMEReal = new Valor(this, "Ganho capital1 origem mereal");
	protected Valor ganhoCapital2OrigemMNReal = new Valor(this, "Ganho capital2 origem mnreal");
	protected Valor ganhoCapital2OrigemMEReal = new Valor(this, "Ganho capital2 origem mereal");
	protected Valor ganhoCapital3OrigemMNReal = new Valor(this, "Ganho capital3 origem mnreal");
	protected Valor ganhoCapital3OrigemMEReal = new Valor(this, "Ganho capital3 origem mereal");
	protected Valor ganhoCapital4OrigemMNReal = new Valor(this, "Ganho capital4 origem mnreal");
	protected Valor ganhoCapital4OrigemMEReal = new Valor(this, "Ganho capital4 origem mereal");
	protected Valor ganhoCapital5OrigemMNReal = new Valor(this, "Ganho capital5 origem mnreal");
	protected Valor ganhoCapital5OrigemMEReal = new Valor(this, "Ganho capital5 origem mereal");
	/**
	 * Torna cost is kept as a combined value, an MN value in Real and an ME value in Dolar. The ME
	 * side has no Real form, in line with the Dolar-only custoAquisicaoOrigemMEDolar inherited
	 * from ApuracaoBemMovel.
	 */
	protected Valor custoAquisicaoTorna = new Valor(this, "Custo aquisicao torna");
	protected Valor custoAquisicaoTornaOrigemMNReal = new Valor(this, "Custo aquisicao torna origem mnreal");
	protected Valor custoAquisicaoTornaOrigemMEDolar = new Valor(this, "Custo aquisicao torna origem medolar");
	/**
	 * The collection is typed by ParcelaApuracaoCustoAquisicao.class, starts empty and is never
	 * reassigned in this class, so its getter hands out the same collection for the life of the
	 * apuração.
	 */
	protected Colecao<ParcelaApuracaoCustoAquisicao> parcelasCustoAquisicao = new Colecao<ParcelaApuracaoCustoAquisicao>(ParcelaApuracaoCustoAquisicao.class);

	/**
	 * Each getter here returns the field instance itself rather than a copy, so whatever one
	 * caller does to it is what every later caller sees.
	 */
	public ValorPercentual getPercentualReducaoLei7713() {
		return percentualReducaoLei7713;
	}

	public ValorPercentual getPercentualReducaoLei7713OrigemMN() {
		return percentualReducaoLei7713OrigemMN;
	}

	public ValorPercentual getPercentualReducaoLei7713OrigemME() {
		return percentualReducaoLei7713OrigemME;
	}

	public ValorPercentual getPercentualReducaoLei11196FR1() {
		return percentualReducaoLei11196FR1;
	}

	public ValorPercentual getPercentualReducaoLei11196FR1OrigemMN() {
		return percentualReducaoLei11196FR1OrigemMN;
	}

	public ValorPercentual getPercentualReducaoLei11196FR1OrigemME() {
		return percentualReducaoLei11196FR1OrigemME;
	}

	public ValorPercentual getPercentualReducaoLei11196FR2() {
		return percentualReducaoLei11196FR2;
	}

	public ValorPercentual getPercentualReducaoLei11196FR2OrigemMN() {
		return percentualReducaoLei11196FR2OrigemMN;
	}

	public ValorPercentual getPercentualReducaoLei11196FR2OrigemME() {
		return percentualReducaoLei11196FR2OrigemME;
	}

	public ValorPercentual getPercentualReducaoBemPequenoValor() {
		return percentualReducaoBemPequenoValor;
	}

	public ValorPercentual getPercentualReducaoBemPequenoValorOrigemMN() {
		return percentualReducaoBemPequenoValorOrigemMN;
	}

	public ValorPercentual getPercentualReducaoBemPequenoValorOrigemME() {
		return percentualReducaoBemPequenoValorOrigemME;
	}

	public ValorPercentual getPercentualReducaoUnicoImovel() {
		return percentualReducaoUnicoImovel;
	}

	public ValorPercentual getPercentualReducaoUnicoImovelOrigemMN() {
		return percentualReducaoUnicoImovelOrigemMN;
	}

	public ValorPercentual getPercentualReducaoUnicoImovelOrigemME() {
		return percentualReducaoUnicoImovelOrigemME;
	}

	public ValorPercentual getPercentualReducaoAplicacaoOutroImovel() {
		return percentualReducaoAplicacaoOutroImovel;
	}

	public ValorPercentual getPercentualReducaoAplicacaoOutroImovelOrigemMN() {
		return percentualReducaoAplicacaoOutroImovelOrigemMN;
	}

	public ValorPercentual getPercentualReducaoAplicacaoOutroImovelOrigemME() {
		return percentualReducaoAplicacaoOutroImovelOrigemME;
	}

	public Valor getValorReducaoLei7713() {
		return valorReducaoLei7713;
	}

	public Valor getValorReducaoLei7713OrigemMN() {
		return valorReducaoLei7713OrigemMN;
	}

	public Valor getValorReducaoLei7713OrigemME() {
		return valorReducaoLei7713OrigemME;
	}

	public Valor getValorReducaoLei11196FR1() {
		return valorReducaoLei11196FR1;
	}

	public Valor getValorReducaoLei11196FR1OrigemMN() {
		return valorReducaoLei11196FR1OrigemMN;
	}

	public Valor getValorReducaoLei11196FR1OrigemME() {
		return valorReducaoLei11196FR1OrigemME;
	}

	public Valor getValorReducaoLei11196FR2() {
		return valorReducaoLei11196FR2;
	}

	public Valor getValorReducaoLei11196FR2OrigemMN() {
		return valorReducaoLei11196FR2OrigemMN;
	}

	public Valor getValorReducaoLei11196FR2OrigemME() {
		return valorReducaoLei11196FR2OrigemME;
	}

	public Valor getValorReducaoBemPequenoValor() {
		return valorReducaoBemPequenoValor;
	}

	public Valor getValorReducaoBemPequenoValorOrigemMN() {
		return valorReducaoBemPequenoValorOrigemMN;
	}

	public Valor getValorReducaoBemPequenoValorOrigemME() {
		return valorReducaoBemPequenoValorOrigemME;
	}

	public Valor getValorReducaoUnicoImovel() {
		return valorReducaoUnicoImovel;
	}

	public Valor getValorReducaoUnicoImovelOrigemMN() {
		return valorReducaoUnicoImovelOrigemMN;
	}

	public Valor getValorReducaoUnicoImovelOrigemME() {
		return valorReducaoUnicoImovelOrigemME;
	}

	public Valor getValorReducaoAplicacaoOutroImovel() {
		return valorReducaoAplicacaoOutroImovel;
	}

	public Valor getValorReducaoAplicacaoOutroImovelOrigemMN() {
		return valorReducaoAplicacaoOutroImovelOrigemMN;
	}

	public Valor getValorReducaoAplicacaoOutroImovelOrigemME() {
		return valorReducaoAplicacaoOutroImovelOrigemME;
	}

	public Valor getGanhoCapital2() {
		return ganhoCapital2;
	}

	public Valor getGanhoCapital3() {
		return ganhoCapital3;
	}

	public Valor getGanhoCapital4() {
		return ganhoCapital4;
	}

	public Valor getGanhoCapital5() {
		return ganhoCapital5;
	}

	/**
	 * This getter and the inherited getGanhoCapital1OrigemNacionalReal return different objects,
	 * so a value placed through one is not visible through the other.
	 */
	public Valor getGanhoCapital1OrigemMNReal() {
		return ganhoCapital1OrigemMNReal;
	}

	/**
	 * This overrides ApuracaoBemMovel.getGanhoCapital1OrigemMEReal. Even code that holds the
	 * object typed as ApuracaoBemMovel gets the holder declared in this class, never the hidden
	 * parent field.
	 */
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

	public Valor getCustoAquisicaoTorna() {
		return custoAquisicaoTorna;
	}

	public Valor getCustoAquisicaoTornaOrigemMNReal() {
		return custoAquisicaoTornaOrigemMNReal;
	}

	public Valor getCustoAquisicaoTornaOrigemMEDolar() {
		return custoAquisicaoTornaOrigemMEDolar;
	}

	/**
	 * Returns the collection itself, so adding or removing rows through it changes this apuração's
	 * instalment list directly.
	 */
	public Colecao<ParcelaApuracaoCustoAquisicao> getParcelasCustoAquisicao() {
		return parcelasCustoAquisicao;
	}
}
