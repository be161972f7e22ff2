/*
 * Unlike the static handlers used by other listeners, this one calls the panel's instance method
 * botaoOkActionPerformed and passes the event unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards events to botaoOkActionPerformed of the new print-type panel.
 */
final class SelecaoTipoImpressaoNovaFirstActionListener implements ActionListener {
    /**
     * Set once in the constructor.
     */
    private PainelSelecaoTipoImpressaoNova panel;

    SelecaoTipoImpressaoNovaFirstActionListener(PainelSelecaoTipoImpressaoNova nova) {
        this.panel = nova;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.panel.botaoOkActionPerformed(event);
    }
}
