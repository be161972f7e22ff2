/*
 * On each tab change, clears the row selection of the table on the other tab. It then enables OK
 * only if the table on the tab now shown has a selected row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ImprimirRendimentosTabChangeListener implements ChangeListener {
    private PainelImprimirRendimentosRecebidosPF panel;

    ImprimirRendimentosTabChangeListener(PainelImprimirRendimentosRecebidosPF pf) {
        this.panel = pf;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        // Index 0 is the in-progress tab. Every other index takes the branch below and is treated
        // as the transmitted tab.
        if (this.panel.abas.getSelectedIndex() == 0) {
            // Clearing the hidden table's selection keeps the OK state from resting on a row the
            // user cannot see.
            this.panel.subpainelTransmitidas.getTabela().getSelectionModel().clearSelection();
            if (this.panel.subpainelPreenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
                this.panel.botaoOk.setEnabled(true);
                return;
            }

            this.panel.botaoOk.setEnabled(false);
            return;
        }

        // Any index other than 0 ends up here, so a selection on the in-progress table never
        // carries over to the transmitted tab.
        this.panel.subpainelPreenchimento.getTabelaDeclaracoes().getSelectionModel().clearSelection();
        if (this.panel.subpainelTransmitidas.getTabela().getSelectedRowCount() > 0) {
            this.panel.botaoOk.setEnabled(true);
            return;
        }

        this.panel.botaoOk.setEnabled(false);
    }
}
