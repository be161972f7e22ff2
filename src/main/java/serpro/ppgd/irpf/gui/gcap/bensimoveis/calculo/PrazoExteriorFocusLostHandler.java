/*
 * Forwards focus loss to the static PainelCalculoImpostoAPrazoExterior.radioSimFocusLost, passing
 * the panel captured at construction together with the event.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PrazoExteriorFocusLostHandler extends FocusAdapter {
    private PainelCalculoImpostoAPrazoExterior painel;

    PrazoExteriorFocusLostHandler(PainelCalculoImpostoAPrazoExterior painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelCalculoImpostoAPrazoExterior.radioSimFocusLost(painel, evt);
    }
}
