/*
 * Copies the natureza chosen in the combo into the alienation model on each item event, then asks
 * the tab panel to refresh the transmission motive and the alienation options, in that order.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.ElementoTabela;

final class NaturezaItemListener implements ItemListener {
    private PainelAbaOperacaoBemImovel painelAba;

    NaturezaItemListener(PainelAbaOperacaoBemImovel imovel) {
        painelAba = imovel;
    }

    @Override
    public final void itemStateChanged(ItemEvent ie) {
        JComboBox combo = (JComboBox) painelAba.comboNatureza.getComponenteEditor();
        // Index -1 means nothing is selected, so the model's natureza is cleared instead of
        // casting and reading the item; column 0 of the selected table element supplies the stored
        // code.
        if (combo.getSelectedIndex() >= 0) {
            ElementoTabela et = ((ElementoTabela) combo
                    .getSelectedItem());
            String conteudo = et.getConteudo(0);
            painelAba.alienacaoBemImovel.getNatureza().setConteudo(conteudo);
        } else {
            painelAba.alienacaoBemImovel.getNatureza().clear();
        }//fim - if (combo.getSelectedIndex() >= 0)
        
        painelAba.atualizarMotivoTransmissao();
        painelAba.atualizarOpcoesAlienacao();        
    }
}
