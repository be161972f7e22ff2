package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Observador;

final class ObservadorCamposImovel extends Observador {
	private Bem bem = null;

	/**
	 * Construtor da classe ObservadorCamposImovel
	 * 
	 * @param bem Bem
	 */
	ObservadorCamposImovel(Bem bem) {
		super();
		this.bem = bem;
	}

	/**
	 * A partir da mudanca de um codigo atualiza a habilitacao dos campos do imovel e da sua localizacao.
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

		// Bem fields are enabled before location fields, so the location step sees the updated bem
		// state.
		bem.habilitaCamposBemImovel();
		bem.habilitaCamposLocalizacaoImovel();
	}
}
