/*
 * Forwards each action event, with the panel stored at construction, to
 * PainelEscolheTipoImportacao.previousDeclarationRadioActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PreviousDeclarationListener implements ActionListener {

	private final PainelEscolheTipoImportacao painel;

	PreviousDeclarationListener(PainelEscolheTipoImportacao painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelEscolheTipoImportacao.previousDeclarationRadioActionPerformed(painel, e);
	}
}
