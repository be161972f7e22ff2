/*
 * Forwards an action event, with the panel held since construction, to the static
 * PainelImportarQRCode.confirmActionPerformed handler.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarQRAcaoListener implements ActionListener {
	private PainelImportarQRCode painel;

	ImportarQRAcaoListener(PainelImportarQRCode painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelImportarQRCode.confirmActionPerformed(painel, evento);
	}
}
