/*
 * Treats a double click on the panel's declarations table as pressing OK, but only while at least
 * one row is selected; the OK handler then receives a null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class GravarTransmitirDuploCliqueListener extends MouseAdapter {
	private PainelGravarTransmitir painel;

	GravarTransmitirDuploCliqueListener(PainelGravarTransmitir painelOrigem) {
		painel = painelOrigem;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		if ((evento.getClickCount() == 2)
				&& (painel.subpainelDeclaracoes.getTabelaDeclaracoes().getSelectedRowCount() > 0)) {
			painel.botaoOkActionPerformed(null);
		}
	}
}
