/*
 * One dependent's real-estate fund year, identified by CPF.
 */
package serpro.ppgd.irpf.rendavariavel;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Fundos de investimento imobiliario de um dependente da declaracao.
 */
public class ItemFundosInvestimentosDependente extends ObjetoNegocio {

	/**
	 * Transient; kept as given by the collection factory.
	 */
	private transient DeclaracaoIRPF declaracao;
	private CPF cpf = new CPF(this, "CPF do dependente");
	private FundosInvestimentos fundosInvestimentos = new FundosInvestimentos();

	public ItemFundosInvestimentosDependente(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	@Override
	public boolean isVazio() {
		// Empty only when both the CPF and all twelve fund months are empty, so a CPF alone keeps
		// the item.
		return cpf.isVazio() && fundosInvestimentos.isVazio();
	}

	public CPF getCpf() {
		return cpf;
	}

	public FundosInvestimentos getFundosInvestimentos() {
		return fundosInvestimentos;
	}
}
