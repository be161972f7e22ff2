/*
 * Warns, at AVISO, when natureza da ocupação is code 81 but the espólio ficha is empty.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;

final class EspolioSemFichaValidador extends serpro.ppgd.negocio.ValidadorDefault {

	// Construtor.
	//
	EspolioSemFichaValidador (DeclaracaoIRPF d, byte severidade) {
		super(RetornoValidacao.AVISO);
		declaracao = d;
	} // end EspolioSemFichaValidador
	
	public final serpro.ppgd.negocio.RetornoValidacao validarImplementado() {

		// Both must hold, so any other code, or a filled espólio, returns null.
		if (declaracao.getContribuinte().getNaturezaOcupacao().naoFormatado().equals("81") && declaracao.getEspolio().isVazio()) {
			return new serpro.ppgd.negocio.RetornoValidacao(Mensagens.getMensagem("natureza_espolio_sem_ficha_espolio"),getSeveridade());

		} // end if
		return null;
		
	} // end validarImplementado
	
	private DeclaracaoIRPF declaracao;

} // end EspolioSemFichaValidador (classe)
