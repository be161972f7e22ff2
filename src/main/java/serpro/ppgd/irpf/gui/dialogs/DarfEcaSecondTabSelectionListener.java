/*
 * Keeps the print button of PainelImprimirDarfECA in step with the exit table, enabling it only
 * while isAbaTransmitidas is true and that table has at least one selected row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 ** Classe responsável por habilitar o botão imprimir a segunda aba.
 ** 
 **
 */
/*package*/final class DarfEcaSecondTabSelectionListener implements ListSelectionListener {
    private PainelImprimirDarfECA tabbedPanel;

    /*package*/DarfEcaSecondTabSelectionListener(PainelImprimirDarfECA tabbedPanel) {
        this.tabbedPanel = tabbedPanel;
    }

    public final void valueChanged(ListSelectionEvent e) {
        // When isAbaTransmitidas is false, any selection change here disables the button, even
        // with rows selected.
        if (this.tabbedPanel.isAbaTransmitidas() && this.tabbedPanel.tabelaSaida.getTabela().getSelectedRowCount() > 0) {
            this.tabbedPanel.botaoImprimir.setEnabled(true);
        } else {
            this.tabbedPanel.botaoImprimir.setEnabled(false);
        }
    }
}
