/*
 * Forwards action events to PainelGravarTransmitirPendenciasNaoImpeditivas's static
 * cancelButtonActionPerformed, passing the panel this listener was built with and the event
 * unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PendenciasNaoImpeditivasSegundaAcaoListener implements ActionListener {
	private PainelGravarTransmitirPendenciasNaoImpeditivas painel;

	PendenciasNaoImpeditivasSegundaAcaoListener(PainelGravarTransmitirPendenciasNaoImpeditivas painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelGravarTransmitirPendenciasNaoImpeditivas.cancelButtonActionPerformed(painel, evento);
	}
}
