/*
 * Gives each Herdeiro inserted into the observed list a HerdeiroNiValidador on its NI. The
 * validator is built at ERRO with the declaração's herdeiros list and the new herdeiro.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.herdeiros.Herdeiro;
import serpro.ppgd.negocio.RetornoValidacao;

final class HerdeiroObservador extends serpro.ppgd.negocio.Observador {

	private DeclaracaoIRPF declaracao;	

	// Construtor.
	//
	HerdeiroObservador(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}
	
	// Procedimento executado apenas quando um objeto Herdeiro eh inserido.
	//
	@Override
	public final void notifica(Object origem_nao_usado,
							   String evento_nao_usado,
							   Object objetoAntigo_nao_usado,
							   Object objeto) {
		// Only the ObjetoInserido event is handled, and the cast expects a Herdeiro.
		if (evento_nao_usado.equals("ObjetoInserido")) {
			((Herdeiro)objeto).getNiHerdeiro().addValidador ( new serpro.ppgd.irpf.herdeiros.HerdeiroNiValidador(RetornoValidacao.ERRO,declaracao.getHerdeiros(),objeto) );
		}												 
	}
	

}
