/*
 * Forwards each action event, with its owning panel, to PainelImpostoPagar's static
 * okButtonActionPerformed and does nothing else.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImpostoPagarActionListener implements ActionListener {

	private PainelImpostoPagar painel;


	ImpostoPagarActionListener(PainelImpostoPagar p) {
		this.painel = p;
	}


	public final void actionPerformed(ActionEvent evt) {
		PainelImpostoPagar.okButtonActionPerformed(this.painel, evt);
	}
}
