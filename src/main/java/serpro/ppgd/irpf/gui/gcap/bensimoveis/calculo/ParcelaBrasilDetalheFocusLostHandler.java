/*
 * Forwards focus loss of the component it is attached to to the static
 * PainelParcelaBrasilDetalhe.radioSimFocusLost, passing the panel captured at construction
 * together with the event.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaBrasilDetalheFocusLostHandler extends FocusAdapter {
    private PainelParcelaBrasilDetalhe painel;

    ParcelaBrasilDetalheFocusLostHandler(PainelParcelaBrasilDetalhe painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelParcelaBrasilDetalhe.radioSimFocusLost(painel, evt);
    }
}
