/*
 * Pairs the titular and dependents collections of suspended-exigibility income, both built from
 * the same declaration at construction.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ObjetoNegocio;

public class RendPJComExigibilidade extends ObjetoNegocio {

	private ColecaoRendPJComExigibilidadeTitular colecaoRendPJComExigibilidadeTitular;
	private ColecaoRendPJComExigibilidadeDependente colecaoRendPJComExigibilidadeDependente;

	public RendPJComExigibilidade(DeclaracaoIRPF declaracao) {
		colecaoRendPJComExigibilidadeTitular = new ColecaoRendPJComExigibilidadeTitular(declaracao);
		// Building the dependents' collection also registers its totaling observer, so its totals
		// follow its entries from the first insertion.
		colecaoRendPJComExigibilidadeDependente = new ColecaoRendPJComExigibilidadeDependente(declaracao);
	}

	public ColecaoRendPJComExigibilidadeTitular getColecaoRendPJComExigibilidadeTitular() {
		return colecaoRendPJComExigibilidadeTitular;
	}

	public ColecaoRendPJComExigibilidadeDependente getColecaoRendPJComExigibilidadeDependente() {
		return colecaoRendPJComExigibilidadeDependente;
	}

}
