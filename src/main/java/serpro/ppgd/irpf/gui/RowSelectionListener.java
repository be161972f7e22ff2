/*
 * Refreshes its panel's icons whenever the table selection changes, casting to whichever of the
 * two concrete panel types it holds.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listener para seleção das linhas da tabela de declarações transmitidas.
 */
final class RowSelectionListener implements ListSelectionListener {

	private PainelDemonstrativoAb panel;

	RowSelectionListener(PainelDemonstrativoAb panel) {
		this.panel = panel;
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// The held panel must be one of these two types. Any other PainelDemonstrativoAb reaches
		// the second cast.
		if (panel instanceof PainelDeclaracoesTransmitidas) {
			((PainelDeclaracoesTransmitidas) panel).atualizarIcones();
		} else {
			((PainelDeclaracoesPreenchimento) panel).atualizarIcones();
		}
	}
}
