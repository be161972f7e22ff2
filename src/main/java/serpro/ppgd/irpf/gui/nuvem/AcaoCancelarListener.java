/*
 * Adapts a button click to the static PainelCriarPalavraChave.cancelActionPerformed, passing along
 * the panel given at construction and the original event.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoCancelarListener implements ActionListener {
	private PainelCriarPalavraChave painel;

	AcaoCancelarListener(PainelCriarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelCriarPalavraChave.cancelActionPerformed(painel, evento);
	}
}
