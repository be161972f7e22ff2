// Stand-in for the outside PPGD framework: rural property number (NIRF) check-digit validator (empty passes).
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorNIRF extends ValidadorDefault {

	public ValidadorNIRF(byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String d = ValidadorDigitos.digitos(getInformacao().naoFormatado());
		if (getInformacao().isVazio() || d.isEmpty()) {
			return null;
		}
		if (!ValidadorDigitos.nirfValido(d)) {
			return ValidadorDigitos.falha(this, " inválido");
		}
		return null;
	}
}
