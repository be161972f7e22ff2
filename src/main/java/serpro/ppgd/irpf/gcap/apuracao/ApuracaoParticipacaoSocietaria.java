/*
 * Holds a five-figure apuração for a shareholding sale: sale amount, brokerage, net sale amount,
 * acquisition cost and gain 1, with no currency or origin split. It extends ObjetoNegocio directly
 * rather than ApuracaoBemMovel, even though these five names and labels match that class's. Values
 * are read and filled only through getters that return the held instances.
 */
package serpro.ppgd.irpf.gcap.apuracao;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Apuracao do ganho de capital na alienacao de participacao societaria.
 */
public class ApuracaoParticipacaoSocietaria extends ObjetoNegocio {

	private Valor valorAlienacao = new Valor(this, "Valor alienacao");
	private Valor custoCorretagem = new Valor(this, "Custo corretagem");
	private Valor valorLiquidoAlienacao = new Valor(this, "Valor liquido alienacao");
	private Valor custoAquisicao = new Valor(this, "Custo aquisicao");
	private Valor ganhoCapital1 = new Valor(this, "Ganho capital1");

	public Valor getValorAlienacao() {
		return valorAlienacao;
	}

	public Valor getCustoCorretagem() {
		return custoCorretagem;
	}

	public Valor getValorLiquidoAlienacao() {
		return valorLiquidoAlienacao;
	}

	public Valor getCustoAquisicao() {
		return custoAquisicao;
	}

	public Valor getGanhoCapital1() {
		return ganhoCapital1;
	}
}
