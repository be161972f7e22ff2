package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.ValidadorDeclaracaoBase;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorBemComBeneficiario extends ValidadorDeclaracaoBase {
	private Bem bem = null;

	/**
	 * Construtor da classe ValidadorBemComBeneficiario
	 * 
	 * @param bem Bem
	 * @param severidade byte
	 */
	ValidadorBemComBeneficiario(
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
		// The field is checked only when the bem has a beneficiary; otherwise it always passes.
		if (bem.isBemComBeneficiario())
			return super.validarImplementado();
		else
			return null;
	}

}
