/*
 * Ignores the notification's arguments and rereads the foreign-origin percentage from
 * alienacao.getBemImovel().getAquisicao(). It writes that value to labelPercentualME with a
 * percent sign, so a formatado() of 40,00 shows 40,00%.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.negocio.Observador;

final class ForeignOriginPercentObserver extends Observador {

	private PainelCustoAquisicaoBemImovelExteriorAM painel;

	ForeignOriginPercentObserver(PainelCustoAquisicaoBemImovelExteriorAM painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void notifica(Object objeto, String propriedade, Object anterior, Object novo) {
		this.painel.labelPercentualME.setText(this.painel.alienacao.getBemImovel().getAquisicao()
				.getPercentualCustoAquisicaoOrigemME().formatado() + "%");

	}
}
