/*
 * Forwards action events to the OK handler of the PainelGravarTransmitir this listener was created
 * with, passing the event through.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravarTransmitirAcaoListener implements ActionListener {
	private PainelGravarTransmitir painel;

	GravarTransmitirAcaoListener(PainelGravarTransmitir painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		painel.botaoOkActionPerformed(evento);
	}
}
