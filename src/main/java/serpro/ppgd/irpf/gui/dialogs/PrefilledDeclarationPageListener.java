/*
 * Forwards each action event, with the panel stored at construction, to
 * PainelEscolheTipoImportacaoNovo.prefilledDeclarationButtonActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrefilledDeclarationPageListener implements ActionListener {

	private final PainelEscolheTipoImportacaoNovo painel;

	PrefilledDeclarationPageListener(PainelEscolheTipoImportacaoNovo painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelEscolheTipoImportacaoNovo.prefilledDeclarationButtonActionPerformed(painel, e);
	}
}
