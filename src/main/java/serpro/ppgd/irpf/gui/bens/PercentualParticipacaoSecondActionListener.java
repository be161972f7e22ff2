/*
 * Routes action events to percentualParticipacaoSecondActionPerformed on the inventory
 * participation detail panel. This keeps the control's handling apart from the one wired through
 * PercentualParticipacaoActionListener.
 */
package serpro.ppgd.irpf.gui.bens;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PercentualParticipacaoSecondActionListener implements ActionListener {

	private PainelPercentualParticipacaoInventarioDetalhe detailPanel;

	PercentualParticipacaoSecondActionListener(PainelPercentualParticipacaoInventarioDetalhe detalhe) {
		detailPanel = detalhe;
	}

	public final void actionPerformed(ActionEvent actionevent) {
		detailPanel.percentualParticipacaoSecondActionPerformed(actionevent);
	}

}
