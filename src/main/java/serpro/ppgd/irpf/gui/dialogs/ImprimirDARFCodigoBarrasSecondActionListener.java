/*
 * Delegates an action event to the bar-code DARF panel's static cancelButtonActionPerformed,
 * passing the stored panel reference and the event as received.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDARFCodigoBarrasSecondActionListener
implements ActionListener {
    private PainelImprimirDARFCodigoBarras panel;

    ImprimirDARFCodigoBarrasSecondActionListener(PainelImprimirDARFCodigoBarras painelImprimirDARFCodigoBarras) {
        this.panel = painelImprimirDARFCodigoBarras;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirDARFCodigoBarras.cancelButtonActionPerformed(this.panel, actionEvent);
    }
}
