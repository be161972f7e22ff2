package serpro.ppgd.irpf.gui.gcap.bensimoveis.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Classe que repassa ao painel a perda de foco de seus campos.
 * 
 */
final class FocusLostHandler extends FocusAdapter {

	private PainelParcelaExteriorNacionalDetalhe painel;

	/**
	 * Keeps the panel that receives the focus-lost events of its fields.
	 */
	FocusLostHandler(PainelParcelaExteriorNacionalDetalhe painel) {
		this.painel = painel;
	}

	/**
	 * Forwards every focus loss unchanged to the panel's own handling.
	 */
	public final void focusLost(FocusEvent event) {
		PainelParcelaExteriorNacionalDetalhe.radioNaoFocusLost(painel, event);
	}
}
