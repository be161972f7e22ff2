package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 ** Classe responsável por chamar a ação do botão do painel de novidades.
 ** 
 *
 */
/*package*/final class NovidadesActionListener implements ActionListener {

    private PainelNovidades panel;

    /*package*/NovidadesActionListener(PainelNovidades panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        // The button action is forwarded to the news panel.
        PainelNovidades.closeButtonActionPerformed(this.panel, e);
    }
}
