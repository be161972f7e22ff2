/*
 * Turns a double click on the transmitted declarations table into Ok. It requires a click count of
 * exactly two and at least one selected row there, and it hands a null event to the same Ok
 * handler as the button.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Clique duplo numa declaração transmitida equivale ao Ok.
 */
final class ListenerCliqueTabelaTransmitidasDarf extends MouseAdapter {
	private PainelImprimirDarfEstatutoIdoso painel;

	ListenerCliqueTabelaTransmitidasDarf(PainelImprimirDarfEstatutoIdoso painel) {
		this.painel = painel;
	}

	public final void mouseClicked(MouseEvent evt) {
		if (evt.getClickCount() == 2 && painel.painelTransmitidas.getTabela().getSelectedRowCount() > 0) {
			PainelImprimirDarfEstatutoIdoso.botaoOkActionPerformed(painel, null);
		}
	}
}
