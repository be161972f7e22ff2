/*
 * Forwards action events to PainelGravacaoEntregaPendenciasNaoImpeditivas's static
 * processarAcaoSegunda, passing the panel this listener was built with and the event unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravacaoPendenciasSegundaAcaoListener implements ActionListener {
	private PainelGravacaoEntregaPendenciasNaoImpeditivas painel;

	GravacaoPendenciasSegundaAcaoListener(PainelGravacaoEntregaPendenciasNaoImpeditivas painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelGravacaoEntregaPendenciasNaoImpeditivas.processarAcaoSegunda(painel, evento);
	}
}
