package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorBemComBeneficiarioTipoD extends ValidadorDeclaracaoBase {
	private Bem bem = null;

	/**
	 * Construtor da classe ValidadorBemComBeneficiarioTipoD
	 * 
	 * @param bem Bem
	 * @param severidade byte
	 */
	ValidadorBemComBeneficiarioTipoD(
		Bem bem,
		byte severidade) {
		// The severidade argument is ignored; severity is always ERRO.
		super(RetornoValidacao.ERRO);
		this.bem = bem;
	}

	/**
	 * Constroi retorno, setando a severidade do validador se o conteudo do campo nao for valido.
	 * 
	 * @return Resultado de validacao
	 */
	@Override
	public final RetornoValidacao validarImplementado() {
		// Checked only when the bem has a beneficiary and the type is exactly "D".
		if (bem.isBemComBeneficiario()
			&& "D".equals(bem.getTipo().naoFormatado()))
			return super.validarImplementado();
		else
			return null;
	}

}
