/*
 * Runs validation on the Sim/Não group when focus leaves the Não radio, except when focus moves
 * straight to the Sim radio of the same pair.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class BrasilNaoFocusListener extends FocusAdapter {
	private PainelIdentificacaoBrasil painel;

	BrasilNaoFocusListener(PainelIdentificacaoBrasil painel) {
		super();
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evt) {
		if (evt.getOppositeComponent() != painel.radioSim) {
			painel.sujeitoRegistroPanel.chamaValidacao();
		}
	}
}
