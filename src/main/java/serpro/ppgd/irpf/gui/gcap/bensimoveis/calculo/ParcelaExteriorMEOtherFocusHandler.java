/*
 * On focus loss, calls radioNaoFocusLost on the PainelParcelaExteriorMEDetalhe given at
 * construction with the same event; it is the counterpart of the radioSimFocusLost handler.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaExteriorMEOtherFocusHandler extends FocusAdapter {
    private PainelParcelaExteriorMEDetalhe detalhe;

    ParcelaExteriorMEOtherFocusHandler(PainelParcelaExteriorMEDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        detalhe.radioNaoFocusLost(evt);
    }
}
