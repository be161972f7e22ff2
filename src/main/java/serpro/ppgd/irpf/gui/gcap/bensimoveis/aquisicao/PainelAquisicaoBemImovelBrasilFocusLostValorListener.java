/*
 * Passes each focus-loss event to PainelAquisicaoBemImovelBrasil.tratarFocoValor, together with
 * the panel instance this listener was built with. Focus gain uses FocusAdapter's empty default.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelAquisicaoBemImovelBrasilFocusLostValorListener extends FocusAdapter {

    private PainelAquisicaoBemImovelBrasil painel;

    PainelAquisicaoBemImovelBrasilFocusLostValorListener(PainelAquisicaoBemImovelBrasil painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelAquisicaoBemImovelBrasil.tratarFocoValor(painel, evt);
    }
}
