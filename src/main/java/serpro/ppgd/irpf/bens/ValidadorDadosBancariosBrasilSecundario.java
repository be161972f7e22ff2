package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorDadosBancariosBrasilSecundario extends ValidadorDeclaracaoBase {
	private Bem bem = null;

	/**
	 * Construtor da classe ValidadorDadosBancariosBrasilSecundario.
	 * 
	 * @param severidade byte Construtor
	 */

	ValidadorDadosBancariosBrasilSecundario(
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
		// Same rule as the Brasil validator: only items with bank data and pais "105" are checked.
		if (bem.isBemComDadosBancarios()
			&& "105".equals(bem.pais.toString()))
			resultado = super.validarImplementado();

		return resultado;
	}
}
