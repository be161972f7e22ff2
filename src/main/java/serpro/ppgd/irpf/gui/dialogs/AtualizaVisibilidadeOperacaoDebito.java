/*
 * Item listener that shows the operation label and field on the automatic-debit panel only while
 * the bank chosen in the watched combo has code 104. It hides them for any other bank.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.ElementoTabela;

final class AtualizaVisibilidadeOperacaoDebito implements ItemListener {

    private final JComboBox combo;

    private PainelDadosDebitoAutomatico painel;

    AtualizaVisibilidadeOperacaoDebito(PainelDadosDebitoAutomatico painelDadosDebitoAutomatico, JComboBox combo) {
    	painel = painelDadosDebitoAutomatico;
        this.combo = combo;
    }

	/**
	 * Implementa o método 'itemStateChanged' da interface 'ItemListener'.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
        
		// A null selection, such as an empty or cleared combo, leaves the current visibility
		// untouched.
		if (combo.getSelectedItem() != null) {
			ElementoTabela bancoSelecionado = (ElementoTabela) combo.getSelectedItem();
			String codigoBanco = bancoSelecionado.getConteudo(0);
			
			// Column 0 of the selected table element holds the bank code, compared exactly with no
			// trimming; for example, 104 shows both components and 001 hides them.
			if (codigoBanco.equals("104")) {
				painel.labelOperacao.setVisible(true);
				painel.campoOperacao.setVisible(true);
			} else {
				painel.labelOperacao.setVisible(false);
				painel.campoOperacao.setVisible(false);
			}
		}
	}
}
