/*
 * On the DARF panel, a double click on the pending table with a row selected calls
 * okButtonActionPerformed with a null event, as the OK button would.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DarfPendingMouseListener extends MouseAdapter {

	private PainelImprimirDARFCodigoBarras painel;


	DarfPendingMouseListener(PainelImprimirDARFCodigoBarras p) {
		this.painel = p;
	}


	public final void mouseClicked(MouseEvent evt) {
		// Duplo clique com linha selecionada equivale ao botão 'OK'.
		if (evt.getClickCount() == 2 &&
		        painel.pendingPanel.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
			PainelImprimirDARFCodigoBarras.okButtonActionPerformed(this.painel, null);
		}

	}
}
