/*
 * Gives each EstatutoCriancaAdolescente inserted into the observed list an
 * EstatutoCriancaValorValidador on its valor. The validator is built with the declaração.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.doacaodeclaracao.EstatutoCriancaAdolescente;

final class EstatutoCriancaObservador extends serpro.ppgd.negocio.Observador {

	private DeclaracaoIRPF declaracao;	

	EstatutoCriancaObservador(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	// Procedimento executado apenas quando um objeto EstatutoCriancaAdolescente eh inserido.
	//
	@Override
	public final void notifica(Object origem_nao_usado,
							   String evento_nao_usado,
							   Object objetoAntigo_nao_usado,
							   Object objeto) {
		// Only the ObjetoInserido event is handled, and the cast expects an
		// EstatutoCriancaAdolescente.
		if (evento_nao_usado.equals("ObjetoInserido")) {
			((EstatutoCriancaAdolescente)objeto).getValor().addValidador ( new serpro.ppgd.irpf.doacaodeclaracao.EstatutoCriancaValorValidador(declaracao));
		}												 
	}

}
