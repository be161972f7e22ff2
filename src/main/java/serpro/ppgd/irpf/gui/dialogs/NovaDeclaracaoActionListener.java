/*
 * The handler botaoOkAjusteAcionado is static, so each action event is passed with the
 * PainelNovaDeclaracao stored at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards events to botaoOkAjusteAcionado of the new declaration panel.
 */
final class NovaDeclaracaoActionListener implements ActionListener {
    private PainelNovaDeclaracao panel;

    NovaDeclaracaoActionListener(PainelNovaDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PainelNovaDeclaracao.botaoOkAjusteAcionado(this.panel, event);
    }
}
