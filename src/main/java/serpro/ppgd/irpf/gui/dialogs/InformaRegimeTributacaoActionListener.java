/*
 * The handler confirmar is static, so each action event is passed together with the
 * PainelInformaRegimeTributacao stored at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards events to confirmar of the tax regime panel.
 */
final class InformaRegimeTributacaoActionListener implements ActionListener {
    /**
     * Set once in the constructor and never replaced.
     */
    private PainelInformaRegimeTributacao panel;

    InformaRegimeTributacaoActionListener(PainelInformaRegimeTributacao tributacao) {
        this.panel = tributacao;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PainelInformaRegimeTributacao.confirmar(this.panel, event);
    }
}
