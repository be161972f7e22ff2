package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * Clique duplo numa pendência da lista acessível leva ao campo a corrigir, como o Enter.
 */
final class CliqueTabelaPendencias extends MouseAdapter {
	private PainelVerificarPendenciasAcessivel painel;

	CliqueTabelaPendencias(PainelVerificarPendenciasAcessivel painel) {
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evt) {
		// Exactly two clicks; the row check keeps a double click on empty table area from acting.
		// The source must be a JTable.
		if (evt.getClickCount() == 2 && ((JTable) evt.getSource()).getSelectedRow() >= 0) {
			painel.irParaPendenciaSelecionada();
		}
	}
}
