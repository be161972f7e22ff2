/*
 * Keeps the OK button of a PainelGravarTransmitir enabled only while its declarations table has a
 * selected row, rechecking the selected-row count on every selection change event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class GravarTransmitirSelecaoListener implements ListSelectionListener {
	private PainelGravarTransmitir painel;

	GravarTransmitirSelecaoListener(PainelGravarTransmitir painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void valueChanged(ListSelectionEvent evento) {
		if (painel.subpainelDeclaracoes.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
			painel.botaoOk.setEnabled(true);
		} else {
			painel.botaoOk.setEnabled(false);
		}
	}
}
