package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 ** Classe responsável por disparar a impressão com um clique duplo na segunda aba.
 ** 
 **
 */
/*package*/final class DarfEcaSecondTabMouseListener extends MouseAdapter {
    private PainelImprimirDarfECA tabbedPanel;

    /*package*/DarfEcaSecondTabMouseListener(PainelImprimirDarfECA tabbedPanel) {
        this.tabbedPanel = tabbedPanel;
    }

    public final void mouseClicked(MouseEvent e) {
        if (!(e.getClickCount() == 2)) {
            return;
        }
        // This listener checks only the exit table, so it belongs on the second tab's table.
        if (this.tabbedPanel.tabelaSaida.getTabela().getSelectedRowCount() > 0) {
            this.tabbedPanel.botaoImprimirActionPerformed(null);
        }
    }
}
