/*
 * Routes each action event to botaoCancelarActionPerformed of the given
 * PainelEdicaoItemMeacaoDissolucao, so the cancel handling stays in that panel.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MeacaoRemoveListener implements ActionListener {

	private PainelEdicaoItemMeacaoDissolucao panel;

	MeacaoRemoveListener(PainelEdicaoItemMeacaoDissolucao panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.botaoCancelarActionPerformed(e);
	}
}
