/*
 * Forwards each action event, with the panel stored at construction, to
 * PainelEscolheTipoImportacaoNovo.previousDeclarationButtonActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PreviousDeclarationPageListener implements ActionListener {

	private final PainelEscolheTipoImportacaoNovo painel;

	PreviousDeclarationPageListener(PainelEscolheTipoImportacaoNovo painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelEscolheTipoImportacaoNovo.previousDeclarationButtonActionPerformed(painel, e);
	}
}
