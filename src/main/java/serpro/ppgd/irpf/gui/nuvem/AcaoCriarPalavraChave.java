/*
 * ActionListener that hands each event, together with the panel given at construction, to the
 * static PainelInformarPalavraChave.criarPalavraChave.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoCriarPalavraChave implements ActionListener {
	private PainelInformarPalavraChave painel;

	AcaoCriarPalavraChave(PainelInformarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelInformarPalavraChave.criarPalavraChave(painel, evento);
	}
}
