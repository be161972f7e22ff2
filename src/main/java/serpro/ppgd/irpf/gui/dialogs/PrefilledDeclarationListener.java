/*
 * Forwards each action event, with the panel stored at construction, to
 * PainelEscolheTipoImportacao.prefilledDeclarationRadioActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrefilledDeclarationListener implements ActionListener {

	private final PainelEscolheTipoImportacao painel;

	PrefilledDeclarationListener(PainelEscolheTipoImportacao painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelEscolheTipoImportacao.prefilledDeclarationRadioActionPerformed(painel, e);
	}
}
