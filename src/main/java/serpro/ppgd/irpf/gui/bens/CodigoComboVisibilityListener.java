/*
 * Reacts to each item event of one combo by reading column 0 of the selected ElementoTabela as a
 * code and toggling both code-104 fields of the panel together.
 */
package serpro.ppgd.irpf.gui.bens;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.ElementoTabela;

/*
 * Shows the code-104 components only while code "104" is selected in the combo.
 */

final class CodigoComboVisibilityListener implements ItemListener {

    private PainelBensDetalheEspolio panel;
    private final JComboBox combo;


    CodigoComboVisibilityListener(PainelBensDetalheEspolio painelBensDetalheEspolio, JComboBox comboBox) {
        panel = painelBensDetalheEspolio;
        combo = comboBox;
    }

    /**
     * Runs on both deselect and select events; both read the current selection, so they give the
     * same result.
     */
    public final void itemStateChanged(ItemEvent itemEvent) {
        // With nothing selected, the fields keep their current visibility.
        if (combo.getSelectedItem() != null) {
            // The cast requires the combo to hold ElementoTabela items; any other item type throws
            // ClassCastException.
            ElementoTabela elemento = (ElementoTabela) combo.getSelectedItem();
            String codigo = elemento.getConteudo(0);
            if (codigo.equals("104")) {
                panel.codigo104Field.setVisible(true);
                panel.codigo104ExtraField.setVisible(true);
            } else {
                panel.codigo104Field.setVisible(false);
                panel.codigo104ExtraField.setVisible(false);
            }
        }
    }


}
