/*
 * The handler ok is static, so each action event is passed with the PainelMensagemDetalhada stored
 * at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards events to ok of the detailed message panel.
 */
final class MensagemDetalhadaActionListener implements ActionListener {
    private PainelMensagemDetalhada panel;

    MensagemDetalhadaActionListener(PainelMensagemDetalhada detalhada) {
        this.panel = detalhada;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PainelMensagemDetalhada.ok(this.panel, event);
    }
}
