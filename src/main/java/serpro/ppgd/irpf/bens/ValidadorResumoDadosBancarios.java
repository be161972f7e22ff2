package serpro.ppgd.irpf.bens;

import serpro.ppgd.irpf.resumo.ValidadorContaBancaria;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorResumoDadosBancarios extends ValidadorContaBancaria {
	private Bem bem = null;

	/**
	 * Construtor da classe ValidadorResumoDadosBancarios
	 * 
	 * @param bem Bem
	 * @param severidade byte
	 */
	ValidadorResumoDadosBancarios(
		Bem bem,
		byte severidade,
		Codigo codigo,
		Codigo tipo,
		Alfa nome,
		Alfa nifRecebedor,
		Alfa discriminacao) {

		// The severidade argument is ignored; severity AVISO and the related account fields go to the
		// base class.
		super(RetornoValidacao.AVISO, codigo, tipo, nome, nifRecebedor, discriminacao);
		this.bem = bem;
	}

	/**
	 * Faz a validacao do valor.
	 * 
	 * @return retorna objeto com a classe RetornoValidacao se nao e valido, null em caso contrario.
	 */
	@Override
	public final RetornoValidacao validarImplementado() {
		// The account summary is checked only for items with bank data; otherwise it always
		// passes.
		if (bem.isBemComDadosBancarios()) {
			return super.validarImplementado();
		} else
			return null;
	}
}
