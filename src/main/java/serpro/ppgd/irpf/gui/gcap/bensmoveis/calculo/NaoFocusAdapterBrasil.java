/*
 * Focus listener that forwards each focus-lost event, together with the panel given at
 * construction, to the static radioSimFocusLost method of PainelCalculoImpostoAPrazoBrasil.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Repassa ao painel a perda de foco do bot\u00e3o 'N\u00e3o'.
 */
final class NaoFocusAdapterBrasil extends FocusAdapter {

    private PainelCalculoImpostoAPrazoBrasil painelBrasil;

    NaoFocusAdapterBrasil(PainelCalculoImpostoAPrazoBrasil painelBrasil) {
        this.painelBrasil = painelBrasil;
    }

    @Override
    public final void focusLost(FocusEvent e) {
        PainelCalculoImpostoAPrazoBrasil.radioSimFocusLost(painelBrasil, e);
    }
}
