package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 ** Classe responsável por disparar a impressão com um clique duplo na tabela.
 ** 
 **
 */
/*package*/final class DarfMaedMouseListener extends MouseAdapter {

    private PainelImprimirDARFMaed panel;

    /*package*/DarfMaedMouseListener(PainelImprimirDARFMaed panel) {
        this.panel = panel;
    }

    public final void mouseClicked(MouseEvent e) {
        // Trata somente o clique duplo.
        if (e.getClickCount() == 2) {
            // A double click prints only when a row is selected, so a double click on empty table
            // space does nothing.
            if (panel.tabela.getTabela().getSelectedRowCount() > 0) {
                // A null event is passed because the print handler is reached here from a mouse
                // click, not from a button action.
                this.panel.botaoImprimirActionPerformed(null);
            }
        }
    }
}
