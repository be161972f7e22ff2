/*
 * Action listener that passes each event straight to botaoCancelarActionPerformed on the
 * PainelDadosDebitoAutomatico given to its constructor. It keeps no state besides that panel
 * reference.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button action that cancels the automatic debit dialog.
 */
final class EscutaAcaoDebitoCancelar implements ActionListener {

    private PainelDadosDebitoAutomatico painel;

    EscutaAcaoDebitoCancelar(PainelDadosDebitoAutomatico painelDadosDebitoAutomatico) {
    	painel = painelDadosDebitoAutomatico;
    }

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// The event is forwarded as received, so the panel sees its original source and command.
		painel.botaoCancelarActionPerformed(e);
	}
}
