/*
 * Passes each focus-loss event to the static PainelAquisicaoBemImovelBrasil.tratarFocoPerdido,
 * together with the panel stored at construction. Focus gain keeps FocusAdapter's empty handler.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelAquisicaoBemImovelBrasilFocusLostListener extends FocusAdapter {

    private PainelAquisicaoBemImovelBrasil painel;

    PainelAquisicaoBemImovelBrasilFocusLostListener(PainelAquisicaoBemImovelBrasil painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelAquisicaoBemImovelBrasil.tratarFocoPerdido(painel, evt);
    }
}
