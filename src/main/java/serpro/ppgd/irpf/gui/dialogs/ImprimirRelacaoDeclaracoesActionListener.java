/*
 * Delegates an action event to the static botaoOkActionPerformed of
 * PainelImprimirRelacaoDeclaracoes, passing the panel captured in the constructor and the event it
 * received.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirRelacaoDeclaracoesActionListener
implements ActionListener {
    private PainelImprimirRelacaoDeclaracoes panel;

    ImprimirRelacaoDeclaracoesActionListener(PainelImprimirRelacaoDeclaracoes painelImprimirRelacaoDeclaracoes) {
        this.panel = painelImprimirRelacaoDeclaracoes;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirRelacaoDeclaracoes.botaoOkActionPerformed(this.panel, actionEvent);
    }
}
