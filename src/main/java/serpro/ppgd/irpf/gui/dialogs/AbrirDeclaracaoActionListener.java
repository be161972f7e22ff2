package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 ** Classe responsável por chamar método que irá disparar rotina de abertura.
 ** 
 *
 */
/*package*/final class AbrirDeclaracaoActionListener implements ActionListener {

    private PainelAbrirDeclaracao panel;

    /*package*/AbrirDeclaracaoActionListener(PainelAbrirDeclaracao panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The button action is forwarded to the panel, which opens the declaration.
        this.panel.botaoAbrirActionPerformed(evt);
    }
}
