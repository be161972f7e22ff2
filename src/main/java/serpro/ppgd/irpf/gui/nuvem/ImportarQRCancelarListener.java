/*
 * Forwards an action event, with the panel held since construction, to the static
 * PainelImportarQRCode.cancelActionPerformed handler.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarQRCancelarListener implements ActionListener {
	private PainelImportarQRCode painel;

	ImportarQRCancelarListener(PainelImportarQRCode painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelImportarQRCode.cancelActionPerformed(painel, evento);
	}
}
