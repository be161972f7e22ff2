/*
 * Double-click handler for the painelTransmitidas table: two clicks with at least one selected row
 * there call the panel's OK handler, passing null as the event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImprimirDeclaracaoSecondDoubleClickListener
extends MouseAdapter {
    private PainelImprimirDeclaracao panel;

    ImprimirDeclaracaoSecondDoubleClickListener(PainelImprimirDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        if (mouseEvent.getClickCount() == 2 && this.panel.painelTransmitidas.getTabela().getSelectedRowCount() > 0) {
            PainelImprimirDeclaracao.botaoOkActionPerformed(this.panel, null);
        }
    }
}
