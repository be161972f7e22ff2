package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 ** Classe respons vel por chamar método que irá disparar rotina de geração do DARF-MAED.
 ** 
 **
 */
/*package*/final class DarfMaedActionListener implements ActionListener {

    private PainelImprimirDARFMaed panel;

    /*package*/DarfMaedActionListener(PainelImprimirDARFMaed panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The button action is forwarded to the panel, which starts the DARF-MAED generation.
        this.panel.botaoImprimirActionPerformed(evt);
    }
}
