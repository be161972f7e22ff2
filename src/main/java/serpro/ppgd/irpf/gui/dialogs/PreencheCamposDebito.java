/*
 * Item listener that copies the pre-registered account chosen in the watched combo into the
 * automatic-debit panel through preencherConta. Columns 0 to 5 of the selected element become that
 * method's six arguments in order.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.ElementoTabela;

final class PreencheCamposDebito implements ItemListener {

    private PainelDadosDebitoAutomatico painel;
    
    private final JComboBox combo;

    PreencheCamposDebito(PainelDadosDebitoAutomatico painelDadosDebitoAutomatico, JComboBox combo) {
    	painel = painelDadosDebitoAutomatico;
        this.combo = combo;
    }

	/**
	 * Implementa o método 'itemStateChanged' da interface 'ItemListener'.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {

		// Skipped when nothing is selected, so clearing the combo leaves the fields as they were.
		// Any selection must be an ElementoTabela with content in columns 0 to 5.
		if (combo.getSelectedItem() != null) {
			ElementoTabela contaSelecionada = (ElementoTabela) combo.getSelectedItem();
			// Columns of a pre-registered account: 0 bank code, 1 agency, 2 account, 3 DV, 4 bank
			// name, 5 operation.
			painel.preencherConta(contaSelecionada.getConteudo(0), contaSelecionada.getConteudo(1), contaSelecionada.getConteudo(2),
					contaSelecionada.getConteudo(3), contaSelecionada.getConteudo(4), contaSelecionada.getConteudo(5));
		}
	}

}
