/*
 * Focus adapter that reacts only to focus loss, delegating it to the estate panel. Focus gains
 * fall through to FocusAdapter's empty default.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Variant of EspolioFocusAdapter that calls radioMudancaNaoFocusLost on focus loss.
 */
final class EspolioFocusAdapter2 extends FocusAdapter {
    /**
     * Set once by the constructor and read on every focus loss.
     */
    private PainelContribuinteEspolio painelEspolio;

    EspolioFocusAdapter2(final PainelContribuinteEspolio painel) {
        this.painelEspolio = painel;
    }

    @Override
	public final void focusLost(final FocusEvent e) {
        this.painelEspolio.radioMudancaNaoFocusLost(e);
    }
}
