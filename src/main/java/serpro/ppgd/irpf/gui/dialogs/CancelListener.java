/*
 * Action listener that hands each event, together with the panel given at construction, to the
 * static PainelEscolheTipoImportacao.cancelButtonActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelListener implements ActionListener {

	private final PainelEscolheTipoImportacao painel;

	CancelListener(PainelEscolheTipoImportacao painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelEscolheTipoImportacao.cancelButtonActionPerformed(painel, e);
	}
}
