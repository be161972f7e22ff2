/*
 * Relays an action event to the static okButtonActionPerformed of
 * PainelImprimirDARFCodigoBarrasDemonstrativoAberto, giving it the panel captured at construction
 * so the handler knows which panel instance to act on.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDARFDemonstrativoAbertoActionListener
implements ActionListener {
    private PainelImprimirDARFCodigoBarrasDemonstrativoAberto panel;

    ImprimirDARFDemonstrativoAbertoActionListener(PainelImprimirDARFCodigoBarrasDemonstrativoAberto painelImprimirDARFCodigoBarrasDemonstrativoAberto) {
        this.panel = painelImprimirDARFCodigoBarrasDemonstrativoAberto;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirDARFCodigoBarrasDemonstrativoAberto.okButtonActionPerformed(this.panel, actionEvent);
    }
}
