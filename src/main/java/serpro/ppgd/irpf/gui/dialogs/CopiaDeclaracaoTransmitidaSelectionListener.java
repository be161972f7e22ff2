/*
 * Keeps botaoGravar in step with the table selection: each change enables it when one or more rows
 * are selected. Unlike the tabbed dialogs, no tab index is checked here.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class CopiaDeclaracaoTransmitidaSelectionListener implements ListSelectionListener {

	private PainelGravarCopiaDeclaracaoTransmitida painel;


	CopiaDeclaracaoTransmitidaSelectionListener(PainelGravarCopiaDeclaracaoTransmitida p) {
		this.painel = p;
	}


	public final void valueChanged(ListSelectionEvent evt) {
		// Desabilita o botão de gravar caso não houver itens selecionados.
		if (painel.tabela.getTabela().getSelectedRowCount() > 0) {
			painel.botaoGravar.setEnabled(true);
		}
		else {
			painel.botaoGravar.setEnabled(false);
		}
	}
}
