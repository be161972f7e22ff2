/*
 * Passes the panel and the event to the static
 * PainelEdicaoItemOutrosRendimentos.okButtonActionPerformed. Because that method is static, it
 * must receive the panel explicitly.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OutrosRendimentosAddListener implements ActionListener {

	private PainelEdicaoItemOutrosRendimentos panel;

	OutrosRendimentosAddListener(PainelEdicaoItemOutrosRendimentos panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelEdicaoItemOutrosRendimentos.okButtonActionPerformed(panel, e);
	}
}
