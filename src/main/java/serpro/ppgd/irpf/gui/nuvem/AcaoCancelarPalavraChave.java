/*
 * ActionListener that hands each event, together with the panel given at construction, to the
 * static PainelInformarPalavraChave.cancelar.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoCancelarPalavraChave implements ActionListener {
	private PainelInformarPalavraChave painel;

	AcaoCancelarPalavraChave(PainelInformarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelInformarPalavraChave.cancelar(painel, evento);
	}
}
