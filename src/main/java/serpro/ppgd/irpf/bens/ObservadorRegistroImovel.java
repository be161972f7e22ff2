package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Observador;

final class ObservadorRegistroImovel extends Observador {
	/** Bem com informacoes de Registro de Imovel */
	private Bem bem = null;

	/**
	 * Construtor da classe ObservadorRegistroImovel
	 * 
	 * @param bem Bem
	 */
	ObservadorRegistroImovel(
		Bem bem) {
		super();
		this.bem = bem;
	}

	/**
	 * Atualiza a habilitacao dos campos de registro do imovel.
	 * 
	 * @param objeto Object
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

		// Recomputes only which registry fields are enabled, each time the watched field changes.
		bem.habilitaCamposRegistroImovel();

	}
}
