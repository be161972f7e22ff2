/*
 * Connects an action event to the quota-selection panel's static okButtonActionPerformed, handing
 * over the panel stored at construction and the event unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDARFEscolherCotaActionListener
implements ActionListener {
    private PainelImprimirDARFEscolherCota panel;

    ImprimirDARFEscolherCotaActionListener(PainelImprimirDARFEscolherCota painelImprimirDARFEscolherCota) {
        this.panel = painelImprimirDARFEscolherCota;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirDARFEscolherCota.okButtonActionPerformed(this.panel, actionEvent);
    }
}
