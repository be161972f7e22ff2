package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 ** Classe responsável por disparar a ação do botão OK com um clique duplo na tabela.
 ** 
 **
 */
/*package*/final class RetificarMouseListener extends MouseAdapter {

    private PainelRetificarDeclaracao panel;


    /*package*/RetificarMouseListener(PainelRetificarDeclaracao panel) {
        this.panel = panel;
    }

    public final void mouseClicked(MouseEvent e) {
        if (!(e.getClickCount() == 2)) {
            return;
        }
        if (this.panel.subpainelDeclaracoes.getTabela().getSelectedRowCount() > 0) {
            // A null event is passed because OK is reached here from a double click, which acts
            // only when a row is selected.
            PainelRetificarDeclaracao.botaoOkActionPerformed(this.panel, null);
        }
    }
}
