package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button events to the retification panel; it keeps no state of its own.
 */
final class RetificarDeclaracaoActionListener implements ActionListener {
    private PainelRetificarDeclaracao panel;

    RetificarDeclaracaoActionListener(PainelRetificarDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // All handling happens in the panel's botaoOkActionPerformed, which receives the event unchanged.
        PainelRetificarDeclaracao.botaoOkActionPerformed(this.panel, event);
    }
}
