/*
 * Checks that the integer part of the ValorDecimal being validated has no more characters than its
 * configured maximum digit count.
 */
package classes;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class IntegerDigitsValidator extends ValidadorDefault  {

	public IntegerDigitsValidator(byte tipo) {
		super(tipo);
	}

	@Override
	public final RetornoValidacao validarImplementado() {

		ValorDecimal dados = (ValorDecimal) getInformacao();
		// Equal lengths pass, so with a maximum of 3, "1234" fails and the value's own message and
		// severity are returned.
		if (dados.getMaximoDigitosParteInteira() < dados.getParteInteira().length()) {
			setSeveridade(dados.getSeveridadeValidacaoMaximoDigitos());
			setMensagemValidacao(dados.getMsgErroEstourodigitos());
			RetornoValidacao retorno = new RetornoValidacao(dados.getMsgErroEstourodigitos(),
					dados.getSeveridadeValidacaoMaximoDigitos());
			return retorno;
		}

		return null;
	}

}
