/*
 * Holds one dependent's CPF and a full set of twelve monthly incomes, shown on the same entry
 * panel as the declarant's own income.
 */
package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoFicha;

public class ItemRendPFDependente extends ObjetoFicha {

	private CPF cpf = new CPF(this, "CPF do Dependente");
	private RendPF rendimentos = new RendPF();

	@Override
	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.rendpf.PainelDadosEscrituracao";
	}

	@Override
	public String getTituloFichaDashboard() {
		return "Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
	}

	public CPF getCpf() {
		return cpf;
	}

	public RendPF getRendimentos() {
		return rendimentos;
	}

	@Override
	public boolean isVazio() {
		// The item is empty only when both the CPF and every part of the income set are empty.
		return cpf.isVazio() && rendimentos.isVazio();
	}

}
