/*
 * Flags an alimentando name for which the alimentandos list's isNomeDuplicado check is true. The
 * observer that attaches this validator gives it access to the declaração.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Reports at severity AVISO whatever severidade is passed.
 */
final class AlimentandoNomeValidador extends serpro.ppgd.negocio.ValidadorDefault {
	
	AlimentandoNomeValidador(AlimentandoObservador observador, byte severidade) {
		super(RetornoValidacao.AVISO);
		this.observador = observador;
	}
	
	public final RetornoValidacao validarImplementado() {
			
		// The unformatted text of the validated field is tested. A match returns the message at
		// the severity fixed in the constructor, and a null result means no complaint.
		if(observador.declaracao.getAlimentandos().isNomeDuplicado(getInformacao().naoFormatado())){
			return new RetornoValidacao(Mensagens.getMensagem("alimentando_nome_duplicado"),getSeveridade());	
		}
		
		return null;
	}
	private AlimentandoObservador observador;

}
