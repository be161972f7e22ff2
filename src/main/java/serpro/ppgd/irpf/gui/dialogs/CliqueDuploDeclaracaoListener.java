/*
 * Runs the PainelExcluirDeclaracao OK handler on a double click, but only while that panel's
 * transmitidas table has at least one selected row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CliqueDuploDeclaracaoListener extends MouseAdapter {
	private PainelExcluirDeclaracao painel;

	/**
	 * Construtor da classe.
	 * 
	 * @param dlg PainelExcluirDeclaracao.
	 */
	CliqueDuploDeclaracaoListener(final PainelExcluirDeclaracao dlg) {
		this.painel = dlg;
	}

	@Override
	public final void mouseClicked(final MouseEvent evento) {
		if (evento.getClickCount() == 2) {
			if (this.painel.transmitidas.getTabela().getSelectedRowCount() > 0) {
				// Passes a null event, so the handler must not depend on it.
				PainelExcluirDeclaracao.okButtonActionPerformed(this.painel, null);
			}
		}
	}
}
