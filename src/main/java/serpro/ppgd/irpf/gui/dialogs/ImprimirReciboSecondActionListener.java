/*
 * Forwards an action event to PainelImprimirRecibo.acionarImprimirSegundo, supplying the receipt
 * panel held by this listener and the event unchanged.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirReciboSecondActionListener
implements ActionListener {
    private PainelImprimirRecibo panel;

    ImprimirReciboSecondActionListener(PainelImprimirRecibo painelImprimirRecibo) {
        this.panel = painelImprimirRecibo;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirRecibo.acionarImprimirSegundo(this.panel, actionEvent);
    }
}
