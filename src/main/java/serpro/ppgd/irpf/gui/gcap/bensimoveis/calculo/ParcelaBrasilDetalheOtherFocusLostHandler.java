/*
 * Forwards focus loss to the static PainelParcelaBrasilDetalhe.radioNaoFocusLost, with the panel
 * captured at construction; it is the counterpart of the handler that calls radioSimFocusLost.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaBrasilDetalheOtherFocusLostHandler extends FocusAdapter {
    private PainelParcelaBrasilDetalhe painel;

    ParcelaBrasilDetalheOtherFocusLostHandler(PainelParcelaBrasilDetalhe painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelParcelaBrasilDetalhe.radioNaoFocusLost(painel, evt);
    }
}
