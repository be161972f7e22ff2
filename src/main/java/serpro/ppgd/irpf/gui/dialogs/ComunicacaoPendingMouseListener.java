/*
 * Treats a double click on the pending table as pressing OK, but only while a row is selected. It
 * then calls okButtonActionPerformed with a null event instead of the mouse event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ComunicacaoPendingMouseListener extends MouseAdapter {

	private PainelImprimirComunicacaoSaida painel;


	ComunicacaoPendingMouseListener(PainelImprimirComunicacaoSaida p) {
		this.painel = p;
	}


	public final void mouseClicked(MouseEvent evt) {
		// Duplo clique com linha selecionada equivale ao botão 'OK'.
		if (evt.getClickCount() == 2 &&
		        painel.pendingPanel.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
			PainelImprimirComunicacaoSaida.okButtonActionPerformed(this.painel, null);
		}

	}
}
