package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Habilita o Ok enquanto a aba "Transmitidas" está à vista e tem linha selecionada.
 */
final class ListenerSelecaoTabelaTransmitidasDarf implements ListSelectionListener {
	private PainelImprimirDarfEstatutoIdoso painel;

	ListenerSelecaoTabelaTransmitidasDarf(PainelImprimirDarfEstatutoIdoso painel) {
		this.painel = painel;
	}

	public final void valueChanged(ListSelectionEvent evt) {
		// Index 1 is the transmitted tab, so events from the hidden in-progress table always leave
		// Ok disabled.
		painel.botaoOk.setEnabled(painel.abas.getSelectedIndex() == 1
				&& painel.painelTransmitidas.getTabela().getSelectedRowCount() > 0);
	}
}
