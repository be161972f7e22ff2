/*
 * Forwards focus-lost events of the component it is attached to to the panel's valorFocusLost;
 * gaining focus does nothing.
 */
package serpro.ppgd.irpf.gui.bens;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ValorFocusLostAdapter extends FocusAdapter {

	private PainelBensDetalheEspolio panel;

	ValorFocusLostAdapter(PainelBensDetalheEspolio painelBensDetalheEspolio) {
		panel = painelBensDetalheEspolio;
	}

	public final void focusLost(FocusEvent focusevent) {
		panel.valorFocusLost(focusevent);
	}


}
