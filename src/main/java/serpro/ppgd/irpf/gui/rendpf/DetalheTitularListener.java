/*
 * Forwards an action event to the titular panel's botaoImportarActionPerformed. It keeps no state
 * of its own beyond the panel reference.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DetalheTitularListener implements ActionListener {

	private PainelAbaRendPFTitular titular;

	DetalheTitularListener(PainelAbaRendPFTitular titular) {
		this.titular = titular;
	}

	@Override
	public final void actionPerformed(ActionEvent ev) {
		this.titular.botaoImportarActionPerformed(ev);
	}
}
