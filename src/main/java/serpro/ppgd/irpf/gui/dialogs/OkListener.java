/*
 * Sends Ok button clicks to PainelEscolheTipoImportacao.okButtonActionPerformed, together with the
 * event and the panel held in a final field since construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OkListener implements ActionListener {

	private final PainelEscolheTipoImportacao painel;

	OkListener(PainelEscolheTipoImportacao painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		PainelEscolheTipoImportacao.okButtonActionPerformed(painel, e);
	}
}
