/*
 * Forwards each action event, together with the panel given at construction, to
 * PainelEscolherTipoNovo.backButtonActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PickerBackListener implements ActionListener {

	private final PainelEscolherTipoNovo painel;

	PickerBackListener(PainelEscolherTipoNovo painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelEscolherTipoNovo.backButtonActionPerformed(painel, e);
	}
}
