/*
 * Action listener that forwards each event to botaoCancelarActionPerformed on the
 * PainelImprimirDARFMaed given at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar do Darf da multa por atraso.
 */
final class CancelarDarfMaed implements ActionListener {
	private PainelImprimirDARFMaed painel;

	CancelarDarfMaed(PainelImprimirDARFMaed painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent evt) {
		painel.botaoCancelarActionPerformed(evt);
	}
}
