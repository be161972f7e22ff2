/*
 * Keeps the alienation's natureza field in step with the natureza combo box: on each item event it
 * copies the chosen entry's first content value into the model, or clears the model when nothing
 * is selected, then asks the tab panel to refresh.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.operacao;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.ElementoTabela;

final class NaturezaComboItemListener implements ItemListener {
    private PainelAbaOperacaoBemMovel painelAba;

    NaturezaComboItemListener(PainelAbaOperacaoBemMovel painelAba) {
        this.painelAba = painelAba;
    }

    public final void itemStateChanged(ItemEvent arg0) {
        JComboBox combo = (JComboBox)this.painelAba.editNatureza.getComponenteEditor();
        // Reads the combo's current state rather than the event, so the deselect and select events
        // a JComboBox fires for one change both give the same result; index -1 means no selection.
        if (combo.getSelectedIndex() >= 0) {
            ElementoTabela elemento = (ElementoTabela)combo.getSelectedItem();
            String natureza = elemento.getConteudo(0);
            this.painelAba.alienacao.getNatureza().setConteudo(natureza);
        } else {
            this.painelAba.alienacao.getNatureza().clear();
        }

        // The model is written before these two refresh calls, which run on every event, the
        // clearing case included.
        this.painelAba.atualizaNatureza();
        this.painelAba.atualizaPaineis();
    }
}
