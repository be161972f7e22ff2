// Stand-in for the outside PPGD framework: voter card check-digit validator (empty passes).
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorTituloEleitor extends ValidadorDefault {

	public ValidadorTituloEleitor(byte severidade) {
		super(severidade);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String d = ValidadorDigitos.digitos(getInformacao().naoFormatado());
		if (getInformacao().isVazio() || d.isEmpty()) {
			return null;
		}
		if (!ValidadorDigitos.tituloEleitorValido(d)) {
			return ValidadorDigitos.falha(this, " inválido");
		}
		return null;
	}
}
