/*
 * On focus loss, calls radioNaoFocusLost on the PainelParcelaExteriorAmbasDetalhe given at
 * construction with the same event; it mirrors the handler that calls radioSimFocusLost.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ParcelaExteriorAmbasOtherFocusHandler extends FocusAdapter {
    private PainelParcelaExteriorAmbasDetalhe detalhe;

    ParcelaExteriorAmbasOtherFocusHandler(PainelParcelaExteriorAmbasDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        detalhe.radioNaoFocusLost(evt);
    }
}
