/*
 * On a double click, triggers the declaration panel's OK handler with a null event, but only when
 * the painelPreenchimento declarations table has at least one selected row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImprimirDeclaracaoDoubleClickListener
extends MouseAdapter {
    private PainelImprimirDeclaracao panel;

    ImprimirDeclaracaoDoubleClickListener(PainelImprimirDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        if (mouseEvent.getClickCount() == 2 && this.panel.painelPreenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
            PainelImprimirDeclaracao.botaoOkActionPerformed(this.panel, null);
        }
    }
}
