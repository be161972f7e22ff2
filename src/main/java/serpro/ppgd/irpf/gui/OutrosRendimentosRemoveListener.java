/*
 * Forwards each action event, together with its panel, to the static
 * PainelEdicaoItemOutrosRendimentos.cancelButtonActionPerformed, because a static method has no
 * panel of its own.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OutrosRendimentosRemoveListener implements ActionListener {

	private PainelEdicaoItemOutrosRendimentos panel;

	OutrosRendimentosRemoveListener(PainelEdicaoItemOutrosRendimentos panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelEdicaoItemOutrosRendimentos.cancelButtonActionPerformed(panel, e);
	}
}
