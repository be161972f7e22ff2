/*
 * Routes an action event to the static PainelCriarPalavraChave.reloadActionPerformed, supplying
 * the panel captured by the constructor and the event itself.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoSecundariaListener implements ActionListener {
	private PainelCriarPalavraChave painel;

	AcaoSecundariaListener(PainelCriarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelCriarPalavraChave.reloadActionPerformed(painel, evento);
	}
}
