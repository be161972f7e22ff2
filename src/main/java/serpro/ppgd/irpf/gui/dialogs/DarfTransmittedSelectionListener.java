/*
 * Each transmitted-table selection change enables the DARF panel's OK button only while tab index
 * 1 is showing and a row is selected; otherwise it disables the button.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class DarfTransmittedSelectionListener implements ListSelectionListener {
	
	private PainelImprimirDARFCodigoBarras painel;


	DarfTransmittedSelectionListener(PainelImprimirDARFCodigoBarras p) {
		this.painel = p;
	}


	public final void valueChanged(ListSelectionEvent evt) {
		if (this.painel.tabbedPane.getSelectedIndex() == 1 &&
		        this.painel.transmittedPanel.getTabela().getSelectedRowCount() > 0) {
			painel.okButton.setEnabled(true);
		}
		else {
			painel.okButton.setEnabled(false);
		}
	}
}
