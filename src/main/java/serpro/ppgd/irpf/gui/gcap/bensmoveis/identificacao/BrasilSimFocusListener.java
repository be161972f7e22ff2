/*
 * Runs validation on the Sim/Não group when focus leaves the Sim radio, except when focus moves
 * straight to the Não radio of the same pair.
 */
package serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class BrasilSimFocusListener extends FocusAdapter {
	private PainelIdentificacaoBrasil painel;
	
	BrasilSimFocusListener(PainelIdentificacaoBrasil painel) {
		super();
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evt) {
		if (evt.getOppositeComponent() != painel.radioNao) {
			painel.sujeitoRegistroPanel.chamaValidacao();
		}
	}
}
