package serpro.ppgd.irpf.gui.gcap.bensimoveis.apuracao;

import serpro.ppgd.negocio.Observador;

/**
 * &lt;p&gt;Observador de percentuais do valor da Moeda Estrangeira. Ao ser notificado, solicita ao painel a atualização dos percentuais de origem.&lt;/p&gt;
 *
 */
final class MoedaEstrangeiraObserver extends Observador {

	/**
	 * Painel de alienação com origem ME + MN
	 */
	private PainelApuracaoBemImovelExteriorAM painelAM;

	/**
	 * Cria o Observador de percentuais do valor da Moeda Estrangeira.
	 *
	 * @param painel Painel de alienação de bens imóveis com origens combinadas de moeda estrangeira e moeda nacional
	 */
	MoedaEstrangeiraObserver(final PainelApuracaoBemImovelExteriorAM painel) {
		super();
		painelAM = painel;
	}

	/**
	 * Solicita ao painel a atualização dos percentuais de origem
	 */
	@Override
	public final void notifica(Object objeto, String prop, Object valor, Object valor2) {
		// Every notification recomputes the origin percentages. The source, property and values
		// passed in are ignored.
		painelAM.atualizarPercentuaisOrigem();
	}
}
