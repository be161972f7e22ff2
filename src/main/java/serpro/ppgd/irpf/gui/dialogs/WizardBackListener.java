/*
 * Sends the wizard's back-button event to the static handler of the import-type panel, together
 * with the panel it was built for.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WizardBackListener implements ActionListener {

	private final PainelEscolheTipoImportacaoNovo painel;

	WizardBackListener(PainelEscolheTipoImportacaoNovo painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelEscolheTipoImportacaoNovo.backButtonActionPerformed(painel, e);
	}
}
