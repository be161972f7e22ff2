/*
 * On focus loss, calls radioSimFocusLost on the PainelParcelaExteriorMEDetalhe given at
 * construction, passing the event through; it holds no other state.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaExteriorMEFocusHandler extends FocusAdapter {
    private PainelParcelaExteriorMEDetalhe detalhe;

    ParcelaExteriorMEFocusHandler(PainelParcelaExteriorMEDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        detalhe.radioSimFocusLost(evt);
    }
}
