/*
 * Forwards an action event to PainelImprimirDeclaracao.botaoOkActionPerformed along with the panel
 * instance this listener was built for.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDeclaracaoActionListener
implements ActionListener {
    private PainelImprimirDeclaracao panel;

    ImprimirDeclaracaoActionListener(PainelImprimirDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirDeclaracao.botaoOkActionPerformed(this.panel, actionEvent);
    }
}
