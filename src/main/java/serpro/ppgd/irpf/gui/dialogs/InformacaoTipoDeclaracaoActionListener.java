/*
 * The handler fechar is static, so each action event is passed unchanged along with the
 * PainelInformacaoTipoDeclaracao stored at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards events to fechar of the declaration type info panel.
 */
final class InformacaoTipoDeclaracaoActionListener implements ActionListener {
    /**
     * Set once in the constructor and passed to fechar on every event.
     */
    private PainelInformacaoTipoDeclaracao panel;

    InformacaoTipoDeclaracaoActionListener(PainelInformacaoTipoDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PainelInformacaoTipoDeclaracao.fechar(this.panel, event);
    }
}
