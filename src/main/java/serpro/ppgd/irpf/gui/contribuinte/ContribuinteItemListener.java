/*
 * Relays item events unchanged to PainelContribuinte.radioRetificadoraItemStateChanged; it filters
 * nothing, so the panel receives both selection and deselection.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ContribuinteItemListener implements ItemListener {

    private PainelContribuinte painel;

    ContribuinteItemListener(final PainelContribuinte painel) {
        this.painel = painel;
    }

    @Override
	public final void itemStateChanged(final ItemEvent e) {
        this.painel.radioRetificadoraItemStateChanged(e);
    }
}
