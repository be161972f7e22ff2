/*
 * Enables the open button of a PainelAbrirDeclaracao while its table has at least one selected
 * row, and disables it whenever the selection becomes empty.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class AbrirDeclaracaoSelecaoListener implements ListSelectionListener {
	private PainelAbrirDeclaracao painel;

	AbrirDeclaracaoSelecaoListener(PainelAbrirDeclaracao painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void valueChanged(ListSelectionEvent evento) {
		if (painel.tabela.getSelectedRowCount() > 0) {
			painel.botaoAbrir.setEnabled(true);
		} else {
			painel.botaoAbrir.setEnabled(false);
		}
	}
}
