/*
 * Routes action events to the inventory participation detail panel's
 * percentualParticipacaoActionPerformed; a separate class routes to the panel's second handler.
 */
package serpro.ppgd.irpf.gui.bens;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PercentualParticipacaoActionListener implements ActionListener {


	private PainelPercentualParticipacaoInventarioDetalhe detailPanel;

	PercentualParticipacaoActionListener(PainelPercentualParticipacaoInventarioDetalhe detalhe) {
		detailPanel = detalhe;
	}

	public final void actionPerformed(ActionEvent actionevent) {
		detailPanel.percentualParticipacaoActionPerformed(actionevent);
	}
	


}
