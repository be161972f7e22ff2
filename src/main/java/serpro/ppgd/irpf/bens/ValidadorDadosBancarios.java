package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorDadosBancarios extends ValidadorDeclaracaoBase {
	private Bem bem = null;

	/**
	 * Construtor da classe ValidadorDadosBancarios.
	 * 
	 * @param severidade byte Construtor
	 */

	ValidadorDadosBancarios(
		Bem bem,
		byte severidade) {
		// The severidade argument is ignored; severity is always AVISO.
		super(RetornoValidacao.AVISO);
		this.bem = bem;
	}

	/**
	 * Faz a validacao do valor.
	 * 
	 * @return retorna objeto com a classe RetornoValidacao se nao e valido, null em caso contrario.
	 */
	@Override
	public final RetornoValidacao validarImplementado() {
		// Bank fields are checked only when the bem carries bank data; otherwise they always pass.
		if (bem.isBemComDadosBancarios())
			return super.validarImplementado();
		else
			return null;
	}
}
