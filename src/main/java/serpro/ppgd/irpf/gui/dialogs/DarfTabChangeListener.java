package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class DarfTabChangeListener implements ChangeListener {

	private PainelImprimirDARFCodigoBarras painel;


	DarfTabChangeListener(PainelImprimirDARFCodigoBarras p) {
		this.painel = p;
	}


	/**
	 * Index 0 is the pending tab, and any other index is the transmitted one. OK ends up enabled
	 * only if the visible tab has a selection.
	 */
	public final void stateChanged(ChangeEvent e) {
		
		/*
		 * Se o painel exibido for o de declarações pendentes, deve-se limpar a
		 * seleção no painel de transmitidas para evitar que tenha linha(s)
		 * selecionada(s) e que o botão 'OK' seja habilitado no painel errado.
		 */
		if (this.painel.tabbedPane.getSelectedIndex() == 0) {
			painel.transmittedPanel.getTabela().getSelectionModel().clearSelection();

			// The button is set after clearing, so nothing the clearing triggers decides its final
			// state.
			if (painel.pendingPanel.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
				painel.okButton.setEnabled(true);
			}
			else {
				painel.okButton.setEnabled(false);
			}
		}
		else {
			painel.pendingPanel.getTabelaDeclaracoes().getSelectionModel().clearSelection();

			if (painel.transmittedPanel.getTabela().getSelectedRowCount() > 0) {
				painel.okButton.setEnabled(true);
			}
			else {
				painel.okButton.setEnabled(false);
			}
		}
	}
}
