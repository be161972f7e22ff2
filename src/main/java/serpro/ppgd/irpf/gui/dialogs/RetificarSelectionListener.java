/*
 * Enables the OK button of PainelRetificarDeclaracao while its declarations table has at least one
 * selected row, and disables it when the selection becomes empty.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 ** Classe responsável por habilitar o botão OK.
 ** 
 **
 */
/*package*/final class RetificarSelectionListener implements ListSelectionListener {

    private PainelRetificarDeclaracao panel;

    /*package*/RetificarSelectionListener(PainelRetificarDeclaracao panel) {
        this.panel = panel;
    }

    public final void valueChanged(ListSelectionEvent e) {
        // Zero selected rows, for example after the selection is cleared, disables the button.
        if (this.panel.subpainelDeclaracoes.getTabela().getSelectedRowCount() > 0) {
            this.panel.botaoOk.setEnabled(true);
        } else {
            this.panel.botaoOk.setEnabled(false);
        }
    }
}
