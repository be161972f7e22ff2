package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 ** Classe responsável por chamar a ação do botão do painel de resultado da importação.
 ** 
 *
 */
/*package*/final class ResultadoImportacaoActionListener implements ActionListener {

    private PainelResultadoImportacao panel;

    /*package*/ResultadoImportacaoActionListener(PainelResultadoImportacao panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        // The button action is forwarded to the single-import result panel.
        PainelResultadoImportacao.botaoOkActionPerformed(this.panel, e);
    }
}
