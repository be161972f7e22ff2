/*
 * On focus loss, starts a new thread running AguardaValoresParcelaME with the panel and false, so
 * the focus event returns at once instead of waiting on that work.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaExteriorMEFocusLostRecalc extends FocusAdapter {
    private PainelParcelaExteriorMEDetalhe detalhe;

    ParcelaExteriorMEFocusLostRecalc(PainelParcelaExteriorMEDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        Thread t = new Thread(new AguardaValoresParcelaME(detalhe, detalhe, false));
        t.start();
    }
}
