/*
 * Focus listener that forwards each focus-lost event, together with the panel given at
 * construction, to the static radioNaoFocusLost method of PainelCalculoImpostoAPrazoExterior.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Repassa ao painel a perda de foco do bot\u00e3o 'Sim'.
 */
final class SimFocusAdapterExterior extends FocusAdapter {

    private PainelCalculoImpostoAPrazoExterior painelExterior;

    SimFocusAdapterExterior(PainelCalculoImpostoAPrazoExterior painelExterior) {
        this.painelExterior = painelExterior;
    }

    @Override
    public final void focusLost(FocusEvent e) {
        PainelCalculoImpostoAPrazoExterior.radioNaoFocusLost(painelExterior, e);
    }
}
