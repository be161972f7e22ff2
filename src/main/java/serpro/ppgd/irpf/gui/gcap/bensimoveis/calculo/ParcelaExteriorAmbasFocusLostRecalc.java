/*
 * On focus loss, starts a new thread running ParcelaExteriorAmbasWaitTask with ultimaParcela
 * false. The event thread returns at once while the task waits for the dollar amount and rate,
 * then recalculates.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaExteriorAmbasFocusLostRecalc extends FocusAdapter {
    private PainelParcelaExteriorAmbasDetalhe detalhe;

    ParcelaExteriorAmbasFocusLostRecalc(PainelParcelaExteriorAmbasDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        Thread t = new Thread(new ParcelaExteriorAmbasWaitTask(detalhe, detalhe, false));
        t.start();
    }
}
