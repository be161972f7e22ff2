/*
 * Relays every focus loss to the given panel's radioBrasilFocusLost, so the handling logic stays
 * in that panel.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.identificacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class ImovelFocusLostListener extends FocusAdapter {

	private PainelAbaIdentificacaoBemImovel panel;

	ImovelFocusLostListener(PainelAbaIdentificacaoBemImovel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void focusLost(FocusEvent evt) {
		this.panel.radioBrasilFocusLost(evt);
	}
}
