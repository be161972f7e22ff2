package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards events to botaoCancelarActionPerformed, a separate handler from the first action listener.
 */
final class SelecaoTipoImpressaoNovaSecondActionListener implements ActionListener {
    private PainelSelecaoTipoImpressaoNova panel;

    SelecaoTipoImpressaoNovaSecondActionListener(PainelSelecaoTipoImpressaoNova nova) {
        this.panel = nova;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.panel.botaoCancelarActionPerformed(event);
    }
}
