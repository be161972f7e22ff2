/*
 * Reacts to tab switches by clearing the selection in the table of the tab just hidden, then
 * enabling the OK button only if the now-visible tab's table has a selected row. Index 0 pairs
 * with painelPreenchimento; every other index is treated as painelTransmitidas.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ImprimirDeclaracaoTabChangeListener
implements ChangeListener {
    private PainelImprimirDeclaracao panel;

    ImprimirDeclaracaoTabChangeListener(PainelImprimirDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void stateChanged(ChangeEvent changeEvent) {
        if (this.panel.abas.getSelectedIndex() == 0) {
            // Clearing the hidden table stops a leftover selection there from counting once the
            // user is on the other tab.
            this.panel.painelTransmitidas.getTabela().getSelectionModel().clearSelection();
            if (this.panel.painelPreenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
                this.panel.botaoOk.setEnabled(true);
            } else {
                this.panel.botaoOk.setEnabled(false);
            }
        } else {
            this.panel.painelPreenchimento.getTabelaDeclaracoes().getSelectionModel().clearSelection();
            if (this.panel.painelTransmitidas.getTabela().getSelectedRowCount() > 0) {
                this.panel.botaoOk.setEnabled(true);
            } else {
                this.panel.botaoOk.setEnabled(false);
            }
        }
    }
}
