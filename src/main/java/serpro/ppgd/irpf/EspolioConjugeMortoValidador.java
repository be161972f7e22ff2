/*
 * Reports an error when the contribuinte states no cônjuge (NAO) while the espólio records the
 * death of both cônjuges (SIM). It is the espólio-side counterpart of
 * ContribuinteConjugeMortoValidador.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class EspolioConjugeMortoValidador extends ValidadorDefault {

	// Construtor.
	//
	EspolioConjugeMortoValidador (DeclaracaoIRPF d, byte severidade) {
		super(RetornoValidacao.ERRO);
		declaracao = d;
	} // end EspolioConjugeMortoValidador


	public final RetornoValidacao validarImplementado() {

		// Both flags are compared unformatted, and any other combination returns null.
		if (declaracao.getContribuinte().getConjuge().naoFormatado().equals(Logico.NAO) && declaracao.getEspolio().getMorteAmbosConjuges().naoFormatado().equals(Logico.SIM)) {

			return new RetornoValidacao(Mensagens.getMensagem("espolio_conjuge_morto_obrigatorio"), getSeveridade());

		} // end if

		return null;

	} // end validarImplementado

	private DeclaracaoIRPF declaracao;

} // end EspolioConjugeMortoValidador (classe)
