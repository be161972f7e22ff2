/*
 * Focus adapter that forwards each focus-lost event to painel.radioMudancaSimFocusLost on the
 * PainelContribuinte fixed at construction.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class RadioMudancaSimFocusListener extends FocusAdapter {

	private final PainelContribuinte painel;

	RadioMudancaSimFocusListener(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent e) {
		painel.radioMudancaSimFocusLost(e);
	}
}
