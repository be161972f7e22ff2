/*
 * Item listener that toggles the operation label and field on the refund panel. They are visible
 * only while the bank selected in the watched combo has code 104.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.ElementoTabela;

final class AtualizaVisibilidadeOperacaoRestituicao implements ItemListener {

    private final JComboBox combo;

    private PainelDadosRestituicao painel;

    AtualizaVisibilidadeOperacaoRestituicao(PainelDadosRestituicao painelDadosRestituicao, JComboBox combo) {
    	painel = painelDadosRestituicao;
        this.combo = combo;
    }

	/**
	 * Implementa o método 'itemStateChanged' da interface 'ItemListener'.
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
        
		// Nothing changes when the combo has no selection, so the last visibility state is kept.
		if (combo.getSelectedItem() != null) {
			ElementoTabela bancoSelecionado = (ElementoTabela) combo.getSelectedItem();
			String codigoBanco = bancoSelecionado.getConteudo(0);
			
			// The bank code comes from column 0 and must equal 104 exactly; any other code, for
			// example 001, hides both components.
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
