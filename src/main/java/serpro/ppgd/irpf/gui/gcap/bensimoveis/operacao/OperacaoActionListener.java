/*
 * Action listener built around the operation tab panel; actionPerformed has an empty body, so
 * action events delivered to it have no effect.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.operacao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OperacaoActionListener implements ActionListener {
    private PainelAbaOperacaoBemImovel  painelAba;
    OperacaoActionListener(PainelAbaOperacaoBemImovel imovel) {
        painelAba = imovel;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
    }
}
