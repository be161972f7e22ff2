/*
 * Starts printing from a double click on the receipts table: two clicks with at least one row
 * selected call PainelImprimirRecibo.acionarImprimir with this panel and a null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImprimirReciboDoubleClickListener
extends MouseAdapter {
    private PainelImprimirRecibo panel;

    ImprimirReciboDoubleClickListener(PainelImprimirRecibo painelImprimirRecibo) {
        this.panel = painelImprimirRecibo;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        if (mouseEvent.getClickCount() == 2 && this.panel.painelRecibos.getTabela().getSelectedRowCount() > 0) {
            PainelImprimirRecibo.acionarImprimir(this.panel, null);
        }
    }
}
