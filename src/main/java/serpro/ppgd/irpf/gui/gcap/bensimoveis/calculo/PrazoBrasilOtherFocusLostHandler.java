/*
 * On focus loss, calls naoRadioFocusLost on the PainelCalculoImpostoAPrazoBrasil given at
 * construction, passing the event unchanged; it is the counterpart of the simRadioFocusLost
 * handler.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PrazoBrasilOtherFocusLostHandler extends FocusAdapter {
    private PainelCalculoImpostoAPrazoBrasil painel;

    PrazoBrasilOtherFocusLostHandler(PainelCalculoImpostoAPrazoBrasil painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        painel.naoRadioFocusLost(evt);
    }
}
