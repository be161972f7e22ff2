// Stand-in for the outside PPGD framework: CPF-or-CNPJ check-digit validator by length (empty passes).
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorNI extends ValidadorDefault {

	public ValidadorNI(byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String d = ValidadorDigitos.digitos(getInformacao().naoFormatado());
		if (getInformacao().isVazio() || d.isEmpty()) {
			return null;
		}
		if (!(d.length() == 11 ? ValidadorDigitos.cpfValido(d) : ValidadorDigitos.cnpjValido(d))) {
			return ValidadorDigitos.falha(this, " inválido");
		}
		return null;
	}
}
