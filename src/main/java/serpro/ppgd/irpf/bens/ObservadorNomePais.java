package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Observador;

final class ObservadorNomePais extends Observador {

	private Bem bem = null;

	/**
	 * Construtor da classe ObservadorNomePais
	 * 
	 * @param bem Bem
	 */
	ObservadorNomePais(Bem bem) {
		super();
		this.bem = bem;
	}

	/**
	 * Altera o valor de <tt>nomePais</tt> a partir da mudanca de valor de <tt>pais</tt>.
	 * 
	 * @param objeto Referencia a codigo. Codigo alterado.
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
		// Copies column 1 of the selected pais entry into nomePais, so the name follows each
		// change of pais.
		bem.getNomePais().setConteudo(bem.getPais().getConteudoAtual(1));
	}
}
