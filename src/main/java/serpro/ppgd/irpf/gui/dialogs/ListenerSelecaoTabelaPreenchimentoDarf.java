package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Habilita o Ok enquanto a aba "Em Preenchimento" está à vista e tem linha selecionada.
 */
final class ListenerSelecaoTabelaPreenchimentoDarf implements ListSelectionListener {
	private PainelImprimirDarfEstatutoIdoso painel;

	ListenerSelecaoTabelaPreenchimentoDarf(PainelImprimirDarfEstatutoIdoso painel) {
		this.painel = painel;
	}

	public final void valueChanged(ListSelectionEvent evt) {
		// Checking the tab keeps selection events from the hidden table, such as the clear on a
		// tab change, from enabling Ok.
		painel.botaoOk.setEnabled(painel.abas.getSelectedIndex() == 0
				&& painel.painelPreenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0);
	}
}
