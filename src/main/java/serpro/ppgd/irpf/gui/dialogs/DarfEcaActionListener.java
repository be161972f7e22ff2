package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 ** Classe responsável por chamar método que irá disparar rotina de geração do DARF-ECA.
 ** 
 **
 */
/*package*/final class DarfEcaActionListener implements ActionListener {
    private PainelImprimirDarfECA tabbedPanel;

    /*package*/DarfEcaActionListener(PainelImprimirDarfECA tabbedPanel) {
        this.tabbedPanel = tabbedPanel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The button action is forwarded to the panel, which starts the DARF-ECA generation.
        this.tabbedPanel.botaoImprimirActionPerformed(evt);
    }
}
