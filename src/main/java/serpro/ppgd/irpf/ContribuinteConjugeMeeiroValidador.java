/*
 * Reports an error when the contribuinte states no cônjuge (NAO) while the espólio marks a cônjuge
 * meeiro (SIM). EspolioConjugeMeeiroValidador tests the same pair under its own message key.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;

final class ContribuinteConjugeMeeiroValidador extends serpro.ppgd.negocio.ValidadorDefault {

	// Construtor.
	//
	ContribuinteConjugeMeeiroValidador (DeclaracaoIRPF d, byte severidade) {
		super(RetornoValidacao.ERRO);
		declaracao = d;
	} // end ContribuinteConjugeMeeiroValidador
	
	public final serpro.ppgd.negocio.RetornoValidacao validarImplementado() {

		// Only these exact unformatted values match; any other value on either side returns null.
		if ((declaracao.getContribuinte().getConjuge().naoFormatado().equals(serpro.ppgd.negocio.Logico.NAO)) && (declaracao.getEspolio().getConjugeMeeiro().naoFormatado().equals(serpro.ppgd.negocio.Logico.SIM))) {

			return new serpro.ppgd.negocio.RetornoValidacao(Mensagens.getMensagem("contribuinte_conjuge_meeiro_obrigatorio"), getSeveridade());

		} // end if
		
		return null;

	} // end validarImplementado
	
	private DeclaracaoIRPF declaracao;

} // end ContribuinteConjugeMeeiroValidador (classe)
