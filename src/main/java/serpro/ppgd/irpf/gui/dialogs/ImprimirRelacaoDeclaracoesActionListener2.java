/*
 * The panel's handler is static, so this listener supplies the panel it stored and passes the
 * event through unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards events to botaoCancelarActionPerformed of the declarations list print panel.
 */
final class ImprimirRelacaoDeclaracoesActionListener2 implements ActionListener {
    /**
     * Set once in the constructor, and passed as the first argument on every event.
     */
    private PainelImprimirRelacaoDeclaracoes panel;

    ImprimirRelacaoDeclaracoesActionListener2(PainelImprimirRelacaoDeclaracoes declaracoes) {
        this.panel = declaracoes;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PainelImprimirRelacaoDeclaracoes.botaoCancelarActionPerformed(this.panel, event);
    }
}
