package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Ao trocar de aba limpa a seleção da aba escondida e acerta o Ok pela seleção da aba à vista.
 */
final class ListenerMudancaAbaDarf implements ChangeListener {
	private PainelImprimirDarfEstatutoIdoso painel;

	ListenerMudancaAbaDarf(PainelImprimirDarfEstatutoIdoso painel) {
		this.painel = painel;
	}

	public final void stateChanged(ChangeEvent evt) {
		// Index 0 is the in-progress tab. The clear must come first: it fires the selection
		// listeners, which turn Ok off, and the next line then re-enables Ok from the visible tab.
		if (painel.abas.getSelectedIndex() == 0) {
			painel.painelTransmitidas.getTabela().getSelectionModel().clearSelection();
			painel.botaoOk.setEnabled(painel.painelPreenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0);
		} else {
			painel.painelPreenchimento.getTabelaDeclaracoes().getSelectionModel().clearSelection();
			painel.botaoOk.setEnabled(painel.painelTransmitidas.getTabela().getSelectedRowCount() > 0);
		}
	}
}
