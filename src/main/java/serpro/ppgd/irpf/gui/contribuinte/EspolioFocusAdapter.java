package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Calls radioMudancaSimFocusLost on every focus loss; focus gains are left to FocusAdapter's empty handler.
 */
final class EspolioFocusAdapter extends FocusAdapter {
    private PainelContribuinteEspolio painelEspolio;

    EspolioFocusAdapter(final PainelContribuinteEspolio painel) {
        this.painelEspolio = painel;
    }

    @Override
	public final void focusLost(final FocusEvent e) {
        // Passes the event so the panel can tell which component lost focus.
        this.painelEspolio.radioMudancaSimFocusLost(e);
    }
}
