package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 ** Classe responsável por disparar a impressão com um clique duplo na primeira aba.
 ** 
 **
 */
/*package*/final class DarfEcaMouseListener extends MouseAdapter {
    private PainelImprimirDarfECA tabbedPanel;

    /*package*/DarfEcaMouseListener(PainelImprimirDarfECA tabbedPanel) {
        this.tabbedPanel = tabbedPanel;
    }

    public final void mouseClicked(MouseEvent e) {
        if (!(e.getClickCount() == 2)) {
            return;
        }
        // This listener checks only the estate table, so it belongs on the first tab's table.
        if (this.tabbedPanel.tabelaEspolio.getTabelaDeclaracoes().getSelectedRowCount() > 0) {
            // A null event stands in for the button action when printing starts from a double
            // click.
            this.tabbedPanel.botaoImprimirActionPerformed(null);
        }
    }
}
