/*
 * Relays focus loss to PainelAquisicaoBemImovelExterior.radioNaoFocoPerdido with the stored panel
 * and the event. Only focusLost is overridden, so gaining focus does nothing.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelAquisicaoBemImovelExteriorFocusLostValorListener extends FocusAdapter {

    private PainelAquisicaoBemImovelExterior painel;

    PainelAquisicaoBemImovelExteriorFocusLostValorListener(PainelAquisicaoBemImovelExterior painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelAquisicaoBemImovelExterior.radioNaoFocoPerdido(painel, evt);
    }
}
