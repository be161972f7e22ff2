package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Classe responsável por chamar a ação do botão do painel de resultado das importações.
 * 
 * 
 */
/*package*/final class ResultadoImportacoesActionListener implements
        ActionListener {

    private PainelResultadoImportacoes panel;

    /*package*/ResultadoImportacoesActionListener(
            PainelResultadoImportacoes panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        // The button action is forwarded to the multiple-imports result panel.
        PainelResultadoImportacoes.botaoOkActionPerformed(this.panel, e);
    }
}
