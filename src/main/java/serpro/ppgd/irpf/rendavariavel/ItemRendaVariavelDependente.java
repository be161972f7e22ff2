/*
 * One dependent's variable-income year, identified by CPF.
 */
package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Renda variavel de um dependente da declaracao.
 */
public class ItemRendaVariavelDependente extends ObjetoNegocio {

	private transient DeclaracaoIRPF declaracao;
	private CPF cpf = new CPF(this, "CPF do dependente");
	/**
	 * Each item owns a new RendaVariavel.
	 */
	private RendaVariavel rendaVariavel = new RendaVariavel();

	public ItemRendaVariavelDependente(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public boolean isVazio() {
		// Empty only when both the CPF and the variable income are empty; either one alone makes
		// the item non-empty.
		return cpf.isVazio() && rendaVariavel.isVazio();
	}

	public CPF getCpf() {
		return cpf;
	}

	public RendaVariavel getRendaVariavel() {
		return rendaVariavel;
	}
}
