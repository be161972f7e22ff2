package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelecaoDeclaracaoListener implements ListSelectionListener {
	private PainelExcluirDeclaracao painel;

	/**
	 * Construtor da classe.
	 * 
	 * @param dlg PainelExcluirDeclaracao.
	 */
	SelecaoDeclaracaoListener(final PainelExcluirDeclaracao dlg) {
		this.painel = dlg;
	}

	@Override
	public final void valueChanged(final ListSelectionEvent evento) {
		if (this.painel.abas.getSelectedIndex() == 1) {
			if (this.painel.transmitidas.getTabela().getSelectedRowCount() > 0) {
				this.painel.okButton.setEnabled(true);
			} else {
				this.painel.okButton.setEnabled(false);
			}
		} else {
			this.painel.okButton.setEnabled(false);
		}
	}
}
