package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorDadosBancariosBrasil extends ValidadorDeclaracaoBase {
	private Bem bem = null;

	/**
	 * Construtor da classe ValidadorDadosBancariosBrasil.
	 * 
	 * @param severidade byte Construtor
	 */

	ValidadorDadosBancariosBrasil(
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
		RetornoValidacao resultado = null;
		// Checked only for items with bank data and pais "105"; every other country skips the
		// check.
		if (bem.isBemComDadosBancarios()
			&& "105".equals(bem.pais.toString()))
			resultado = super.validarImplementado();

		return resultado;
	}
}
