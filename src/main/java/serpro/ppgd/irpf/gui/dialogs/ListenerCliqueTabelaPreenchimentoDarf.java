/*
 * Turns a double click on the in-progress declarations table into Ok. It fires only when the click
 * count is exactly two and that table has at least one selected row, and it passes a null event to
 * the panel's Ok handler.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Clique duplo numa declaração em preenchimento equivale ao Ok.
 */
final class ListenerCliqueTabelaPreenchimentoDarf extends MouseAdapter {
	private PainelImprimirDarfEstatutoIdoso painel;

	ListenerCliqueTabelaPreenchimentoDarf(PainelImprimirDarfEstatutoIdoso painel) {
		this.painel = painel;
	}

	public final void mouseClicked(MouseEvent evt) {
		// A count of exactly 2 means a third rapid click in the same burst, with count 3, does not
		// fire Ok a second time.
		if (evt.getClickCount() == 2 && painel.painelPreenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
			PainelImprimirDarfEstatutoIdoso.botaoOkActionPerformed(painel, null);
		}
	}
}
