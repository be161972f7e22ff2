// Stand-in for the outside PPGD framework: NIT/PIS/PASEP check-digit validator (empty passes).
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorNIT extends ValidadorDefault {

	private final String nomeCampo;

	public ValidadorNIT(byte severidade, String nomeCampo) {
		super(severidade);
		this.nomeCampo = nomeCampo;
	}

	@Override
	public RetornoValidacao validarImplementado() {
		String d = ValidadorDigitos.digitos(getInformacao().naoFormatado());
		if (getInformacao().isVazio() || d.isEmpty()) {
			return null;
		}
		if (!ValidadorDigitos.nitValido(d)) {
			if ((getMensagemValidacao() == null || getMensagemValidacao().isEmpty()) && nomeCampo != null && !nomeCampo.isEmpty()) {
				return new RetornoValidacao(nomeCampo + " inválido", getSeveridade());
			}
			return ValidadorDigitos.falha(this, " inválido");
		}
		return null;
	}
}
