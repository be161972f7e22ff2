/*
 * Passes each action event unchanged, together with the panel it was built with, to the static
 * deliverButtonActionPerformed. The listener keeps no other state.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravarTransmitirPendenciasActionListener implements ActionListener {

	private PainelGravarTransmitirPendenciasNaoImpeditivas painel;


	GravarTransmitirPendenciasActionListener(PainelGravarTransmitirPendenciasNaoImpeditivas chamador) {
		this.painel = chamador;
	}


	public final void actionPerformed(ActionEvent evt) {
		PainelGravarTransmitirPendenciasNaoImpeditivas.deliverButtonActionPerformed(this.painel, evt);
	}
}
