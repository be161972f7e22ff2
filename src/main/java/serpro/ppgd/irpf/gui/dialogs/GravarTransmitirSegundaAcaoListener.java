/*
 * Forwards action events to the cancel handler of the PainelGravarTransmitir this listener was
 * created with, passing the event through unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravarTransmitirSegundaAcaoListener implements ActionListener {
	private PainelGravarTransmitir painel;

	GravarTransmitirSegundaAcaoListener(PainelGravarTransmitir painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		painel.botaoCancelarActionPerformed(evento);
	}
}
