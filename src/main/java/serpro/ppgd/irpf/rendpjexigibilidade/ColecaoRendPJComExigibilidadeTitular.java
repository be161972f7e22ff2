/*
 * Holds the titular's suspended-exigibility income entries and two total fields. Unlike the
 * dependents' collection, the constructor registers no observer, so nothing in this class fills
 * the totals.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

public class ColecaoRendPJComExigibilidadeTitular extends Colecao<RendPJComExigibilidadeTitular> {

	private transient DeclaracaoIRPF declaracao;

	private Valor totaisRendPJExigSuspensa = new Valor(this, "Total de Rendimentos Tributáveis (Imposto com Exigibilidade Suspensa)");
	private Valor totaisDepositoJudicial = new Valor(this, "Total de Depósito Judicial");

	public ColecaoRendPJComExigibilidadeTitular(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public RendPJComExigibilidadeTitular instanciaNovoObjeto() {
		// Every new entry gets the declaration's identifier; a null declaracao throws
		// NullPointerException here.
		return new RendPJComExigibilidadeTitular(declaracao.getIdentificadorDeclaracao());
	}

	public Valor getTotaisRendPJExigSuspensa() {
		return totaisRendPJExigSuspensa;
	}

	public Valor getTotaisDepositoJudicial() {
		return totaisDepositoJudicial;
	}

}
