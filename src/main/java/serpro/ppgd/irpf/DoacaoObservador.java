/*
 * Gives each Doacao inserted into the observed list a DoacaoValidador on its valor pago. The
 * validator is built at INFO severity with both the declaração and the doação itself.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class DoacaoObservador extends serpro.ppgd.negocio.Observador {

	private DeclaracaoIRPF declaracao;	

	// Construtor.
	//
	DoacaoObservador(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}
	
	// Procedimento executado apenas quando um objeto Doacao eh inserido no List Doacoes.
	//
	@Override
	public final void notifica(Object origem_nao_usado,
							   String evento_nao_usado,
							   Object objetoAntigo_nao_usado,
							   Object objeto) {
		// Only the ObjetoInserido event is handled, and the cast expects a Doacao.
		if (evento_nao_usado.equals("ObjetoInserido")) {
			((Doacao)objeto).getValorPago().addValidador ( new serpro.ppgd.irpf.doacoes.DoacaoValidador(RetornoValidacao.INFO,declaracao,(Doacao)objeto) );
		}												 
	}
	

}
