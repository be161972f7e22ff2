package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Observador;

final class ObservadorLocalizacaoImovel extends Observador {
	private Bem bem = null;

	/**
	 * Construtor da classe ObservadorLocalizacaoImovel
	 */
	ObservadorLocalizacaoImovel(Bem bem) {
		super();
		this.bem = bem;
	}

	/**
	 * Atualiza a habilitacao dos campos de localizacao do imovel.
	 *
	 * @param objeto Referencia a campo codigo. Codigo alterado.
	 * @param propriedade String
	 * @param valorAntigo Object
	 * @param valorNovo Object
	 */
	@Override
	public final void notifica(
		Object objeto,
		String propriedade,
		Object valorAntigo,
		Object valorNovo) {

		// Recomputes only which location fields are enabled; values are not changed here.
		bem.habilitaCamposLocalizacaoImovel();

	}

}
