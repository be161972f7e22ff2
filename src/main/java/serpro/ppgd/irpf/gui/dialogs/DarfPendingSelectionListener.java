/*
 * Each pending-table selection change enables the DARF panel's OK button only while tab index 0 is
 * showing and a row is selected; otherwise it disables the button.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class DarfPendingSelectionListener implements ListSelectionListener {
	
	private PainelImprimirDARFCodigoBarras painel;


	DarfPendingSelectionListener(PainelImprimirDARFCodigoBarras p) {
		this.painel = p;
	}


	public final void valueChanged(ListSelectionEvent evt) {
		if (this.painel.tabbedPane.getSelectedIndex() == 0 &&
		        this.painel.pendingPanel.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
			painel.okButton.setEnabled(true);
		}
		else {
			painel.okButton.setEnabled(false);
		}
	}
}
