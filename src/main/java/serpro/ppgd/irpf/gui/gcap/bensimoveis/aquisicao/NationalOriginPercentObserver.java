/*
 * On every notification, whatever property or values are passed, rereads the national-origin
 * percentage from alienacao.getBemImovel().getAquisicao(). It shows that value in
 * labelPercentualNacional followed by a percent sign.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.negocio.Observador;

final class NationalOriginPercentObserver extends Observador {

	private PainelCustoAquisicaoBemImovelExteriorAM painel;

	NationalOriginPercentObserver(PainelCustoAquisicaoBemImovelExteriorAM painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void notifica(Object objeto, String propriedade, Object anterior, Object novo) {
		this.painel.labelPercentualNacional
				.setText(this.painel.alienacao.getBemImovel().getAquisicao().getPercentualCustoAquisicaoOrigemNacional()
						.formatado() + "%");
	}
}
