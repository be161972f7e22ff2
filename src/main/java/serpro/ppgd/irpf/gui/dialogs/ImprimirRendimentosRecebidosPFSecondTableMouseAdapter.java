/*
 * Treats a double click on the subpainelTransmitidas table as confirmation by calling the static
 * botaoOkActionPerformed with a null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double click on the transmitted table confirms through botaoOkActionPerformed, like the OK button.
 */
final class ImprimirRendimentosRecebidosPFSecondTableMouseAdapter extends MouseAdapter {
    private PainelImprimirRendimentosRecebidosPF panel;

    ImprimirRendimentosRecebidosPFSecondTableMouseAdapter(PainelImprimirRendimentosRecebidosPF pf) {
        super();
        this.panel = pf;
    }

    @Override
    public final void mouseClicked(MouseEvent event) {
        // The click count must equal 2, so single and triple clicks do nothing. A double click
        // with no selected row does nothing as well.
        if (event.getClickCount() == 2 && this.panel.subpainelTransmitidas.getTabela().getSelectedRowCount() > 0) {
            PainelImprimirRendimentosRecebidosPF.botaoOkActionPerformed(this.panel, null);
        }
    }
}
