/*
 * On focus loss, calls radioSimFocusLost on the PainelParcelaExteriorAmbasDetalhe given at
 * construction, passing the event through unchanged and doing no work of its own.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaExteriorAmbasFocusHandler extends FocusAdapter {
    private PainelParcelaExteriorAmbasDetalhe detalhe;

    ParcelaExteriorAmbasFocusHandler(PainelParcelaExteriorAmbasDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        detalhe.radioSimFocusLost(evt);
    }
}
