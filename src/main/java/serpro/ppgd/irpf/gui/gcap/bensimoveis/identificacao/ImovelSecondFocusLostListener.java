/*
 * Relays every focus loss to the given panel's radioExteriorFocusLost, the counterpart of the
 * listener that routes to radioBrasilFocusLost.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.identificacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ImovelSecondFocusLostListener extends FocusAdapter {

	private PainelAbaIdentificacaoBemImovel panel;

	ImovelSecondFocusLostListener(PainelAbaIdentificacaoBemImovel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void focusLost(FocusEvent evt) {
		this.panel.radioExteriorFocusLost(evt);
	}
}
