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
		if (this.painel.seletor.getSelectedIndex() == 1) {
			if (this.painel.painelDeclaracoes.getTabela().getSelectedRowCount() > 0) {
				this.painel.botaoExcluir.setEnabled(true);
			} else {
				this.painel.botaoExcluir.setEnabled(false);
			}
		} else {
			this.painel.botaoExcluir.setEnabled(false);
		}
	}
}
