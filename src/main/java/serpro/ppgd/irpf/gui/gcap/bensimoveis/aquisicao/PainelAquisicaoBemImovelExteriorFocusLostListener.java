/*
 * Relays focus loss to the static PainelAquisicaoBemImovelExterior.radioSimFocoPerdido, passing
 * the stored panel and the event. focusGained stays FocusAdapter's no-op, so only losing focus
 * triggers anything.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelAquisicaoBemImovelExteriorFocusLostListener extends FocusAdapter {

    private PainelAquisicaoBemImovelExterior painel;

    PainelAquisicaoBemImovelExteriorFocusLostListener(PainelAquisicaoBemImovelExterior painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelAquisicaoBemImovelExterior.radioSimFocoPerdido(painel, evt);
    }
}
