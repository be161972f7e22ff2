/*
 * Forwards action events to PainelGravarTransmitirPendenciasNaoImpeditivas's static
 * fixButtonActionPerformed, passing the panel this listener was built with and the event
 * unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PendenciasNaoImpeditivasAcaoListener implements ActionListener {
	private PainelGravarTransmitirPendenciasNaoImpeditivas painel;

	PendenciasNaoImpeditivasAcaoListener(PainelGravarTransmitirPendenciasNaoImpeditivas painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelGravarTransmitirPendenciasNaoImpeditivas.fixButtonActionPerformed(painel, evento);
	}
}
