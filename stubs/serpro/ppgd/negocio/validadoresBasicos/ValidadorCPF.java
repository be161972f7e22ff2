// Stand-in for the outside PPGD framework: CPF check-digit validator (empty passes).
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorCPF extends ValidadorDefault {

	public ValidadorCPF(byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String d = ValidadorDigitos.digitos(getInformacao().naoFormatado());
		if (getInformacao().isVazio() || d.isEmpty()) {
			return null;
		}
		if (!ValidadorDigitos.cpfValido(d)) {
			return ValidadorDigitos.falha(this, " inválido");
		}
		return null;
	}
}
