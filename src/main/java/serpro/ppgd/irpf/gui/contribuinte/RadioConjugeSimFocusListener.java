/*
 * Focus adapter that forwards each focus-lost event to painel.radioConjugeSimFocusLost on the
 * PainelContribuinte fixed at construction.
 */
package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class RadioConjugeSimFocusListener extends FocusAdapter {

	private final PainelContribuinte painel;

	RadioConjugeSimFocusListener(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent e) {
		painel.radioConjugeSimFocusLost(e);
	}
}
