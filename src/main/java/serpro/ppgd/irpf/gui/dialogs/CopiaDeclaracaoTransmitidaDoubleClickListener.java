/*
 * Routes a double click on the panel's table to gravar, passing null as the event, but only when
 * at least one row is selected. Single clicks do nothing.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CopiaDeclaracaoTransmitidaDoubleClickListener extends MouseAdapter {

	private PainelGravarCopiaDeclaracaoTransmitida painel;


	CopiaDeclaracaoTransmitidaDoubleClickListener(PainelGravarCopiaDeclaracaoTransmitida p) {
		this.painel = p;
	}


	public final void mouseClicked(MouseEvent evt) {
		// Duplo clique com linha selecionada equivale ao botão de gravar.
		if (evt.getClickCount() == 2 &&
		        painel.tabela.getTabela().getSelectedRowCount() > 0) {
			PainelGravarCopiaDeclaracaoTransmitida.gravar(this.painel, null);
		}
	}
}
