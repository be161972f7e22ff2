package serpro.ppgd.irpf.bens;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorPaisIncompativel extends ValidadorDefault {
	private Bem bem = null;

	/**
	 * Construtor da classe ValidadorPaisIncompativel
	 * 
	 * @param bem Bem
	 * @param severidade byte
	 */
	ValidadorPaisIncompativel(Bem bem, byte severidade) {
		// The severidade argument is ignored; severity is always ERRO.
		super(RetornoValidacao.ERRO);
		this.bem = bem;
	}

	/* (non-Javadoc)
	 * @see serpro.ppgd.negocio.Validador#validarImplementado()
	 */
	public final RetornoValidacao validarImplementado() {
		// Pais "105" rejects code 62, and any other country rejects code 61. Pais is compared
		// formatted and codigo by column 0.
		if (bem.getPais().formatado().equals("105")) {
			if (bem.getCodigo().getConteudoAtual(0).equals("62"))
				return new RetornoValidacao(Mensagens.getMensagem("bem_pais_incompativel"), RetornoValidacao.ERRO);
		}
		else {
			if (bem.getCodigo().getConteudoAtual(0).equals("61"))
				return new RetornoValidacao(Mensagens.getMensagem("bem_pais_incompativel"), RetornoValidacao.ERRO);
		}


		return null;
	}

}
