/*
 * Sends an action event to PainelImprimirRecibo.acionarImprimir, passing the receipt panel given
 * at construction and the event as received.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirReciboActionListener
implements ActionListener {
    private PainelImprimirRecibo panel;

    ImprimirReciboActionListener(PainelImprimirRecibo painelImprimirRecibo) {
        this.panel = painelImprimirRecibo;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        PainelImprimirRecibo.acionarImprimir(this.panel, actionEvent);
    }
}
