/*
 * Groups the titular and dependents collections of income from legal entities, building both from
 * the same declaration at construction; each getter returns that same instance on every call.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;

public class RendPJ extends ObjetoNegocio {

	private ColecaoRendPJTitular colecaoRendPJTitular;
	private ColecaoRendPJDependente colecaoRendPJDependente;

	public RendPJ(DeclaracaoIRPF declaracao) {
		colecaoRendPJTitular = new ColecaoRendPJTitular(declaracao);
		colecaoRendPJDependente = new ColecaoRendPJDependente(declaracao);
	}

	public ColecaoRendPJTitular getColecaoRendPJTitular() {
		return colecaoRendPJTitular;
	}

	public ColecaoRendPJDependente getColecaoRendPJDependente() {
		return colecaoRendPJDependente;
	}

}
