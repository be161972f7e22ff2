/*
 * On each tab change in PainelExcluirDeclaracao, enables okButton only when the table on the
 * selected tab has a selected row. Tab 0 checks the preenchimento table; any other index checks
 * the transmitidas table.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class AbaChangeListener implements ChangeListener {
	private PainelExcluirDeclaracao painel;

	AbaChangeListener(final PainelExcluirDeclaracao dlg) {
		this.painel = dlg;
	}

	@Override
	public final void stateChanged(final ChangeEvent evento) {
		if (this.painel.abas.getSelectedIndex() == 0) {
			this.painel.okButton.setEnabled(this.painel.preenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0);
		} else {
			this.painel.okButton.setEnabled(this.painel.transmitidas.getTabela().getSelectedRowCount() > 0);
		}
	}
}
