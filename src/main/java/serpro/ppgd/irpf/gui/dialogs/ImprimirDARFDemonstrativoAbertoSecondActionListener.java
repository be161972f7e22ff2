/*
 * Passes action events to the static cancelButtonActionPerformed of
 * PainelImprimirDARFCodigoBarrasDemonstrativoAberto, with the panel received in the constructor as
 * the first argument and the original event as the second.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDARFDemonstrativoAbertoSecondActionListener
implements ActionListener {
    private PainelImprimirDARFCodigoBarrasDemonstrativoAberto panel;

    ImprimirDARFDemonstrativoAbertoSecondActionListener(PainelImprimirDARFCodigoBarrasDemonstrativoAberto painelImprimirDARFCodigoBarrasDemonstrativoAberto) {
        this.panel = painelImprimirDARFCodigoBarrasDemonstrativoAberto;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirDARFCodigoBarrasDemonstrativoAberto.cancelButtonActionPerformed(this.panel, actionEvent);
    }
}
