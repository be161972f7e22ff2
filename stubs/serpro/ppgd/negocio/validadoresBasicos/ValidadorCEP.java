// Stand-in for the outside PPGD framework: CEP validator: 8 digits, not all zeros (empty passes).
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorCEP extends ValidadorDefault {

	public ValidadorCEP(byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String d = ValidadorDigitos.digitos(getInformacao().naoFormatado());
		if (getInformacao().isVazio() || d.isEmpty()) {
			return null;
		}
		if (!(d.length() == 8 && !d.equals("00000000"))) {
			return ValidadorDigitos.falha(this, " inválido");
		}
		return null;
	}
}
