/*
 * Relays each item state change, selection and deselection alike, to radioSimItemStateChanged on
 * the PainelParcelaExteriorMEDetalhe given at construction.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ParcelaExteriorMEItemHandler implements ItemListener {
    private PainelParcelaExteriorMEDetalhe detalhe;

    ParcelaExteriorMEItemHandler(PainelParcelaExteriorMEDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void itemStateChanged(ItemEvent evt) {
        detalhe.radioSimItemStateChanged(evt);
    }
}
