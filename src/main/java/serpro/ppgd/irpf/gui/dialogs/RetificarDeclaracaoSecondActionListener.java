package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a second button's events to the retification panel, separate from the first listener.
 */
final class RetificarDeclaracaoSecondActionListener implements ActionListener {
    private PainelRetificarDeclaracao panel;

    RetificarDeclaracaoSecondActionListener(PainelRetificarDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Goes to botaoCancelarActionPerformed, not botaoOkActionPerformed, so each button reaches its own handler.
        PainelRetificarDeclaracao.botaoCancelarActionPerformed(this.panel, event);
    }
}
