/*
 * On each tab change of PainelImprimirDarfECA, clears the selection of the table that does not
 * belong to the current tab. It then sets the print button from the selection of the remaining
 * table, so at most one table holds a selection after a switch.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 ** Classe responsável por habilitar o botão imprimir.
 ** 
 **
 */
/*package*/final class DarfEcaTabChangeListener implements ChangeListener {
    private PainelImprimirDarfECA tabbedPanel;

    /*package*/DarfEcaTabChangeListener(PainelImprimirDarfECA tabbedPanel) {
        this.tabbedPanel = tabbedPanel;
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    public final void stateChanged(ChangeEvent e) {
        if (!this.tabbedPanel.isAbaTransmitidas()) {
            // Clearing the exit table first means a later print can only read rows from the estate
            // table.
            this.tabbedPanel.tabelaSaida.getTabela().getSelectionModel().clearSelection();
            if (this.tabbedPanel.tabelaEspolio.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
                this.tabbedPanel.botaoImprimir.setEnabled(true);
            } else {
                this.tabbedPanel.botaoImprimir.setEnabled(false);
            }
            
        } else {
            // The estate table is cleared here so only the exit table can supply rows while this
            // tab is current.
            this.tabbedPanel.tabelaEspolio.getTabelaDeclaracoes().getSelectionModel().clearSelection();
            if (this.tabbedPanel.tabelaSaida.getTabela().getSelectedRowCount() > 0) {
                this.tabbedPanel.botaoImprimir.setEnabled(true);
            } else {
                this.tabbedPanel.botaoImprimir.setEnabled(false);
            }
        }
    }
}
