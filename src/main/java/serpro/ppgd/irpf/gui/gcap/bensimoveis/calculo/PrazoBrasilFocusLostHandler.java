/*
 * On focus loss, calls the instance method simRadioFocusLost on the
 * PainelCalculoImpostoAPrazoBrasil given at construction, passing the event unchanged.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PrazoBrasilFocusLostHandler extends FocusAdapter {
    private PainelCalculoImpostoAPrazoBrasil painel;

    PrazoBrasilFocusLostHandler(PainelCalculoImpostoAPrazoBrasil painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        painel.simRadioFocusLost(evt);
    }
}
