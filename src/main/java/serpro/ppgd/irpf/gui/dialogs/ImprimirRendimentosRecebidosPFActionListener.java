package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Handles the confirm button through botaoOkActionPerformed, which the double-click handlers also use.
 */
final class ImprimirRendimentosRecebidosPFActionListener implements ActionListener {
    private PainelImprimirRendimentosRecebidosPF panel;

    ImprimirRendimentosRecebidosPFActionListener(PainelImprimirRendimentosRecebidosPF pf) {
        this.panel = pf;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PainelImprimirRendimentosRecebidosPF.botaoOkActionPerformed(this.panel, event);
    }
}
