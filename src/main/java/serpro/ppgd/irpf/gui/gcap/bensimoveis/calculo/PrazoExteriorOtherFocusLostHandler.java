/*
 * Forwards focus loss to the static PainelCalculoImpostoAPrazoExterior.radioNaoFocusLost, with the
 * panel captured at construction; it is the counterpart of the radioSimFocusLost handler.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PrazoExteriorOtherFocusLostHandler extends FocusAdapter {
    private PainelCalculoImpostoAPrazoExterior painel;

    PrazoExteriorOtherFocusLostHandler(PainelCalculoImpostoAPrazoExterior painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelCalculoImpostoAPrazoExterior.radioNaoFocusLost(painel, evt);
    }
}
