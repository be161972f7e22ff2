/*
 * Forwards action events to PainelGravacaoEntregaPendenciasNaoImpeditivas's static
 * processarAcaoTerceira, passing the panel this listener was built with and the event unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravacaoPendenciasTerceiraAcaoListener implements ActionListener {
	private PainelGravacaoEntregaPendenciasNaoImpeditivas painel;

	GravacaoPendenciasTerceiraAcaoListener(PainelGravacaoEntregaPendenciasNaoImpeditivas painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelGravacaoEntregaPendenciasNaoImpeditivas.processarAcaoTerceira(painel, evento);
	}
}
