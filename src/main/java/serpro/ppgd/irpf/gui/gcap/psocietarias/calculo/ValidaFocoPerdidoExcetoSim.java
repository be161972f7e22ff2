/*
 * Focus adapter that forwards every focus-lost event, together with the calculation panel given at
 * construction, to PainelCalculoImpostoAPrazoPSocietaria.validaFocoExcetoParaSim; it adds no logic
 * of its own.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ValidaFocoPerdidoExcetoSim extends FocusAdapter {
    private PainelCalculoImpostoAPrazoPSocietaria painel;

    ValidaFocoPerdidoExcetoSim(PainelCalculoImpostoAPrazoPSocietaria painel_) {
        super();
        painel = painel_;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelCalculoImpostoAPrazoPSocietaria.validaFocoExcetoParaSim(painel, evt);
    }
}
