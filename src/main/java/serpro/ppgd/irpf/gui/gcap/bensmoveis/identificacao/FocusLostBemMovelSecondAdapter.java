package serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Delegates focus loss on the second origin field to radioExteriorFocusLost of the owning tab
 * panel.
 */
final class FocusLostBemMovelSecondAdapter extends FocusAdapter {
	private PainelAbaIdentificacaoBemMovel painel;

	FocusLostBemMovelSecondAdapter(PainelAbaIdentificacaoBemMovel painel) {
		super();
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evt) {
		this.painel.radioExteriorFocusLost(evt);
	}
}
