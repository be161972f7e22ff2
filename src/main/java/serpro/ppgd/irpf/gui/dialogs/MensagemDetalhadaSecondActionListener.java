/*
 * The handler salvar is static, so each action event goes there unchanged, together with the
 * stored PainelMensagemDetalhada.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards events to salvar, separate from the first action listener.
 */
final class MensagemDetalhadaSecondActionListener implements ActionListener {
    private PainelMensagemDetalhada panel;

    MensagemDetalhadaSecondActionListener(PainelMensagemDetalhada detalhada) {
        this.panel = detalhada;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PainelMensagemDetalhada.salvar(this.panel, event);
    }
}
