/*
 * Keeps the print button of PainelImprimirDarfECA in step with the estate table, enabling it only
 * while isAbaTransmitidas is false and that table has at least one selected row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 ** Classe responsável por habilitar o botão imprimir.
 ** 
 **
 */
/*package*/final class DarfEcaSelectionListener implements ListSelectionListener {
    private PainelImprimirDarfECA tabbedPanel;

    /*package*/DarfEcaSelectionListener(PainelImprimirDarfECA tabbedPanel) {
        this.tabbedPanel = tabbedPanel;
    }

    public final void valueChanged(ListSelectionEvent e) {
        // When isAbaTransmitidas is true, a selection change here always disables the button.
        if (!this.tabbedPanel.isAbaTransmitidas() && this.tabbedPanel.tabelaEspolio.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
            this.tabbedPanel.botaoImprimir.setEnabled(true);
        } else {
            this.tabbedPanel.botaoImprimir.setEnabled(false);
        }
    }
}
