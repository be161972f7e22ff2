/*
 * On focus loss, calls processaPerdaFoco on the PainelParcelaExteriorAmbasDetalhe given at
 * construction; the event is not passed on, so that method cannot inspect it.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaExteriorAmbasFocusLostHandler extends FocusAdapter {
    private PainelParcelaExteriorAmbasDetalhe detalhe;

    ParcelaExteriorAmbasFocusLostHandler(PainelParcelaExteriorAmbasDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        detalhe.processaPerdaFoco();
    }
}
