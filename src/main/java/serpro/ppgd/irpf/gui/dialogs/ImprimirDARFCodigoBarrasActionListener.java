/*
 * Forwards an action event from the bar-code DARF panel's confirm control to the panel's static
 * okButtonActionPerformed, passing the held panel and the event unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDARFCodigoBarrasActionListener
implements ActionListener {
    private PainelImprimirDARFCodigoBarras panel;

    ImprimirDARFCodigoBarrasActionListener(PainelImprimirDARFCodigoBarras painelImprimirDARFCodigoBarras) {
        this.panel = painelImprimirDARFCodigoBarras;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirDARFCodigoBarras.okButtonActionPerformed(this.panel, actionEvent);
    }
}
