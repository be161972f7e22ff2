package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Second forwarding listener for the print-type panel, bound to a different control than the
 * first.
 */
final class SelecaoTipoImpressaoSecondActionListener implements ActionListener {
    private PainelSelecaoTipoImpressao panel;

    SelecaoTipoImpressaoSecondActionListener(PainelSelecaoTipoImpressao impressao) {
        this.panel = impressao;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Uses cancelButtonActionPerformed so this control's action stays distinct from the one handled by
        // okButtonActionPerformed.
        this.panel.cancelButtonActionPerformed(event);
    }
}
