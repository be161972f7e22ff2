/*
 * On every selection change in the pending table, enables OK only if the pending tab (index 0) is
 * showing and at least one row is selected; otherwise disables it.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ComunicacaoPendingSelectionListener implements ListSelectionListener {
	
	private PainelImprimirComunicacaoSaida painel;


	ComunicacaoPendingSelectionListener(PainelImprimirComunicacaoSaida p) {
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
