package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 ** Classe respons vel por chamar método que irá disparar rotina de remoção dos registros selecionados.
 ** 
 **
 */
/*package*/final class DarfMaedSecondActionListener implements ActionListener {

    private PainelImprimirDARFMaed panel;

    /*package*/DarfMaedSecondActionListener(PainelImprimirDARFMaed panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The second button is forwarded to the panel, which removes the selected records.
        this.panel.botaoRemoverActionPerformed(evt);
    }
}
