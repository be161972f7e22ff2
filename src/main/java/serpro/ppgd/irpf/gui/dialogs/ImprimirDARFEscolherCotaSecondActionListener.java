/*
 * Connects an action event to the quota-selection panel's static cancelButtonActionPerformed,
 * supplying the panel instance held since construction together with the triggering event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDARFEscolherCotaSecondActionListener
implements ActionListener {
    private PainelImprimirDARFEscolherCota panel;

    ImprimirDARFEscolherCotaSecondActionListener(PainelImprimirDARFEscolherCota painelImprimirDARFEscolherCota) {
        this.panel = painelImprimirDARFEscolherCota;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirDARFEscolherCota.cancelButtonActionPerformed(this.panel, actionEvent);
    }
}
