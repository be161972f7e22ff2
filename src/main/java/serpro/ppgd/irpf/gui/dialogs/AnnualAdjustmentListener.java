/*
 * Action listener that hands each event, together with the panel given at construction, to the
 * static PainelEscolherTipoNovo.annualAdjustmentButtonActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AnnualAdjustmentListener implements ActionListener {

	private final PainelEscolherTipoNovo painel;

	AnnualAdjustmentListener(PainelEscolherTipoNovo painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelEscolherTipoNovo.annualAdjustmentButtonActionPerformed(painel, e);
	}
}
