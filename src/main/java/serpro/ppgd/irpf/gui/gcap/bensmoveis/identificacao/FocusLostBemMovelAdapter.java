package serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Delegates focus loss on the first origin field to radioBrasilFocusLost of the owning tab
 * panel.
 */
final class FocusLostBemMovelAdapter extends FocusAdapter {
	private PainelAbaIdentificacaoBemMovel painel;

	FocusLostBemMovelAdapter(PainelAbaIdentificacaoBemMovel painel) {
		super();
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evt) {
		this.painel.radioBrasilFocusLost(evt);
	}
}
