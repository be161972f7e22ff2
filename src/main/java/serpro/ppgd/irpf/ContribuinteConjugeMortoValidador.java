/*
 * Reports an error when the contribuinte states no cônjuge (NAO) while the espólio records the
 * death of both cônjuges (SIM). EspolioConjugeMortoValidador tests the same pair with its own
 * message.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;

final class ContribuinteConjugeMortoValidador extends serpro.ppgd.negocio.ValidadorDefault {

	// Construtor.
	//
	ContribuinteConjugeMortoValidador (DeclaracaoIRPF d, byte severidade) {
		super(RetornoValidacao.ERRO);
		declaracao = d;
	} // end ContribuinteConjugeMortoValidador


	public final serpro.ppgd.negocio.RetornoValidacao validarImplementado() {

		// Both unformatted flags must equal these constants exactly; any other combination returns
		// null.
		if (declaracao.getContribuinte().getConjuge().naoFormatado().equals(serpro.ppgd.negocio.Logico.NAO) && declaracao.getEspolio().getMorteAmbosConjuges().naoFormatado().equals(serpro.ppgd.negocio.Logico.SIM)) {

			return new serpro.ppgd.negocio.RetornoValidacao(Mensagens.getMensagem("contribuinte_conjuge_morto_obrigatorio"), getSeveridade());

		} // end if
		
		return null;

	} // end validarImplementado
	
	private DeclaracaoIRPF declaracao;

} // end ContribuinteConjugeMortoValidador (classe)
