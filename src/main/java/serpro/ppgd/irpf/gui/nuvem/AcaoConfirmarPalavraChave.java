/*
 * ActionListener that hands each event, together with the panel given at construction, to the
 * static PainelInformarPalavraChave.confirmarPalavraChave.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoConfirmarPalavraChave implements ActionListener {
	private PainelInformarPalavraChave painel;

	AcaoConfirmarPalavraChave(PainelInformarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelInformarPalavraChave.confirmarPalavraChave(painel, evento);
	}
}
