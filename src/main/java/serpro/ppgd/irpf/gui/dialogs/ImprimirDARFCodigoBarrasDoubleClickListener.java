/*
 * Turns a double click into the same call the panel's OK handler receives, but only while the
 * transmitted-declarations table has a row selected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImprimirDARFCodigoBarrasDoubleClickListener
extends MouseAdapter {
    private PainelImprimirDARFCodigoBarras panel;

    ImprimirDARFCodigoBarrasDoubleClickListener(PainelImprimirDARFCodigoBarras painelImprimirDARFCodigoBarras) {
        this.panel = painelImprimirDARFCodigoBarras;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        // Requiring a selection means a double click with nothing chosen does nothing; the event
        // passed on to the handler is null, not the mouse event.
        if (mouseEvent.getClickCount() == 2 && this.panel.transmittedPanel.getTabela().getSelectedRowCount() > 0) {
            PainelImprimirDARFCodigoBarras.okButtonActionPerformed(this.panel, null);
        }
    }
}
