// Stand-in for the outside PPGD framework: validator failing when the field is empty.
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorNaoNulo extends ValidadorDefault {

	public ValidadorNaoNulo(byte severidade) {
		super(severidade);
	}

	public ValidadorNaoNulo(byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
	}

	@Override
	public RetornoValidacao validarImplementado() {
		if (getInformacao().isVazio()) {
			return ValidadorDigitos.falha(this, " não preenchido");
		}
		return null;
	}
}
