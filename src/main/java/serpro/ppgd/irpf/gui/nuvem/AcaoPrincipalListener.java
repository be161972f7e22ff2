/*
 * Adapts a button click to the static PainelCriarPalavraChave.okActionPerformed, handing it the
 * panel supplied at construction plus the original event.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoPrincipalListener implements ActionListener {
	private PainelCriarPalavraChave painel;

	AcaoPrincipalListener(PainelCriarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelCriarPalavraChave.okActionPerformed(painel, evento);
	}
}
