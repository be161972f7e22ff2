/*
 * Keeps the OK button in step with the transmitted-declarations tab. OK is enabled only while tab
 * index 1 is selected and the subpainelTransmitidas table has at least one selected row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ImprimirRendimentosRecebidosPFSecondSelectionListener implements ListSelectionListener {
    private PainelImprimirRendimentosRecebidosPF panel;

    ImprimirRendimentosRecebidosPFSecondSelectionListener(PainelImprimirRendimentosRecebidosPF pf) {
        this.panel = pf;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event) {
        // Both conditions must hold. A selection change that arrives while tab 0 is showing
        // disables OK here, even if rows are selected.
        if (this.panel.abas.getSelectedIndex() == 1 && this.panel.subpainelTransmitidas.getTabela().getSelectedRowCount() > 0) {
            this.panel.botaoOk.setEnabled(true);
            return;
        }

        this.panel.botaoOk.setEnabled(false);
    }
}
