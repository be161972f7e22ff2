/*
 * Ties the print button's enabled state to the receipts table selection: whenever the selection
 * changes it is enabled if at least one row is selected and disabled when none is.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ImprimirReciboSelectionListener
implements ListSelectionListener {
    private PainelImprimirRecibo panel;

    ImprimirReciboSelectionListener(PainelImprimirRecibo painelImprimirRecibo) {
        this.panel = painelImprimirRecibo;
    }

    @Override
    public final void valueChanged(ListSelectionEvent listSelectionEvent) {
        if (this.panel.painelRecibos.getTabela().getSelectedRowCount() > 0) {
            this.panel.botaoImprimir.setEnabled(true);
        } else {
            this.panel.botaoImprimir.setEnabled(false);
        }
    }
}
