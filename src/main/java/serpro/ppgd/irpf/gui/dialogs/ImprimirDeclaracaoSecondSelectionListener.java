/*
 * Keeps the OK button in step with the painelTransmitidas table: it is enabled only while the tab
 * at index 1 is showing and that table has a selected row, and disabled in every other case.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ImprimirDeclaracaoSecondSelectionListener
implements ListSelectionListener {
    private PainelImprimirDeclaracao panel;

    ImprimirDeclaracaoSecondSelectionListener(PainelImprimirDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void valueChanged(ListSelectionEvent listSelectionEvent) {
        if (this.panel.abas.getSelectedIndex() == 1 && this.panel.painelTransmitidas.getTabela().getSelectedRowCount() > 0) {
            this.panel.botaoOk.setEnabled(true);
        } else {
            this.panel.botaoOk.setEnabled(false);
        }
    }
}
