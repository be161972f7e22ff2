/*
 * Routes each action event to botaoCancelarActionPerformed of the given
 * PainelEdicaoItemGanhosAcoesOuro, so the cancel handling stays in that panel.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GoldEditRemoveListener implements ActionListener {

	private PainelEdicaoItemGanhosAcoesOuro panel;

	GoldEditRemoveListener(PainelEdicaoItemGanhosAcoesOuro panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.botaoCancelarActionPerformed(e);
	}
}
