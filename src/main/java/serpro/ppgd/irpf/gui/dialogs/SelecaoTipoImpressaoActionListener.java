package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards events from the print-type selection panel to that panel's handler okButtonActionPerformed.
 */
final class SelecaoTipoImpressaoActionListener implements ActionListener {
    private PainelSelecaoTipoImpressao panel;

    SelecaoTipoImpressaoActionListener(PainelSelecaoTipoImpressao impressao) {
        this.panel = impressao;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.panel.okButtonActionPerformed(event);
    }
}
