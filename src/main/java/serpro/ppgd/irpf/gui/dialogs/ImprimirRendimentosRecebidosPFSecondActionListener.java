/*
 * Passes each action event unchanged, together with the stored panel, to the static
 * botaoCancelarActionPerformed of PainelImprimirRendimentosRecebidosPF.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the second button, botaoCancelarActionPerformed, apart from the confirm path.
 */
final class ImprimirRendimentosRecebidosPFSecondActionListener implements ActionListener {
    private PainelImprimirRendimentosRecebidosPF panel;

    ImprimirRendimentosRecebidosPFSecondActionListener(PainelImprimirRendimentosRecebidosPF pf) {
        this.panel = pf;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The real event is passed on here, while both double-click adapters call the confirm
        // handler with a null event.
        PainelImprimirRendimentosRecebidosPF.botaoCancelarActionPerformed(this.panel, event);
    }
}
