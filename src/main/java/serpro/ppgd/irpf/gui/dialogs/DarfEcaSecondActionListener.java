package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 ** Classe responsável por chamar a ação do segundo botão do painel do DARF-ECA.
 ** 
 **
 */
/*package*/final class DarfEcaSecondActionListener implements ActionListener {

    private PainelImprimirDarfECA tabbedPanel;

    /*package*/DarfEcaSecondActionListener(PainelImprimirDarfECA tabbedPanel) {
        this.tabbedPanel = tabbedPanel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The second button is forwarded to the panel's secondary action.
        this.tabbedPanel.botaoSecundarioActionPerformed(evt);
    }
}
