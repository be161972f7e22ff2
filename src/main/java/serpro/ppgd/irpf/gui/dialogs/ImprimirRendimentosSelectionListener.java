/*
 * Mirrors the transmitted-tab listener for the in-progress tab. OK is enabled only while tab index
 * 0 is selected and the subpainelPreenchimento declarations table has a selected row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ImprimirRendimentosSelectionListener implements ListSelectionListener {
    private PainelImprimirRendimentosRecebidosPF panel;

    ImprimirRendimentosSelectionListener(PainelImprimirRendimentosRecebidosPF pf) {
        this.panel = pf;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event) {
        // Example: a selection change while tab 1 is showing fails the index test, so OK is
        // disabled.
        if (this.panel.abas.getSelectedIndex() == 0 && this.panel.subpainelPreenchimento.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
            this.panel.botaoOk.setEnabled(true);
            return;
        }

        this.panel.botaoOk.setEnabled(false);
    }
}
