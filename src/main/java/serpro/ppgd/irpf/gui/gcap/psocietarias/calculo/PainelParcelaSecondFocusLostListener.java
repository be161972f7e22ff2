/*
 * Passes each focus-lost event, with the panel given at construction, to the static
 * validaFocoPerdidoExcetoSim check, the counterpart of the other focus listener.
 */
package serpro.ppgd.irpf.gui.gcap.psocietarias.calculo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class PainelParcelaSecondFocusLostListener extends FocusAdapter {

	private PainelParcelaDetalhePSocietaria painel;

	PainelParcelaSecondFocusLostListener(PainelParcelaDetalhePSocietaria painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void focusLost(FocusEvent evt) {
		PainelParcelaDetalhePSocietaria.validaFocoPerdidoExcetoSim(this.painel, evt);
	}

}
