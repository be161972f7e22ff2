/*
 * Routes each action event to botaoOkActionPerformed of the given PainelEdicaoItemGanhosAcoesOuro,
 * where the OK handling lives.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GoldEditAddListener implements ActionListener {

	private PainelEdicaoItemGanhosAcoesOuro panel;

	GoldEditAddListener(PainelEdicaoItemGanhosAcoesOuro panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.botaoOkActionPerformed(e);
	}
}
