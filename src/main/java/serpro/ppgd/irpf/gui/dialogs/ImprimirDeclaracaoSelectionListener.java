/*
 * Enables the OK button only while the tab at index 0 is selected and the painelPreenchimento
 * declarations table has at least one selected row; any other selection change leaves the button
 * disabled.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ImprimirDeclaracaoSelectionListener
implements ListSelectionListener {
    private PainelImprimirDeclaracao panel;

    ImprimirDeclaracaoSelectionListener(PainelImprimirDeclaracao declaracao) {
        this.panel = declaracao;
    }

    @Override
    public final void valueChanged(ListSelectionEvent listSelectionEvent) {
        if (this.panel.abas.getSelectedIndex() == 0 && this.panel.painelPreenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
            this.panel.botaoOk.setEnabled(true);
        } else {
            this.panel.botaoOk.setEnabled(false);
        }
    }
}
