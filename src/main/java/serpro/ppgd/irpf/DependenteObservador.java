/*
 * On each insertion event, attaches two validators to the new Dependente's CPF. A
 * DependentesValidador at ERRO works over the whole dependentes list, and a DependenteCpfValidador
 * at AVISO compares against the alimentandos.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.RetornoValidacao;

final class DependenteObservador extends serpro.ppgd.negocio.Observador {

		
	// Construtor.
	//
	DependenteObservador(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}
	
	// Procedimento executado apenas quando um objeto Dependente eh inserido no List dependentes.
	//
	@Override
	public final void notifica(Object origem_nao_usado,
							   String evento_nao_usado,
							   Object objetoAntigo_nao_usado,
							   Object objeto) {
		// Other events do nothing. The validators are added in this order, so the list check comes
		// first.
		if (evento_nao_usado.equals("ObjetoInserido")) {
			
			((Dependente)objeto).getCpfDependente().addValidador ( new serpro.ppgd.irpf.dependentes.DependentesValidador(RetornoValidacao.ERRO,declaracao.getDependentes(),objeto) );
			((Dependente)objeto).getCpfDependente().addValidador ( new DependenteCpfValidador(this,RetornoValidacao.AVISO) );
			
		}												 
	}
	
	/**
	 * Package-visible because DependenteCpfValidador reads the alimentandos through this field.
	 */
	DeclaracaoIRPF declaracao;

}
