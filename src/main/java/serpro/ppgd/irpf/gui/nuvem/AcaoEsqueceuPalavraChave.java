/*
 * ActionListener that hands each event, together with the panel given at construction, to the
 * static PainelInformarPalavraChave.esqueceuPalavraChave.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoEsqueceuPalavraChave implements ActionListener {
	private PainelInformarPalavraChave painel;

	AcaoEsqueceuPalavraChave(PainelInformarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelInformarPalavraChave.esqueceuPalavraChave(painel, evento);
	}
}
