/*
 * ActionListener that hands each event, together with the panel given at construction, to the
 * static PainelInformarPalavraChave.atualizarCaptcha.
 */
package serpro.ppgd.irpf.gui.nuvem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoAtualizarCaptcha implements ActionListener {
	private PainelInformarPalavraChave painel;

	AcaoAtualizarCaptcha(PainelInformarPalavraChave painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent evento) {
		PainelInformarPalavraChave.atualizarCaptcha(painel, evento);
	}
}
