/*
 * Reports an error when the espólio marks a cônjuge meeiro (SIM) but the contribuinte states no
 * cônjuge (NAO). ContribuinteConjugeMeeiroValidador tests the same pair from the contribuinte
 * side.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class EspolioConjugeMeeiroValidador extends ValidadorDefault {

	// Construtor.
	//
	EspolioConjugeMeeiroValidador (DeclaracaoIRPF d, byte severidade) {
		super(RetornoValidacao.ERRO);
		declaracao = d;
	} // end EspolioConjugeMeeiroValidador
	
	public final RetornoValidacao validarImplementado() {

		// Both unformatted values must match exactly; for example, a cônjuge meeiro of SIM with a
		// cônjuge of SIM returns null.
		if (declaracao.getEspolio().getConjugeMeeiro().naoFormatado().equals(Logico.SIM) && declaracao.getContribuinte().getConjuge().naoFormatado().equals(Logico.NAO)) {

			return new RetornoValidacao(Mensagens.getMensagem("espolio_conjuge_meeiro_obrigatorio"), getSeveridade());

		} // end if

		return null;

	} // end validarImplementado

	private DeclaracaoIRPF declaracao;

} // end EspolioConjugeMeeiroValidador (classe)
