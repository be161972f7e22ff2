/*
 * Enables the print button of PainelImprimirDARFMaed while its table has at least one selected
 * row, and disables it otherwise, on every selection change.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 ** Classe respons vel por habilitar o botá imprimir.
 ** 
 **
 */
/*package*/final class DarfMaedSelectionListener implements ListSelectionListener {

    private PainelImprimirDARFMaed panel;

    /*package*/DarfMaedSelectionListener(PainelImprimirDARFMaed panel) {
        this.panel = panel;
    }

    public final void valueChanged(ListSelectionEvent e) {
        // The count is read from the table itself, not from the event, so the state follows the
        // current selection.
        if (panel.tabela.getTabela().getSelectedRowCount() > 0) {
            panel.botaoImprimir.setEnabled(true);
        } else {
            this.panel.botaoImprimir.setEnabled(false);
        }
    }
}
