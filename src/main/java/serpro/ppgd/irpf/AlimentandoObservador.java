/*
 * Reacts to insertions into the alimentandos collection by giving each new Alimentando's name
 * field an AlimentandoNomeValidador bound to this observer. That validator later reads the
 * declaracao field to reach the whole list.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.negocio.RetornoValidacao;

final class AlimentandoObservador extends serpro.ppgd.negocio.Observador {

	/**
	 * Package-visible so AlimentandoNomeValidador can reach the declaração's alimentandos through
	 * this observer.
	 */
	DeclaracaoIRPF declaracao;	

	// Construtor.
	//
	AlimentandoObservador(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}
	
	// Procedimento executado apenas quando um objeto Alimentando eh inserido.
	//
	@Override
	public final void notifica(Object origem_nao_usado,
							   String evento_nao_usado,
							   Object objetoAntigo_nao_usado,
							   Object objeto) {
		// Any other event string does nothing; the cast expects only Alimentando objects to be
		// inserted.
		if (evento_nao_usado.equals("ObjetoInserido")) {
			((Alimentando)objeto).getNome().addValidador ( new AlimentandoNomeValidador(this,RetornoValidacao.AVISO) );
		}												 
	}
	

}
