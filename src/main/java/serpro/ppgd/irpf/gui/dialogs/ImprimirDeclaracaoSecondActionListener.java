/*
 * Forwards an action event to PainelImprimirDeclaracao.botaoCancelarActionPerformed together with
 * the panel instance captured when the listener was created.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDeclaracaoSecondActionListener
implements ActionListener {
    private PainelImprimirDeclaracao panel;

    ImprimirDeclaracaoSecondActionListener(PainelImprimirDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirDeclaracao.botaoCancelarActionPerformed(this.panel, actionEvent);
    }
}
