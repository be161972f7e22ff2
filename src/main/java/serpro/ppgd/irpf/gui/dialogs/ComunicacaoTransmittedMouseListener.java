/*
 * A double click on the transmitted table acts as OK when at least one row is selected.
 * okButtonActionPerformed then receives null rather than the mouse event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ComunicacaoTransmittedMouseListener extends MouseAdapter {

	private PainelImprimirComunicacaoSaida painel;


	ComunicacaoTransmittedMouseListener(PainelImprimirComunicacaoSaida p) {
		this.painel = p;
	}


	public final void mouseClicked(MouseEvent evt) {
		// Duplo clique com linha selecionada equivale ao botão 'OK'.
		if (evt.getClickCount() == 2 &&
		        painel.transmittedPanel.getTabela().getSelectedRowCount() > 0) {
			PainelImprimirComunicacaoSaida.okButtonActionPerformed(this.painel, null);
		}
	}
}
