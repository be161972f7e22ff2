/*
 * Group listener for the in-country installment calculation panel: it keeps a reference to that
 * panel, and its atualizaPainel callback does nothing when the group updates.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

final class GroupPanelBrasilListener implements GroupPanelListener {

    private PainelCalculoImpostoAPrazoBrasil painelBrasil;

    GroupPanelBrasilListener(PainelCalculoImpostoAPrazoBrasil painelBrasil) {
        this.painelBrasil = painelBrasil;
    }

    // Nenhuma a\u00e7\u00e3o ao atualizar o grupo.
    public void atualizaPainel(GroupPanelEvent e) {
    }
}
