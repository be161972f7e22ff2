/*
 * Routes an action event to the static PainelCriarPalavraChave.audioActionPerformed, supplying the
 * panel captured by the constructor and the event itself.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoTerciariaListener implements ActionListener {
	private PainelCriarPalavraChave painel;

	AcaoTerciariaListener(PainelCriarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelCriarPalavraChave.audioActionPerformed(painel, evento);
	}
}
