/*
 * Passes each focus-lost event, together with the panel given at construction, to the static
 * PainelParcelaDetalhePSocietaria.validaFocoPerdidoExcetoNao check.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaFocusLostListener extends FocusAdapter {

	private PainelParcelaDetalhePSocietaria painel;

	PainelParcelaFocusLostListener(PainelParcelaDetalhePSocietaria painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void focusLost(FocusEvent evt) {
		PainelParcelaDetalhePSocietaria.validaFocoPerdidoExcetoNao(this.painel, evt);
	}
	
	
}
