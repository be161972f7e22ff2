/*
 * While the first tab is showing, Ok is enabled exactly when rows are selected in that table.
 * Changes made under other tabs leave the button as it was.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class PreenchimentoSelecaoListener implements ListSelectionListener {
	private PainelExcluirDeclaracao painel;

	PreenchimentoSelecaoListener(final PainelExcluirDeclaracao dlg) {
		this.painel = dlg;
	}

	@Override
	public final void valueChanged(final ListSelectionEvent evento) {
		if (this.painel.abas.getSelectedIndex() == 0) {
			this.painel.okButton.setEnabled(this.painel.preenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0);
		}
	}
}
